/*
 * Renders one party-fee payment row: createView stores six text views in the holder, and bindView
 * fills them from the PartyfeeEntity at the position. The member name and remark always show, and
 * the "paid up to" line needs a contribution date. The month, payment method and amount lines
 * appear only when the post time is non-empty.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.utils.StringUtils;
import com.torririo.utils.TimeUtils;

import java.util.List;

/**
 * 党费缴纳列表渲染器
 * 
 */
public class PartyfeeItemRenderer implements ItemRenderer {

	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder,
			ViewGroup root, List<?> list, int position) {
		View contentView = inflater.inflate(R.layout.item_dfjn, root, false);
		holder.text1 = (TextView) contentView.findViewById(R.id.personnel_attr1_tv);
		holder.text2 = (TextView) contentView.findViewById(R.id.personnel_attr2_tv);
		holder.text3 = (TextView) contentView.findViewById(R.id.personnel_attr3_tv);
		holder.text4 = (TextView) contentView.findViewById(R.id.personnel_attr4_tv);
		holder.text5 = (TextView) contentView.findViewById(R.id.personnel_attr5_tv);
		holder.text6 = (TextView) contentView.findViewById(R.id.personnel_attr6_tv);
		return contentView;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		PartyfeeEntity entity = (PartyfeeEntity) list.get(position);
		holder.text1.setText(entity.getPartyMemberName());
		String contribution = entity.getContributionDate();
		if (!StringUtils.isEmpty(contribution)) {
			holder.text2.setText("缴至：" + entity.getContributionDate());
		} else {
			holder.text2.setText("");
		}
		String postTime = entity.getPostTime();
		if (!StringUtils.isEmpty(postTime)) {
			// The post time must match yyyy-MM-dd HH:mm:ss; it is parsed to a long and formatted
			// again as year and month only, in the pattern yyyy年MM月.
			Long postTimeTemp = TimeUtils.stringToLong(postTime, "yyyy-MM-dd HH:mm:ss");
			holder.text3.setText(TimeUtils.longToString(postTimeTemp, "yyyy年MM月"));
			// 0 为转账支付，1 为现金支付
			if (entity.getPayType() == 0) {
				holder.text4.setText("转账支付");
			} else if (entity.getPayType() == 1) {
				holder.text4.setText("现金支付");
			}
			String amount = entity.getContributionAmount();
			// A non-empty amount is shown with the yuan unit appended; an empty one clears the
			// field.
			if (!StringUtils.isEmpty(amount)) {
				holder.text5.setText(entity.getContributionAmount() + "元");
			} else {
				holder.text5.setText("");
			}
		} else {
			// Without a post time the three dependent fields are cleared, so no text from an
			// earlier bind remains.
			holder.text3.setText("");
			holder.text4.setText("");
			holder.text5.setText("");
		}
		holder.text6.setText("备注：" + entity.getRemark());
		
	}

}
