/*
 * Renders one unpaid member per row. createView stores the name, remind button and two status
 * images in the holder. bindView shows the images if the member was reminded today, and otherwise
 * the remind button, whose click reports the row position to the constructor's callback through
 * RemindClickListener.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.work.ArgsCallback;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.torririo.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 未缴党费名单的适配器
 * 
 * @ClassName: UnpayMemberAdapter
 */
public class UnpayMemberAdapter implements ItemRenderer {
	/**
	 * Package-visible so RemindClickListener can read it at click time; a null value makes the
	 * remind button do nothing.
	 */
	ArgsCallback callback;

	public UnpayMemberAdapter(ArgsCallback callback) {
		this.callback = callback;
	}

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_lv_paymentmember_unpay, null);
		holder.text1 = (TextView) view.findViewById(R.id.txt_name);
		holder.text2 = (TextView) view.findViewById(R.id.btn_recommand);
		holder.image1 = (ImageView) view.findViewById(R.id.iv_status_small);
		holder.image2 = (ImageView) view.findViewById(R.id.iv_status);
		return view;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, final int position) {
		PaymentUnpayEntity entity = (PaymentUnpayEntity) list.get(position);
		holder.text1.setText(entity.getPartyMemberName());

		if (isRemindedToday(entity)) {
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.text2.setVisibility(View.GONE);
		} else {
			holder.image1.setVisibility(View.INVISIBLE);
			holder.image2.setVisibility(View.INVISIBLE);
			holder.text2.setVisibility(View.VISIBLE);
			// A new listener is attached on each bind in this branch, so the click reports the
			// position of the current binding.
			holder.text2.setOnClickListener(new RemindClickListener(this, position));
		}
	}

	/**
	 * Compares at day granularity. Today is formatted to yyyy-MM-dd and parsed back, and the last
	 * remind time is parsed with the same pattern. A margin of 0L from GetDateMargin counts as
	 * reminded today, while an empty remind time counts as not reminded.
	 */
	protected boolean isRemindedToday(PaymentUnpayEntity entity) {
		String nowDate = TimeUtils.dateToString(new Date(), "yyyy-MM-dd");
		String remindTime = entity.getLastRemindTime();
		if (!TextUtils.isEmpty(remindTime)) {
			return TimeUtils.GetDateMargin(TimeUtils.stringToDate(nowDate, "yyyy-MM-dd"),
					TimeUtils.stringToDate(remindTime, "yyyy-MM-dd")) == 0L;
		} else {
			return false;
		}
	}

}
