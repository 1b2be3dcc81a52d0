/*
 * Renders one month group of fee records with a header, a divider and a nested list. When the
 * month entity is expanded, bindView shows the nested list, backed by an IAdapter with
 * PaymentDetailAdapter rows. The constructor's callback is read by DeleteItemClickListener when a
 * delete entry is picked from the popup attached to that nested list.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.work.ArgsCallback;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.DFGJMounthListEntity;
import com.torririo.view.widget.NoScrollListView;
import com.torririo.view.widget.github.PopupList;

import java.util.ArrayList;
import java.util.List;

/**
 * 党费缴纳记录的适配器
 * 
 * @ClassName: PaymentMonthAdapter
 */
public class PaymentMonthAdapter implements ItemRenderer {
	/**
	 * Package-visible so DeleteItemClickListener can reach it; if it is null, delete choices do
	 * nothing.
	 */
	ArgsCallback callback;
	
	public PaymentMonthAdapter (ArgsCallback callback) {
		this.callback = callback;
	}

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_group_partyfee_mounth, null);
		holder.text1 = (TextView) view.findViewById(R.id.txt_count_content);
		holder.text2 = (TextView) view.findViewById(R.id.txt_paycount_total);
		holder.text3 = (TextView) view.findViewById(R.id.txt_paycount_diver);
		holder.listView = (NoScrollListView) view.findViewById(R.id.nlv_pay_memberlist);
		return view;

	}

	@Override
	public void bindView(Context context, ViewHolder holder, final List<?> list, final int position) {
		DFGJMounthListEntity entity = (DFGJMounthListEntity) list.get(position);
		if (entity.isExpand()) {
			holder.text3.setVisibility(View.VISIBLE);
			holder.listView.setVisibility(View.VISIBLE);
			// With a null detail list, the nested list is made visible but gets no new adapter.
			if (entity.getListDetial() != null) {
				holder.listView
						.setAdapter(new IAdapter(context, new PaymentDetailAdapter(), entity
								.getListDetial()));
				// The delete popup is attached only for the group at position 0, and only when a
				// current user exists whose tollkeeper value is 1.
				if (position == 0 && UserSession.getCurrentUser() != null && UserSession.getCurrentUser().getTollkeeper() == 1) {
					PopupList popupList = new PopupList();
					List<String> list_menu = new ArrayList<String>();
					list_menu.add(context.getString(R.string.delete));
					popupList.init(context, holder.listView, list_menu, new DeleteItemClickListener(this, position));
					popupList.setTextSize(popupList.sp2px(14));
					popupList.setTextPadding(popupList.dp2px(10), popupList.dp2px(5), popupList.dp2px(10), popupList.dp2px(5));
					popupList.setIndicatorView(popupList.getDefaultIndicatorView(popupList.dp2px(16), popupList.dp2px(8),
							Color.DKGRAY));
				}
			}
		} else {
			holder.text3.setVisibility(View.GONE);
			holder.listView.setVisibility(View.GONE);
		}
		// Item clicks and focus are cleared on the nested list whether the group is expanded or
		// collapsed.
		holder.listView.setOnItemClickListener(null);
		holder.listView.setClickable(false);
		holder.listView.setFocusable(false);
		// With no remark, the header shows the month and record count, e.g. month M with 4 records
		// gives M  缴费记录：4条, and the total is visible. With a remark, the remark replaces the count
		// text and the total becomes invisible while still taking its space.
		if (TextUtils.isEmpty(entity.getRemark())) {
			holder.text1.setText(entity.getMounth() + "  缴费记录：" + entity.getPayCount() + "条");
			holder.text2.setText(entity.getTotalCount());
			holder.text2.setVisibility(View.VISIBLE);
		} else {
			holder.text1.setText(entity.getMounth() + "  " + entity.getRemark());
			holder.text2.setText(entity.getTotalCount());
			holder.text2.setVisibility(View.INVISIBLE);
		}
	}
}
