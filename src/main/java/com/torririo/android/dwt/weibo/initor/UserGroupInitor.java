/*
 * Inflates a checkbox row, whatever the method is. For "addFocus" only, it labels the row with the
 * group's name and stores the group as the checkbox tag. Clicks go to the owning context, which
 * must implement `View.OnClickListener`.
 */
package com.torririo.android.dwt.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.weibo.model.TwitterGroup;

public class UserGroupInitor implements IInitor {

	private Context context;

	public UserGroupInitor(Context context) {
		this.context = context;
	}

	@Override
	public View initView(View conView, Object data, String method, int pos) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.checkbox_template, null);
		return v;
	}

	@Override
	public View fillView(View v, Object data, String method, int pos) {
		try {
			CheckBox check_groups = (CheckBox) v.findViewById(R.id.check_groups);
			if ("addFocus".equals(method)) {
				TwitterGroup groups = (TwitterGroup) data;
				check_groups.setText(groups.getGroupName());
				// The group object is kept as the tag so the click handler can get it back from
				// the clicked checkbox.
				check_groups.setTag(data);
				// If the context does not implement `View.OnClickListener`, this cast throws, and
				// the catch below leaves the row without a listener.
				check_groups.setOnClickListener((View.OnClickListener) context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

}
