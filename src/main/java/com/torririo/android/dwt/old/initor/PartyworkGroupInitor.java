/*
 * Binds a GPInfo group to a row holding one radio button, whose clicks go to a listener supplied
 * at construction. The button's tag carries the GPInfo, so that listener can read which group was
 * clicked.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.GPInfo;

public class PartyworkGroupInitor implements IInitor {
	private Context context;
	private View.OnClickListener onclick;

	public PartyworkGroupInitor(Context context, View.OnClickListener onclik) {
		super();
		this.context = context;
		this.onclick = onclik;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.group_item, null);
		}
		// The listener is set on every call, including for recycled rows.
		RadioButton rb = (RadioButton) v.findViewById(R.id.rb_group);
		rb.setOnClickListener(onclick);
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		GPInfo gminfo = (GPInfo) obj;
		RadioButton rb = ((RadioButton) v.findViewById(R.id.rb_group));
		// Checked state comes only from the model, so the listener must update GPInfo for a change
		// to survive row reuse.
		rb.setChecked(gminfo.getIsChecked());
		rb.setText(gminfo.getGroupName());
		rb.setTag(gminfo);
		return v;
	}
}
