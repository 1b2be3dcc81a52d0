/*
 * Shows a private-message conversation with one other user and lets the current user send new
 * messages to that user. The other party's id and display name come from either a UserMail or a
 * UserInfo extra in onCreate. Each getData call fetches one page of ten messages, reverses it and
 * places it in front of listitems, so every older page sits above what was already loaded. It also
 * marks that page's unread received messages as read. showData refreshes the adapter and list
 * mode, and SendMail posts a message and appends a local copy at the bottom.
 */
package com.torririo.android.dwt.old.weibo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;

import com.torririo.android.dwt.old.LoginActivity;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.MailContentInitor;
import com.torririo.android.dwt.old.weibo.model.UserMail;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 私信对话详细
 */
public class MailContentActivity extends BA3 implements View.OnClickListener {

	static {
		init(null, LoginActivity.class, null);
	}

	private MiwListView listView;
	private MiwAdapter adapter;
	private UserMail userMail;
	private UserInfo userInfo;
	private ArrayList<UserMail> listitems = new ArrayList<UserMail>();
	int pageNo = 1;
	private Button btn_sendmail;
	private EditText edit_sendmali;
	private String mailContent, sendToUserIDS;
	private String text_msg = "";
	private TextView txt_title;
	private String trueName;
	boolean isrefresh = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_activity_mailcontent);
		userMail = (UserMail) getIntent().getExtras().getSerializable("usermail");
		userInfo = (UserInfo) getIntent().getExtras().getSerializable("userinfo");
		// When no usermail extra is given, the userinfo extra must be present, otherwise getUserID
		// is called on null and throws.
		if (userMail == null) {
			sendToUserIDS = "" + userInfo.getUserID();
			trueName = userInfo.getTrueName();
		} else {
			sendToUserIDS = Integer.toString(userMail.getUserID());// 对方userid
			trueName = userMail.getTrueName();
		}
		init();
		doInBack();

	}

	public void init() {
		listView = (MiwListView) findViewById(R.id.lv_mailcontent);
		adapter = new MiwAdapter(new MailContentInitor(this, this.getTempDir()),
				listitems, "");
		listView.setAdapter(adapter);
		listView.setonRefreshListener(new MiwListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Before an older page loads, the list leaves bottom-stacked, always-scrolling
				// mode and jumps to the top, where that page is inserted; showData turns the mode
				// back on once five or more messages exist.
				listView.setStackFromBottom(false);
				listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
				listView.scrollTo(0, 0);
				refreshweibo();

			}

		});
		Button btn_Back = (Button) findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(new onButtonClick());
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_title.setText(trueName);
		btn_sendmail = (Button) findViewById(R.id.btn_sendmali);
		btn_sendmail.setOnClickListener(this);
		edit_sendmali = (EditText) findViewById(R.id.edit_sendmali);

	}

	@Override
	public Object getData(Object... params) {
		// pageNo is read and then incremented, so the first call asks for page 1, the next for
		// page 2, and so on.
		List<UserMail> list = WeiboUtils.MaliRequest(1,
				Integer.parseInt(sendToUserIDS), 10, pageNo++);
		if (list != null) {
			List<UserMail> relist2 = new ArrayList<UserMail>();
			String mailids = "";
			for (int i = 0; i < list.size(); i++) {
				// Messages flagged 0 are shown as the current user's own, so they get that user's
				// id, name and avatar and the label 我.
				if (list.get(i).getIsSendOrReceive() == 0) {
					list.get(i).setUserID(UO.USERINFO.getUserID());
					list.get(i).setUserName(UO.USERINFO.getUserName());
					list.get(i).setTrueName("我");
					list.get(i).setHeadPortritURL(
							UO.USERINFO.getHeadPortritURL());
				}
				// IDs of received (flag 1) unread (isRead 0) messages are joined with commas, e.g.
				// IDs 7 and 9 give "7,9", so one mark-as-read request covers them all.
				if (list.get(i).getIsSendOrReceive() == 1 && list.get(i)

				.getIsRead() == 0) {
					mailids = mailids
							+ (mailids.equals("") ? Integer.toString(list
									.get(i).getID())

							: "," + Integer.toString(list.get(i).getID()));

				}
			}
			relist2.addAll(list);
			List<UserMail> relist = new ArrayList<UserMail>();

			// The page is copied in reverse and the items already shown are appended after it,
			// e.g. page [c, b] becomes [b, c] and, before existing [d, e], gives [b, c, d, e].
			for (int i = relist2.size() - 1; i > -1; i--) {
				relist.add(relist2.get(i));
			}
			for (int i = 0; i < listitems.size(); i++) {
				relist.add(listitems.get(i));
			}

			listitems.clear();
			listitems.addAll(relist);

			if (!mailids.equals("")) {
				setMailRed(mailids);
			}

		}
		return null;
	}

	@Override
	public void showData(Object data) {

		adapter.notifyDataSetChanged();
		listView.onRefreshComplete();
		// After a load pageNo is one past the page fetched, so pageNo > maxPageNo + 1 means that
		// page was beyond maxPageNo; pageNo > 2 keeps the toast away after the first page.
		if (pageNo > PubData.maxPageNo + 1 && pageNo > 2) {
			Toast.makeText(getApplicationContext(), "已到最后一页！",
					Toast.LENGTH_LONG).show();
		}
		if (this.listitems.size() >= 5) {
			listView.setStackFromBottom(true);
			listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sendmali:
			SendMail();
			break;

		}

	}

	/**
	 * 发送私信
	 */
	private void SendMail() {
		mailContent = edit_sendmali.getText().toString().trim();
		if (StringUtil.isEmpty(mailContent)) {
			text_msg = "请输入你要发表的内容！";
		} else {
			// The request runs on a new thread, but join blocks the caller until it ends, so
			// text_msg holds the reply before the toast below.
			Thread send = new Thread(new Runnable() { // 网络不能在界面线程上用
				public void run() {
					text_msg = WeiboUtils.SendMail(mailContent, sendToUserIDS);
				}
			});
			send.start();
			try {
				send.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The local copy sets only content, avatar, name and the current time in milliseconds,
			// and is added at the bottom without a reload.
			UserMail userMail = new UserMail();
			userMail.setContent(mailContent);
			userMail.setHeadPortritURL(UO.USERINFO.getHeadPortritURL());
			userMail.setTrueName("我");
			Date dt = new Date();
			long time = dt.getTime();
			userMail.setPostTime(time);
			listitems.add(userMail);
			adapter.notifyDataSetChanged();
		}
		// For empty input the field is still cleared and text_msg holds the prompt shown in the
		// toast.
		edit_sendmali.setText("");
		Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG)
				.show();
	}

	/**
	 * 设为已读
	 * 
	 * @param mailids
	 */
	private void setMailRed(String mailids) {
		WeiboUtils.SetMailRedRequest(mailids);

	}

	private void refreshweibo() {
		_tips = "正在刷新...";
		doInBack();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every key returns true and is consumed; only Back acts, by finishing.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			finish();

		}
		return true;
	}
}
