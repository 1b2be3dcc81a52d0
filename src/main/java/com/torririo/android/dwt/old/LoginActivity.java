/*
 * Logs in on the background path of BA3 and, on success, stores the token, user info and saved
 * credentials. onCreate decides whether to open the home screen afterwards and starts login
 * immediately when a username and password are already saved. getData returns null on success or
 * an error text, which showData shows as a toast; success either opens MainActivity or simply
 * closes.
 */
package com.torririo.android.dwt.old;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.xml.model.UserInfo;

/**
 * 旧版登录：UO.login 登录（100001），UO.GetUserInfo 取本人信息（100005），存下首页要读的用户名、密码、姓名、支部与用户信息。
 * 从新版（admin_user）或闪屏（fromSplash）进入时，登录后打开旧版首页并交出 admin_user；否则登录后回到原界面。
 * 存有用户名和密码时（首页“退出”会清掉）自动登录。
 */
public class LoginActivity extends BA3 implements View.OnClickListener {

	private EditText userNameEdit;
	private EditText passwordEdit;
	private boolean adminUser;
	private boolean toHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		adminUser = getIntent().getBooleanExtra("admin_user", false);
		// Both entry points go home afterwards; only admin_user is forwarded to MainActivity.
		toHome = adminUser || getIntent().getBooleanExtra("fromSplash", false);
		userNameEdit = (EditText) findViewById(R.id.user_name_et);
		passwordEdit = (EditText) findViewById(R.id.user_pwd_et);
		// Hides a link in the shared login layout that this screen does not use.
		findViewById(R.id.user_zhjh_tv).setVisibility(View.GONE);
		findViewById(R.id.user_login_but).setOnClickListener(this);
		_tips = "登录中……";

		String username = prefs.getString("username", "");
		String password = prefs.getString("password", "");
		// Auto-login runs only when both saved values are non-empty.
		if (username.length() > 0 && password.length() > 0) {
			userNameEdit.setText(username);
			passwordEdit.setText(password);
			doInBack();
		}
	}

	@Override
	public void onClick(View v) {
		doInBack();
	}

	@Override
	public Object getData(Object... params) {
		String username = userNameEdit.getText().toString().trim();
		// The password is sent as typed, not trimmed.
		String password = passwordEdit.getText().toString();
		String stateInfo = UO.login(username, password);
		// An empty or missing token means login failed; the server's state text is shown if
		// present.
		if (UO.TOKEN == null || UO.TOKEN.length() == 0) {
			return stateInfo == null ? "网络连接失败，请稍后再试" : stateInfo;
		}
		UserInfo me = UO.GetUserInfo(UO.TOKEN, UO.USERID);
		if (me == null) {
			return "读取用户信息失败";
		}
		UO.USERINFO = me;
		UO.IS_LOGIN = true;
		// Copied into the base class field so later requests from other screens carry it.
		TOKEN = UO.TOKEN;
		// The saved credentials drive the auto-login above; the name, branch and XML user info are
		// read by the home screen.
		prefs.edit().putString("username", username).putString("password", password)
				.putString("fullname", me.getTrueName()).putString("partyname", me.getBelongParty())
				.putString("userinfoXML", XmlU.genXML(me)).commit();
		return null;
	}

	@Override
	public void showData(Object error) {
		if (error != null) {
			Toast.makeText(this, (String) error, Toast.LENGTH_LONG).show();
			return;
		}
		// On success toHome opens MainActivity; otherwise the screen just closes back to the one
		// that opened it.
		if (toHome) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("admin_user", adminUser);
			startActivity(intent);
		}
		finish();
	}
}
