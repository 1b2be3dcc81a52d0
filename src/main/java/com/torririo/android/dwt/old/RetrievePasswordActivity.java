/*
 * Runs password recovery in two steps: request a verification code for a phone number, then submit
 * that code with the new password entered twice. onClick checks the fields, records which button
 * was pressed in action and calls doInBack. getData issues the WeiboUtils request that matches
 * action and stores the reply in a static field. showData reads that field, so it must run after
 * getData for the same action. A code reply with state code "0" reveals the reset section, and a
 * reset reply with "0" closes the screen.
 */
package com.torririo.android.dwt.old;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.xml.model.GetCodeRespBody;
import com.torririo.android.dwt.old.xml.model.ResetPassRespBody;

public class RetrievePasswordActivity extends BA3 implements View.OnClickListener {

	private LinearLayout reset;
	
	private EditText newpassword;
	
	private EditText confirm;
	
	private EditText code;
	
	private EditText telno;
	
	/**
	 * Static, so the latest reply is shared by every instance. The static getCode also sets it.
	 */
	private static GetCodeRespBody gcrb;

	private static ResetPassRespBody rprb;

	public static GetCodeRespBody getCode(String telphone) {
		gcrb = WeiboUtils.getCode(telphone);
		return gcrb;
	}

	public static ResetPassRespBody resetPassword(String telno, String yzm,
			String password, String password1) {
		rprb = WeiboUtils.resetPass(telno, yzm, password, password1);
		return rprb;
	}

	/** 后台要做的：取验证码或重设密码（按下的按钮） */
	private int action;

	@Override
	public Object getData(Object... parm) {
		// Only onClick assigns action, and only to one of the two button ids, so any other value
		// here means a password reset.
		if (action == R.id.btn_getcode) {
			getCode(telno.getText().toString());
		} else {
			resetPassword(telno.getText().toString(),
					code.getText().toString(), newpassword.getText()
							.toString(), confirm.getText().toString());
		}
		return null;
	}

	@Override
	public void showData(Object obj) {
		if (action == R.id.btn_getcode) {
				Toast.makeText(RetrievePasswordActivity.this,
						gcrb.getStateInfo(), Toast.LENGTH_LONG).show();
				if ("0".equals(gcrb.getStateCode())) {
					reset.setVisibility(View.VISIBLE);
				}
		} else {
				// A reset reply other than "0" is blamed on the code when the two passwords match,
				// and on the mismatch otherwise. The server's own stateInfo is shown only on
				// success.
				if ("0".equals(rprb.getStateCode())) {
					Toast.makeText(RetrievePasswordActivity.this,
							rprb.getStateInfo(), Toast.LENGTH_LONG).show();
					this.finish();
				}else if (newpassword.getText().toString().equals(confirm.getText().toString())){
					Toast.makeText(RetrievePasswordActivity.this, "验证码填写错误！",
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(RetrievePasswordActivity.this, "两次密码输入不一致！",
							Toast.LENGTH_LONG).show();
				}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_getcode:
			// Only an exactly empty field is rejected; a field of spaces passes this check.
			if ("".equals(telno.getText().toString())) {
				Toast.makeText(RetrievePasswordActivity.this, "请填写注册手机号码！",
						Toast.LENGTH_LONG).show();
			} else {
				action = view.getId();
				doInBack();
			}
			break;
		case R.id.btn_resetpassword:
			
			// All four fields must be non-empty. Whether the two passwords match is judged only in
			// showData, after the server replies.
			if (!"".equals(telno.getText().toString())&&!"".equals(code.getText().toString())&&!"".equals(newpassword.getText().toString())&&!"".equals(confirm.getText().toString())) {
				action = view.getId();
				doInBack();
			}else {
				Toast.makeText(RetrievePasswordActivity.this, "手机号、验证码、新密码及密码确认均为必填！",
						Toast.LENGTH_LONG).show();
			}
			
			break;
		case R.id.btn_Close:
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retriecepassword);

		reset = (LinearLayout) findViewById(R.id.layout_resetpassword);

		Button btn_yzm = (Button) findViewById(R.id.btn_getcode);
		btn_yzm.setOnClickListener(this);

		Button btn_savepass = (Button) findViewById(R.id.btn_resetpassword);
		btn_savepass.setOnClickListener(this);

		Button btn_close = (Button) findViewById(R.id.btn_Close);
		btn_close.setOnClickListener(this);

		telno = (EditText) findViewById(R.id.edit_telno);
		code = (EditText) findViewById(R.id.edit_code);
		newpassword = (EditText) findViewById(R.id.edit_newpassword);
		confirm = (EditText) findViewById(R.id.edit_passwordconfirm);
	}
}
