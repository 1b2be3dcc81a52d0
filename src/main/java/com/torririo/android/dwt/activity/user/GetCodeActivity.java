/*
 * Logs a user in with a phone number and an SMS code. onClick validates the phone and dispatches
 * doInBack with request code 0 (send code) or 1 (log in). preExecute resets stateCode and
 * stateInfo, getData fills them from the JsonClient JSON reply, and showData branches on the
 * returned code. A successful login stores user_info and user_token through SPUtils before
 * MainActivity is opened. GetCodeTimer drives the code button during the 60-second wait.
 */
package com.torririo.android.dwt.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.SweetAlertDialog;

import org.json.JSONObject;

/**
 * 验证码登录
 */
public class GetCodeActivity extends BaseBackActionBarActivity implements
		View.OnClickListener {
	/** 手机号码EditText */
	private EditText phoneEdit;

	/** 验证码EditText */
	private EditText codeEdit;

	/** 获取验证码Button */
	Button getCodeButton;

	/** 下一步Button */
	private Button nextButton;

	/** 获取验证码 */
	private String code;

	/** 电话号码 */
	private String phone;

	/** 进度框 */
	private SweetAlertDialog progressDialog;

	/** 倒计时 */
	private CountDownTimer countDownTimer;

	/** 错误信息 */
	private String stateInfo;

	/** 状态码 */
	private int stateCode;

	/** 判断是否可以请求验证码 */
	private boolean canRequestCode = true;

	@Override
	public Object getData(Object... params) {
		int what = (Integer) params[0];
		try {
			if (what == 0) {
				/** 获取验证码 */
				String vlg = JsonClient.getCode(phone);
				if (!StringUtils.isEmpty(vlg)) {
					JSONObject object = new JSONObject(vlg);
					stateCode = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
				}
			}

			// Code login calls userLogin2 with the phone and code, leaves the other strings empty
			// and passes 1 as the last argument, whereas LoginActivity passes 0 for password
			// login.
			if (what == 1) {
				/** 登录 */
				String lgn = JsonClient.userLogin2(phone, "", code, "", 1);
				if (!StringUtils.isEmpty(lgn)) {
					JSONObject object = new JSONObject(lgn);
					stateCode = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
					String token = object.getString("LoginedToken");
					// Session data is stored only on 200; any other code leaves the earlier
					// preferences untouched.
					if (stateCode == 200) {
						SPUtils.putUSP(this, "user_info",
								object.getString("MemberUserEntity"));
						SPUtils.putUSP(this, "user_token", token);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning what lets showData branch on the same request code.
		return what;
	}

	@Override
	public void onClick(View v) {
		if (!NetworkUtils.isNetConnected(this)) {
			T.showShort(getApplicationContext(), "无网络连接");
			return;
		}
		phone = phoneEdit.getText().toString().trim();
		boolean flag = phone.matches("^[1][0-9]{10}$");
		// The regex result is computed first, but the empty check is reported first, so an empty
		// field gets the more specific message.
		if (StringUtils.isEmpty(phone)) {
			T.showShort(this, "请输入手机号码");
			return;
		}
		if (!flag) {
			T.showShort(this, "请输入正确的手机号码");
			return;
		}
		switch (v.getId()) {
		case R.id.btn_get_code:
			if (canRequestCode) {
				// Cleared before the request and restored in showData for request 0 whatever the
				// result, so extra taps while it runs are ignored.
				canRequestCode = false;
				// 显示进度框
				progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				progressDialog.setTitleText("获取验证码中...");
				progressDialog.setCancelable(false);
				progressDialog.show();
				// 获取验证码
				doInBack(0);
			}
			break;
		case R.id.btn_next:
			code = codeEdit.getText().toString().trim();
			if (StringUtils.isEmpty(code)) {
				T.showShort(this.getApplicationContext(), "请输入验证码");
				return;
			}
			// 以上条件满足后进行登录操作
			// 显示进度框
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText("正在登录...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			// 请求登录操作
			doInBack(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_code);
		initActionBar("验证码登录");
		phoneEdit = (EditText) this.findViewById(R.id.user_account);
		codeEdit = (EditText) this.findViewById(R.id.et_code);
		getCodeButton = (Button) this.findViewById(R.id.btn_get_code);
		nextButton = (Button) this.findViewById(R.id.btn_next);
		getCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// 60,000 ms in total with 1,000 ms ticks, so the button counts down in whole seconds.
		countDownTimer = new GetCodeTimer(this, 60 * 1000, 1000);
	}

	@Override
	public void preExecute() {
		// These defaults stay when the reply is empty or parsing throws, so showData shows 失败.
		stateCode = -1;
		stateInfo = "失败";
	}

	@Override
	public void showData(Object data) {
		int what = (Integer) data;
		if (what == 0) {
			// Requests are re-enabled here; while the countdown runs, the timer keeps the button
			// unclickable instead.
			canRequestCode = true;
			if (stateCode == 200) {
				countDownTimer.start();
			} else {
				T.showShort(getApplicationContext(), stateInfo);
			}
		}

		if (what == 1) {
			if (200 == stateCode) {
				startActivity(new Intent(this, MainActivity.class));
				finish();
			} else {
				T.showLong(getApplicationContext(), stateInfo);
			}
		}
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}
}
