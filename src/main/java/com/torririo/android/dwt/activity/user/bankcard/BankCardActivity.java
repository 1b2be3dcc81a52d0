/*
 * Shows the user's gjk and grk bound cards and opens the bind or detail screens for each. onCreate
 * and every bind result start task 100 through doInBack. getData fetches card info for each type
 * and passes each JSON reply on with performUpdate. onUpdate then shows either the bind prompt or
 * a masked card row for that type. Child screens are started with request codes 1 to 4 and report
 * back with result code 12, which onActivityResult uses to refetch or reset the rows. showData
 * cancels the progress dialog.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.BindCardEntity;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.SweetAlertDialog;
import com.google.gson.Gson;

import org.json.JSONObject;

public class BankCardActivity extends BaseActivity implements View.OnClickListener, MyActionBar.OnBackClickListener {

	protected MyActionBar actionBar;
	private View bindGjkView, gjkView, bindGrkView, grkView;
	private TextView gjkCardText,grkCardText;
	private SweetAlertDialog progressDialog;
	private BindCardEntity gjkCard;
	private BindCardEntity grkCard;

	@Override
	public Object getData(Object... paramVarArgs) {
		// Type 0 (gjk) is queried only when the tollkeeper value is positive, while type 1 (grk)
		// is always queried. Both queries share one try block, so an exception in the first also
		// skips the second, and the rows keep their current state.
		int i = (Integer) paramVarArgs[0];
		if (i == 100) {
			try {
				if (UserSession.getLoginUser().getTollkeeper() > 0) {
					String cardInfo = JsonClient.getCardInfo(0);
					// The arguments (100, card type, JSON) match what onUpdate unpacks, and the
					// second one picks which pair of rows is updated.
					performUpdate(100, 0, cardInfo);
				}
				String payCardInfo = JsonClient.getCardInfo(1);
				performUpdate(100, 1, payCardInfo);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return paramVarArgs[0];
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request 1 is the gjk bind screen. Both gjk rows are hidden until the refetch decides
		// which one to show, and when offline they stay hidden.
		if (requestCode == 1 && resultCode == 12) {
			bindGjkView.setVisibility(View.GONE);
			gjkView.setVisibility(View.GONE);

			if (NetworkUtils.isNetConnected(this)) {
				doInBack(100);
				progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				progressDialog.show();
			} else {
				T.showShort(this, "无网络连接");
			}
		}

		// The detail screen returns 12 only after its own child returns 11. The gjk row then goes
		// back to the bind prompt without a refetch.
		if (requestCode == 2 && resultCode == 12) {
			bindGjkView.setVisibility(View.VISIBLE);
			gjkView.setVisibility(View.GONE);
		}

		// This is the same handling as request 1, applied to the grk rows after the payment bind
		// screen.
		if (requestCode == 3 && resultCode == 12) {
			bindGrkView.setVisibility(View.GONE);
			grkView.setVisibility(View.GONE);

			if (NetworkUtils.isNetConnected(this)) {
				doInBack(100);
				progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				progressDialog.show();
			} else {
				T.showShort(this, "无网络连接");
			}
		}

		// This is the same handling as request 2, applied to the grk rows.
		if (requestCode == 4 && resultCode == 12) {
			bindGrkView.setVisibility(View.VISIBLE);
			grkView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackClickListener(View arg0) {
		finish();
	}

	@Override
	public void onClick(View v) {
		Intent intent ;
		switch (v.getId()) {
		case R.id.bind_gjk_view:
			intent = new Intent(this, BindBankCardActivity.class);
			startActivityForResult(intent, 1);
			break;
		case R.id.gjk_view:
			intent = new Intent(this, BankCardDetailedActivity.class);
			intent.putExtra("title", "归集卡信息");
			// gjkCard is set only on the StateCode 200 path that also makes gjkView visible. Its
			// card number is already the masked form, because onUpdate overwrote it.
			intent.putExtra("org_id", gjkCard.getOrgCode());
			intent.putExtra("org_name", gjkCard.getOrgName());
			intent.putExtra("card_no", gjkCard.getBankCard());
			intent.putExtra("card_name", gjkCard.getPartyMemberName());
			startActivityForResult(intent, 2);
			break;
		case R.id.bind_grk_view:
			intent = new Intent(this, PaymentBindBankCardActivity.class);
			startActivityForResult(intent, 3);
			break;
		case R.id.grk_view:
			intent = new Intent(this, BankCardDetailedActivity.class);
			intent.putExtra("title", "缴费卡信息");
			intent.putExtra("org_id", grkCard.getOrgCode());
			intent.putExtra("org_name", grkCard.getOrgName());
			intent.putExtra("card_no", grkCard.getBankCard());
			intent.putExtra("card_name", grkCard.getPartyMemberName());
			startActivityForResult(intent, 4);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankcard);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		bindGjkView = findViewById(R.id.bind_gjk_view);
		gjkView = findViewById(R.id.gjk_view);
		bindGrkView = findViewById(R.id.bind_grk_view);
		grkView = findViewById(R.id.grk_view);
		gjkCardText = (TextView) findViewById(R.id.gjk_card_text);
		grkCardText = (TextView) findViewById(R.id.grk_card_text);
		
		actionBar.setLeftText("归集卡信息");
		actionBar.setOnBackClickListener(this);
		bindGjkView.setOnClickListener(this);
		gjkView.setOnClickListener(this);
		bindGrkView.setOnClickListener(this);
		grkView.setOnClickListener(this);
		// A tollkeeper value of 0 hides both gjk rows, and getData also skips the type 0 query in
		// that case.
		if(UserSession.getLoginUser().getTollkeeper() == 0){
			bindGjkView.setVisibility(View.GONE);
			gjkView.setVisibility(View.GONE);
		}
		if (NetworkUtils.isNetConnected(BankCardActivity.this)) {
			doInBack(100);
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.show();
		} else {
			T.showShort(BankCardActivity.this, "无网络连接");
		}
	}

	@Override
	public void onUpdate(Object... paramVarArgs) {
		int i = (Integer) paramVarArgs[0];
		try {
			if (i == 100) {
				int j = (Integer) paramVarArgs[1];
				String json = (String) paramVarArgs[2];
				if (!StringUtils.isEmpty(json)) {
					JSONObject jsonObj = new JSONObject(json);
					// StateCode 200 carries a BindCardEntity. 1001 shows the bind prompt and
					// clears the stored card. Any other code hides both rows of that type and
					// shows StateInfo in a toast. An empty reply changes nothing.
					int statecode = jsonObj.getInt("StateCode");
					String stateInfo = jsonObj.getString("StateInfo");
					if (statecode == 200) {
						String jsonCard = jsonObj.getString("BindCardEntity");
						if(j == 0){
							// The raw entity JSON is stored before parsing, whether or not it
							// holds a card number.
							SPUtils.putPSP(this, "gjkBankCard", jsonCard);
							gjkCard = new Gson().fromJson(jsonCard, new BankCardBindEntityToken(this).getType());
							String card = gjkCard.getBankCard();
							// An empty card number means nothing is bound, so the bind prompt
							// replaces the card row.
							if(StringUtils.isEmpty(card)){
								bindGjkView.setVisibility(View.VISIBLE);
								gjkView.setVisibility(View.GONE);
							}else{
								bindGjkView.setVisibility(View.GONE);
								gjkView.setVisibility(View.VISIBLE);
								// show only the first and last four digits
								int length = card.length();
								// The middle part is fixed regardless of length. For example,
								// "1234567890123456" becomes "1234*** **** **** 3456". The card
								// must have at least four characters, because a shorter value
								// throws and the outer catch ends the update.
								String str = card.substring(0, 4) + "*** **** **** " + card.substring((length-4));
								// The masked string replaces the entity's number, so the detail
								// screen only ever receives the masked form.
								gjkCard.setBankCard(str);
								gjkCardText.setText(str);
							}
						}else{
							SPUtils.putPSP(this, "grkBankCard", jsonCard);
							grkCard = new Gson().fromJson(jsonCard, new BankCardBindEntityTypeToken(this).getType());
							String card = grkCard.getBankCard();
							if(StringUtils.isEmpty(card)){
								bindGrkView.setVisibility(View.VISIBLE);
								grkView.setVisibility(View.GONE);
							}else{
								bindGrkView.setVisibility(View.GONE);
								grkView.setVisibility(View.VISIBLE);
								
								int length = card.length();
								// This uses the same masking as the gjk branch. For example, 16
								// characters give substring(12) as the tail.
								String str = card.substring(0, 4) + "*** **** **** " + card.substring((length-4));
								grkCard.setBankCard(str);
								grkCardText.setText(str);
							}
						}
					}else if(statecode == 1001){
						if(j == 0){
							bindGjkView.setVisibility(View.VISIBLE);
							gjkView.setVisibility(View.GONE);
							// An empty string replaces the stored entity JSON for this card type.
							SPUtils.putPSP(this, "gjkBankCard", "");
						}else{
							bindGrkView.setVisibility(View.VISIBLE);
							grkView.setVisibility(View.GONE);
							SPUtils.putPSP(this, "grkBankCard", "");
						}
					} else {
						if(j == 0){
							bindGjkView.setVisibility(View.GONE);
							gjkView.setVisibility(View.GONE);
						}else{
							bindGrkView.setVisibility(View.GONE);
							grkView.setVisibility(View.GONE);
						}
						T.showShort(this, stateInfo);
					}
				}
			}
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

	}

	@Override
	public void showData(Object paramObject) {
		// The field holds the dialog from the most recent fetch. It stays null if no fetch has
		// started, for example when offline at startup.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}
}
