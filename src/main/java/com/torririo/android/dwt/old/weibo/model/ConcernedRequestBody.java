/*
 * Holds the Body element of a request that adds or moves followed users into groups. It names the
 * acting user, the target users, the operation and the target groups, all as strings.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 *　对关注用户分组管理请求Body节点对应实体对象
 */
@XStreamAlias("Body")
public class ConcernedRequestBody {
	private String Token; // 令牌
	private String UserID; // 用户微薄ID
	/**
	 * OPUserID and GroupIDs are each one comma-joined string rather than a list, so the caller
	 * joins the IDs itself. For example, users 13 and 14 moved into groups 2 and 5 give "13,14"
	 * and "2,5".
	 */
	private String OPUserID; // 操作用户列表[以","分隔],如"13,14,15"
	/**
	 * OPType is free text at this level, and nothing limits it to the two codes.
	 */
	private String OPType; // 操作类型 "A":添加、"M":移动
	private String GroupIDs; // 要移入的分组,以","分隔

	public ConcernedRequestBody() {

	}

	/**
	 * All five parameters are String and follow field order, so a swapped pair such as OPUserID
	 * and GroupIDs still compiles.
	 */
	public ConcernedRequestBody(String token, String userID, String oPUserID,
			String oPType, String groupIDs) {
		super();
		Token = token;
		UserID = userID;
		OPUserID = oPUserID;
		OPType = oPType;
		GroupIDs = groupIDs;
	}

	@Override
	public String toString() {
		return "ConcernedRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", OPUserID=" + OPUserID + ", OPType=" + OPType
				+ ", GroupIDs=" + GroupIDs + "]";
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

	public String getGroupIDs() {
		return GroupIDs;
	}

	public void setGroupIDs(String groupIDs) {
		GroupIDs = groupIDs;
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

}
