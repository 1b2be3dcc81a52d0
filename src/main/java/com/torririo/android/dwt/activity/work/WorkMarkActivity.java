/*
 * Screen for registering one member's fee payment, either as a new record or by editing one passed
 * in as JSON. On start it binds any passed entity to the form and loads the member list in the
 * background. It keeps the name, confirm and member-picker controls unclickable until that load
 * returns. The amount, base, proportion and remark are edited by round trips to InputTextActivity,
 * and the months are picked in dialogs with the day column hidden. The payment type is chosen from
 * a grid whose options depend on the amount, the months and the member's last paid date. On
 * confirm, validateInput must run first, because it also sets lastPaidMonth, which
 * buildPaymentEntities reads; the entities are then posted in the background, and a status of 200
 * closes the screen with RESULT_OK.
 */
package com.torririo.android.dwt.activity.work;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.function.InputTextActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.holder.PaymentTypeItemBinder;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.PaymentTypeEntity;
import com.torririo.utils.DataUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.NoScrollGridView;
import com.torririo.view.widget.YMPickerDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记
 */
public class WorkMarkActivity extends BaseBackActionBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Distinct request codes let onActivityResult route each returning picker or input screen to
	 * the field it fills.
	 */
	private final int REQUEST_SELECT_MEMBER = 999;
	private final int REQUEST_BASE_INPUT = 998;
	private final int REQUEST_PROPORTION_INPUT = 997;
	private final int REQUEST_REMARK_INPUT = 996;
	private final int REQUEST_AMOUNT_INPUT = 995;

	/** 提交用户登记数据 **/
	private final int REGISTER_TASK_TYPE = 2;
	/** 加载党员列表 **/
	private final int LOAD_MEMBERS_TASK_TYPE = 0;

	/**
	 * The grid adapter is built over this same list, so it is only cleared and refilled in place,
	 * never reassigned; notifyDataSetChanged then shows the new contents.
	 */
	private List<PaymentTypeEntity> paymentTypes = new ArrayList<PaymentTypeEntity>();

	// Data attrs
	private String memberName;
	/**
	 * Filled by the member load in onUpdate and sent as JSON to the member picker.
	 */
	private List<MemberUserEntity> memberList;
	/**
	 * Stays null until a member is loaded or picked; validateInput refuses to submit while it is
	 * null, and its WSJFEndTime decides which payment type options appear.
	 */
	private MemberUserEntity member;

	/** 新增 or 修改 **/
	private int opType = 0;
	/**
	 * Holds -1 when no grid item is checked. It is recomputed from the checked item on every
	 * confirm, and validateInput treats 0 the same as -1 in its arrears check.
	 */
	private int paymentType = -1;
	private IAdapter paymentTypeAdapter;

	// Controls
	/** 缴费方式布局 **/
	private NoScrollGridView paymentTypeGrid;
	/** 起始缴费年度布局 **/
	TextView startYearMonthView;
	/** 起始缴费年度编辑tag **/
	private View startTimeEditTag;
	/** 截止缴费年度布局 **/
	TextView endYearMonthView;
	/** 截止缴费年度编辑tag **/
	private View endTimeEditTag;
	/** 缴费截止年度按钮***/
	private Button toggleEndDateButton;
	/** 起始日期选择器 **/
	YMPickerDialog startPicker;
	/** 截止日期选择器 **/
	YMPickerDialog endPicker;
	/** 缴费金额输入框 **/
	EditText amountInput;
	/** 登记人员名称 **/
	private TextView nameView;
	/** 修改人员按钮 **/
	private TextView memberMoreView;
	/** 缴费基数 **/
	EditText baseInput;
	/** 缴费比例 **/
	EditText proportionInput;
	/** 备注 **/
	private EditText remarkInput;
	/** 代缴比例 **/
	private CheckBox substituteProportionBox;
	/** 确认按钮 **/
	private Button confirmButton;
	/** 缴费记录标识 **/
	private String paymentId = "0";

	
	/**
	 * Non-OK results are dropped before the switch, so a cancelled input screen leaves its field
	 * unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		String str;
		switch (requestCode) {
		case REQUEST_SELECT_MEMBER:
			if (data != null) {
				// The extra key must match the one the member picker writes, spelled exactly as it
				// stands.
				str = data.getStringExtra("markMmember");
				if (!TextUtils.isEmpty(str)) 
					member = new Gson().fromJson(str, new MemberUserToken(this).getType());
				// When the returned string is empty, member keeps its previous value, so the
				// earlier selection is shown again.
				if (member != null) {
					nameView.setText(member.getTrueName());
					// The type options depend on the member's last paid date, so they are rebuilt
					// after a new member is chosen.
					this.refreshPaymentTypes();
				}
			} else {
				nameView.setText("加载成员失败！");
			}
			break;
		case REQUEST_AMOUNT_INPUT:
			if (data != null) {
				String amount = data.getStringExtra("inputContent");
				// After the amount is set, fillFormFromInput(true) derives the base and proportion
				// from it and the month span, and writes the amount back through setAmountText.
				PartyFeeUtils.setAmountText(amountInput, amount);
				this.fillFormFromInput(true);
			}
			break;
		case REQUEST_BASE_INPUT:
			if (data != null) {
				String amount = data.getStringExtra("inputContent");
				if (amount != null) {
					// Unlike the amount, a new base is stored without recomputing the other
					// fields.
					PartyFeeUtils.setAmountText(baseInput, amount);
				}
			}
			break;
		case REQUEST_PROPORTION_INPUT:
			if (data != null) {
				str = data.getStringExtra("inputContent");
				if (str != null) {
					// Proportion goes through setMoneyText, while the amount and base use
					// setAmountText.
					PartyFeeUtils.setMoneyText(proportionInput, str);
				}
			}
			break;
		case REQUEST_REMARK_INPUT:
			if (data != null) {
				String remark = data.getStringExtra("inputContent");
				if (remark != null) {
					remarkInput.setText(remark);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.txt_name:
		case R.id.txt_more: // 选择登记人员
			// The picker receives the loaded members as JSON, or an empty string when the list is
			// null.
			Intent intent = new Intent(this, PartyMemberSortListActivity.class);
			if (this.memberList == null) {
				intent.putExtra("JsonData", "");
			} else {
				String memberlistJson = new Gson().toJson(memberList);
				intent.putExtra("JsonData", memberlistJson);
			}
			startActivityForResult(intent, this.REQUEST_SELECT_MEMBER);
			break;
		case R.id.txt_payment_amount:
		case R.id.txt_txt_payment_amount_more:
			intent = new Intent(this, InputTextActivity.class);
			intent.putExtra("title", "缴费金额");
			// The numeric fields pass their input type as a string, while the remark case passes
			// an int constant.
			intent.putExtra("inputType", "2-8192");
			startActivityForResult(intent, this.REQUEST_AMOUNT_INPUT);
			break;
		case R.id.tv_payment_start_time:
		case R.id.v_payment_start_time_edit_tag:// 编辑起始缴费时间
			// Editing the start copies the current end month into both views, so the range
			// collapses to a single month and the end has to be picked again afterwards.
			String yearMonth = this.endYearMonthView.getText().toString();
			this.startYearMonthView.setText(yearMonth);
			this.endYearMonthView.setText(yearMonth);
			setupStartPicker(startYearMonthView, yearMonth);
			startPicker.show();
			
			// 隐藏Day(日)
			DatePicker picker = findDatePicker((ViewGroup) startPicker.getWindow().getDecorView());
			// findDatePicker searches the dialog's view tree. When a DatePicker is found, the
			// third child two levels inside it is hidden as the day column.
			if (picker != null) {
				((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
			}
			break;
		case R.id.tv_payment_end_time:
		case R.id.v_payent_end_time_edit_tag:// 编辑截至缴费时间
			// The end picker opens on the month currently shown in the end view.
			yearMonth = this.endYearMonthView.getText().toString();
			setupEndPicker (endYearMonthView, yearMonth);
			endPicker.show();
			// 隐藏Day(日)
			picker = findDatePicker((ViewGroup) endPicker.getWindow().getDecorView());
			if (picker != null) {
				((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
			}
			break;
		case R.id.btn_payment_more:// 展开/收起 缴费时间
			this.showOrhideEndDate();
			break;

		case R.id.txt_payment_base:
		case R.id.txt_payment_base_more:
			// 缴费基数
			intent = new Intent(this, InputTextActivity.class);
			intent.putExtra("title", "缴费基数");
			intent.putExtra("inputType", "2-8192");
			startActivityForResult(intent, this.REQUEST_BASE_INPUT);
			break;
		case R.id.txt_payment_proportion:
		case R.id.txt_payment_proportion_more:
			// 缴费比例
			intent = new Intent(this, InputTextActivity.class);
			intent.putExtra("title", "缴费比例");
			intent.putExtra("inputType", "2-8192");
			startActivityForResult(intent, this.REQUEST_PROPORTION_INPUT);
			break;
		case R.id.txt_payment_remark:
		case R.id.txt_payment_remark_more:
			intent = new Intent(this, InputTextActivity.class);
			intent.putExtra("title", "备注");
			intent.putExtra("inputType", InputType.TYPE_CLASS_TEXT);
			startActivityForResult(intent, this.REQUEST_REMARK_INPUT);
			break;
		case R.id.btn_confirm:// 确认登记
			// The first checked grid item wins; onItemClick keeps at most one checked, so the
			// payment type is -1 when none is.
			paymentType = -1;
			if (paymentTypes != null)
				for (PaymentTypeEntity entity : paymentTypes) {
					if (entity.getIsChecked() == 1) {
						paymentType = entity.getID();
						break;
					}
				}
			// Validation must come before building the entities, because it refreshes
			// lastPaidMonth, which is passed in at the build step.
			String errMsg = this.validateInput();
			if (TextUtils.isEmpty(errMsg)) {
				// The button stays unclickable during the upload, and the REGISTER result in
				// onUpdate makes it clickable again.
				this.confirmButton.setText(R.string.uploading);
				this.confirmButton.setClickable(false);
				PaymentEntity payment = new PaymentEntity();
				payment.setPartyMemberName(nameView.getText().toString());
				payment.setPaymentAmount(PartyFeeUtils.getTextAmount(amountInput));
				payment.setStartYearMonth(startYearMonthView.getText().toString());
				payment.setEndYearMonth(endYearMonthView.getText().toString());
				payment.setWageBase(PartyFeeUtils.getTextAmount(baseInput));
				payment.setProportion(PartyFeeUtils.getTextAmount(proportionInput));
				payment.setGenerationPaid(this.substituteProportionBox.isChecked() ? 1 : 0);
				payment.setSelfRemark(this.remarkInput.getText().toString());
				payment.setPaymentType(paymentType);
				// Here member is non-null, because validateInput rejects a null member before this
				// point.
				payment.setPartyMemberID("" + member.getID());
				payment.setPartyMemberGUID(member.getPartyMemberGUID());
				payment.setOrgCode(member.getOrgCode());
				payment.setOrgName(member.getOrgName());
				// The ID remains "0" unless initData found one on the passed entity.
				payment.setID(this.paymentId);
				// One payment may expand into several entities; if the list comes back null or
				// empty, nothing is posted.
				List<PaymentEntity> entities = PartyFeeUtils.buildPaymentEntities(payment, paymentType, lastPaidMonth);
				if (entities != null && entities.size() > 0) {
					this.doInBack(REGISTER_TASK_TYPE, entities);
				} else {
					T.showShort(this, "生成缴费记录失败！");
				}
			} else {
				T.showShort(this, errMsg);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 设置开始日期选择
	 */
	private void setupStartPicker(TextView view, String yearMonth) {
		// Parses text of the form YYYY年MM月: the year is the part before 年, and the month is the
		// part between 年 and 月. Text missing either mark makes substring or parseInt throw.
		int year = Integer.parseInt(yearMonth.substring(0, yearMonth.indexOf("年")));
		int month = Integer.parseInt(yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月")));
		MonthPickedListener listener = new MonthPickedListener(this);
		// The month is passed minus one, since the picker counts months from zero; a month part of
		// 05 is passed as 4.
		startPicker = new YMPickerDialog(this, listener, year, month - 1);
		startPicker.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new StartDatePickerClickListener(this, listener));
	}

	/**
	 * 设置截至日期选择
	 */
	private void setupEndPicker(TextView view, String yearMonth) {
		int year = Integer.parseInt(yearMonth.substring(0, yearMonth.indexOf("年")));
		int month = Integer.parseInt(yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月")));
		// Unlike the start listener, the end listener is given the view it writes to.
		MonthRangeDateSetListener listener = new MonthRangeDateSetListener(this, view);
		endPicker = new YMPickerDialog(this, listener, year, month - 1);
		endPicker.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new EndDatePickerClickListener(this, listener));
	}

	/**
	 * Depth-first search that returns the first DatePicker it finds, or null when the group is
	 * null or holds none.
	 */
	private DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}
	
	/**
	 * 获取系数剩余月份总数
	 */
	private int getPaymentPeriodFactor() {
		// Parses the amount text as a double, so an empty or non-numeric amount throws here.
		String amount = PartyFeeUtils.getTextAmount(amountInput);
		String startTime = this.startYearMonthView.getText().toString();
		String endTime = this.endYearMonthView.getText().toString();
		int months = PartyFeeUtils.getPaymentStatusCode(Double.parseDouble(amount), startTime, endTime);
		return months;
	}

	/**
	 * 验证登记输入信息
	 */
	private String validateInput() {
		// Returns the first failing check's message or null; the order sets which error the user
		// sees when several fields are wrong.
		if (this.member == null) {
			return "请选择登记人信息";
		} else if (amountInput.getText() == null || TextUtils.isEmpty(PartyFeeUtils.getTextAmount(amountInput))) {
			return "请填写缴费金额";
		} else if (!StringUtils.isNumeric(PartyFeeUtils.getTextAmount(amountInput))
				&& !StringUtils.isInteger(PartyFeeUtils.getTextAmount(amountInput))) {
			return "金额输入不正确";
		} else if (startYearMonthView.getText() == null || TextUtils.isEmpty(startYearMonthView.getText().toString())) {
			return "请填写缴费日期";
		} else if (endYearMonthView.getText() == null || TextUtils.isEmpty(endYearMonthView.getText().toString())) {
			return "请填写缴费日期";
		} else if (baseInput.getText() == null || TextUtils.isEmpty(PartyFeeUtils.getTextAmount(baseInput))) {
			return "请填写缴费基数";
		} else if (!StringUtils.isNumeric(PartyFeeUtils.getTextAmount(baseInput))
				&& !StringUtils.isInteger(PartyFeeUtils.getTextAmount(baseInput))) {
			return "缴费基数不正确";
		} else if (proportionInput.getText() == null || TextUtils.isEmpty(PartyFeeUtils.getTextAmount(proportionInput))) {
			return "请填写缴费比率";
		} else if (!StringUtils.isNumeric(PartyFeeUtils.getTextAmount(proportionInput))
				&& !StringUtils.isInteger(PartyFeeUtils.getTextAmount(proportionInput))) {
			return "缴费比率不正确";
		} else if (remarkInput.getText() == null) {
			remarkInput.setText("");
		}

		// 判断缴费开始时间是否大于结束时间
		if (PartyFeeUtils.compareYearMonth(startYearMonthView.getText().toString(), endYearMonthView.getText()
				.toString()) < 0)
			return "缴费开始日期不得大于结束日期";

		 // 判断缴费时间的结束时间是否超过系统月份6个月
		int factor = PartyFeeUtils.compareYearMonth(endYearMonthView.getText().toString(), PartyFeeUtils.getCurrentYearMonth());
		if (factor > 6) // 基于系统时间预缴6个月党费
			return "最多预缴6个月党费";
		
		// monthsBetween(a, b) counts a minus b here, so the payment covers monthSpan + 1 months;
		// for example, an amount of 30 over a span of 2 averages 10 per month.
		int monthSpan = PartyFeeUtils.monthsBetween(endYearMonthView.getText().toString(), startYearMonthView.getText().toString());
		double money = Double.parseDouble(PartyFeeUtils.getTextAmount(amountInput));
		double averageMoney = money / (monthSpan + 1);
		double remainder = PartyFeeUtils.getRoundingRemainder(averageMoney, 1);
		// A positive remainder from rounding the monthly average at 1 rejects the amount.
		if (remainder > 0) return "缴费金额不得包含分";
		
		// Reset on every validation so a member without a paid-through date never inherits an
		// earlier member's value.
		lastPaidMonth = null;
		String lastPaidMonthTemp = member.getWSJFEndTime();
		// Dashes are stripped, and at least 8 characters must remain; the first four become the
		// year and the next two the month, so "YYYYMMDD" becomes "YYYY年MM月".
		if (lastPaidMonthTemp != null && lastPaidMonthTemp.replace("-", "").length() >= 8) {
			lastPaidMonthTemp = lastPaidMonthTemp.replace("-", "");
			lastPaidMonth = lastPaidMonthTemp.substring(0, 4) + "年" + lastPaidMonthTemp.substring(4, 6) + "月";
			
			// Rejects when the start is two or more months after the last paid month. It also
			// rejects when a type other than 0 or -1 is chosen and the end month lies past the
			// last paid month. The message names the month after the last paid one.
			if (PartyFeeUtils.monthsBetween(startYearMonthView.getText().toString(), lastPaidMonth) > 1 ||
				(paymentType != 0 && paymentType != -1 && PartyFeeUtils.monthsBetween(endYearMonthView.getText().toString(), lastPaidMonth) > 0)) {
				String nextUnPayMonth = PartyFeeUtils.addMonths(1, lastPaidMonth);
				return nextUnPayMonth + "党费未补缴！";
			} else if (averageMoney == 0 && PartyFeeUtils.monthsBetween(endYearMonthView.getText().toString(), startYearMonthView.getText().toString()) == 0) {
				if (PartyFeeUtils.monthsBetween(lastPaidMonth, startYearMonthView.getText().toString()) >= 0)
					return startYearMonthView.getText().toString() + "党费已登记！";
			}
		}
		
		return null;
	}

	/**
	 * Written by validateInput and read on confirm; it stays null when the member has no usable
	 * WSJFEndTime.
	 */
	private String lastPaidMonth;
	
	/**
	 * 填充表单
	 */
	void fillFormFromInput(boolean shouldOverwiteAmount) {
		// The amount is parsed as a double, so this throws when the amount field is empty.
		String textAmount = PartyFeeUtils.getTextAmount(amountInput);
		double amount = Double.parseDouble(textAmount);
		PaymentEntity payment = new PaymentEntity();
		payment.setPaymentAmount(textAmount);
		payment.setStartYearMonth(startYearMonthView.getText().toString());
		payment.setEndYearMonth(endYearMonthView.getText().toString());
		// Adding one counts both end months; a start equal to the end gives 1.
		int months = PartyFeeUtils.monthsBetween(endYearMonthView.getText().toString(), startYearMonthView.getText()
				.toString()) + 1;
		// getPaymentPeriodFactor is evaluated separately for the base and the proportion,
		// re-reading the same three views each time.
		payment.setWageBase("" + DataUtils.doubleDecimal(PartyFeeUtils.getPaymentMonths(amount, months, this.getPaymentPeriodFactor())));
		payment.setProportion("" + PartyFeeUtils.getPaymentRatio(amount, months, this.getPaymentPeriodFactor()));
		this.bindEntity(payment, shouldOverwiteAmount);
	}

	/**
	 * 根据缴费信息换绑定数据
	 */
	private void bindEntity(PaymentEntity payment, boolean shouldOverwiteAmount) {
		// Any exception is only printed, so fields set before the failure keep their new values.
		try {
			if (payment != null) {
				if (shouldOverwiteAmount) {
					PartyFeeUtils.setAmountText(amountInput, payment.getPaymentAmount());
				}
				PartyFeeUtils.setYearMonthText(startYearMonthView, payment.getStartYearMonth());
				PartyFeeUtils.setYearMonthText(endYearMonthView, payment.getEndYearMonth());
				PartyFeeUtils.setAmountText(baseInput, payment.getWageBase());
				PartyFeeUtils.setMoneyText(proportionInput, payment.getProportion());
				// Expands the end month views when the range spans more than one month; a
				// single-month entity does not collapse them.
				if (!payment.getEndYearMonth().equals(payment.getStartYearMonth())) {
					toggleEndDateButton.setBackgroundResource(R.drawable.ic_extend_right);
					endYearMonthView.setVisibility(View.VISIBLE);
					endTimeEditTag.setVisibility(View.VISIBLE);
				}

				if (payment.getGenerationPaid() == 1) {
					substituteProportionBox.setChecked(true);
				} else {
					substituteProportionBox.setChecked(false);
				}
				// These are kept so refreshPaymentTypes can re-check the saved type and onUpdate
				// can match the loaded member by name.
				paymentType = payment.getPaymentType();
				memberName = payment.getPartyMemberName();
			} else {
				PartyFeeUtils.setAmountText(amountInput, null);
				PartyFeeUtils.setYearMonthText(startYearMonthView, null);
				PartyFeeUtils.setYearMonthText(endYearMonthView, null);
				PartyFeeUtils.setAmountText(baseInput, null);
				PartyFeeUtils.setMoneyText(proportionInput, null);
				substituteProportionBox.setChecked(false);
				memberName = null;
			}
			// Runs after every bind, including the null case, so the grid follows the new field
			// values.
			this.refreshPaymentTypes();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Options are built only when the member has a WSJFEndTime with at least 8 characters once
	 * dashes are removed; otherwise the grid is hidden.
	 */
	private void refreshPaymentTypes() {
		String amount = PartyFeeUtils.getTextAmount(amountInput);
		paymentTypes.clear();
		String lastPaidMonthTemp = "";
		if (member != null) {
			lastPaidMonthTemp = member.getWSJFEndTime();
		}
		if (lastPaidMonthTemp != null && lastPaidMonthTemp.replace("-", "").length() >= 8) {
			lastPaidMonthTemp = lastPaidMonthTemp.replace("-", "");
			lastPaidMonthTemp = lastPaidMonthTemp.substring(0, 4) + "年" + lastPaidMonthTemp.substring(4, 6)
					+ "月";
			// The amount is parsed as a double here, so an empty amount throws; in bindEntity that
			// exception is caught.
			paymentTypes.addAll(PartyFeeUtils.getPaymentTypeOptions(Double.parseDouble(amount),
					startYearMonthView.getText().toString(), endYearMonthView.getText().toString(), lastPaidMonthTemp));
		}else {
			paymentTypes.clear();
		}
		// Re-applies the current paymentType, checking its matching option and clearing the rest.
		if (paymentTypes != null && paymentTypes.size() > 0) {
			paymentTypeGrid.setVisibility(View.VISIBLE);
			for (PaymentTypeEntity type : paymentTypes) {
				if (paymentType == type.getID()) {
					type.setIsChecked(1);
				} else {
					type.setIsChecked(0);
				}
			}
		} else {
			paymentTypeGrid.setVisibility(View.GONE);
		}
		// The list was changed in place, so the adapter has to be told.
		paymentTypeAdapter.notifyDataSetChanged();
	}

	/**
	 * 展开/收起 结束年月
	 */
	final void showOrhideEndDate () {
		// INVISIBLE instead of GONE keeps the collapsed end views' space in the layout.
		if (endYearMonthView.getVisibility() == View.VISIBLE) {
			this.toggleEndDateButton.setBackgroundResource(R.drawable.ic_extend_left);
			endYearMonthView.setVisibility(View.INVISIBLE);
			endTimeEditTag.setVisibility(View.INVISIBLE);
		} else {
			toggleEndDateButton.setBackgroundResource(R.drawable.ic_extend_right);
			endYearMonthView.setVisibility(View.VISIBLE);
			endTimeEditTag.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		PaymentEntity payment = null;
		try {
			// Without a JsonData extra the payment stays null and bindEntity clears the form for a
			// new record; a parse failure is caught and has the same result.
			String msg = getIntent().getStringExtra("JsonData");
			if (!TextUtils.isEmpty(msg)) {
				Gson gson = new Gson();
				payment = gson.fromJson(msg, new PaymentEntityToken(this).getType());
			}
			
			// An entity without an ID leaves paymentId at "0".
			if (payment != null && !TextUtils.isEmpty(payment.getID())) 
				paymentId = payment.getID();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.bindEntity(payment, true);
		
		// 查询党员数据
		this.doInBack(LOAD_MEMBERS_TASK_TYPE);
		// This placeholder shows until onUpdate writes the loaded member's name.
		this.nameView.setText("正在获取成员信息...");
	}

	boolean dataLoaded = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_mark);
		// Created before initData, so onUpdate and the member picker always find a list.
		memberList = new ArrayList<MemberUserEntity>();
		String title = getIntent().getStringExtra("title");
		// OpType is sent with the registration in getData.
		opType = getIntent().getIntExtra("OpType", 0);

		initActionBar(title);

		paymentTypeGrid = (NoScrollGridView)this.findViewById(R.id.nsgv_payment_type);
		// The adapter is built over paymentTypes, which later code refills in place.
		paymentTypeAdapter = new IAdapter(this, new PaymentTypeItemBinder(), paymentTypes);
		paymentTypeGrid.setAdapter(paymentTypeAdapter);
		paymentTypeGrid.setOnItemClickListener(this);
		
		startYearMonthView = (TextView) this.findViewById(R.id.tv_payment_start_time);
		startTimeEditTag = this.findViewById(R.id.v_payment_start_time_edit_tag);
		endYearMonthView = (TextView) this.findViewById(R.id.tv_payment_end_time);
		endTimeEditTag = this.findViewById(R.id.v_payent_end_time_edit_tag);
		toggleEndDateButton = (Button) this.findViewById(R.id.btn_payment_more);
		nameView = (TextView) this.findViewById(R.id.txt_name);
		memberMoreView = (TextView) this.findViewById(R.id.txt_more);
		baseInput = (EditText) this.findViewById(R.id.txt_payment_base);
		baseInput.addTextChangedListener(new BaseTextWatcher(this));
		
		substituteProportionBox = (CheckBox)this.findViewById(R.id.cb_is_substitute_proportion);
		
		proportionInput = (EditText) this.findViewById(R.id.txt_payment_proportion);
		proportionInput.addTextChangedListener(new ProportionTextWatcher(this));
		remarkInput = (EditText) this.findViewById(R.id.txt_payment_remark);
		
		amountInput = (EditText) this.findViewById(R.id.txt_payment_amount);
		amountInput.addTextChangedListener(new AmountTextWatcher(this));
		confirmButton = (Button) this.findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		nameView.setOnClickListener(this);
		memberMoreView.setOnClickListener(this);
		toggleEndDateButton.setOnClickListener(this);
		endYearMonthView.setOnClickListener(this);
		endTimeEditTag.setOnClickListener(this);
		startTimeEditTag.setOnClickListener(this);
		startYearMonthView.setOnClickListener(this);
		
		// These stay unclickable until the member load finishes in onUpdate, so no member is
		// picked and nothing is submitted before then.
		this.nameView.setClickable(false);
		this.memberMoreView.setClickable(false);
		this.confirmButton.setClickable(false);
		// Runs last, because bindEntity and refreshPaymentTypes touch every view found above.
		this.initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Object getData(Object... params) {
		// params[0] selects the task, and for a registration params[1] carries the entity list;
		// onUpdate reads the task type and result in the same positions.
		int taskType = (Integer) params[0];
		Object Result = null;
		switch (taskType) {
		case REGISTER_TASK_TYPE: // 登记信息
			@SuppressWarnings("unchecked")
			List<PaymentEntity> entities = (List<PaymentEntity>) params[1];
			Result = JsonClient.postPaymentRegister(opType, entities);
			break;
		case LOAD_MEMBERS_TASK_TYPE:
			// Loads members with the fixed arguments "", 1 and 500.
			Result = JsonClient.getNormalMemberUserEntityList("", 1, 500);
			break;
		default:
			break;
		}
		this.performUpdate(taskType, Result);
		return null;
	}

	@Override
	public void showData(Object result) {

	}

	@Override
	public void preExecute() {
	}

	@Override
	public void onUpdate(Object... params) {
		super.onUpdate(params);
		// Runs with the task type and its result from getData.
		int taskType = (Integer) params[0];
		switch (taskType) {
		case LOAD_MEMBERS_TASK_TYPE:
			List<MemberUserEntity> members = (List<MemberUserEntity>) params[1];
			if (members != null && members.size() > 0) {
				// When an edited entity supplied a name, the member whose true name matches is
				// chosen, and member is left as it was if none match; otherwise the first loaded
				// member becomes the default.
				if (!TextUtils.isEmpty(memberName)) {
					for (MemberUserEntity entity : members) {
						if (entity.getTrueName() != null && entity.getTrueName().equals(memberName)) {
							member = entity;
							break;
						}
					}
				} else {
					member = members.get(0);
				}
				this.memberList.clear();
				this.memberList.addAll(members);
			} else {
				T.showShort(this, "无法获取党员信息");
			}
			if (member != null) {
				this.nameView.setText(member.getTrueName());
			} else {
				this.nameView.setText("无法获取党员信息");
			}
			this.nameView.setClickable(true);
			this.memberMoreView.setClickable(true);
			// Controls become clickable again even when the load failed, so the user can still
			// open the picker.
			this.confirmButton.setClickable(true);
			break;
		case REGISTER_TASK_TYPE:
			// The register result is read as an integer HTTP-style status, and only 200 counts as
			// success.
			int statusCode = (Integer) params[1];
			this.confirmButton.setClickable(true);
			this.confirmButton.setText(R.string.check_in);
			if (statusCode == 200) {
				T.showShort(this, "登记成功！");
				// Reports success to the caller before finishing.
				this.setResult(Activity.RESULT_OK);
				finish();
			} else {
				T.showShort(this, "登记失败！");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Toggles the tapped option between 1 and 0 with (x + 1) % 2 and clears all others, so at
		// most one stays checked; paymentType itself is read from the grid only on confirm.
		int itemLength = paymentTypes == null ? 0 : paymentTypes.size();
		for (int index = 0; index < itemLength; index ++) {
			if (index == position) paymentTypes.get(index).setIsChecked((paymentTypes.get(index).getIsChecked() + 1) % 2);
			else paymentTypes.get(index).setIsChecked(0);
		}
		this.paymentTypeAdapter.notifyDataSetChanged();
	}
}
