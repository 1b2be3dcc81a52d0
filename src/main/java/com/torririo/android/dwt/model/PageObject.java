/*
 * Pairs a tab label with the support-library Fragment shown for it. Both are set in the
 * constructor and can be replaced through the setters; null is stored as given.
 */
package com.torririo.android.dwt.model;

import android.support.v4.app.Fragment;

/**
 * 主页面item的对象，包含了对应的fragment和item标题
 */
public class PageObject {
	private String label; // tab标签label
	private Fragment fragment; // tab对应的fragment

	public PageObject(String label, Fragment fragment) {
		this.label = label;
		this.fragment = fragment;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public String getLabel() {
		return label;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
