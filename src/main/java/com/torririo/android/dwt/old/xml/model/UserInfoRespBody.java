/*
 * Response Body holding the UserInfo records returned for a profile query, in addition to whatever
 * BaseRespBody contributes.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class UserInfoRespBody extends BaseRespBody {

	/**
	 * Each UserInfo element appears directly under Body without a wrapper element.
	 */
	@XStreamImplicit
	private List<UserInfo> UserInfo;

	public UserInfoRespBody() {
	}

	public UserInfoRespBody(List<UserInfo> userInfo) {
		UserInfo = userInfo;
	}

	public List<UserInfo> getUserInfo() {
		return UserInfo;
	}

	public void setUserInfo(List<UserInfo> userInfo) {
		UserInfo = userInfo;
	}

}
