/*
 * Builds a two-line platform row and shows one payment per row: the member name with the amount on
 * top, the start and end year-month below.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.model.PaymentEntity;

import java.util.List;

/**
 * 月统计缴费记录：姓名、缴费月份、金额
 */
public class PaymentItemRenderer implements ItemRenderer {

	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		// Stores text1 and text2 as firstText and secondText; bindView here and in
		// PaymentItemFactory writes only those two fields.
		View view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		holder.firstText = (TextView) view.findViewById(android.R.id.text1);
		holder.secondText = (TextView) view.findViewById(android.R.id.text2);
		return view;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		// Example: a member paying 50 shows as the name, two spaces, then "￥50"; the second line
		// joins start and end with "-".
		PaymentEntity entity = (PaymentEntity) list.get(position);
		holder.firstText.setText(entity.getPartyMemberName() + "  ￥" + entity.getPaymentAmount());
		holder.secondText.setText(entity.getStartYearMonth() + "-" + entity.getEndYearMonth());
	}
}
