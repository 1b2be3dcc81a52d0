/*
 * Binds GPInfo groups to radio-button rows in a list. initView inflates group_item when needed and
 * gives the row's button the shared click listener from the constructor. fillView sets the
 * button's checked state and text from the group, and stores the group itself as the button's tag.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.GPInfo;

/**
 * 党组织ListView Adapter
 */
public class PartyworkGroupInitor implements IInitor {
	
	private Context context ;
	
	private View.OnClickListener onclick;
	
	public PartyworkGroupInitor(Context ctx , View.OnClickListener clk){
		this.context=ctx;
		this.onclick=clk;
	}
	
	@Override
	public View initView(View convertView, Object data, String method, int position) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.group_item, null);
		}
		RadioButton background_rb = (RadioButton) convertView.findViewById(R.id.rb_group);
		// Set on every initView call, including for recycled rows, so each row's button reports to
		// the same listener.
		background_rb.setOnClickListener(onclick);
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		GPInfo pmInfo = (GPInfo) data;
		
		RadioButton background_rb = (RadioButton) convertView.findViewById(R.id.rb_group);
		background_rb.setChecked(pmInfo.getIsChecked());
		background_rb.setText(pmInfo.getGroupName());
		// The listener only receives the clicked view, so this tag is what ties a click to its
		// GPInfo.
		background_rb.setTag(pmInfo);

		return convertView;
	}

}
