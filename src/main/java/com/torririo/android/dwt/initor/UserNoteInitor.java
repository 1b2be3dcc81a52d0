/*
 * Renders one user note row: initView inflates the note item layout only when no view is handed
 * in, and fillView casts the data to a UserNote and writes its name, content and formatted post
 * time into a single title text view.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.UserNote;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserNoteInitor implements IInitor {
	private Context context;

	public UserNoteInitor(Context context){
		this.context=context;
	}

	@Override
	public View initView(View conView, Object data, final String MOTHED,
			final int position) {
		if (conView == null) {
			conView = (View) LinearLayout.inflate(context, R.layout.weibo_user_note_item, null);
		}
		return conView;
	}

	@Override
	public View fillView(View conView, Object data, final String MOTHED,
			final int position)
	{
		UserNote userNote= (UserNote) data;
		// The formatter is built on each call with the default locale and time zone, so a note
		// from A saying hi, posted March 5 at 14:30, shows as A:hi(03月05日 14:30).
		SimpleDateFormat formatter= new SimpleDateFormat("MM月dd日 HH:mm");
		Date   curDate   =   new   Date(userNote.getPostTime());

		TextView txt_newstitle= (TextView) conView.findViewById(R.id.txt_newstitle);

		txt_newstitle.setText(userNote.getTrueName()+":"+userNote.getContent()+"("+formatter.format(curDate)+")");
		return conView;
	}
}
