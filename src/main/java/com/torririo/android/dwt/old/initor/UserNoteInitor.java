/*
 * Shows one user note as a single line of text, name, colon, content, then the post time in
 * parentheses. fillView expects obj to be a UserNote and the view to come from initView. initView
 * inflates weibo_user_note_item only when no recycled view is passed in.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.UserNote;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 将个人的留言信息和adapter绑定，实现listview的数据显示
 * 
 */
public class UserNoteInitor implements IInitor {
	private Context context;

	/**
	 * 
	 * @param context
	 *            上下文
	 */
	public UserNoteInitor(Context context) {
		this.context = context;
	}

	/**
	 * 填充每个子项的内容
	 * 
	 * @param view
	 *            子项的父view
	 * @param obj
	 *            数据原
	 * @param param
	 *            附加参数
	 */
	@Override
	public View fillView(View view, Object obj, String param, int resboolean) {
		UserNote userNote = (UserNote) obj;
		// A new formatter is built on each call. The pattern gives month and day with Chinese unit
		// marks plus hour and minute, so a row reads like "Name:hello(03月07日 14:05)".
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
		Date date = new Date(userNote.getPostTime());
		((TextView) view.findViewById(R.id.txt_newstitle)).setText(userNote
				.getTrueName()
				+ ":"
				+ userNote.getContent()
				+ "("
				+ format.format(date)
				+ ")");
		return view;
	}

	/**
	 * 初始化子项的父view
	 * 
	 * @param view
	 *            子项的父view
	 * @param obj
	 *            数据原
	 * @param param
	 *            附加参数
	 */
	@Override
	public View initView(View view, Object obj, String param, int res) {
		// A recycled row is reused as is, and only the text is replaced.
		if (view == null) {
			view = LinearLayout.inflate(context,
					R.layout.weibo_user_note_item, null);
		}
		return view;
	}

}
