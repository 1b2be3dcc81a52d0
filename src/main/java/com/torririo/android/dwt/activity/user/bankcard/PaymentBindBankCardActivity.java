/*
 * Screen for binding a payment card with an SMS code. The code button checks name, card and ID and
 * runs background request 100; a 200 reply locks those fields and starts a one-minute countdown on
 * the button. The submit button runs request 110 with the entered code, and a 200 reply returns
 * result 12 and closes the screen. getData stores the server's StateCode and StateInfo in fields
 * that showData then reads, and it returns the request type so showData knows which reply it has.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.SweetAlertDialog;

import org.json.JSONObject;

/**
 * 
 * 绑定银行卡页面
 *
 */
public class PaymentBindBankCardActivity extends BaseActivity implements
		OnClickListener, OnBackClickListener {

	private MyActionBar actionBar;

	private EditText nameEditText;

	private EditText cardEditText;

	private EditText identityEditText;

	private EditText codeEditText;

	/**
	 * Package-visible; the countdown callbacks change its label and clickability.
	 */
	TextView codeButton;

	private Button submitButton;

	private String userName;

	private String cardNumber;

	private String idNumber;

	private String verifyCode;

	/**
	 * The server reply code: 200 means success, and any other value shows stateInfo.
	 */
	private int stateCode;

	private String stateInfo;

	private SweetAlertDialog progressDialog;

	@Override
	public Object getData(Object... params) {
		// Type 100 asks the server to send the code and type 110 binds the card; any other value
		// makes no request.
		int type = (Integer) params[0];
		try {
			if (type == 100) {
				String result = JsonClient.getPaymentCardQuery(cardNumber,
						userName, idNumber);
				// An empty reply leaves the values that preExecute set.
				if (!StringUtils.isEmpty(result)) {
					JSONObject object = new JSONObject(result);
					stateCode = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
				}
			}
			if (type == 110) {
				String result = JsonClient.bindPaymentCard(cardNumber,
						userName, idNumber, verifyCode);
				if (!StringUtils.isEmpty(result)) {
					JSONObject object = new JSONObject(result);
					stateCode = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
				}
			}
		} catch (Exception e) {
			// A network or JSON failure is only logged, so the failure state set earlier is what
			// gets shown.
			e.printStackTrace();
		}
		// The type is returned so showData can tell which request finished.
		return type;

	}

	@Override
	public void onBackClickListener(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		// The connection is checked first, so no input is read or checked while offline.
		if (!NetworkUtils.isNetConnected(this)) {
			T.showShort(this, "无网络连接");
			return;
		}
		userName = nameEditText.getText().toString().trim();
		cardNumber = cardEditText.getText().toString().trim();
		idNumber = identityEditText.getText().toString().trim();
		// These three checks run for both buttons, so submitting also needs card, name and ID.
		if (StringUtils.isEmpty(cardNumber)) {
			T.showShort(this, "请输入银行卡号");
			return;
		}
		if (StringUtils.isEmpty(userName)) {
			T.showShort(this, "请输入持卡人姓名");
			return;
		}
		if (StringUtils.isEmpty(idNumber)) {
			T.showShort(this, "请输入身份证");
			return;
		}

		switch (v.getId()) {
		case R.id.code_button:
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText("验证码发送中...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			doInBack(100);
			break;
		case R.id.submit_button:
			// Only the submit path needs the SMS code; the code button skips this check.
			verifyCode = codeEditText.getText().toString().trim();
			if (StringUtils.isEmpty(verifyCode)) {
				T.showShort(this, "请输入验证码");
				return;
			}
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText("绑定中...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			doInBack(110);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_collection);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		// The layout also has organisation fields and a card type spinner; this screen hides them.
		findViewById(R.id.orgcode_edit_text).setVisibility(View.GONE);
		findViewById(R.id.orgname_edit_text).setVisibility(View.GONE);
		nameEditText = (EditText) findViewById(R.id.name_edit_text);
		cardEditText = (EditText) findViewById(R.id.card_edit_text);
		identityEditText = (EditText) findViewById(R.id.identity_edit_text);
		codeEditText = (EditText) findViewById(R.id.code_edit_text);
		codeButton = (TextView) findViewById(R.id.code_button);
		findViewById(R.id.spinner_card_type).setVisibility(View.GONE);
		submitButton = (Button) findViewById(R.id.submit_button);
		actionBar.setLeftText("缴费卡绑定");
		codeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		actionBar.setOnBackClickListener(this);

		// 60000 ms with 1000 ms ticks counts the button down once a second for a minute before
		// enabling it again.
		countDownTimer = new CountDownTimer(60000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				codeButton.setClickable(false);
				codeButton.setText((millisUntilFinished / 1000) + "秒");
			}

			@Override
			public void onFinish() {
				codeButton.setClickable(true);
				codeButton.setText("获取短信验证码");
			}

		};
	}

	@Override
	public void preExecute() {
		// These are the defaults that remain when getData gets no usable reply.
		stateCode = -1;
		stateInfo = "失败";
	}

	private CountDownTimer countDownTimer;

	@Override
	public void showData(Object object) {
		int type = (Integer) object;
		if (type == 100) {
			if (stateCode == 200) {
				// The details are locked after the code is sent, so they cannot change between
				// requesting the code and binding.
				nameEditText.setEnabled(false);
				cardEditText.setEnabled(false);
				identityEditText.setEnabled(false);
				countDownTimer.start();
			} else {
				T.showShort(this, stateInfo);
			}
		}
		if (type == 110) {
			if (stateCode == 200) {
				// Result code 12 marks a successful bind to the caller.
				setResult(12);
				finish();
			} else {
				T.showShort(this, stateInfo);
			}
		}
		// The dialog is closed for both outcomes and for both request types.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

}
