/*
 * Renders a UserNote as one line "name:content(time)". initView inflates weibo_content_msglist
 * fresh on every call with no holder, and fillView looks up the text view and sets the line,
 * logging any failure and returning the view.
 */
package com.torririo.android.dwt.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.weibo.util.TimeUtil;
import com.torririo.android.dwt.xml.model.UserNote;

/**
 * 【网页MSG】初始化器
 */
public class MsglistInitor implements IInitor{
	
	private Context context;

	public MsglistInitor(Context context) {
		this.context = context;
	}

	public View initView(View conView, Object data, String method,
			int pos) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.weibo_content_msglist, null);
		return v;
	}
	
	public View fillView(View v, Object data, String method,
			int pos) {
		try {
			// Looked up on each fill, as no holder is cached in the view's tag.
			TextView txt_newstitle = (TextView) v
					.findViewById(R.id.txt_newstitle);
			UserNote news = (UserNote) data;
			txt_newstitle.setText(news.getTrueName() + ":"
					+ news.getContent()+ "("
					+ TimeUtil.parseTime(news.getPostTime()) + ")");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

}
