/*
 * Collects card details and first requests a verification code (task 100), then submits the bind
 * with that code (task 110), both through doInBack. getData calls JsonClient and writes StateCode
 * and StateInfo into fields. preExecute resets those fields to -1 and a failure text, and showData
 * reads them. A successful code request locks the card fields and starts the countdown timer. A
 * successful bind returns result 12 to its caller and closes.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.SweetAlertDialog;

import org.json.JSONObject;

public class BindBankCardActivity extends BaseActivity implements View.OnClickListener, MyActionBar.OnBackClickListener {

	private MyActionBar actionBar;
	private EditText orgCodeEdit, orgNameEdit, holderNameEdit, cardNoEdit, identityEdit, verifyCodeEdit;
	private Spinner cardTypeSpinner;
	private Button submitButton;
	/**
	 * These are captured from the form in onClick before a task starts, so getData sends the
	 * values as they were at the click.
	 */
	private String cardNo, holderName, identityNo, verifyCode;
	private SweetAlertDialog progressDialog;
	
	TextView codeButton;
	/**
	 * This is written by getData and read by showData. If a reply is empty or fails to parse, it
	 * keeps the preExecute defaults and the user sees the failure text.
	 */
	private String statusInfo;
	private int statusCode;
	private CountDownTimer countDownTimer;
	/**
	 * -1 means no card type has been chosen, and onClick refuses both actions while it stays -1.
	 */
	int cardType = -1;

	/**
	 * Index 0 is the prompt entry shown first in the spinner.
	 */
	private String[] cardTypes = { "请选择卡类型", "对公账号", "个人归集卡" };

	@Override
	public Object getData(Object... paramVarArgs) {
		int i = (Integer) paramVarArgs[0];
		try {
			if (i == 100) {
				LoginUser user = UserSession.getLoginUser();
				// The request sends the user's manage org code, not the org code displayed in
				// orgCodeEdit.
				String cardId = JsonClient.getBindCode(user.getManageOrgCode(), user.getOrgName(), cardNo, holderName,
						identityNo, cardType);
				if (!StringUtils.isEmpty(cardId)) {
					JSONObject jsonObj = new JSONObject(cardId);
					statusCode = jsonObj.getInt("StateCode");
					statusInfo = jsonObj.getString("StateInfo");
				}
			}
			if (i == 110) {
				LoginUser user = UserSession.getLoginUser();
				String bindCollection = JsonClient.bindCollection(user.getManageOrgCode(), user.getOrgName(), cardNo,
						holderName, identityNo, verifyCode, cardType);
				if (!StringUtils.isEmpty(bindCollection)) {
					JSONObject jsonObj = new JSONObject(bindCollection);
					statusCode = jsonObj.getInt("StateCode");
					statusInfo = jsonObj.getString("StateInfo");
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return paramVarArgs[0];
	}

	@Override
	public void onBackClickListener(View arg0) {
		finish();
	}

	@Override
	public void onClick(View v) {
		// Both buttons pass the same checks in order: network, card number, holder name, identity
		// number, then card type. Each check stops at the first failure with a toast.
		if (!NetworkUtils.isNetConnected(this)) {
			T.showShort(this, "无网络连接");
			return;
		}
		// The fields are re-read on every click. After a code is sent they are disabled, so the
		// submit uses the same values the code was requested for.
		holderName = holderNameEdit.getText().toString().trim();
		cardNo = cardNoEdit.getText().toString().trim();
		identityNo = identityEdit.getText().toString().trim();

		if (StringUtils.isEmpty(cardNo)) {
			T.showShort(this, "请输入银行卡号");
			return;
		}
		if (StringUtils.isEmpty(holderName)) {
			T.showShort(this, "请输入持卡人姓名");
			return;
		}
		if (StringUtils.isEmpty(identityNo)) {
			T.showShort(this, "请输入身份证");
			return;
		}
		if (cardType == -1) {
			T.showShort(this, "请选择卡类型");
			return;
		}

		switch (v.getId()) {
		case R.id.code_button:
			// The dialog cannot be cancelled by the user, so it stays until showData cancels it.
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText("验证码发送中...");
			progressDialog.setCancelable(false);
			progressDialog.show();

			doInBack(100);

			break;
		case R.id.submit_button:
			// Only the submit path needs the verification code, and it is checked after the shared
			// fields.
			verifyCode = verifyCodeEdit.getText().toString().trim();
			if (StringUtils.isEmpty(verifyCode)) {
				T.showShort(this, "请输入验证码");
			} else {
				progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				progressDialog.setTitleText("绑定中...");
				progressDialog.setCancelable(false);
				progressDialog.show();
				doInBack(110);
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_collection);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		orgCodeEdit = (EditText) findViewById(R.id.orgcode_edit_text);
		orgNameEdit = (EditText) findViewById(R.id.orgname_edit_text);
		holderNameEdit = (EditText) findViewById(R.id.name_edit_text);
		cardNoEdit = (EditText) findViewById(R.id.card_edit_text);
		identityEdit = (EditText) findViewById(R.id.identity_edit_text);
		verifyCodeEdit = (EditText) findViewById(R.id.code_edit_text);
		codeButton = (TextView) findViewById(R.id.code_button);
		cardTypeSpinner = (Spinner) findViewById(R.id.spinner_card_type);
		submitButton = (Button) findViewById(R.id.submit_button);
		
		actionBar.setLeftText("归集卡绑定");

		codeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		actionBar.setOnBackClickListener(this);
		orgCodeEdit.setText(UserSession.getLoginUser().getOrgCode());
		orgNameEdit.setText(UserSession.getLoginUser().getOrgName());

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cardTypes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cardTypeSpinner.setAdapter(adapter);
		cardTypeSpinner.setOnItemSelectedListener(new BindBankCardSpinnerListener(this));
		// The timer is created here but started only in showData, after a code request returns
		// 200.
		countDownTimer = new BindCodeCountDownTimer(this, 60000, 1000);
	}

	/**
	 * Resetting the status here makes an empty or unparsable reply read as failure instead of
	 * carrying over an earlier task's result.
	 */
	@Override
	public void preExecute() {
		statusCode = -1;
		statusInfo = "失败";
	}

	@Override
	public void showData(Object paramObject) {
		// paramObject is read as the task code: 100 handles the code request and 110 handles the
		// bind.
		int action = (Integer) paramObject;
		if (action == 100) {
			if (statusCode == 200) {
				holderNameEdit.setEnabled(false);
				cardNoEdit.setEnabled(false);
				identityEdit.setEnabled(false);
				cardTypeSpinner.setEnabled(false);
				countDownTimer.start();
			} else {
				T.showShort(this, statusInfo);
			}
		}
		if (action == 110) {
			if (statusCode == 200) {
				// 12 is the result BankCardActivity checks for request code 1, which is the code
				// it uses to start this screen.
				setResult(12);
				finish();
			} else {
				T.showShort(this, statusInfo);
			}
		}
		// The dialog is cancelled for both tasks and after either outcome.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}
}
