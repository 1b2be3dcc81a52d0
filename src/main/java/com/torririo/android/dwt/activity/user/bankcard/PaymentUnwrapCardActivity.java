/*
 * Screen for unbinding a payment card. The holder name is prefilled from the card_name extra. On
 * submit, name, card number and identity are read from the fields, and all must be non-empty
 * before a progress dialog opens and the background request runs. A StateCode of 200 sets result
 * 11 and finishes the screen inside getData; otherwise showData shows StateInfo, and it closes the
 * dialog in both cases.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.SweetAlertDialog;

import org.json.JSONObject;

/**
 * 
 * 缴费卡解绑页面
 * 
 */
public class PaymentUnwrapCardActivity extends BaseActivity implements
		OnClickListener, OnBackClickListener {

	protected MyActionBar actionBar;

	private TextView nameText;

	private TextView cardText;

	private TextView identityText;

	private View submitView;

	private String userName;

	private String cardNo;

	private String identity;

	private int stateCode;

	private String stateInfo;

	private SweetAlertDialog progressDialog;

	@Override
	public Object getData(Object... params) {
		try {
			// The request uses the values captured in onClick.
			String result = JsonClient.unwrapCardGrk(cardNo, userName, identity);
			if (!StringUtils.isEmpty(result)) {
				JSONObject object = new JSONObject(result);
				stateCode = object.getInt("StateCode");
				stateInfo = object.getString("StateInfo");
				// Success is handled here rather than in showData, which only reports failures.
				if(stateCode == 200){
					setResult(11);
					finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Nothing is returned; showData reads the state fields instead.
		return null;
	}

	@Override
	public void onBackClickListener(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button:
			userName = nameText.getText().toString().trim();
			cardNo = cardText.getText().toString().trim();
			identity = identityText.getText().toString().trim();
			// Any blank field stops the request with one incomplete-information message.
			if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(cardNo) || StringUtils.isEmpty(identity)) {
				T.showShort(this, "信息不完整");
				return;
			}
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.show();
			doInBack();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_unwrap_card);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		nameText = (TextView) findViewById(R.id.name_edit_text);
		cardText = (TextView) findViewById(R.id.card_edit_text);
		identityText = (TextView) findViewById(R.id.identity_edit_text);
		submitView = findViewById(R.id.submit_button);
		Bundle bundle = getIntent().getExtras();
		// Without extras, the name field starts empty and must be typed.
		if(bundle != null){
			userName = bundle.getString("card_name");
			nameText.setText(userName);
		}
		actionBar.setLeftText("缴费卡解绑");
		actionBar.setOnBackClickListener(this);
		submitView.setOnClickListener(this);
	}

	@Override
	public void preExecute() {
		// If the request yields nothing usable, showData reports these defaults.
		stateCode = -1;
		stateInfo = "失败";
	}

	@Override
	public void showData(Object object) {
		if(stateCode != 200){
			T.showShort(this, stateInfo);
		}
		if(progressDialog != null){
			progressDialog.cancel();
		}
	}

}
