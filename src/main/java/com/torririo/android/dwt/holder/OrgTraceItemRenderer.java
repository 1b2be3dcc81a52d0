/*
 * Renders one organization transaction-trace row. createView inflates the row and stores five text
 * views and a status icon in the holder. bindView reads the OrganizTraceEntity at the position and
 * sets the label color and icon from its register flag, a formatted transfer date, an optional
 * name, the bank remark, and an amount colored by its sign.
 */
package com.torririo.android.dwt.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.torririo.utils.DateUtils;

import java.util.List;

public class OrgTraceItemRenderer implements ItemRenderer {

	@SuppressLint("InflateParams")
	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder,
			ViewGroup root, List<?> list, int position) {
		View contentView = inflater.inflate(R.layout.item_lv_group_ls, null);
		holder.text1 = (TextView) contentView.findViewById(R.id.v_trance_status_lable);
		holder.text2 = (TextView) contentView.findViewById(R.id.txt_trance_date);
		holder.text3 = (TextView) contentView.findViewById(R.id.txt_trance_name);
		holder.text4 = (TextView) contentView.findViewById(R.id.txt_trance_remark);
		holder.text5 = (TextView) contentView.findViewById(R.id.txt_trance_amount);
		holder.icon = (ImageView) contentView.findViewById(R.id.iv_trance_status);
		return contentView;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		OrganizTraceEntity organizTraceEntity = (OrganizTraceEntity) list
				.get(position);
		
		// Register value 1 gives the red label and marked circle, and every other value gives the
		// light-blue label and unmarked circle; both branches set both views, so nothing from an
		// earlier bind remains.
		if (organizTraceEntity.getRegister() == 1) {
			holder.text1.setBackgroundResource(R.color.color_cash_red);
			holder.icon.setImageResource(R.drawable.ic_circle_mark);
		} else {
			holder.text1.setBackgroundResource(R.color.tag_light_blue);
			holder.icon.setImageResource(R.drawable.ic_circle_unmark);
		}
		final String transferDateRaw = organizTraceEntity.getTransferDate();
		// Only strings of at least eight characters go through DateUtils.formatTranDate; null or
		// shorter values are shown unchanged.
		if (transferDateRaw != null && transferDateRaw.length() >= 8) {
			holder.text2.setText(DateUtils.formatTranDate(transferDateRaw));
		} else {
			holder.text2.setText(transferDateRaw);
		}

		// A null or empty name clears the text and hides the view, so the row takes no space for
		// it.
		if (!TextUtils.isEmpty(organizTraceEntity.getDFName())) {
			holder.text3.setText(organizTraceEntity.getDFName());
			holder.text3.setVisibility(View.VISIBLE);
		} else {
			holder.text3.setText("");
			holder.text3.setVisibility(View.GONE);
		}
		holder.text4.setText(organizTraceEntity.getBankRemark());

		Resources resources = context.getResources();
		ColorStateList redValue = resources
				.getColorStateList(R.color.color_cash_green); // 绿
		ColorStateList blackValue = resources
				.getColorStateList(R.color.text_normal);
		// The sign is read from the text: "-50.00" starts with "-" and gets the green color, while
		// any other value, including null, gets the normal text color; a null color resource
		// leaves the current color in place.
		if (organizTraceEntity.getPaymentAmount() != null
				&& organizTraceEntity.getPaymentAmount().startsWith("-") && redValue != null) {
			holder.text5.setTextColor(redValue);
		} else if (blackValue != null) {
			holder.text5.setTextColor(blackValue);
		}
		// The amount is prefixed with the fullwidth currency sign U+FFE5 and otherwise shown
		// exactly as the entity holds it.
		holder.text5.setText("\uffe5" + organizTraceEntity.getPaymentAmount());
	}

}
