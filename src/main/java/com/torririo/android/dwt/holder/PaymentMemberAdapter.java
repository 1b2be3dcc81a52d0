/*
 * Fills one row of a paid-member list. createView stores four text views in the holder, and
 * bindView writes the amount with a ￥ prefix, the member name, the payment type name and a remark,
 * all from a PaymentEntity.
 */
package com.torririo.android.dwt.holder;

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
import com.torririo.android.dwt.model.PaymentEntity;

import java.util.List;

/**
 * 已缴党费的名单的适配器
 * 
 * @ClassName: PaymentMemberAdapter
 */
public class PaymentMemberAdapter implements ItemRenderer {

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_lv_paymentmember, null);
		holder.text1 = (TextView) view.findViewById(R.id.txt_amount);
		holder.text2 = (TextView) view.findViewById(R.id.txt_name);
		holder.text3 = (TextView) view.findViewById(R.id.txt_type);
		holder.text4 = (TextView) view.findViewById(R.id.txt_remark);
		return view;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		PaymentEntity entity = (PaymentEntity) list.get(position);
		// No placeholder is used here, so an empty amount shows as a bare ￥.
		holder.text1.setText("￥" + entity.getPaymentAmount());
		holder.text2.setText(entity.getPartyMemberName());
		holder.text3.setText(PartyFeeUtils.getPaymentTypeName(entity.getPaymentType()));
		String _remark = "";
		// A self remark takes priority; otherwise the month range is used. For example, start and
		// end both 2021-06 give 备注:2021-06党费, and if either month is missing only 备注: is shown.
		if (TextUtils.isEmpty(entity.getSelfRemark())) {
			_remark = "备注:";
			if (!TextUtils.isEmpty(entity.getStartYearMonth()) && !TextUtils.isEmpty(entity.getEndYearMonth())) {
				if (entity.getStartYearMonth().equals(entity.getEndYearMonth())) {
					_remark += entity.getStartYearMonth() + "党费";
				} else {
					_remark += entity.getStartYearMonth() + "至" + entity.getEndYearMonth() + "党费";
				}
			}
		} else {
			_remark = "备注:" + entity.getSelfRemark();
		}
		holder.text4.setText(_remark);
	}

}
