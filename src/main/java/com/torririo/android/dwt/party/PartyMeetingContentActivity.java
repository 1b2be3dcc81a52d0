/*
 * Shows the details of one party meeting passed in as the serializable partymeeting extra.
 * onCreate reads that meeting, and init binds the views, turns off WebView zooming and calls
 * doInBack; getData fetches the full meeting through PTUtils.getPartyMeetingWithContent into a
 * field, and showData fills the views from that field. A toggle button shows or hides a details
 * panel, and both the back button and the back key finish the activity.
 */
package com.torririo.android.dwt.party;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.PartyMeeting;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * 会议内容<br>
 *
 */
public class PartyMeetingContentActivity extends BA3 implements OnClickListener {

	private Button btn_Back;
	private RelativeLayout rlLayout;
	private Button btn_ItemClick;
	private TextView txt_meeting_title;
	private TextView txt_pt_mt_type;
	private TextView txt_pt_mt_time;
	private TextView txt_pt_mt_address;
	private TextView txt_pt_mt_number;
	private TextView txt_pt_mt_reality_number;
	private TextView txt_pt_mt_absent_number;
	private WebView web_pt_mt_content;
	/**
	 * partyMeeting comes from the intent and supplies the id and date; partyMeetingWithContent is
	 * the fetched copy that supplies every other shown field.
	 */
	private PartyMeeting partyMeeting, partyMeetingWithContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.party_meeting_content);
		// getExtras() must be non-null and hold a PartyMeeting under partymeeting, since the later
		// request uses its meeting id.
		partyMeeting = (PartyMeeting) this.getIntent().getExtras().getSerializable("partymeeting");
		init();
	}
	
	public void init() {
		TextView txt_title = (TextView) findViewById(R.id.txt_title);
		txt_title.setText("会议详情");
		btn_Back = (Button) findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		rlLayout = (RelativeLayout) findViewById(R.id.rl_Layout);
		btn_ItemClick = (Button) findViewById(R.id.btn_itemClick);
		btn_ItemClick.setOnClickListener(this);
		txt_meeting_title = (TextView) findViewById(R.id.txt_meeting_title);
		txt_pt_mt_type = (TextView) findViewById(R.id.txt_pt_mt_type);
		txt_pt_mt_time = (TextView) findViewById(R.id.txt_pt_mt_time);
		txt_pt_mt_address = (TextView) findViewById(R.id.txt_pt_mt_address);
		txt_pt_mt_number = (TextView) findViewById(R.id.txt_pt_mt_number);
		txt_pt_mt_reality_number = (TextView) findViewById(R.id.txt_pt_mt_reality_number);
		txt_pt_mt_absent_number = (TextView) findViewById(R.id.txt_pt_mt_absent_number);
		web_pt_mt_content = (WebView) findViewById(R.id.web_pt_mt_content);
		WebSettings webSettings = web_pt_mt_content.getSettings();
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		doInBack();
	}

	@Override
	public Object getData(Object... params) {
		// The result is kept in a field and null is returned, so showData ignores its data
		// argument and reads the field instead.
		partyMeetingWithContent = PTUtils.getPartyMeetingWithContent(partyMeeting.getMeetingID());
		return null;
	}

	@Override
	public void showData(Object data) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			// The date comes from the meeting in the intent, not the fetched one, and the Date
			// constructor treats it as milliseconds since the epoch.
			Date date = new Date(partyMeeting.getMeetingDate());
			txt_meeting_title.setText(partyMeetingWithContent.getMeetingTheme().trim());
			txt_pt_mt_time.setText(sdf.format(date));
			txt_pt_mt_type.setText(partyMeetingWithContent.getMeetingName());
			txt_pt_mt_address.setText(partyMeetingWithContent.getMeetingPlace());
			txt_pt_mt_number.setText(partyMeetingWithContent.getMeetingShouldToAttendingNO()+"");
			txt_pt_mt_reality_number.setText(partyMeetingWithContent.getMeetingAttendingNO()+"");
			txt_pt_mt_number.setText(partyMeetingWithContent.getMeetingShouldToAttendingNO()+"");
			txt_pt_mt_reality_number.setText(partyMeetingWithContent.getMeetingAttendingNO()+"");
			txt_pt_mt_absent_number.setText(partyMeetingWithContent.getMeetingAbsenceNO()+"");
			// The content string is URL-decoded before being loaded as UTF-8 HTML with a fixed
			// base URL. Any exception earlier in the block stops the remaining calls and is
			// discarded by the catch.
			web_pt_mt_content.loadDataWithBaseURL("x-data://base", URLDecoder.decode(partyMeetingWithContent.getMeetingContent()), "text/html", "UTF-8", null);
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_itemClick:
			// Tapping the toggle flips the details panel between GONE and VISIBLE, showing the
			// item_up arrow while open and item_down while closed.
			if (rlLayout.getVisibility() == View.GONE) {
				btn_ItemClick.setCompoundDrawablesWithIntrinsicBounds(null,
						getResources().getDrawable(R.drawable.item_up), null,
						null);
				rlLayout.setVisibility(View.VISIBLE);
			} else {
				btn_ItemClick.setCompoundDrawablesWithIntrinsicBounds(null,
						getResources().getDrawable(R.drawable.item_down), null,
						null);
				rlLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.btn_Back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;

		default:
			break;
		}
		// Returns true for every key, so no key event reaches the default handling; only the back
		// key has an effect, finishing the activity.
		return true;
	}

}
