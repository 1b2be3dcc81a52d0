/*
 * Renders one unpaid party-fee row: createView stores the name, month-count and amount text views
 * in the holder. bindView computes the unpaid months between the current year-month and the
 * entity's end year-month with PartyFeeUtils, then shows the name, the month count and the amount
 * owed.
 */
package com.torririo.android.dwt.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.work.PartyFeeUtils;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.torririo.utils.DataUtils;

import java.util.List;

/**
 * 未缴费用列表呈现器
 *
 */
public class UnpayItemRenderer implements ItemRenderer {

	@SuppressLint("InflateParams")
	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder,
			ViewGroup root, List<?> list, int position) {
		View contentView = inflater.inflate(R.layout.item_ls_unpay, null);
		holder.text1 = (TextView) contentView.findViewById(R.id.txt_unpay_name);
		holder.text2 = (TextView) contentView.findViewById(R.id.txt_unpay_mounth);
		holder.text3 = (TextView) contentView.findViewById(R.id.txt_unpay_amount);
		return contentView;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		final PaymentUnpayEntity item = (PaymentUnpayEntity) list
				.get(position);

		int unPayMonths = 0; // 未缴月数
		// The month count stays 0 when the end year-month is empty or the calculation throws, and
		// 0 then shows a message that the unpaid months cannot be obtained.
		if (!TextUtils.isEmpty(item.getEndYearMonth())) {
			try {
				unPayMonths = PartyFeeUtils.monthsBetween(
						PartyFeeUtils.getCurrentYearMonth(),
						item.getEndYearMonth());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		holder.text1.setText(item.getPartyMemberName());
		if (unPayMonths == 0) {
			holder.text2.setText("无法获取未缴月数");
		} else {
			holder.text2.setText(unPayMonths + "个月未缴");
		}

		String amount = null;
		try {
			// The amount owed is the per-month payment times the month count, so "12.5" over 3
			// months gives 37.5 before DataUtils.doubleDecimal; a null or unparsable amount shows
			// "暂无".
			amount = "" + DataUtils.doubleDecimal(Double.parseDouble(item.getPaymentAmount()) * unPayMonths); // 缴费金额
		} catch (Exception e) {
			amount = "暂无";
			e.printStackTrace();
		}
		holder.text3.setText(amount);

	}
}
