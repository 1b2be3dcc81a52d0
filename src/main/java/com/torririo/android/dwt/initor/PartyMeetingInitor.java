/*
 * Binds a PartyMeeting to a party_meeting_listitem row. It shows the meeting's name, a
 * Chinese-style date and its trimmed theme, plus two flag labels: whether the member should attend
 * and whether they did. The labels are colored from flag values, where 0 means "no".
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.PartyMeeting;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PartyMeetingInitor implements IInitor {
	
	private Context context ;
	
	public PartyMeetingInitor(Context ctx){
		this.context=ctx;
	}
	
	@Override
	public View initView(View convertView, Object data, String method, int position) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.party_meeting_listitem, null);
		}
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		PartyMeeting meeting = (PartyMeeting) data;
		
		ImageView img_meeting = (ImageView) convertView.findViewById(R.id.img_meeting);
		// The meeting image is always hidden.
		img_meeting.setVisibility(View.GONE);
		
		TextView txt_meeting_title = (TextView) convertView.findViewById(R.id.txt_meeting_title);
		TextView txt_meeting_truename = (TextView) convertView.findViewById(R.id.txt_meeting_truename);
		TextView txt_meeting_time = (TextView) convertView.findViewById(R.id.txt_meeting_time);
		TextView txt_meeting_IsShouldTo = (TextView) convertView.findViewById(R.id.txt_meeting_IsShouldTo);
		TextView txt_meeting_IsAttending = (TextView) convertView.findViewById(R.id.txt_meeting_IsAttending);
		
		// This pattern produces dates such as "2020年03月05日". getMeetingDate is read as epoch
		// milliseconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date=new Date(meeting.getMeetingDate());
        
		txt_meeting_title.setText(meeting.getMeetingName());
		txt_meeting_time.setText(sdf.format(date));
		// The theme goes into the view whose id says "truename", trimmed of surrounding
		// whitespace.
		txt_meeting_truename.setText(meeting.getMeetingTheme().trim());
		
		// Only 0 counts as "not required" and is shown in LightBlack; any other value counts as
		// required and is shown in DeepBlue.
		if(meeting.getIsShouldTo()==0){
			txt_meeting_IsShouldTo.setText("应参加：否");
			txt_meeting_IsShouldTo.setTextColor(context.getResources().getColor(R.color.LightBlack));
		}else{
			txt_meeting_IsShouldTo.setText("应参加：是");
			txt_meeting_IsShouldTo.setTextColor(context.getResources().getColor(R.color.DeepBlue));
		}
		// A missed meeting turns red only when IsShouldTo is exactly 1. Other cases leave the
		// label's text color as it is.
		if(meeting.getIsAttending()==0){
			txt_meeting_IsAttending.setText("已出席：否");
			if(meeting.getIsShouldTo()==1)
				txt_meeting_IsAttending.setTextColor(context.getResources().getColor(R.color.red));
		}else{
			txt_meeting_IsAttending.setText("已出席：是");
		}

		return convertView;
	}

}
