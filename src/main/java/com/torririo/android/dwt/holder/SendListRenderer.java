/*
 * Renders one sent mobilization message row: createView stores the time and content text views in
 * the holder, and bindView copies the MobilizeEntity's send time and content into them unchanged.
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
import com.torririo.android.dwt.model.MobilizeEntity;

import java.util.List;

public class SendListRenderer implements ItemRenderer {

	@Override
	public View createView(LayoutInflater inflater, ViewHolder holder,
			ViewGroup root, List<?> list, int position) {
		View contentView = inflater.inflate(R.layout.item_work_dxdy_send_list, root, false);
		holder.text1 = (TextView) contentView.findViewById(R.id.send_dxdy_time_tv);
		holder.text2 = (TextView) contentView.findViewById(R.id.send_dxdy_content_tv);
		return contentView;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list,
			int position) {
		// No null or format handling is done: the send time string is shown as the entity holds
		// it, and a non-MobilizeEntity element throws ClassCastException.
		MobilizeEntity entity = (MobilizeEntity) list.get(position);
		holder.text1.setText(entity.getSendTime());
		holder.text2.setText(entity.getContent());
	}

}
