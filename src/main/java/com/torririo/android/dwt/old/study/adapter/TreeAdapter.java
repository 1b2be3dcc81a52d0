/*
 * Shows a tree of Nodes as a flat list. The shown list holds the root and, in depth-first order,
 * the children of every expanded node; refresh rebuilds it after expansion changes. Rows are
 * indented by depth, and clicking the text of a branch toggles it. Check boxes, when on, check a
 * node with all its descendants; getSeletedNodes reports only the topmost checked nodes.
 */
package com.torririo.android.dwt.old.study.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.old.study.model.Node;

/**
 * 分类树的列表：显示展开的节点（按层缩进），点节点文字展开或收起，勾选框选中节点及其下级。
 */
public class TreeAdapter extends BaseAdapter {

	private final Context context;
	private final Node root;
	/**
	 * Visible nodes in display order; positions in the list index into it.
	 */
	private final List<Node> shown = new ArrayList<Node>();
	private boolean checkBox;
	/**
	 * Icons stay at -1 until set; only values above 0 are drawn.
	 */
	private int expandedIcon = -1;
	private int collapsedIcon = -1;

	public TreeAdapter(Context context, Node root) {
		this.context = context;
		this.root = root;
		// The root starts expanded so its children are visible at once.
		root.setExpanded(true);
		refresh();
	}

	public void setCheckBox(boolean checkBox) {
		this.checkBox = checkBox;
		notifyDataSetChanged();
	}

	public void setExpandedCollapsedIcon(int expandedIcon, int collapsedIcon) {
		this.expandedIcon = expandedIcon;
		this.collapsedIcon = collapsedIcon;
		notifyDataSetChanged();
	}

	/** 展开到第 level 层 */
	public void setExpandLevel(int level) {
		// Example: level 2 expands nodes at levels 0 and 1, collapses the rest, so nodes down to
		// level 2 are shown.
		expand(root, level);
		refresh();
	}

	private void expand(Node node, int level) {
		node.setExpanded(node.getLevel() < level);
		for (Node child : node.getChildren()) {
			expand(child, level);
		}
	}

	/** 选中 ids（逗号分隔的节点值）所列的节点 */
	public void setSelectedNodes(Node node, String ids) {
		// Example: with ids "3,7", a node whose value is "7" is checked together with its whole
		// subtree and its children are not searched further.
		if (Arrays.asList(ids.split(",")).contains(node.getValue())) {
			node.setChecked(true);
			return;
		}
		for (Node child : node.getChildren()) {
			setSelectedNodes(child, ids);
		}
		notifyDataSetChanged();
	}

	/** 选中的节点（选中节点的下级不再列出） */
	public List<Node> getSeletedNodes() {
		// Stops at each checked node, so its checked descendants are not listed again.
		List<Node> selected = new ArrayList<Node>();
		collect(root, selected);
		return selected;
	}

	private void collect(Node node, List<Node> selected) {
		if (node.isChecked()) {
			selected.add(node);
			return;
		}
		for (Node child : node.getChildren()) {
			collect(child, selected);
		}
	}

	private void refresh() {
		// Cleared first so repeated calls don't duplicate rows.
		shown.clear();
		add(root);
		notifyDataSetChanged();
	}

	private void add(Node node) {
		shown.add(node);
		if (node.isExpanded()) {
			for (Node child : node.getChildren()) {
				add(child);
			}
		}
	}

	@Override
	public int getCount() {
		return shown.size();
	}

	@Override
	public Object getItem(int position) {
		return shown.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Node node = shown.get(position);
		// A new row is built on every call; convertView is not reused.
		LinearLayout row = new LinearLayout(context);
		// Example: a level-2 node gets 60 pixels of left padding.
		row.setPadding(node.getLevel() * 30, 8, 8, 8);
		if (checkBox) {
			CheckBox check = new CheckBox(context);
			check.setChecked(node.isChecked());
			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					node.setChecked(checked);
					// Redraws so the descendants checked by setChecked show their new state.
					notifyDataSetChanged();
				}
			});
			row.addView(check);
		}
		TextView text = new TextView(context);
		text.setText(node.getText());
		// Leaves use their own icon; branches show the expanded or collapsed icon by state.
		int icon = node.isLeaf() ? node.getIcon() : node.isExpanded() ? expandedIcon : collapsedIcon;
		if (icon > 0) {
			text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		}
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves ignore clicks; branches toggle and the visible list is rebuilt.
				if (!node.isLeaf()) {
					node.setExpanded(!node.isExpanded());
					refresh();
				}
			}
		});
		row.addView(text);
		return row;
	}
}
