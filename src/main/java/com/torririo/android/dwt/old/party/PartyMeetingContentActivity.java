/*
 * Shows one party meeting. The list item passed in the intent supplies the id and date, a second
 * request through PTUtils.getPartyMeetingWithContent supplies the other fields, and the meeting
 * body is rendered as HTML in a WebView. init binds the views and then calls doInBack(). getData
 * stores the fetched meeting in a field and returns null, so showData ignores its argument and
 * reads that field. A button toggles the details panel.
 */
package com.torririo.android.dwt.old.party;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.PartyMeeting;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PartyMeetingContentActivity extends BA3 implements View.OnClickListener {

	private Button btn_Back; // 返回

	private PartyMeeting partyMeeting;
	
	private RelativeLayout rlLayout; //会议信息
	
	private TextView txt_meeting_title; // 标题
	
	private Button btn_ItemClick; //会议标题
	
	private TextView txt_pt_mt_type; // 会议类型
	
	private TextView txt_pt_mt_time; // 会议时间
	
	private TextView txt_pt_mt_address; // 会议地点
	
	private TextView txt_pt_mt_number; // 参会人数
	
	private TextView txt_pt_mt_reality_number; // 实际参会
	
	private TextView txt_pt_mt_absent_number; // 缺席人数
	
	private WebView web_pt_mt_content; // 内容
	
	/**
	 * Filled by getData; PTUtils returns an empty PartyMeeting, never null, when the reply has no
	 * meeting.
	 */
	private PartyMeeting partyMeetingWithContent;
	
	@Override
	public Object getData(Object... params) {

		// Needs partyMeeting to be set, which onCreate does before init calls doInBack().
		partyMeetingWithContent = PTUtils.getPartyMeetingWithContent(partyMeeting.getMeetingID());
		return null;
	}

	public void init() {
		((TextView) findViewById(R.id.txt_title)).setText("会议详情");
		btn_Back = (Button) findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		rlLayout = (RelativeLayout) findViewById(R.id.rl_Layout);
		btn_ItemClick = (Button) findViewById(R.id.btn_itemClick);
		btn_ItemClick.setOnClickListener(this);
		txt_meeting_title = (TextView) findViewById(R.id.txt_meeting_title); // 标题
		txt_pt_mt_type = (TextView) findViewById(R.id.txt_pt_mt_type);
		txt_pt_mt_time = (TextView) findViewById(R.id.txt_pt_mt_time);
		txt_pt_mt_address = (TextView) findViewById(R.id.txt_pt_mt_address);
		txt_pt_mt_number = (TextView) findViewById(R.id.txt_pt_mt_number);
		txt_pt_mt_reality_number = (TextView) findViewById(R.id.txt_pt_mt_reality_number);
		txt_pt_mt_absent_number = (TextView) findViewById(R.id.txt_pt_mt_absent_number);
		
		web_pt_mt_content = (WebView) findViewById(R.id.web_pt_mt_content);
		web_pt_mt_content.getSettings().setSupportZoom(false); 
		web_pt_mt_content.getSettings().setBuiltInZoomControls(false); 
		web_pt_mt_content.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		// Called only after all views are bound, since showData writes to them.
		doInBack();
		
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.btn_itemClick:
			// Toggles the details panel; the arrow drawn above the button text points up while the
			// panel is shown and down while it is hidden.
			if (rlLayout.getVisibility() == View.GONE) {
				btn_ItemClick.setCompoundDrawablesWithIntrinsicBounds(null,  getResources().getDrawable(R.drawable.item_up), null, null);
				rlLayout.setVisibility(View.VISIBLE);
			}else {
				btn_ItemClick.setCompoundDrawablesWithIntrinsicBounds(null,  getResources().getDrawable(R.drawable.item_down), null, null);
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
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.party_meeting_content);
		// The intent must carry extras with a serializable PartyMeeting under "partymeeting";
		// without extras getExtras() returns null and onCreate throws.
		partyMeeting = (PartyMeeting) getIntent().getExtras().getSerializable("partymeeting");
		init();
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
		
		// Back finishes the activity; every key is reported as handled by returning true.
		return true;
	}

	@Override
	public void showData(Object object) {

		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
			// The date comes from the list item passed in the intent, not from the fetched
			// content.
			Date curDate = new Date(partyMeeting.getMeetingDate());
			// If the fetched meeting has no theme, trim() throws and the catch below skips every
			// remaining field, including the web content.
			txt_meeting_title.setText(partyMeetingWithContent.getMeetingTheme().trim());
			txt_pt_mt_time.setText(formatter.format(curDate));
			txt_pt_mt_type.setText(partyMeetingWithContent.getMeetingName());
			txt_pt_mt_address.setText(partyMeetingWithContent.getMeetingPlace());
			txt_pt_mt_number.setText(partyMeetingWithContent.getMeetingShouldToAttendingNO()+"");
			txt_pt_mt_reality_number.setText(partyMeetingWithContent.getMeetingAttendingNO()+"");
			
			txt_pt_mt_number.setText(partyMeetingWithContent.getMeetingShouldToAttendingNO()+"");
			txt_pt_mt_reality_number.setText(partyMeetingWithContent.getMeetingAttendingNO()+"");
			txt_pt_mt_absent_number.setText(partyMeetingWithContent.getMeetingAbsenceNO()+"");
			String text = partyMeetingWithContent.getMeetingContent();
			String newstr = URLDecoder.decode(text);
			web_pt_mt_content.loadDataWithBaseURL("x-data://base", newstr, "text/html", "UTF-8", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
