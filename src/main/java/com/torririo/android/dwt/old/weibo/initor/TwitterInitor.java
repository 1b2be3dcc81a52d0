/*
 * Renders one microblog entry into a list row. initView inflates the row layout, stores its child
 * views in a holder set as the row's tag, and registers this object as click listener on both
 * picture views. fillView reads that holder back and fills avatar, text, counts, time, source and
 * pictures from a Twitter; when OPType is "1" it also shows a nested block with the preceding
 * entry's name, content and optional picture. Clicking either picture opens NewsImageViewActivity
 * with that picture's URL, read from the Twitter stored as the picture's tag. fillView depends on
 * the tag that only initView sets.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.news.NewsImageViewActivity;
import com.torririo.android.dwt.old.weibo.util.Regular;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;
import com.torririo.android.dwt.old.xml.model.Twitter;

import java.io.File;

/**
 * 【微博】初始化器
 * 
 */
public class TwitterInitor implements IInitor, View.OnClickListener {

	/**
	 * Used to inflate rows, to highlight text through Regular and to start the image activity from
	 * onClick.
	 */
	private Context context;
	/**
	 * Cache directory handed to every AnsyncShowPicTask; fillView creates it when it does not
	 * exist yet.
	 */
	private String sdPath;

	public TwitterInitor(Context context,String sdPath) {
		this.context = context;
		this.sdPath=sdPath;

	}

	public  View fillView(View view, Object data, String method,
			int pos) {
		// The holder is the tag set in initView; a view without it fails inside the try below,
		// where the exception is only logged.
		WeiboHolder holder = (WeiboHolder) view.getTag();
		try {
			File file = new File(sdPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			Twitter twitter = (Twitter) data;
			new AnsyncShowPicTask(
					twitter.getHeadPortritURL(),
					holder.img_wb_item_head, sdPath).execute();
			holder.txt_wb_item_content.setText(Regular.highlightTxt(twitter
					.getContent().toString().trim(), context));
			holder.txt_wb_item_redirect.setText(twitter.getRepeatCount() + "");
			holder.txt_wb_item_comment.setText(twitter.getCommentCount() + "");
			holder.txt_wb_item_time.setText(TimeUtil.parseTime(twitter
					.getPublishTime()));
			holder.txt_wb_item_from.setText("来自："
					+ twitter.getEquipment());
			holder.txt_wb_item_uname.setText(twitter.getTrueName());
			// Hidden up front so the nested picture appears only when the branch below finds a
			// picture on the preceding entry.
			holder.img_wb_item_content_subpic.setVisibility(View.GONE);
			// OPType "1" marks an entry whose getPreTwitter is filled; the nested block shows it
			// as "name:content" with highlighting.
			if ("1".equals(twitter.getOPType())) {
				holder.lyt_wb_item_sublayout.setVisibility(View.VISIBLE);
				holder.txt_wb_item_subcontent.setText(Regular
						.highlightTxt(twitter.getPreTwitter().getTrueName()
								+ ":"
								+ twitter.getPreTwitter().getContent().trim(),
								context));
				// 如果原博带图
				if (!StringUtil.isEmpty(twitter.getPreTwitter().getImgUrl())
						&& twitter.getPreTwitter().getImgUrl().startsWith("http")) {
					holder.img_wb_item_content_subpic.setVisibility(View.VISIBLE);
					// Replaces the tag from initView with the entry now shown, so onClick opens
					// the picture of the current data.
					holder.img_wb_item_content_subpic.setTag(data);
					new AnsyncShowPicTask(
							twitter.getPreTwitter().getImgUrl(),
							holder.img_wb_item_content_subpic, sdPath).execute();
				} else {
					holder.img_wb_item_content_subpic.setVisibility(View.GONE);
				}
			} else {
				holder.lyt_wb_item_sublayout.setVisibility(View.GONE);
			}
			// 如果带图
			if (!StringUtil.isEmpty(twitter.getImgUrl())&&twitter.getImgUrl().startsWith("http")) {
				holder.img_wb_item_content_pic.setVisibility(View.VISIBLE);
				holder.img_wb_item_content_pic.setTag(data);
				new AnsyncShowPicTask(
						twitter.getImgUrl(),
						holder.img_wb_item_content_pic, sdPath).execute();
			} else {
				holder.img_wb_item_content_pic.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * conView is not reused; each call inflates a new row and a new holder.
	 */
	public View initView(View conView, Object data, String method, int pos) {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.weibo_content_showweibo, null);
		WeiboHolder holder = new WeiboHolder();
		holder.txt_wb_item_uname = (TextView) view
				.findViewById(R.id.txt_wb_item_uname);
		holder.img_wb_item_head = (ImageView) view
				.findViewById(R.id.img_wb_item_head);
		holder.txt_wb_item_content = (TextView) view
				.findViewById(R.id.txt_wb_item_content);
		holder.txt_wb_item_redirect = (TextView) view
				.findViewById(R.id.txt_wb_item_redirect);
		holder.txt_wb_item_comment = (TextView) view
				.findViewById(R.id.txt_wb_item_comment);
		holder.txt_wb_item_time = (TextView) view
				.findViewById(R.id.txt_wb_item_time);
		holder.lyt_wb_item_sublayout = (LinearLayout) view
				.findViewById(R.id.lyt_wb_item_sublayout);
		holder.txt_wb_item_subcontent = (TextView) view
				.findViewById(R.id.txt_wb_item_subcontent);
		holder.txt_wb_item_from = (TextView) view
				.findViewById(R.id.txt_wb_item_from);
		holder.img_wb_item_content_pic = (ImageView) view
				.findViewById(R.id.img_wb_item_content_pic);
		holder.img_wb_item_content_pic.setOnClickListener(this);
		holder.img_wb_item_content_pic.setTag(data);
		holder.img_wb_item_content_subpic = (ImageView) view
				.findViewById(R.id.img_wb_item_content_subpic);
		holder.img_wb_item_content_subpic.setOnClickListener(this);
		holder.img_wb_item_content_subpic.setTag(data);
		view.setTag(holder);
		return view;
	}

	private static class WeiboHolder {
		TextView txt_wb_item_uname;
		ImageView img_wb_item_head;
		TextView txt_wb_item_content;
		TextView txt_wb_item_redirect;
		TextView txt_wb_item_comment;
		TextView txt_wb_item_time;
		TextView txt_wb_item_from;
		LinearLayout lyt_wb_item_sublayout;
		TextView txt_wb_item_subcontent;
		ImageView img_wb_item_content_pic;
		ImageView img_wb_item_content_subpic;
	}

	/**
	 * Both picture views carry the Twitter as tag; the nested picture opens the preceding entry's
	 * URL instead of the entry's own.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_wb_item_content_pic:
			Twitter twitter = (Twitter) v.getTag();
			Intent intent = new Intent(context, NewsImageViewActivity.class);
			intent.putExtra("imgUrl", twitter.getImgUrl());
			context.startActivity(intent);
			break;
		case R.id.img_wb_item_content_subpic:
			twitter = (Twitter) v.getTag();
			intent = new Intent(context, NewsImageViewActivity.class);
			intent.putExtra("imgUrl", twitter.getPreTwitter().getImgUrl());
			context.startActivity(intent);
			break;

		default:
			break;
		}
	}
}
