/*
 * Reuses the personnel row layout to list branch members when registering dues payments, showing
 * the name and the year and month dues are paid up to.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.View;

import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.PartyMemberInfo;

import java.util.List;

/**
 * 支部党员列表渲染器（缴费登记时选党员）：姓名、党费缴至的年月，行同党内人员列表
 * 
 */
public class PartyMemberItemBinder extends PersonnelItemRenderer {

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		// The inherited row also has a check box and a third text; both are hidden because this
		// list shows only two values.
		holder.checkBox.setVisibility(View.GONE);
		holder.text3.setVisibility(View.GONE);
		PartyMemberInfo info = (PartyMemberInfo) list.get(position);
		holder.text1.setText(info.getPartyMemberName());
		holder.text2.setText(info.getPMJFInfor());
	}

}
