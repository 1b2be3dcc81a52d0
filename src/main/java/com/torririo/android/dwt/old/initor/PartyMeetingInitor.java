/*
 * Binds a PartyMeeting to a meeting row, showing name, theme, date and two yes/no flags. The
 * should-attend and attended flags choose both text and color, and their combination marks a
 * missed required meeting in red. initView inflates the row only when none is recycled.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.PartyMeeting;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PartyMeetingInitor implements IInitor {
	private Context context;

	public PartyMeetingInitor(Context context) {
		super();
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.party_meeting_listitem,
					null);
		}
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		PartyMeeting meeting = (PartyMeeting) obj;
		ImageView iv = (ImageView) v.findViewById(R.id.img_meeting);
		// The meeting image is hidden for every item.
		iv.setVisibility(View.GONE);
		TextView txt_title = (TextView) v.findViewById(R.id.txt_meeting_title);
		TextView txt_truename = (TextView) v
				.findViewById(R.id.txt_meeting_truename);
		TextView txt_time = (TextView) v.findViewById(R.id.txt_meeting_time);
		TextView txt_should = (TextView) v
				.findViewById(R.id.txt_meeting_IsShouldTo);
		TextView txt_attending = (TextView) v
				.findViewById(R.id.txt_meeting_IsAttending);
		String strTime;
		SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月dd日");
		// getMeetingDate() is read as epoch milliseconds and shown with year, month and day
		// labels.
		Date date = new Date(meeting.getMeetingDate());
		strTime = s.format(date);
		txt_title.setText(meeting.getMeetingName());
		txt_time.setText(strTime);
		// trim() removes leading and trailing whitespace from the theme before display.
		txt_truename.setText(meeting.getMeetingTheme().trim());
		// Zero means not required; any other value, such as 1 or 2, shows the required label in
		// the blue color.
		if (meeting.getIsShouldTo() == 0) {
			txt_should.setText("应参加：否");
			txt_should.setTextColor(context.getResources().getColor(
					R.color.LightBlack));
		} else {
			txt_should.setText("应参加：是");
			txt_should.setTextColor(context.getResources().getColor(
					R.color.DeepBlue));
		}

		// Red is applied only for 0 attended with exactly 1 required; a required value of 2 leaves
		// the color unchanged.
		if (meeting.getIsAttending() == 0) {
			txt_attending.setText("已出席：否");
			if (meeting.getIsShouldTo() == 1) {
				txt_attending.setTextColor(context.getResources().getColor(
						R.color.red));
			}
		} else {
			// No color is set on this branch, so a recycled row keeps whatever color it last had,
			// including red.
			txt_attending.setText("已出席：是");
		}
		return v;
	}
}
