/*
 * Validates and submits a party-fee payment from the WorkDFJNActivity dialog. Each failed check
 * shows a toast and returns with the dialog still open. On success it closes the dialog and builds
 * a PostPartyfeeEntity that carries the month count and the static payWayType. It then shows a
 * progress dialog in activity.registerDialog and hands the entity to doInBack(1).
 */
package com.torririo.android.dwt.activity.work;

import android.widget.EditText;
import android.widget.TextView;

import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.SweetAlertDialogDF;
import com.torririo.view.widget.SweetAlertDialogDF.OnSweetDFClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

class WorkPartyfeeSubmitListener implements OnSweetDFClickListener {
	private final TextView endView;
	private final TextView startView;
	final WorkDFJNActivity activity;
	private final PartyfeeEntity partyfeeEntity;
	private final EditText remarkEdit;
	private final EditText amountEdit;

	WorkPartyfeeSubmitListener(WorkDFJNActivity activity, TextView startView,
			TextView endView, EditText amountEdit, EditText remarkEdit,
			PartyfeeEntity partyfeeEntity) {
		this.activity = activity;
		this.startView = startView;
		this.endView = endView;
		this.amountEdit = amountEdit;
		this.remarkEdit = remarkEdit;
		this.partyfeeEntity = partyfeeEntity;
	}

	@Override
	public void onClick(SweetAlertDialogDF dialog) {
		// 获取起始日期
		String startDate = startView.getText().toString().trim();
		if (StringUtils.isEmpty(startDate)) {
			T.showLong(activity, "请选择缴费起始时间");
			return;
		}
		// 获取截止日期
		String endDate = endView.getText().toString().trim();
		if (StringUtils.isEmpty(endDate)) {
			T.showLong(activity, "请选择缴费结束时间");
			return;
		}
		// 检测金额
		String feeAmount = amountEdit.getText().toString().trim();
		if (StringUtils.isEmpty(feeAmount)) {
			T.showLong(activity, "请填写缴费金额");
			return;
		}
		// 验证金额是否合法
		String re = "^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$";
		if (!Pattern.matches(re, feeAmount)) {
			T.showLong(activity, "请填写正确金额");
			return;
		}
		// 取出金额数字
		float mfeeAmount = Float.parseFloat(feeAmount.replace(",", ""));
		// 金额为零时判断为错误数值
		if (mfeeAmount <= 0) {
			T.showLong(activity, "请填写缴费金额");
			return;
		}
		// 如果开始日期晚于结束日期,提示用户
		boolean invalidRange = false;
		// Both texts are parsed with the yyyy年MM月 pattern the picker listeners write, and 2015年3月
		// parses as well. If parsing throws, invalidRange stays false and submission goes ahead.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
			long endTime = sdf.parse(endDate).getTime();
			if (sdf.parse(startDate).getTime() > endTime) {
				invalidRange = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (invalidRange) {
			T.showLong(activity, "结束时间必须大于开始时间");
		} else {
			dialog.cancel();
			// 获取备注
			String remark = remarkEdit.getText().toString().trim();
			// 计算缴费月份
			int monthCount = activity.monthsBetween(endDate, startDate);
			PostPartyfeeEntity postPartyfeeEntity = new PostPartyfeeEntity();
			postPartyfeeEntity.setPartyMemberID(partyfeeEntity.getPartyMemberID());
			postPartyfeeEntity.setJFStartYearMonth(startDate);
			postPartyfeeEntity.setJFEndYearMonth(endDate);
			postPartyfeeEntity.setPartyFee(mfeeAmount);
			postPartyfeeEntity.setRemark(remark);
			postPartyfeeEntity.setJFMonthCount(monthCount);
			postPartyfeeEntity.setPayType(WorkDFJNActivity.payWayType);
			// Stored on the activity rather than locally, so code outside this listener can reach
			// the progress dialog.
			activity.registerDialog = new SweetAlertDialogDF(activity, SweetAlertDialogDF.PROGRESS_TYPE);
			activity.registerDialog.setContentText("正在登记，请稍等...");
			activity.registerDialog.show();
			activity.doInBack(1, postPartyfeeEntity);
		}
	}
}
