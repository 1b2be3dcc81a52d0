/*
 * Mutable holder for an avatar upload result: an int state code, the state text and the returned
 * image URL, each set through its own setter.
 */
package com.torririo.android.dwt.old.weibo.model;

/**
 * 修改头像的结果
 */
public class UpLoadAvatarReplyModule {

	private int statecode;
	private String stateinfo;
	private String imgurl;

	public UpLoadAvatarReplyModule() {
	}

	public int getStatecode() {
		return statecode;
	}

	public void setStatecode(int value) {
		statecode = value;
	}

	public void setStateinfo(String value) {
		stateinfo = value;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String value) {
		imgurl = value;
	}
}
