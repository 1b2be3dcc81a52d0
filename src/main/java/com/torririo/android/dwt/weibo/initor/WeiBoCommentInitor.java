/*
 * Renders comment rows from two sources into the same `weibo_content_commentlist` layout. A
 * `Conment` is used for "weiboconment" and a `Twitter` for "doingconment". `initView` inflates a
 * new row on each call, caches its views in a private `WeiboHolder` tag, and stores the data it
 * was given as the attached picture's tag. It also registers this object as the picture's click
 * listener. `fillView` loads the author portrait and any attached picture into `sdPath` in the
 * background, and sets highlighted content, formatted time, device and author name. `onClick`
 * reads the picture's tag as a `Twitter` and starts `ImageShowActivity` with that record's image
 * URL.
 */
package com.torririo.android.dwt.weibo.initor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.weibo.ImageShowActivity;
import com.torririo.android.dwt.weibo.model.Conment;
import com.torririo.android.dwt.weibo.util.Regular;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.TimeUtil;
import com.torririo.android.dwt.xml.model.Twitter;

/**
 * 微博评论
 * 
 */
public class WeiBoCommentInitor implements IInitor, View.OnClickListener {

	private Context context;

	private String sdPath;

	public WeiBoCommentInitor(Context context, String sdPath) {
		super();
		this.context = context;
		this.sdPath = sdPath;
	}

	@Override
	public View fillView(View view, Object data, String method, int pos) {
		// The holder exists only on rows built by `initView`. Reading it first lets both branches
		// share the cached views.
		WeiboHolder holder = (WeiboHolder) view.getTag();
		try {
			if ("weiboconment".equals(method)) {
				Conment conment = (Conment) data;
				// 头像
				new AnsyncShowPicTask(conment.getHeadPortritURL(),
						holder.img_wb_content_head, sdPath).execute();
				// The content is trimmed before `Regular.highlightTxt` builds the displayed text.
				// If the content is null, the call throws, and the catch leaves the row partly
				// filled.
				holder.txt_wb_content.setText(Regular.highlightTxt(conment.getContent().trim(), context));
				holder.txt_wb_content_time.setText(TimeUtil.parseTime(conment.getPublishTime()));

				// The device text is shown after a fixed "来自：" prefix, and a null value appears as
				// the word "null".
				holder.txt_wb_content_from.setText("来自：" + conment.getEquipment());
				holder.txt_wb_content_uname.setText(conment.getTrueName());
				// 加载图片
				if (!StringUtil.isEmpty(conment.getImgUrl())) {
					holder.img_wb_content_pic.setVisibility(View.VISIBLE);
					new AnsyncShowPicTask(conment.getImgUrl(),
							holder.img_wb_content_pic, sdPath).execute();
				} else {
					holder.img_wb_content_pic.setVisibility(View.GONE);
				}

			}
			if("doingconment".equals(method)){

				Twitter twitter = (Twitter) data;
				// 头像
				new AnsyncShowPicTask(twitter.getHeadPortritURL(),
						holder.img_wb_content_head, sdPath).execute();
				// `toString()` is called on the content before trimming, so the `Twitter` content
				// is handled the same way as a comment's content.
				holder.txt_wb_content.setText(Regular.highlightTxt(twitter.getContent().toString().trim(), context));
				holder.txt_wb_content_time.setText(TimeUtil.parseTime(twitter.getPublishTime()));

				holder.txt_wb_content_from.setText("来自：" + twitter.getEquipment());
				holder.txt_wb_content_uname.setText(twitter.getTrueName());
				// 加载图片
				if (!StringUtil.isEmpty(twitter.getImgUrl())) {
					holder.img_wb_content_pic.setVisibility(View.VISIBLE);
					new AnsyncShowPicTask(twitter.getImgUrl(),
							holder.img_wb_content_pic, sdPath).execute();
				} else {
					holder.img_wb_content_pic.setVisibility(View.GONE);
				}
			
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;

	}

	@Override
	public View initView(View conView, Object data, String method, int pos) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 设置自定义view
		View view = inflater.inflate(R.layout.weibo_content_commentlist, null);
		WeiboHolder holder = new WeiboHolder();
		holder.img_wb_content_head = (ImageView) view
				.findViewById(R.id.img_commentlist_head);
		holder.txt_wb_content_uname = (TextView) view
				.findViewById(R.id.txt_commentlist_uname);
		holder.txt_wb_content = (TextView) view
				.findViewById(R.id.txt_commentlist_content);
		holder.img_wb_content_pic = (ImageView) view
				.findViewById(R.id.img_commentlist_pic);
		// The picture's tag is set only here, so a tap uses the data given when the row was built,
		// not the data from later `fillView` calls.
		holder.img_wb_content_pic.setTag(data);
		holder.txt_wb_content_time = (TextView) view
				.findViewById(R.id.txt_commentlist_time);
		holder.txt_wb_content_from = (TextView) view
				.findViewById(R.id.txt_commentlist_from);
		// This object handles picture taps itself, so `onClick` sees only views registered here.
		holder.img_wb_content_pic.setOnClickListener(this);
		view.setTag(holder);
		return view;
	}

	/**
	 * Caches the comment row's child views so `fillView` does not look them up by id on every
	 * fill.
	 */
	private static class WeiboHolder {
		ImageView img_wb_content_head;
		TextView txt_wb_content_uname;
		TextView txt_wb_content;
		ImageView img_wb_content_pic;
		TextView txt_wb_content_time;
		TextView txt_wb_content_from;
	}

	@Override
	public void onClick(View v) {
		// Only the comment picture's id is handled. Clicks on any other view are ignored.
		switch (v.getId()) {
		case R.id.img_commentlist_pic:
			Twitter twitter = (Twitter) v.getTag();
			Intent intent = new Intent(context,
					ImageShowActivity.class);
			// The full image URL is passed under the "imgUrl" key for `ImageShowActivity` to read.
			intent.putExtra("imgUrl", twitter.getImgUrl());
			context.startActivity(intent);
			break;

		default:
			break;
		}
	}

}
