/*
 * Collects the details for moving party dues from the branch collection card up to a superior
 * organization, then submits them. Work is queued with doInBack and an integer selector: 0
 * submits, 1 loads superior organizations, 2 looks up a superior organization's bank card, and 3
 * asks the server whether a collection card is bound. getData switches on that selector and passes
 * its result through performUpdate to onUpdate, which switches on the same number. preExecute sets
 * failure values in stateCode and stateInfo, and only a parsed server reply overwrites them before
 * onUpdate reports the submit.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.app.AlertDialog;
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
import com.torririo.android.dwt.model.MarkPaymentEntity;
import com.torririo.android.dwt.model.OrganizEntityGL;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缴党费-上缴党费
 */
public class PartyDuesSJActivity extends BaseActivity implements OnClickListener, OnBackClickListener {
	
	/**
	 * 标题栏
	 */
	protected MyActionBar actionBar;
	/**
	 * 支部归集卡信息
	 */
	private BindCardEntity bindCard;
	/**
	 * 支部归集卡JSON字符串
	 */
	private String bankCardJson;
	/**
	 * 上级党组织银行卡号
	 */
	private EditText parentBankCardEdit;
	/**
	 * 上级党组织银行卡号 字符串
	 */
	private String parentBankCard;
	/**
	 * 上划党组织机构代码
	 */
	private String orgCodeInput;
	
	/**
	 * 上划党组织机构代码输入框
	 */
	EditText parentOrgCodeEdit;
	/**
	 * 上划党组织Name
	 */
	TextView parentOrgNameView;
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
	private EditText selfRemarkEdit;
	/**
	 * 提交按钮
	 */
	private Button submitButton;
	/**
	 * 缴费月份布局
	 */
	private LinearLayout paymentMonthLayout;
	/**
	 * 上划党组织Name布局
	 */
	private LinearLayout parentOrgNameLayout;
	
	/**
	 * 自定义显示框
	 */
	private SweetAlertDialog alertDialog;
	/**
	 * 上划党组织名称
	 */
	private String parentOrgName;
	/**
	 * 上划党组织代码
	 */
	String parentOrgCode;
	/**
	 * 查询上级党组织银行卡所用的代码
	 */
	String orgBankQueryCode;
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
	private String selfRemark;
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
	 * 上级党组织
	 */
	List<OrganizEntityGL> superiorOrgans;
	/**
	 * 上级党组织数组
	 */
	String[] orgNames;

	/**
	 * A cached collection card leads straight to loading superior organizations (task 1). With no
	 * cached card, the server is asked first (task 3), and that reply either caches a card or ends
	 * in the bind warning.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_dues_sj);
		initViews();
		// 获取支部归集卡信息
		bankCardJson = (String) SPUtils.getPSP(this, "gjkBankCard", "");
		if (!TextUtils.isEmpty(bankCardJson)) {
			Gson gson = new Gson();
			// A cached card is used without asking the server again. Its org code, name and bank
			// card later become the source side of the submit request.
			bindCard = gson.fromJson(bankCardJson, new TypeToken<BindCardEntity>() {
            }.getType());
			doInBack(1);
		} else {
			doInBack(3);
		}
		superiorOrgans = new ArrayList<>();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		actionBar.setOnBackClickListener(this);
		actionBar.setLeftText("支部卡上划");
		parentOrgNameView = (TextView) findViewById(R.id.tv_parent_orgname);
		// 上划党组织机构代码
		parentOrgCodeEdit = (EditText) findViewById(R.id.et_parent_orgcode);
		parentBankCardEdit = (EditText) findViewById(R.id.et_parent_bankcard);
		paymentAmountEdit = (EditText) findViewById(R.id.et_payment_amount);
		paymentMonthView = (TextView) findViewById(R.id.tv_payment_month);
		selfRemarkEdit = (EditText) findViewById(R.id.et_self_remark);
		paymentMonthLayout = (LinearLayout) findViewById(R.id.ll_payment_month);
		paymentMonthLayout.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		parentOrgNameLayout = (LinearLayout) findViewById(R.id.ll_parent_orgname);
		parentOrgNameLayout.setOnClickListener(this);
	}

	/**
	 * Submit reads every input fresh at click time and requires all of them except the remark,
	 * which may be empty. On success it opens a progress dialog, which onUpdate case 0 later turns
	 * into the result.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_payment_month:// 缴费月份
			showMonthPicker();
			break;
		case R.id.ll_parent_orgname:// 上级党组织选择
			showOrgChoice();
			break;
		case R.id.btn_submit:// 提交
			// orgCodeInput is only checked for emptiness here; the request built in getData
			// carries the parentOrgCode field instead.
			orgCodeInput = parentOrgCodeEdit.getText().toString().trim();
			parentOrgName = parentOrgNameView.getText().toString().trim();
			parentBankCard = parentBankCardEdit.getText().toString().trim();
			paymentMonth = paymentMonthView.getText().toString().trim();
			paymentAmount = paymentAmountEdit.getText().toString().trim();
			selfRemark = selfRemarkEdit.getText().toString().trim();
			if (StringUtils.isEmpty(orgCodeInput) || StringUtils.isEmpty(parentOrgName)
					|| StringUtils.isEmpty(parentBankCard) ||
					StringUtils.isEmpty(paymentMonth) || StringUtils.isEmpty(paymentAmount)) {
				T.showShort(this, "信息不完整");
			} else {
				// 调取接口
				alertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				// The dialog must exist before doInBack(0), because onUpdate case 0 only shows the
				// outcome when alertDialog is non-null.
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
		// Reopening the picker starts from the month already shown, parsed back from its yyyy年MM月
		// text. An empty field starts from the current date.
		PartyDuesSJDateListener dateLister = new PartyDuesSJDateListener(this);
		Calendar calendar = Calendar.getInstance();
		if (!StringUtils.isEmpty(paymentMonthView.getText().toString())) {
			// 上一次选择时间
			calendar.setTime(TimeUtils.stringToDate(paymentMonthView.getText().toString(),
					"yyyy年MM月"));
		}
		// Calendar.MONTH is zero-based, so a shown month of 05 passes 4 to the picker.
		YMPickerDialog datePickerDialog = new YMPickerDialog(this, dateLister,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH));
		// 处理点击完成事件
		datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成",
				new PartyDuesSJDatePickClickListener(this, datePickerDialog, dateLister));
		datePickerDialog.show();
	}
	
	/**
	 * 选择上级党组织
	 */
	private void showOrgChoice() {
		// Names are copied in list order, so an index chosen in the dialog points at the same
		// entry in superiorOrgans. If no organizations have loaded yet, the dialog lists nothing.
		orgNames = new String[superiorOrgans.size()];
		if (superiorOrgans != null && superiorOrgans.size() > 0) {
			for (int i = 0; i < superiorOrgans.size(); i++) {
				orgNames[i] = superiorOrgans.get(i).getOrgName();
			}
		}
		// The -1 leaves no item checked. Picking an item goes to the choice listener built on this
		// activity, while the cancel button only closes the dialog.
		new AlertDialog.Builder(this)
		.setTitle("请选择上划的组织机构")
	    .setSingleChoiceItems(orgNames, -1,new PartyDuesSJOrgChooseListener(this))
	    .setNegativeButton("取消", null).show();
	}

	@Override
	public void preExecute() {
		// These failure values hold unless getData parses a reply that contains both StateCode and
		// StateInfo.
		stateCode = -1;
		stateInfo = "失败";
	}

	@Override
	public Object getData(Object... params) {
		switch ((Integer) params[0]) {
		case 0:// 提交
			// Without a card no request is sent, but onUpdate still runs and, with stateCode at
			// -1, shows the failure dialog.
			if (bindCard == null) {
				performUpdate(0);
				break;
			}
			MarkPaymentEntity markPayment = new MarkPaymentEntity();
			markPayment.setParentOrgCode(parentOrgCode);
			markPayment.setParentOrgName(parentOrgName);
			markPayment.setParentBankCard(parentBankCard);
			markPayment.setOrgCode(bindCard.getOrgCode());
			markPayment.setOrgName(bindCard.getOrgName());
			markPayment.setOrgBankCard(bindCard.getBankCard());
			// The month is converted from the display form yyyy年MM月 to the yyyy-MM form placed in
			// the request.
			markPayment.setPaymentMonth(
					TimeUtils.dateToString(TimeUtils.stringToDate(paymentMonth, "yyyy年MM月"), "yyyy-MM"));
			markPayment.setPaymentAmount(paymentAmount);
			markPayment.setSelfRemark(selfRemark);
			String result = null;
			// An empty reply, or any exception from the call or the JSON parsing, is only printed
			// here. The preExecute values are kept, so the submit shows as a failure.
			try {
				result = JsonClient.putSHPayment(markPayment);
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
		case 1:// 查询上级党组织
			// The list goes to onUpdate case 1 as it is, including null, and that case decides
			// between storing it and showing a toast.
			List<OrganizEntityGL> lists = JsonClient.getSuperiorOrgan(2);
			performUpdate(1,lists);
			break;
		case 2:// 查询上级党组织银行卡号
			BanckOfChinaReturnEntity sh;
			try {
				// orgBankQueryCode is read from the field, so it must already hold the chosen
				// organization's code when task 2 is queued.
				sh = JsonClient.getSH(orgBankQueryCode);
				performUpdate(2,sh);
			} catch (Exception e) {
				// When the lookup throws, performUpdate is skipped, so the user sees neither a
				// filled card number nor the failure toast.
				e.printStackTrace();
			}
			break;
		case 3:// 查询是否绑定归集卡
			String findBind = JsonClient.getCardInfo(0);
			performUpdate(3,findBind);
			break;
		}
		return null;
	}

	/**
	 * All results travel through performUpdate and onUpdate, so the null that getData returns is
	 * not used here.
	 */
	@Override
	public void showData(Object result) {

	}

	@Override
	public void onUpdate(Object... params) {
		switch ((Integer)params[0]) {
		case 0:// 提交结果
			// 更改提示框显示
			if (alertDialog != null) {
				// 200 is the only success code. Any other value, including the -1 default, shows
				// stateInfo as the reason.
				if (stateCode == 200) {
					alertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
					alertDialog.setTitleText("上划成功");
				} else {
					alertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
					alertDialog.setTitleText("上划失败");
					alertDialog.setContentText(stateInfo);
				}
			}
			break;
		case 1:
			List<OrganizEntityGL> list = (List<OrganizEntityGL>) params[1];
			// A null or empty list keeps any organizations already loaded and only shows a toast.
			if (list != null && list.size() > 0) {
				superiorOrgans.clear();
				superiorOrgans.addAll(list);
			} else {
				T.showShort(this, "获取上级党组织列表失败");
			}
			break;
		case 2:
			BanckOfChinaReturnEntity shInfo = (BanckOfChinaReturnEntity) params[1];
			if (shInfo != null) {
				// This pre-fills the same EditText that submit reads, so the looked-up account is
				// what gets sent unless the user changes it.
				parentBankCardEdit.setText(shInfo.getParentPaymentAccount());
			} else {
				T.showShort(this, "获取上级党组织银行卡信息失败");
			}
			break;
		case 3:
			String s = (String) params[1];
			try {
				if (!StringUtils.isEmpty(s)) {
					JSONObject json = new JSONObject(s);
					int state = json.getInt("StateCode");
					// On 200 the returned card JSON is cached and parsed into bindCard. On 1001
					// the cache is blanked. Any other code changes neither.
					if (state == 200) {
						String bindCardJson = json.getString("BindCardEntity");
						// 保存归集卡信息
						SPUtils.putPSP(PartyDuesSJActivity.this, "gjkBankCard", bindCardJson);
						Gson gson = new Gson();
						bindCard = gson.fromJson(bindCardJson, new TypeToken<BindCardEntity>() {
                        }.getType());
					} else if (state == 1001) {
						SPUtils.putPSP(PartyDuesSJActivity.this, "gjkBankCard", "");
					}
				}
				// 未绑定归集卡
				if (bindCard == null || TextUtils.isEmpty(bindCard.getBankCard())) {
					alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
					alertDialog.setContentText("请先绑定支部归集卡");
					alertDialog.setConfirmClickListener(new PartyDuesSJFinishListener(this));
					alertDialog.show();
					return;
				} else {// 查询上级党组织
					doInBack(1);
				}
			} catch (JSONException e) {
				// A malformed reply is only printed; neither the warning nor the organization load
				// follows.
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
