/*
 * Fills an uploaded payment row from a PaymentEntity using the upload layout, showing the post
 * date as a zero-padded month-day plus the year. The two private helpers parse the date with
 * yyyy-MM-dd. When parsing throws, they fall back to a fixed message string, so a bad date does
 * not escape bindView.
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
 * 上传的缴费信息（月、日）的适配器
 * 
 * @ClassName: PaymentUploadDateAdapter
 */
public class PaymentUploadDateAdapter implements ItemRenderer {

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_lv_payment_upload, null);
		holder.text1 = (TextView) view.findViewById(R.id.txt_date_month_day);
		holder.text2 = (TextView) view.findViewById(R.id.txt_date_year);
		holder.text3 = (TextView) view.findViewById(R.id.txt_pay_count);
		holder.text4 = (TextView) view.findViewById(R.id.txt_pay_name);
		holder.text5 = (TextView) view.findViewById(R.id.txt_pay_remark);
		return view;

	}

	/** 获取年份 */
	private String getYear(String date) {
		// This fallback is returned unchanged when the parse throws; the stack trace is printed
		// and the exception is swallowed.
		String _year = "无法获取日期信息";
		try {
			_year = DateUtils.getYearOfDate(date, "yyyy-MM-dd") + "";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _year;
	}

	/**
	 * 获取月份和日（如 03-01）
	 */
	private String formatMonthDay(String date) {
		// Both parses run before any assignment, so a failure in either one leaves the whole
		// fallback message.
		String _dateTime = "无法获取日期信息";
		try {
			int _month = DateUtils.getMonthOfDate(date, "yyyy-MM-dd");
			int _day = DateUtils.getDayOfDate(date, "yyyy-MM-dd");
			// Each part is padded to two digits, e.g. month 3 and day 1 give 03-01, and month 12
			// and day 25 give 12-25.
			if (_month < 10) {
				_dateTime = "0" + _month;
			} else {
				_dateTime = _month + "";
			}
			if (_day < 10) {
				_dateTime += "-0" + _day;
			} else {
				_dateTime += "-" + _day;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _dateTime;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		PaymentEntity entity = (PaymentEntity) list.get(position);
		// Without a post time, both date views are left as they were.
		if (entity.getPostTime() != null) {
			String time = entity.getPostTime();
			holder.text1.setText(formatMonthDay(time));
			holder.text2.setText(getYear(time));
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
		if (TextUtils.isEmpty(entity.getSelfRemark())) {
			_remark = "备注:";
		} else {
			_remark = "备注:" + entity.getSelfRemark();
		}
		holder.text5.setText(PartyFeeUtils.getPaymentTypeName(entity.getPaymentType()) + " " + _remark);
	}

}
