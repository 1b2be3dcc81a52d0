/*
 * Start screen with a guide pager. If a logged-in user and a stored authorisation both exist,
 * onCreate starts a background login with that authorisation and opens MainActivity; the guide
 * pager is set up either way. getData logs in through JsonClient, stores the returned user data
 * and token on StateCode 200, and returns the code. showData resets cached data and goes to login
 * on 1003, or finishes otherwise.
 */
package com.torririo.android.dwt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.adapter.WelcomePagerAdapter;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;

import org.json.JSONObject;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;// 引导用View pageger
	private boolean isScrolled = false;// 是否已经滚动，用来判定是否滚动到了最后一个版面

	@Override
	public Object getData(Object... params) {
		// -1 is returned when the reply is empty or any step throws, including a missing
		// StateCode.
		int mirrorCode = -1;
		try {
			String userAccredit = (String) params[0];
			String userInfo = JsonClient.userLogin2("", "", "", userAccredit, 2);
			if (!StringUtils.isEmpty(userInfo)) {
				UserSession.refresh();

				JSONObject jbo = new JSONObject(userInfo);
				mirrorCode = jbo.getInt("StateCode");

				if (mirrorCode == 200) {
					String userStr = jbo.getString("MemberUserEntity");
					// User info and token are saved only when MemberUserEntity is non-empty.
					if (!StringUtils.isEmpty(userStr)) {
						// 登录成功后，将用户信息保存在SharePreferences中，不保存用户名密码
						SPUtils.putUSP(this, "user_info", userStr);
						SPUtils.putUSP(this, "user_token", jbo.getString("LoginedToken"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mirrorCode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		// 直接登录
		LoginUser loginUser = UserSession.getLoginUser();
		String userAccredit = UserSession.getUserAccredit();
		if (null != loginUser && !StringUtils.isEmpty(userAccredit)) {
			// 自动登录
			UserSession.refresh();
			doInBack(userAccredit);
			// 跳转到MainActivity
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
		}

		viewPager = (ViewPager) this.findViewById(R.id.welcome_bg_vp);
		viewPager.setAdapter(new WelcomePagerAdapter(this));
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch (state) {
		case 0:// 滚动结束后，如果viewPager现在显示的是最后一个，就跳转到登陆界面
			// State 0 is idle, 1 is dragging and 2 is settling. isScrolled is false only when idle
			// directly follows a drag with no settling, as when the user drags past the last page,
			// so that overscroll opens the login screen.
			if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !isScrolled) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);

				finish();
			}
			isScrolled = true;
			break;
		case 1:
			isScrolled = false;
			break;
		case 2:
			isScrolled = true;
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
	}

	@Override
	public void showData(Object data) {
		int resultCode = (Integer) data;
		// Code 1003 wipes the cached database data and both cache preference files, opens the
		// login screen, and then kills the process.
		if (1003 == resultCode) {
			DatabaseHelper.getHelper(this).clearAllCatcheData();
			SPUtils.clear(this, "cache_usp");
			SPUtils.clear(this, "cache_psp");

			Intent i = new Intent(WelcomeActivity.this, LoginActivity.class);
			startActivity(i);
			finish();

			android.os.Process.killProcess(android.os.Process.myPid());
		} else {
			finish();
		}
	}
}
