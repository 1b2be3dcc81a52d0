/*
 * Shows a two-level expandable list: each group row is one name from groupNames, and its children
 * are the list that childData holds under that name. Group rows use the platform one-line layout.
 * Child rows use the platform two-line layout and show either a member's name and position or an
 * organization's name and type name. Every lookup goes from position to group name to list, so
 * groupNames and childData must stay in step.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.OrganizEntityGL;

import java.util.List;
import java.util.Map;

/**
 * 团队列表：第一层为支部/组织架构，第二层为党员或下级组织
 */
public class ExpandableMemberAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	private String[] groupNames;
	/**
	 * Keyed by the strings in groupNames; every group name needs a list here, because the count
	 * and child lookups call size() and get() on it directly.
	 */
	private Map<String, List<Object>> childData;

	public ExpandableMemberAdapter(Context context, String[] groupNames, Map<String, List<Object>> childData) {
		this.inflater = LayoutInflater.from(context);
		this.groupNames = groupNames;
		this.childData = childData;
	}

	@Override
	public int getGroupCount() {
		return groupNames.length;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Example: with groupNames {"A","B"}, position 1 reads the list stored under "B".
		return childData.get(groupNames[groupPosition]).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupNames[groupPosition];
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childData.get(groupNames[groupPosition]).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Only unique within a group, since two groups can both have a child 0; hasStableIds
		// returns false accordingly.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A recycled view already holds the inflated layout, so only its text is replaced.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(groupNames[groupPosition]);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		TextView title = (TextView) convertView.findViewById(android.R.id.text1);
		TextView subtitle = (TextView) convertView.findViewById(android.R.id.text2);
		Object child = getChild(groupPosition, childPosition);
		// Any child that is not a MemberUserEntity must be an OrganizEntityGL, since the else
		// branch casts it without checking.
		if (child instanceof MemberUserEntity) {
			MemberUserEntity member = (MemberUserEntity) child;
			title.setText(member.getTrueName());
			subtitle.setText(member.getPositionName());
		} else {
			OrganizEntityGL org = (OrganizEntityGL) child;
			title.setText(org.getOrgName());
			subtitle.setText(org.getOrgTypeName());
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
