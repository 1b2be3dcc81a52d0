/*
 * Resets a password by SMS code in two steps: the user requests a code for a phone number, then
 * submits a new password with that code. onClick checks the network and the input, then calls
 * doInBack with request code 100 (send code) or 110 (change password). preExecute resets stateCode
 * and stateInfo, getData runs the matching JsonClient call and fills them from the JSON reply, and
 * showData branches on the returned code to start the countdown, close the screen or show the
 * message. ForgetPasswordTimer drives getCodeButton's label during the 60-second wait.
 */
package com.torririo.android.dwt.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.SweetAlertDialog;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseBackActionBarActivity implements
		View.OnClickListener {

	/** 新密码EditText */
	private EditText newPasswordEdit;

	/** 确认密码EditText */
	private EditText confirmPasswordEdit;

	/** 验证码的EditText */
	private EditText codeEdit;

	/** 获取验证码Button */
	Button getCodeButton;

	/** 确认修改按钮 */
	private Button submitButton;

	/** 手机号码 */
	private String phone;

	/** 判断是否可以请求验证码 */
	private boolean canRequestCode = true;

	/** 倒计时 */
	private CountDownTimer countDownTimer;

	/** 进度框 */
	private SweetAlertDialog progressDialog;

	/** 状态码 */
	private int stateCode;

	/** 错误信息 */
	private String stateInfo;

	@Override
	public Object getData(Object... params) {
		// Which request to run; these are the same codes onClick passes to doInBack.
		int what = (Integer) params[0];
		try {
			if (what == 100) {
				/** 请求验证码 */
				String result = JsonClient.getCode(phone);
				if (!StringUtils.isEmpty(result)) {
					JSONObject object = new JSONObject(result);
					stateCode = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
				}
			}
			if (what == 110) {
				/** 修改密码 */
				String newPassword = confirmPasswordEdit.getText().toString()
						.trim();
				String code = codeEdit.getText().toString().trim();
				String result = JsonClient.userPwsManagement(phone,
						newPassword, code);
				if (!StringUtils.isEmpty(result)) {
					JSONObject object = new JSONObject(result);
					stateCode = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning what lets showData branch on the same request code, while the outcome travels
		// in stateCode and stateInfo.
		return what;
	}

	@Override
	public void onClick(View v) {
		if (!NetworkUtils.isNetConnected(this)) {
			T.showShort(getApplicationContext(), "无网络连接");
			return;
		}
		// The phone number is read from newPasswordEdit, which is bound to the user_new_pws view;
		// confirmPasswordEdit holds the new password.
		phone = newPasswordEdit.getText().toString().trim();
		String newPassword = confirmPasswordEdit.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			T.showShort(this, "请输入手机号码");
			return;
		}
		switch (v.getId()) { 
		case R.id.btn_get_code:
			// Accepts exactly 11 digits starting with 1, e.g. 13812345678 passes while 1381234567
			// (10 digits) fails.
			boolean flag = phone.matches("^[1][0-9]{10}$");
			if (flag) {
				if (canRequestCode) {
					progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
					progressDialog.setTitleText("验证码获取中，请稍等...");
					progressDialog.setCancelable(false);
					progressDialog.show();
					doInBack(100);
				}
			} else {
				T.showShort(this, "请输入正确的手机号码");
			}
			break;
		case R.id.submit_button:
			if (StringUtils.isEmpty(newPassword)) {
				T.showShort(this, "请输入新密码");
				return;
			} else {
				// Rejects exactly "123456" or anything under 7 characters, so "abc123" (6) fails
				// and "abc1234" (7) passes.
				if (newPassword.equals("123456") || newPassword.length() < 7) {
					T.showShort(getApplicationContext(), "密码过于简单");
					return;
				} else {
					if (StringUtils.isEmpty(codeEdit.getText().toString()
							.trim())) {
						T.showShort(this, "请输入验证码");
						return;
					}
				}
			}
			// 显示进度对话框
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText("密码修改中，请稍等...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			doInBack(110);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		newPasswordEdit = (EditText) findViewById(R.id.user_new_pws);
		confirmPasswordEdit = (EditText) findViewById(R.id.user_repat_new_pws);
		codeEdit = (EditText) findViewById(R.id.et_code);
		getCodeButton = (Button) findViewById(R.id.btn_get_code);
		submitButton = (Button) findViewById(R.id.submit_button);
		super.initActionBar("修改密码");
		getCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// 60,000 ms in total with 1,000 ms ticks, so the button counts down in whole seconds.
		countDownTimer = new ForgetPasswordTimer(this, 60 * 1000, 1000);
	}

	@Override
	public void preExecute() {
		// These defaults stay when the reply is empty or parsing throws, so showData reports
		// failure.
		stateCode = -1;
		stateInfo = "失败";
	}

	@Override
	public void showData(Object data) {
		int what = (Integer) data;
		if (what == 100) {
			if (stateCode == 200) {
				// Once a code is sent, further requests are blocked and the phone field is locked,
				// so the later submit re-reads the same number.
				canRequestCode = false;
				newPasswordEdit.setEnabled(false);
				countDownTimer.start();
			} else {
				T.showShort(getApplicationContext(), stateInfo);
			}
		}

		if (what == 110) {
			if (stateCode == 200) {
				finish();
			} else {
				T.showShort(getApplicationContext(), stateInfo);
			}
		}

		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

}
