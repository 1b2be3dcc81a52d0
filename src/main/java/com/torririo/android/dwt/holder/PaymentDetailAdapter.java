/*
 * Fills one payment record row. createView inflates the monthly detail layout and stores five text
 * views in the holder. bindView then writes day, weekday, amount, member name and a
 * payment-type-plus-remark line from a PaymentEntity, showing the 暂无数据 placeholder where the
 * amount or name is empty.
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
import com.torririo.utils.DateUtils;

import java.util.List;

/**
 * 党费缴纳记录的适配器
 * 
 * @ClassName: PaymentDetailAdapter
 */
public class PaymentDetailAdapter implements ItemRenderer {

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_group_partyfee_mounth_detail, null);
		holder.text1 = (TextView) view.findViewById(R.id.txt_date_day);
		holder.text2 = (TextView) view.findViewById(R.id.txt_date_week);
		holder.text3 = (TextView) view.findViewById(R.id.txt_pay_count);
		holder.text4 = (TextView) view.findViewById(R.id.txt_pay_name);
		holder.text5 = (TextView) view.findViewById(R.id.txt_pay_man_position);
		return view;

	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		PaymentEntity entity = (PaymentEntity) list.get(position);
		// The two date views are written only when a post time exists; otherwise they are left
		// untouched.
		if (entity.getPostTime() != null) {
			// The post time is parsed with the yyyy-MM-dd pattern and the day number gets a 日
			// suffix, e.g. 2020-03-05 gives 5日.
			holder.text1.setText(DateUtils.getDayOfDate(entity.getPostTime(), "yyyy-MM-dd") + "日");
			holder.text2.setText(DateUtils.getWeekOfDate(entity.getPostTime(), "yyyy-MM-dd"));
		}
		if (TextUtils.isEmpty(entity.getPaymentAmount())) {
			holder.text3.setText("暂无数据");
		} else {
			holder.text3.setText("￥" + entity.getPaymentAmount());
		}
		if (TextUtils.isEmpty(entity.getPartyMemberName())) {
			holder.text4.setText("暂无数据");
		} else {
			holder.text4.setText(entity.getPartyMemberName());
		}
		String _remark = "";
		// A self remark takes priority. Otherwise the remark is built from the month range, e.g.
		// start and end 2020-01 and 2020-03 give 备注:2020-01至2020-03党费. Equal months give a single
		// month, and if either month is empty only 备注: remains.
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
		holder.text5.setText(PartyFeeUtils.getPaymentTypeName(entity.getPaymentType()) + " " + _remark);

	}

}
