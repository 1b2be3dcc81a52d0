/*
 * One course category parsed from JSON, with id, text and its sub-categories as the same type.
 */
package com.torririo.android.dwt.old.study.model;

import java.util.List;

/**
 * 课程分类（JSON wlkt.resource.category），可有下级分类
 */
public class Resource {

	private String id;
	private String text;
	private List<Resource> children;

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public List<Resource> getChildren() {
		return children;
	}
}
