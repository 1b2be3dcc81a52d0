/*
 * Submits a party member's personal dues payment to their branch account, using the member's bound
 * personal card cached under grkBankCard. Tasks go through doInBack with a selector that getData
 * and onUpdate both switch on: 0 submits, 1 looks up the branch card and collection point by ID
 * number, and 2 asks the server whether a personal card is bound. Start-up runs task 1 when a card
 * is cached and task 2 otherwise; task 2 caches the card on success and then chains into task 1.
 * stateCode and stateInfo carry the submit outcome from getData to onUpdate, starting from the
 * failure values set in preExecute.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.BanckOfChinaReturnEntity;
import com.torririo.android.dwt.model.BindCardEntity;
import com.torririo.android.dwt.model.RequestPaymentEntity;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.YMPickerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缴党费(个人)
 */
public class PayPartyDuesActivity extends BaseActivity implements OnBackClickListener, OnClickListener {
	/**
	 * 标题栏
	 */
	protected MyActionBar actionBar;
	/**
	 * 个人缴费卡信息
	 */
	private BindCardEntity bindCard;
	/**
	 * 个人缴费卡JSON字符串
	 */
	private String bankCardJson;
	/**
	 * 组织机构
	 */
	private EditText orgNameEdit;
	/**
	 * 支部银行卡号
	 */
	private EditText orgBankCardEdit;
	/**
	 * 支部银行卡号字符串
	 */
	private String orgBankCard;
	/**
	 * 归集点
	 */
	private EditText branchCollectEdit;
	/**
	 * 归集点字符串
	 */
	private String collectName;
	/**
	 * 缴费金额
	 */
	private EditText paymentAmountEdit;
	/**
	 * 缴费月份
	 */
	TextView paymentMonthView;
	/**
	 * 备注信息
	 */
	private EditText remarkEdit;
	/**
	 * 提交按钮
	 */
	private Button submitButton;
	/**
	 * 缴费月份布局
	 */
	private LinearLayout  paymentMonthLayout;
	/**
	 * 身份证号
	 */
	private String idCard;
	/**
	 * 缴费月份
	 */
	private String paymentMonth;
	/**
	 * 缴费金额
	 */
	private String paymentAmount;
	/**
	 * 备注
	 */
	private String remark;
	
	/**
	 * 自定义显示框
	 */
	private SweetAlertDialog alertDialog;
	/**
	 * 返回状态码
	 */
	private int stateCode;
	/**
	 * 返回信息
	 */
	private String stateInfo;
	/**
	 * 重复提交
	 */
	boolean isSubmitting = false;
	
	/**
	 * A cached card fills the organization name right away and supplies the ID number that task 1
	 * needs for its lookup.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_party_dues);
		initViews();
		// 获取个人缴费卡信息
		bankCardJson = (String) SPUtils.getPSP(this, "grkBankCard", "");
		if (!TextUtils.isEmpty(bankCardJson)) {
			Gson gson = new Gson();
			bindCard = gson.fromJson(bankCardJson, new TypeToken<BindCardEntity>() {
            }.getType());
			orgNameEdit.setText(bindCard.getOrgName());
			// idCard must be set before doInBack(1), because task 1 reads this field to query the
			// branch card.
			idCard = bindCard.getIDCard();
			doInBack(1);
		} else {
			doInBack(2);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		actionBar.setOnBackClickListener(this);
		actionBar.setLeftText("缴费");
		orgNameEdit = (EditText) findViewById(R.id.et_organization_name);
		orgBankCardEdit = (EditText) findViewById(R.id.et_organization_bankcard_number);
		branchCollectEdit = (EditText) findViewById(R.id.et_partyfee_sjy);
		paymentMonthView = (TextView) findViewById(R.id.tv_payment_month);
		paymentAmountEdit = (EditText) findViewById(R.id.et_partyfee_sjje);
		remarkEdit = (EditText) findViewById(R.id.et_remark);
		paymentMonthLayout = (LinearLayout) findViewById(R.id.ll_payment_month);
		paymentMonthLayout.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_payment_month:// 缴费月份
			showMonthPicker();
			break;
		// Submit requires the branch card, collection point, month and amount; the remark may be
		// empty.
		case R.id.btn_submit:// 提交
			orgBankCard = orgBankCardEdit.getText().toString().trim();
			collectName = branchCollectEdit.getText().toString().trim();
			paymentMonth = paymentMonthView.getText().toString().trim();
			paymentAmount = paymentAmountEdit.getText().toString().trim();
			remark = remarkEdit.getText().toString().trim();
			if (StringUtils.isEmpty(orgBankCard) || StringUtils.isEmpty(collectName)
					|| StringUtils.isEmpty(paymentMonth) || StringUtils.isEmpty(paymentAmount)) {
				T.showShort(this, "信息不完整");
			} else {
				// 调取接口
				alertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				// The progress dialog has to exist before the task runs, because onUpdate case 0
				// only changes a non-null alertDialog.
				alertDialog.show();
				doInBack(0);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 选择缴费月份
	 */
	private void showMonthPicker() {
		PayPartyDuesDateListener dateLister = new PayPartyDuesDateListener(this);
		Calendar calendar = Calendar.getInstance();
		// The picker opens on the month already shown, parsed from its yyyy年MM月 text, or on the
		// current date. Calendar.MONTH is zero-based, so a shown 05 passes 4.
		if (!StringUtils.isEmpty(paymentMonthView.getText().toString())) {
			// 上一次选择时间
			calendar.setTime(TimeUtils.stringToDate(paymentMonthView.getText().toString(),
					"yyyy年MM月"));
		}
		YMPickerDialog datePickerDialog = new YMPickerDialog(this, dateLister,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH));
		// 处理点击完成事件
		datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成",
				new PayPartyDuesDatePickClickListener(this, datePickerDialog, dateLister));
		datePickerDialog.show();
	}
	
	@Override
	public void preExecute() {
		// These failure values stand unless getData parses a reply with StateCode and StateInfo.
		stateCode = -1;
		stateInfo = "失败";
	}

	@Override
	public Object getData(Object... params) {
		switch ((Integer) params[0]) {
		case 0:// 提交缴费信息
			// With no card, no request is sent, and onUpdate still reports the failure because
			// stateCode is still -1.
			if (bindCard == null) {
				performUpdate(0);
				break;
			}
			RequestPaymentEntity request = new RequestPaymentEntity();
			// The member GUID, name, bank card and organization come from the bound card. The
			// branch card and collection point come from the form, possibly pre-filled by task 1.
			request.setPartyMemberGUID(bindCard.getPartyMemberGUID());
			request.setPartyMemberName(bindCard.getPartyMemberName());
			request.setIDCard(idCard);
			request.setPartyMemberBankCard(bindCard.getBankCard());
			request.setOrgCode(bindCard.getOrgCode());
			request.setOrgName(bindCard.getOrgName());
			request.setOrgBankCard(orgBankCard);
			request.setCollectName(collectName);
			// The month is converted from the display form yyyy年MM月 to yyyy-MM for the request.
			request.setPaymentMonth(
					TimeUtils.dateToString(TimeUtils.stringToDate(paymentMonth, "yyyy年MM月"), "yyyy-MM"));
			request.setPaymentAmount(paymentAmount);
			request.setSelfRemark(remark);
			String result = null;
			// An empty reply, or an exception from the call or the JSON parsing, keeps the
			// preExecute values, so onUpdate shows the payment as failed.
			try {
				result = JsonClient.payBOCpayMent(request);
				if (!StringUtils.isEmpty(result)) {
					JSONObject json = new JSONObject(result);
					stateCode = json.getInt("StateCode");
					stateInfo = json.getString("StateInfo");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			performUpdate(0);
			break;
		case 1:// 查询支部银行卡号
			// The lookup result goes to onUpdate case 1 whether or not it is null.
			BanckOfChinaReturnEntity bocInfo = JsonClient.getBOCReturnEntity(idCard);
			performUpdate(1,bocInfo);
			break;
		case 2:// 查询是否绑定个人卡
			String findBind = JsonClient.getCardInfo(1);
			performUpdate(2,findBind);
			break;
		}
		return null;
	}

	/**
	 * Results arrive through performUpdate in onUpdate, so the null that getData returns is not
	 * used.
	 */
	@Override
	public void showData(Object result) {
		
	}
	
	@Override
	public void onUpdate(Object... params) {
		switch ((Integer) params[0]) {
		case 0:// 提交结果
			// 更改提示框显示
			if (alertDialog != null) {
				// Only 200 counts as success. Any other code, including the default -1, shows
				// stateInfo in the error dialog.
				if (stateCode == 200) {
					alertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
					alertDialog.setTitleText("缴费成功");
				} else {
					alertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
					alertDialog.setTitleText("缴费失败");
					alertDialog.setContentText(stateInfo);
				}
			}
			break;
		case 1:// 获取中行银行卡号
			BanckOfChinaReturnEntity bocInfo = (BanckOfChinaReturnEntity) params[1];
			// A null lookup leaves both fields as they were and shows a toast, so the user must
			// fill them before submit passes its check.
			if (bocInfo != null) {
				orgBankCardEdit.setText(bocInfo.getPartyBankCard());
				branchCollectEdit.setText(bocInfo.getBranchCollectsName());
			} else {
				T.showShort(this, "获取支部银行卡信息失败");
			}
			break;
		case 2:
			String s = (String) params[1];
			try {
				if (!StringUtils.isEmpty(s)) {
					JSONObject json = new JSONObject(s);
					int state = json.getInt("StateCode");
					// On 200 the card is cached, parsed and its organization name shown. On 1001
					// the cache is blanked. Any other code leaves both alone.
					if (state == 200) {
						String bindCardJson = json.getString("BindCardEntity");
						// 保存个人缴费卡信息
						SPUtils.putPSP(PayPartyDuesActivity.this, "grkBankCard", bindCardJson);
						Gson gson = new Gson();
						bindCard = gson.fromJson(bindCardJson, new TypeToken<BindCardEntity>() {
                        }.getType());
						orgNameEdit.setText(bindCard.getOrgName());
					} else if (state == 1001) {
						SPUtils.putPSP(PayPartyDuesActivity.this, "grkBankCard", "");
					}
				}
				// 未绑定个人缴费卡
				if (bindCard == null || TextUtils.isEmpty(bindCard.getBankCard())) {
					alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
					alertDialog.setContentText("请先绑定个人缴费卡");
					alertDialog.setConfirmClickListener(new PayPartyDuesFinishListener(this));
					alertDialog.show();
				} else {//查询银行卡
					// idCard is refreshed from the fetched card before task 1, since that task
					// reads the field.
					idCard = bindCard.getIDCard();
					doInBack(1);
				}
			} catch (JSONException e) {
				// A malformed reply is only printed; neither the warning nor the branch card
				// lookup follows.
				e.printStackTrace();
			}
			break;
		}
		
	}
	
	@Override
	public void onBackClickListener(View view) {
		finish();
	}



}
