/*
 * Fills one row of a personal fee list. createView stores six text views, and bindView writes the
 * month range, post time, member name, bank remark, amount and paid status from a PaymentEntity.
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
 * 党费缴纳记录列表的适配器
 * 
 * @ClassName: PersonalPaymentAdapter
 */
public class PersonalPaymentAdapter implements ItemRenderer {

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_personal_payment, null);
		holder.text1 = (TextView) view.findViewById(R.id.txt_content);
		holder.text2 = (TextView) view.findViewById(R.id.txt_trance_date);
		holder.text3 = (TextView) view.findViewById(R.id.txt_trance_name);
		holder.text4 = (TextView) view.findViewById(R.id.txt_trance_remark);
		holder.text5 = (TextView) view.findViewById(R.id.txt_trance_amount);
		holder.text6 = (TextView) view.findViewById(R.id.txt_trance_type);
		return view;

	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		 PaymentEntity entity = (PaymentEntity) list.get(position);
		 // The title is set only when both months are present, e.g. 2022-01 and 2022-06 give
		 // 2022-01至2022-06党费. Equal months give one month plus 党费, and if either month is missing
		 // the title view is not touched.
		 if (!TextUtils.isEmpty(entity.getStartYearMonth()) && !TextUtils.isEmpty(entity.getEndYearMonth())) {
			 if(entity.getStartYearMonth().equals(entity.getEndYearMonth())){
				 holder.text1.setText(entity.getStartYearMonth() + "党费");
			 }else{
				 holder.text1.setText(entity.getStartYearMonth() + "至" + entity.getEndYearMonth() + "党费");
			 }
		 }
		 holder.text2.setText(entity.getPostTime());
		 holder.text3.setText(entity.getPartyMemberName());
		 holder.text4.setText(entity.getBankRemark());
		 holder.text5.setText("￥" + entity.getPaymentAmount());
		 // The status name is looked up from the payment type field through getPaidStatusName, not
		 // the type name used by the other payment adapters.
		 holder.text6.setText(PartyFeeUtils.getPaidStatusName(entity.getPaymentType()));
	}

}
