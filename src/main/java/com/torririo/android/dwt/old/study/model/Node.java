/*
 * One node of a category tree: text, value, icon, parent and children, plus expanded and checked
 * flags. Depth comes from walking parent links, while checking cascades down through children.
 * TreeAdapter reads these flags to decide what to show and what is selected.
 */
package com.torririo.android.dwt.old.study.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类树的一个节点：文字、值、图标、上级、下级，以及是否展开、是否选中
 */
public class Node {

	private String text;
	private String value;
	/**
	 * -1 means no icon; TreeAdapter draws only values above 0.
	 */
	private int icon = -1;
	private Node parent;
	private List<Node> children = new ArrayList<Node>();
	private boolean expanded;
	private boolean checked;

	public Node() {
	}

	public Node(String text, String value) {
		this.text = text;
		this.value = value;
	}

	/**
	 * Only appends; the child's parent is not set here, so setParent is needed for getLevel to
	 * count depth.
	 */
	public void add(Node child) {
		children.add(child);
	}

	public List<Node> getChildren() {
		return children;
	}

	/**
	 * Any node without children is a leaf, even if more could be added later.
	 */
	public boolean isLeaf() {
		return children.isEmpty();
	}

	/** 第几层，根为 0 */
	public int getLevel() {
		// Example: root, then child, then grandchild gives 0, 1, 2.
		return parent == null ? 0 : parent.getLevel() + 1;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public Node getParent() {
		return parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isChecked() {
		return checked;
	}

	/** 选中或取消一个节点，连同它的全部下级 */
	public void setChecked(boolean checked) {
		// Recurses through the whole subtree, so unchecking a node also unchecks every descendant.
		this.checked = checked;
		for (Node child : children) {
			child.setChecked(checked);
		}
	}
}
