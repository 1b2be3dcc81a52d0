/*
 * Renders one organization row: createView inflates the row layout and stores its title text and
 * expand icon in the holder, and bindView later fills those same holder fields from the
 * OrganizEntityGL at the given position.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.OrganizEntityGL;

import java.util.List;

/**
 * 组织列表呈现器
 * 
 */
public class OrgItemRenderer implements ItemRenderer {

	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder,
			ViewGroup root, List<?> list, int position) {
		View contentView = inflater.inflate(R.layout.item_team, root, false);
		holder.text1 = (TextView) contentView.findViewById(R.id.txt_title);
		holder.icon = (ImageView) contentView.findViewById(R.id.iv_expend);
		return contentView;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		try {
			final OrganizEntityGL entity = (OrganizEntityGL) list
					.get(position);
			// The expand icon is shown on every bind and opens this organization's overview when
			// tapped.
			holder.text1.setText(entity.getOrgName());
			holder.icon.setVisibility(View.VISIBLE);
			// Each bind creates a new listener holding this row's entity, so a click opens the
			// overview of the organization the row currently shows.
			holder.icon.setOnClickListener(new OrgOverviewClickListener(context, entity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
