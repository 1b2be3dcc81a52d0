/*
 * Rows for the message list. initView inflates weibo_content_msglist on every call and ignores its
 * arguments. fillView writes a single line, "name:content(time)", into txt_newstitle, with the
 * post time formatted by TimeUtil.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;
import com.torririo.android.dwt.old.xml.model.UserNote;

public class MsglistInitor implements IInitor {

	private Context context;

	public MsglistInitor(Context context) {
		this.context = context;
	}

	@Override
	public View fillView(View view, Object data, String type, int position) {

		try {
			TextView txt_newstitle = (TextView) view
					.findViewById(R.id.txt_newstitle);
			UserNote un = (UserNote) data;
			txt_newstitle.setText(un.getTrueName() + ":" + un.getContent() + "("
					+ TimeUtil.parseTime(un.getPostTime()) + ")");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public View initView(View arg0, Object arg1, String arg2, int arg3) {
		LayoutInflater factory = LayoutInflater.from(context);
		View view = factory.inflate(R.layout.weibo_content_msglist, null);
		return view;
	}

}
