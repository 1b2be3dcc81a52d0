/*
 * Request body for following a user, serialized as a Body element. It carries the token and
 * current user id, the id of the user to follow, an operation type and the group ids to add that
 * user to.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：添加关注请求类
 */
@XStreamAlias("Body")
public class AddAttentionReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	/**
	 * All five fields are strings, ids included, so values go out exactly as passed; the no-arg
	 * constructor leaves each of them null.
	 */
	private String Token;//票据
	private String UserID;//当前用户id；
	private String OPUserID;//被关注人id
    private String OPType;//类型；
    private String GroupIDs;//添加到分组
    
	public AddAttentionReqBody() {}

	public AddAttentionReqBody(String token, String userID, String oPUserID,
			String oPType, String groupIDs) {
		Token = token;
		UserID = userID;
		OPUserID = oPUserID;
		OPType = oPType;
		GroupIDs = groupIDs;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getOPUserID() {
		return OPUserID;
	}

	public void setOPUserID(String oPUserID) {
		OPUserID = oPUserID;
	}

	public String getOPType() {
		return OPType;
	}

	public void setOPType(String oPType) {
		OPType = oPType;
	}

	public String getGroupIDs() {
		return GroupIDs;
	}

	public void setGroupIDs(String groupIDs) {
		GroupIDs = groupIDs;
	}
}
