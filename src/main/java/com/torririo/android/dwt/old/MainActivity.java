/*
 * Acts as the home screen with a sliding side menu of settings, download, guide, update-check,
 * about and logout buttons, plus a grid of tiles that open news, study, notice, party and weibo
 * screens, several of them gated on saved login fields. One onClick serves every control; after
 * the first switch it always closes the slide holder, so the left-arrow icon reopens it right
 * after. The update check runs on a worker thread that posts a message to the handler, which
 * starts the update and dismisses the progress dialog that onClick showed. onResume refreshes the
 * header labels from shared preferences on each return.
 */
package com.torririo.android.dwt.old;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.XmlU;
import cn.zaltaren.android.base.view.SlideHolder;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.user.AboutActivity;
import com.torririo.android.dwt.client.XmlClient;
import com.torririo.android.dwt.model.SoftUpdate;
import com.torririo.android.dwt.old.news.NewsActivity;
import com.torririo.android.dwt.old.news.ylxf.NewsylxfTabsActivity;
import com.torririo.android.dwt.old.party.PartyActivity;
import com.torririo.android.dwt.old.party.SynopsisActivity;
import com.torririo.android.dwt.old.setup.SetUpMainActivity;
import com.torririo.android.dwt.old.study.StudyActivity;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.UserInfoActivity;
import com.torririo.android.dwt.old.weibo.WeiboActivity;
import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.torririo.utils.UpdateManagerUtil;
import com.zenvatro.smart.download.impl.SmartPubData;

public class MainActivity extends BA3 implements View.OnClickListener {

	SlideHolder mSlideHolder;

	private boolean isAdminUser;

	private TextView txt_party;
	private TextView txt_name;

	private RelativeLayout btn_dyzx;
	private RelativeLayout btn_dyjy;
	private RelativeLayout btn_tzgg;
	private RelativeLayout btn_dywb;
	private RelativeLayout btn_wdzb;
	private UserInfo me;
	private Button exit_Login;

	static {
		// Runs once when the class loads; onCreate calls init again with all nulls for admin
		// users.
		BA3.init(MainActivity.class, LoginActivity.class, null);
	}
	
	public MainActivity() {
		// The field is static, so each new MainActivity replaces the shared database object and
		// reinitialises it before onCreate runs.
		SmartPubData.sqliteDatabase = new SqliteDatabase(this);
		initDB(SmartPubData.sqliteDatabase);
	}

	/**
	 * Whitespace-only counts as empty, e.g. "  " trims to "" and returns true.
	 */
	private static boolean isNull(String str) {
		if (str == null || str.trim().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Object getData(Object... params) {
		// Any failure is printed and swallowed; the method always returns null.
		try {

			PubData.sp = this.getSharedPreferences("gddj_left_menu_setting_v91",
					Activity.MODE_PRIVATE);
			PubData.getSetting(PubData.sp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void showData(Object o) {

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnSetup:
			startActivity(new Intent(_parent, SetUpMainActivity.class));
			break;
		case R.id.btnDownLoadManager:
			startActivity(new Intent(_parent, DownloadActivity.class));
			break;
		case R.id.btnWizard:
			startActivity(new Intent(_parent, UserGuideActivity.class));
			break;
		case R.id.btnCheckUpdate:

			// The dialog is cancelled by the handler once the worker thread posts its result.
			diag = new ProgressDialog(this);
			diag.setTitle("稍候");
			diag.setMessage("数据加载中……");
			diag.show();

			new Thread(new MyRunnable()).start();
			break;
		case R.id.btnAbout:
		case R.id.logo:
			startActivity(new Intent(_parent, AboutActivity.class));
			break;
		case R.id.exit_Login:
			// The two fields are cleared in separate commits before the process is killed, so
			// nothing after this case runs for this button.
			prefs.edit().putString("username", "").commit();
			prefs.edit().putString("password", "").commit();
			Process.killProcess(Process.myPid());
			break;
		}
		// Runs for every other click, so the left-arrow icon first closes and then reopens the
		// holder below.
		mSlideHolder.close();
		
		if (v.getId() == R.id.ivtoLeft) {
			mSlideHolder.open();
		}
		if (v.getId() == R.id.txt_UserName) {
			// A null id fails the equals test and is caught by the null check; either way the user
			// is sent to log in.
			if ("".equals(UO.USERID) || UO.USERID == null) {

				startActivity(new Intent(this, LoginActivity.class));
			} else {
				Intent intent = new Intent(this, UserInfoActivity.class);
				intent.putExtra("userId", UO.USERID);
				startActivity(intent);
			}
		}
		if (v.getId() == R.id.txt_party) {
			if ("".equals(UO.USERID) || UO.USERID == null) {

				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, SynopsisActivity.class));
			}
		}

		switch (v.getId()) {
		case R.id.relativelayout:
			startActivity(new Intent(_parent, NewsActivity.class));
			break;

		case R.id.btn_dyjy:
			startActivity(new Intent(_parent, StudyActivity.class));
			break;

		case R.id.btn_tzgg:
			Intent intent3 = new Intent(_parent, NewsylxfTabsActivity.class);
			// The tab screen receives a class value of 181 and a fixed title.
			intent3.putExtra("class", 181);
			intent3.putExtra("title", "通知公告");
			startActivity(intent3);

			break;

		case R.id.btn_wdzb:
			// Both the saved full name and party name must be non-blank; otherwise a toast is
			// shown and break leaves the switch without opening the screen.
			if (isNull(prefs.getString("fullname", ""))
					|| isNull(prefs.getString("partyname", ""))) {
				Toast.makeText(this, "此功能登录后才可以使用", Toast.LENGTH_LONG).show();
				break;
			}

			startActivity(new Intent(_parent, PartyActivity.class));
			break;

		case R.id.btn_dywb:
			if (isNull(prefs.getString("fullname", ""))
					|| isNull(prefs.getString("partyname", ""))) {
				Toast.makeText(this, "此功能登录后才可以使用", Toast.LENGTH_LONG).show();
				break;
			}
			startActivity(new Intent(_parent, WeiboActivity.class));
			break;
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			if (msg != null) {
				switch (msg.what) {
				// Matches the what value set in MyRunnable; the update starts only when the server
				// marks it required and gives a non-empty URL.
				case 100: {
					SoftUpdate app = (SoftUpdate) msg.obj;

					if (app != null) {
						if (app.getIsUpgrade() && !TextUtils.isEmpty(app.getAppUrl())) {
							UpdateManagerUtil.appUpdateAuto(MainActivity.this, app.getVersionCode(), 
									app.getAppUrl());
						}
					}
				}
				}

			}

			// Cancelled for any message, even when no update info came back.
			if (diag != null) {
				diag.cancel();
			}
		}

	};

	ProgressDialog diag;

	private View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Fires on every touch event the panel receives; returning false leaves the event
			// unconsumed.
			mSlideHolder.toggle();
			return false;
		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout._new_main_activity);

		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			// Missing extras or key leave isAdminUser false.
			this.isAdminUser = extras.getBoolean("admin_user", false);
		}

		mSlideHolder = (SlideHolder) findViewById(R.id.slideHolder);

		RelativeLayout layoutRight = (RelativeLayout) findViewById(R.id.layoutRight);

		layoutRight.setOnTouchListener(touchListener);

		txt_party = (TextView) this.findViewById(R.id.txt_party);
		txt_party.setOnClickListener(this);

		txt_name = (TextView) this.findViewById(R.id.txt_UserName);
		txt_name.setOnClickListener(this);

		Button btnAbout = (Button) this.findViewById(R.id.btnAbout);
		btnAbout.setOnClickListener(this);

		ImageView imgLogo = (ImageView) this.findViewById(R.id.logo);
		imgLogo.setOnClickListener(this);

		exit_Login = (Button) this.findViewById(R.id.exit_Login);
		exit_Login.setOnClickListener(this);
		if (this.isAdminUser) {
			// Admin users get no logout row.
			findViewById(R.id.exit_layt).setVisibility(View.GONE);
			BA3.init(null, null, null);
		}

		Button btnDownLoadManager = (Button) this
				.findViewById(R.id.btnDownLoadManager);
		btnDownLoadManager.setOnClickListener(this);

		Button btnCheckUpdate = (Button) this.findViewById(R.id.btnCheckUpdate);
		btnCheckUpdate.setOnClickListener(this);

		Button btnWizard = (Button) this.findViewById(R.id.btnWizard);
		btnWizard.setOnClickListener(this);

		Button imgsetup = (Button) this.findViewById(R.id.btnSetup);
		imgsetup.setOnClickListener(this);

		ImageView ivtoLeft = (ImageView) findViewById(R.id.ivtoLeft);
		ivtoLeft.setOnClickListener(this);

		btn_dyzx = (RelativeLayout) findViewById(R.id.relativelayout);
		btn_dyjy = (RelativeLayout) findViewById(R.id.btn_dyjy);
		btn_tzgg = (RelativeLayout) findViewById(R.id.btn_tzgg);

		btn_wdzb = (RelativeLayout) findViewById(R.id.btn_wdzb);
		btn_dywb = (RelativeLayout) findViewById(R.id.btn_dywb);

		btn_dyzx.setOnClickListener(this);
		btn_dyjy.setOnClickListener(this);
		btn_tzgg.setOnClickListener(this);

		btn_wdzb.setOnClickListener(this);
		btn_dywb.setOnClickListener(this);
		
		// Called last, after every view and listener is set up.
		doInBack();
	}

	@Override
	protected void onResume() {
		super.onResume();
		String username = prefs.getString("fullname", "");
		String party = prefs.getString("partyname", "");
		if ("".equals(party)) {
			// A blank party name falls back to a fixed welcome text.
			party = "欢迎使用党务通应用";
		}
		prefs.getString("username", "");
		try {
			// Any parse failure leaves me null instead of a stale value.
			me = XmlU.parseXML(prefs.getString("userinfoXML", ""), UserInfo.class);
		} catch (Exception e) {
			me = null;
		}
		txt_party.setText(party);
		txt_name.setText(username);
	}

	/**
	 * Checks for a software update in the background and posts the result to the handler.
	 */
	class MyRunnable implements Runnable {

		@Override
		public void run() {
			// The message is taken before the blocking update check; the result, possibly null, is
			// sent back to the handler.
			Message msg = handler.obtainMessage();
			msg.what = 100;
			SoftUpdate app = XmlClient.CheckSoftUpdate(MainActivity.this);
			msg.obj = app;
			handler.sendMessage(msg);
		}
	}

}
