/*
 * Lets a user reset a forgotten password in two steps: it requests a code for the entered phone
 * number and, on a success state, shows the reset form; the number, code and both password entries
 * are then sent to the reset service. Both service calls run synchronously inside onClick. Each
 * stores its response in a static field, which onClick reads right after the call returns. A state
 * code of "0" marks success for either step. The base-class data hooks are left empty.
 */
package com.torririo.android.dwt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.xml.model.GetCodeRespBody;
import com.torririo.android.dwt.xml.model.ResetPassRespBody;

/**
 * 找回密碼
 */
public class RetrievePasswordActivity extends BA3 implements View.OnClickListener {

	/**
	 * Input fields bound in onCreate. onClick reads their text on every click and only compares it
	 * with the empty string, so input made only of spaces counts as filled.
	 */
	private EditText telno, code, newpassword, confirm;
	/**
	 * Last responses from the code and reset services. Being static, they are shared by every
	 * instance and replaced by each call to getCode or resetPassword.
	 */
	private static GetCodeRespBody gcrb;
	private static ResetPassRespBody rprb;

	/**
	 * Reset form, made visible only once a code request answers with state "0".
	 */
	private LinearLayout reset;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retriecepassword);

		this.reset = (LinearLayout) findViewById(R.id.layout_resetpassword);

		Button activation = (Button) findViewById(R.id.btn_getcode);
		activation.setOnClickListener(this);
		Button resetpassword = (Button) findViewById(R.id.btn_resetpassword);
		resetpassword.setOnClickListener(this);
		Button close = (Button) findViewById(R.id.btn_Close);
		close.setOnClickListener(this);

		this.telno = (EditText) findViewById(R.id.edit_telno);
		this.code = (EditText) findViewById(R.id.edit_code);
		this.newpassword = (EditText) findViewById(R.id.edit_newpassword);
		this.confirm = (EditText) findViewById(R.id.edit_passwordconfirm);
	}

	@Override
	public void showData(Object cacheObj) {
	}

	@Override
	public Object getData(Object... params) {
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Close:
			finish();
			break;

		case R.id.btn_getcode:
			if ("".equals(telno.getText().toString())) {
				Toast.makeText(RetrievePasswordActivity.this, "请填写注册手机号码！",
						Toast.LENGTH_LONG).show();
			} else {
				getCode(telno.getText().toString());
				Toast.makeText(RetrievePasswordActivity.this,
						gcrb.getStateInfo(), Toast.LENGTH_LONG).show();
				// The toast with the service's state text shows whether or not the request
				// succeeded; only state "0" reveals the reset form.
				if ("0".equals(gcrb.getStateCode())) {
					reset.setVisibility(View.VISIBLE);
				}
			}
			break;

		case R.id.btn_resetpassword:
			if ("".equals(telno.getText().toString())
					|| "".equals(code.getText().toString())
					|| "".equals(newpassword.getText().toString())
					|| "".equals(confirm.getText().toString())) {
				Toast.makeText(RetrievePasswordActivity.this,
						"手机号、验证码、新密码及密码确认均为必填！",
						Toast.LENGTH_LONG).show();
			} else {
				resetPassword(telno.getText().toString(), code.getText()
						.toString(), newpassword.getText().toString(), confirm
						.getText().toString());
				if ("0".equals(rprb.getStateCode())) {
					Toast.makeText(RetrievePasswordActivity.this,
							rprb.getStateInfo(), Toast.LENGTH_LONG).show();
					finish();
				} else {
					// When a reset fails and the two passwords match, the failure is reported as a
					// wrong code. Only differing entries, such as "abc" and "abd", are reported as
					// a mismatch.
					if (newpassword.getText().toString()
							.equals(confirm.getText().toString())) {
						Toast.makeText(RetrievePasswordActivity.this, "验证码填写错误！",Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(RetrievePasswordActivity.this, "两次密码输入不一致！",Toast.LENGTH_LONG).show();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取验证码
	 */
	public static GetCodeRespBody getCode(String MobileNO) {
		// Assigns the static field as well as returning it, because onClick reads gcrb rather than
		// the return value.
		return gcrb = WeiboUtils.getCode(MobileNO);
	}

	/**
	 * 重设密码
	 */
	public static ResetPassRespBody resetPassword(String MobileNO,
			String MobileVCode, String NewPassword, String ConfirmNewPassword) {
		return rprb = WeiboUtils.resetPass(MobileNO, MobileVCode, NewPassword,
				ConfirmNewPassword);
	}
	
}
