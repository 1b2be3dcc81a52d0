/*
 * Shows each Topic as a weibo_user_note_item row containing only its title. initView inflates the
 * layout when no recycled view is given, and fillView sets the title text with a 20-pixel left
 * padding.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.Topic;

/**
 * 政策讨论
 */
public class TopicInitor implements IInitor {
	
	private Context context ;
	
	public TopicInitor(Context ctx){
		this.context=ctx;
	}
	
	@Override
	public View initView(View convertView, Object data, String method, int position) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.weibo_user_note_item, null);
		}
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		Topic t = (Topic) data;
		
		TextView txt_newstitle = (TextView) convertView.findViewById(R.id.txt_newstitle);
		txt_newstitle.setText(t.getTitle());
		// The padding is in raw pixels, not dp, and it is reapplied on every fill, so recycled
		// rows keep it.
		txt_newstitle.setPadding(20, 0, 0, 0);
		
		return convertView;
	}

}
