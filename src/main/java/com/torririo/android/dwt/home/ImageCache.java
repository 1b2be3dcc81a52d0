/*
 * Passes a new head photo URL to the current MineFragment instance, and does nothing when there is
 * none.
 */
package com.torririo.android.dwt.home;

/**
 * 头像更新后刷新"我的"页面的头像
 */
public class ImageCache {

	public static void update(String headPhotoUrl) {
		if (MineFragment.instance != null) {
			MineFragment.instance.refreshUser(headPhotoUrl);
		}
	}
}
