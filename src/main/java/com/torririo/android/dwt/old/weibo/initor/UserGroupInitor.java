/*
 * Supplies checkbox rows for choosing groups. initView inflates checkbox_template, and fillView
 * acts only for the "addFocus" flag: it labels the box with the group name and sends its clicks to
 * the context.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;

public class UserGroupInitor implements IInitor {
	private Context context;

	public UserGroupInitor(Context context) {
		this.context = context;
	}

	@Override
	public View fillView(View view, Object obj, String flag, int position) {
		try {
			CheckBox checkbox = (CheckBox) view
					.findViewById(R.id.check_groups);
			if ("addFocus".equals(flag)) {
				TwitterGroup topic = (TwitterGroup) obj;
				checkbox.setText(topic.getGroupName());
				// The tag carries the TwitterGroup, so the click handler can get the group from
				// the clicked view.
				checkbox.setTag(topic);
				// The Context must also implement View.OnClickListener; otherwise the cast throws
				// and the catch below only prints the error.
				checkbox.setOnClickListener((View.OnClickListener) context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public View initView(View view, Object obj, String flag, int position) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View checkbox = inflater.inflate(
				R.layout.checkbox_template, null);
		return checkbox;
	}

}
