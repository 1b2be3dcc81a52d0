/*
 * Reuses the two-line row that PaymentItemRenderer builds but fills it from yearly totals instead
 * of single payment records.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;

import com.torririo.android.dwt.model.PaymentYearEntity;

import java.util.List;

/**
 * 年统计：党员的正常、补缴及合计金额
 */
public class PaymentItemFactory extends PaymentItemRenderer {

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		// The list must hold PaymentYearEntity items; line one shows the name and total, line two
		// the normal and supplementary amounts.
		PaymentYearEntity entity = (PaymentYearEntity) list.get(position);
		holder.firstText.setText(entity.getPartyMemberName() + "  合计￥" + entity.getTotalAmount());
		holder.secondText.setText("正常缴纳￥" + entity.getNormalDues() + "  补缴￥" + entity.getSupplementPayment());
	}
}
