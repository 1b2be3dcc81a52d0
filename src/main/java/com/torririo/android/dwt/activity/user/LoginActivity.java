/*
 * Signs a user in with a user name and password. onClick checks both fields and passes them to
 * doInBack. preExecute shows the progress dialog and sets the default error message, getData calls
 * JsonClient and returns the StateCode, and showData opens MainActivity on 200 or shows
 * errorMessage, then closes the dialog. On success getData parses MemberUserEntity into LoginUser,
 * stores user_info and user_token, then fetches and stores role_info for that member. The other
 * link opens GetCodeActivity for code login.
 */
package com.torririo.android.dwt.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.SweetAlertDialog;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 程序的登录页面
 */
public class LoginActivity extends BaseActivity implements
		View.OnClickListener { 

	/** 用户名 */
	private EditText userNameEdit;

	/** 密码 */
	private EditText passwordEdit;

	/** 登录 */
	private Button loginButton;

	/** 获取验证码 */
	private TextView getCodeTextView;

	/** 进度框 */
	private SweetAlertDialog progressDialog;

	/**
	 * The message shown on failure: preExecute sets the default, and it is overwritten by
	 * StateInfo or by the GUID check.
	 */
	private String errorMessage;

	@Override
	public Object getData(Object... params) {
		// Stays -1 if the reply is empty or an exception is thrown, so showData shows
		// errorMessage.
		int code = -1;
		try {
			String result = JsonClient.userLogin2((String) params[0],
					(String) params[1], "", "", 0);
			if (!StringUtils.isEmpty(result)) {
				JSONObject object = new JSONObject(result);
				code = object.getInt("StateCode");
				errorMessage = object.getString("StateInfo");
				if (code == 200) {
					String token = object.getString("LoginedToken");
					String user = object.getString("MemberUserEntity");
					Gson gson = new Gson();
					LoginUser login = (LoginUser) gson.fromJson(user,
							new LoginUserTypeToken(this).getType());
					// 刷新一下缓存
					UserSession.refreshCache();

					// A member without a PartyMemberGUID is rejected before anything is written
					// through SPUtils.
					if (login.getPartyMemberGUID() == null) {
						errorMessage = "登录失败";
						return -1;
					}

					SPUtils.putUSP(this, "user_info", user);
					SPUtils.putUSP(this, "user_token", token);

					// An empty or failed role reply leaves code at 200, so the login still
					// succeeds without role_info.
					String role = JsonClient.getRoleInfo(login
							.getPartyMemberGUID());
					if (!StringUtils.isEmpty(role)) {
						object = new JSONObject(role);
						if (object.getInt("StateCode") == 200) {
							SPUtils.putUSP(this, "role_info",
									object.getString("MemberRoleEntityList"));
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return code;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.user_login_but:
			String userName = userNameEdit.getText().toString().trim();
			String userPws = passwordEdit.getText().toString().trim();
			if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(userPws)) {
				T.showLong(getApplicationContext(), "用户名或密码不能为空");
				return;
			}
			doInBack(userName, userPws);
			break;
		case R.id.user_zhjh_tv:
			intent = new Intent(this, GetCodeActivity.class);
			break;
		default:
			break;
		}
		// Only the code-login link sets intent; the login button starts its work through doInBack
		// instead.
		if (intent != null) {
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		userNameEdit = (EditText) findViewById(R.id.user_name_et);
		passwordEdit = (EditText) findViewById(R.id.user_pwd_et);
		loginButton = (Button) findViewById(R.id.user_login_but);
		getCodeTextView = (TextView) findViewById(R.id.user_zhjh_tv);
		loginButton.setOnClickListener(this);
		getCodeTextView.setOnClickListener(this);
	}

	@Override
	public void preExecute() {
		progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
		progressDialog.setTitleText("登录中...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		errorMessage = "登录失败";
	}

	@Override
	public void showData(Object data) {
		// data is the Integer code returned by getData.
		if (200 == (Integer) data) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else {
			T.showLong(getApplicationContext(), errorMessage);
		}
		progressDialog.cancel();
	}

}
