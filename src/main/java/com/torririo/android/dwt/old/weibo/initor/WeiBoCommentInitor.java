/*
 * Binds comment rows into the weibo_content_commentlist layout for two data types: "weiboconment"
 * with Conment items and "doingconment" with Twitter items. initView inflates a fresh layout on
 * every call and caches its child views in a WeiboHolder tag. It also tags the picture view with
 * the row data and registers this initor as the picture's click listener. fillView then fills the
 * holder, and a tap on the picture opens NewsImageViewActivity with the item's image URL.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.news.NewsImageViewActivity;
import com.torririo.android.dwt.old.weibo.model.Conment;
import com.torririo.android.dwt.old.weibo.util.Regular;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;
import com.torririo.android.dwt.old.xml.model.Twitter;

/**
 * 微博评论初始化器
 * 
 */
public class WeiBoCommentInitor implements OnClickListener, IInitor {
	private Context context;// 上下文
	private String sdPath;// sd卡路径

	/**
	 * 包括微博评论和动态评论信息
	 * 
	 * @param context
	 *            上下文
	 * @param sdPath
	 *            sd卡路径
	 * 
	 */
	public WeiBoCommentInitor(Context context, String sdPath) {
		this.context = context;
		this.sdPath = sdPath;
	}

	@Override
	public View initView(View view, Object data, String dataType, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View linear=inflater.inflate(R.layout.weibo_content_commentlist, null);
		WeiboHolder holder = new WeiboHolder();
		// 评论的用户头像
		holder.img_wb_content_head = (ImageView) linear
				.findViewById(R.id.img_commentlist_head);
		// 评论用户名
		holder.txt_wb_content_uname = (TextView) linear
				.findViewById(R.id.txt_commentlist_uname);
		// 评论内容
		holder.txt_wb_content = (TextView) linear
				.findViewById(R.id.txt_commentlist_content);
		// 评论图片
		holder.img_wb_content_pic = (ImageView) linear
				.findViewById(R.id.img_commentlist_pic);
		// The picture's tag is set only here, so onClick reads the item given to initView, not
		// later data passed to fillView.
		holder.img_wb_content_pic.setTag(data);
		// 评论时间
		holder.txt_wb_content_time = (TextView) linear
				.findViewById(R.id.txt_commentlist_time);
		// 评论来自
		holder.txt_wb_content_from = (TextView) linear
				.findViewById(R.id.txt_commentlist_from);
		holder.img_wb_content_pic.setOnClickListener(this);

		linear.setTag(holder);
		return linear;
	}

	/**
	 * Both branches fill the same fields in the same order; an exception is printed and leaves the
	 * later fields unset.
	 */
	@Override
	public View fillView(View view, Object data, String dataType, int position) {
		WeiboHolder holder = (WeiboHolder) view.getTag();

		try {
			if ("weiboconment".equals(dataType)) {
				Conment twitter = (Conment) data;
				// 设置评论的用户头像
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(
						twitter.getHeadPortritURL(),
						holder.img_wb_content_head, sdPath);
				asyncShowPicTask.execute();
				// 设置评论内容
				holder.txt_wb_content.setText(Regular.highlightTxt(twitter
						.getContent().trim(), context));
				//设置评论时间
				holder.txt_wb_content_time.setText(TimeUtil.parseTime(twitter
						.getPublishTime()));
				//设置评论来自的设备
				holder.txt_wb_content_from.setText("来自：" + twitter.getEquipment());
				//设置评论的用户名
				holder.txt_wb_content_uname.setText(twitter.getTrueName());
				//设置评论的图片
				if (!StringUtil.isEmpty(twitter.getImgUrl())) {
					holder.img_wb_content_pic.setVisibility(View.VISIBLE);
					AnsyncShowPicTask asyncShowPicTask2 = new AnsyncShowPicTask(
							twitter.getImgUrl(),
							holder.img_wb_content_pic, sdPath);
					asyncShowPicTask2.execute();
				} else {

					holder.img_wb_content_pic.setVisibility(View.GONE);
				}
			}
			// Same steps as above for Twitter items, with the content passed through toString
			// before trimming.
			if ("doingconment".equals(dataType)) {
				Twitter twitter = (Twitter) data;
				// 设置评论的用户头像
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(
						twitter.getHeadPortritURL(),
						holder.img_wb_content_head, sdPath);
				asyncShowPicTask.execute();
				// 设置评论内容
				holder.txt_wb_content.setText(Regular.highlightTxt(twitter
						.getContent().toString().trim(), context));
				//设置评论时间
				holder.txt_wb_content_time.setText(TimeUtil.parseTime(twitter
						.getPublishTime()));
				//设置评论来自的设备
				holder.txt_wb_content_from.setText("来自：" + twitter.getEquipment());
				//设置评论的用户名
				holder.txt_wb_content_uname.setText(twitter.getTrueName());
				//设置评论的图片
				if (!StringUtil.isEmpty(twitter.getImgUrl())) {
					holder.img_wb_content_pic.setVisibility(View.VISIBLE);
					AnsyncShowPicTask asyncShowPicTask2 = new AnsyncShowPicTask(
							twitter.getImgUrl(),
							holder.img_wb_content_pic, sdPath);
					asyncShowPicTask2.execute();
				} else {

					holder.img_wb_content_pic.setVisibility(View.GONE);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
		return view;
	}

	/**
	 * Only the comment picture's id is handled; any other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_commentlist_pic:
			// 跳转到图片展示界面
			Twitter twitter = (Twitter) v.getTag();
			Intent intent = new Intent(context, NewsImageViewActivity.class);
			intent.putExtra("imgUrl", twitter.getImgUrl());
			context.startActivity(intent);
			break;
		}

	}

	/**
	 * Caches a row's child views so fillView can skip repeated findViewById lookups.
	 */
	static class WeiboHolder {
		ImageView img_wb_content_head;
		TextView txt_wb_content_uname;
		TextView txt_wb_content;
		TextView txt_wb_content_time;
		TextView txt_wb_content_from;
		ImageView img_wb_content_pic;
	}
}
