/*
 * Hosts the home screen: a slide-out side menu held by SlideHolder plus a set of content tiles,
 * all wired to one shared click handler. onCreate binds every view and then calls doInBack(),
 * while getData fills the menu list once from PubData.buildMenu() and loads the saved left-menu
 * settings into PubData's static fields. onResume re-reads the header text from prefs each time
 * the screen returns, so it shows whatever prefs hold at that moment. Clicks open other
 * activities, gating the profile and party header entries on UO.USERID and the branch and
 * microblog tiles on stored names.
 */
package com.torririo.android.dwt;

import android.content.Intent;
import android.os.Bundle;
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

import com.torririo.android.dwt.news.NewsActivity;
import com.torririo.android.dwt.news.ylxf.NewsylxfTabsActivity;
import com.torririo.android.dwt.party.PartyActivity;
import com.torririo.android.dwt.party.SynopsisActivity;
import com.torririo.android.dwt.setup.SetUpMainActivity;
import com.torririo.android.dwt.study.StudyActivity;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.UserInfoActivity;
import com.torririo.android.dwt.weibo.WeiboActivity;
import com.torririo.android.dwt.xml.model.UserInfo;
import com.zenvatro.smart.download.impl.SmartPubData;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 * 
 * 菜单内容由 PubData.buildMenu() 生成，保存在 mainMenuItems 中。
 * 
 */
@SuppressWarnings("deprecation")
public class MainActivity extends BA3 implements View.OnClickListener {
	static {
		// Runs once when the class is loaded, before any instance is constructed.
		init(MainActivity.class, LoginActivity.class, null);
	}

	/**
	 * The database is created per instance and published through the static
	 * SmartPubData.sqliteDatabase, so each new MainActivity replaces the shared reference.
	 */
	public MainActivity() {
		SqliteDatabase sd = new SqliteDatabase(this);
		SmartPubData.sqliteDatabase = sd;
		initDB(sd);
	}

	private SlideHolder mSlideHolder;

	@Override
	public Object getData(Object... params) {
		// 如果 mainMenuItems 为空则生成一个菜单
		if (mainMenuItems.size() == 0) {
			// buildMenu() returns a fresh list of nine items on every call, so the size check
			// keeps repeated getData calls from appending duplicates: the first call goes from 0
			// to 9, and later calls see 9 and skip.
			mainMenuItems.addAll(PubData.buildMenu());
		}
		// Opens the private prefs file named by LETF_MEUN_SETTING, keeps it in PubData.sp and
		// copies its values into PubData; any exception is printed and swallowed, leaving PubData
		// at its previous values.
		try {
			PubData.sp = getSharedPreferences(PubData.LETF_MEUN_SETTING, MODE_PRIVATE);
			PubData.getSetting(PubData.sp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 更新
	 */
	private void doCheckUpdate() {
		/** 设置非wifi下也提示更新 */
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(_parent);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
				// 1：没有可用更新
				if (updateStatus == 1) {
					// Only status 1 gets feedback here; any other status shows no toast from this
					// listener.
					Toast.makeText(_parent, "当前已是最新版", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	@Override
	public void showData(Object data) {
		// 此处没有什么需要作
	}

	/**
	 * Starts empty and is filled once, by getData.
	 */
	private List<MainMenuItem> mainMenuItems = new ArrayList<MainMenuItem>();
	private Button exit_Login;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById searches the content view, so every lookup below depends on this layout
		// being set first.
		setContentView(R.layout._new_main_activity);
		// 左右菜单

		mSlideHolder = (SlideHolder) findViewById(R.id.slideHolder);

		RelativeLayout rightlayout = (RelativeLayout) findViewById(R.id.layoutRight);
		// Any touch on the right-hand layout toggles the side menu through touchListener.
		rightlayout.setOnTouchListener(touchListener);

		txt_party = (TextView) findViewById(R.id.txt_party);
		txt_party.setOnClickListener(this);
		txt_name = (TextView) findViewById(R.id.txt_UserName);// 用户名
		txt_name.setOnClickListener(this);
		((Button) findViewById(R.id.btnAbout)).setOnClickListener(this);
		((ImageView) findViewById(R.id.logo)).setOnClickListener(this);
		exit_Login = (Button) findViewById(R.id.exit_Login);
		exit_Login.setOnClickListener(this);
		((Button) findViewById(R.id.btnDownLoadManager)).setOnClickListener(this);
		((Button) findViewById(R.id.btnCheckUpdate)).setOnClickListener(this);
		((Button) findViewById(R.id.btnWizard)).setOnClickListener(this);
		((Button) findViewById(R.id.btnSetup)).setOnClickListener(this);
		((ImageView) findViewById(R.id.ivtoLeft)).setOnClickListener(this);

		btn_dyzx = (RelativeLayout) findViewById(R.id.relativelayout);// 党员之页
		btn_dyjy = (RelativeLayout) findViewById(R.id.btn_dyjy);// 党员教育
		btn_tzgg = (RelativeLayout) findViewById(R.id.btn_tzgg);// 通知公告
		btn_wdzb = (RelativeLayout) findViewById(R.id.btn_wdzb);// 我的支部
		btn_dywb = (RelativeLayout) findViewById(R.id.btn_dywb);// 党员微博

		btn_dyzx.setOnClickListener(this);
		btn_dyjy.setOnClickListener(this);
		btn_tzgg.setOnClickListener(this);
		btn_wdzb.setOnClickListener(this);
		btn_dywb.setOnClickListener(this);
		// Called last, after every field above has been assigned.
		doInBack();// 执行事物

	}

	// 判断字符串是否为空
	private static boolean isNull(String str) {
		// Treats null, empty and whitespace-only text as empty: "  " trims to "" and returns true.
		return str == null || str.trim().equals("");
	}

	// 重新加载页面数据
	@Override
	protected void onResume() {
		super.onResume();
		// 检查用户是否登录获取用户名所属党组织名

		String fullname = prefs.getString("fullname", "");
		String partyname = prefs.getString("partyname", "");
		if ("".equals(partyname)) {
			partyname = "欢迎使用党务通应用";
		}

		prefs.getString("username", "");
		try {
			// Any exception while parsing the stored XML leaves me null instead of aborting
			// onResume.
			me = (UserInfo) XmlU.parseXML(prefs.getString("userinfoXML", ""), UserInfo.class);
		} catch (Exception e) {
			me = null;
		}

		txt_party.setText(partyname);
		txt_name.setText(fullname);
	}

	@Override
	public void onClick(View v) {

		// Every click passes through three stages in order: this switch for side-menu buttons,
		// then the menu close and header checks, then a second switch for content tiles. Each id
		// is matched in exactly one stage, so one click triggers one action.
		switch (v.getId()) {
		case R.id.btnSetup:
			Intent setUpIntent = new Intent(_parent, SetUpMainActivity.class);
			startActivity(setUpIntent);
			break;
		case R.id.btnDownLoadManager:
			Intent dlIntent = new Intent(_parent, DownloadActivity.class);
			startActivity(dlIntent);
			break;
		case R.id.btnWizard:
			Intent guideIntent = new Intent(_parent, UserGuideActivity.class);
			startActivity(guideIntent);
			break;
		case R.id.btnCheckUpdate:
			System.out.println("1111111111111");
			doCheckUpdate();
			break;
		case R.id.exit_Login:
			// Only finishes this activity; no stored login data is cleared here.
			finish();
			break;
		case R.id.btnAbout:
		// The About button and the logo fall through to the same About screen.
		case R.id.logo:
			Intent aboutIntent = new Intent(_parent, AboutActivity.class);
			startActivity(aboutIntent);
			break;
		}
		// Runs on every click, ivtoLeft included; because ivtoLeft is checked only afterwards,
		// close-then-open leaves the menu open. Moving open() above this line would let close()
		// undo it.
		mSlideHolder.close();

		/** 左侧菜单页面动作 */
		if (v.getId() == R.id.ivtoLeft) {
			mSlideHolder.open();
		}
		if (v.getId() == R.id.txt_UserName) {
			// "".equals(...) is null-safe and the != null test then rejects null, so a non-empty
			// UO.USERID opens that user's profile and anything else opens LoginActivity.
			if (!"".equals(UO.USERID) && UO.USERID != null) {
				Intent userinfo = new Intent(this, UserInfoActivity.class);
				userinfo.putExtra("userId", UO.USERID);
				startActivity(userinfo);
			} else {
				Intent login = new Intent(this, LoginActivity.class);
				startActivity(login); 
			}
		}
		if (v.getId() == R.id.txt_party) {
			// Same gate as the user name: a non-empty UO.USERID opens the party synopsis,
			// otherwise the login screen.
			if (!"".equals(UO.USERID) && UO.USERID != null) {
				Intent intent = new Intent(this, SynopsisActivity.class);
				startActivity(intent);
			} else {
				Intent login = new Intent(this, LoginActivity.class);
				startActivity(login);
			}
		}

		switch (v.getId()) {

		case R.id.btn_dyjy:
			Intent intents = new Intent(_parent, StudyActivity.class);
			startActivity(intents);
			break;
		case R.id.btn_tzgg:
			intents = new Intent(_parent, NewsylxfTabsActivity.class);
			// The tabbed news screen receives a fixed "class" extra plus the title to show.
			intents.putExtra("class", 181);
			intents.putExtra("title", "通知公告");
			startActivity(intents);
			break;
		case R.id.btn_wdzb:
			// Gated on stored prefs rather than UO.USERID: fullname and partyname must both be
			// non-blank per isNull, so fullname set but partyname "" shows the toast.
			if (!isNull(prefs.getString("fullname", "")) && !isNull(prefs.getString("partyname", ""))) {

				intents = new Intent(_parent, PartyActivity.class);
				startActivity(intents);
			} else {
				Toast.makeText(this, "此功能登录后才可以使用", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btn_dywb:
			// Same prefs gate as the branch tile.
			if (!isNull(prefs.getString("fullname", "")) && !isNull(prefs.getString("partyname", ""))) {
				intents = new Intent(_parent, WeiboActivity.class);
				startActivity(intents);
			} else {
				Toast.makeText(this, "此功能登录后才可以使用", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.relativelayout:// 党员之页

			intents = new Intent(_parent, NewsActivity.class);
			startActivity(intents);
			break;
		}

	}

	private RelativeLayout btn_dyzx;
	private RelativeLayout btn_dyjy;
	private RelativeLayout btn_tzgg;
	private RelativeLayout btn_wdzb;
	private RelativeLayout btn_dywb;
	private TextView txt_name;
	private TextView txt_party;
	/**
	 * Refreshed on each onResume; null when the stored XML could not be parsed.
	 */
	private UserInfo me;
	int flag;

	// 触摸右侧区域时切换左侧菜单栏
	private View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Toggles on each touch event delivered to the right-hand layout; returning false
			// leaves the event unconsumed, so the layout's own touch handling still runs.
			mSlideHolder.toggle();
			return false;
		}
	};

}
