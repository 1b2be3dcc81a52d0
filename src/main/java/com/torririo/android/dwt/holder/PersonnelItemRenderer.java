/*
 * Renders one party member row with a portrait, name and position. createView stores the portrait,
 * two text views and a check box in the holder. bindView hides the check box and the second
 * attribute line, fills the name and position from the MemberUserEntity at the position, and loads
 * the portrait only when a head photo URL is present.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.utils.StringUtils;

import java.util.List;

/**
 * 党内人员列表渲染器
 * 
 */
public class PersonnelItemRenderer implements ItemRenderer {

	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder,
			ViewGroup root, List<?> list, int position) {
		View contentView = inflater.inflate(R.layout.item_personnel, root, false);
		holder.icon = (ImageView) contentView.findViewById(R.id.personnel_portrait_iv);
		holder.text1 = (TextView) contentView.findViewById(R.id.personnel_name_tv);
		holder.text2 = (TextView) contentView.findViewById(R.id.personnel_attr1_tv);
		holder.text3 = (TextView) contentView.findViewById(R.id.personnel_attr2_tv);
		holder.checkBox = (CheckBox) contentView.findViewById(R.id.personnel_cb);
		return contentView;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		// Hidden on every bind, so the layout's selection box and second attribute line never
		// appear in this list.
		holder.checkBox.setVisibility(View.GONE);
		holder.text3.setVisibility(View.GONE);
		MemberUserEntity entity = (MemberUserEntity) list.get(position);
		holder.text1.setText(entity.getTrueName());
		holder.text2.setText(entity.getPositionName());
		String headUrl = entity.getHeadPhotoUrl();
		if (!StringUtils.isEmpty(headUrl)) {
			// The photo is loaded through DisplayImageUtils as an oval image into the portrait
			// view; an empty URL skips loading.
			DisplayImageUtils.displayImageOval(headUrl, holder.icon);
		}
	}

}
