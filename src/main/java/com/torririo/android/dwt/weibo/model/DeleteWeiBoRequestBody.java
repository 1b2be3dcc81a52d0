package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  DeleteWeiBoRequestBody 
 *
 */
@XStreamAlias("Body")
public class DeleteWeiBoRequestBody {
	
	/**
	 * Field names are the element names and must stay as written. UserID is a String here, while
	 * GroupTwitter holds it as an int.
	 */
	private String Token;	//	用户凭证
	private String UserID;	//	用户名标识
	private String TwitterID;  //  微博标识
	private int OpType;	//	操作类别

	
	public DeleteWeiBoRequestBody() {
		super();
	}

	/**
	 * @param token
	 * @param userID
	 * @param twitterID
	 * @param opType
	 */
	public DeleteWeiBoRequestBody(String token, String userID,
			String twitterID, int opType) {
		super();
		Token = token;
		UserID = userID;
		TwitterID = twitterID;
		OpType = opType;
	}



	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output includes Token unmasked, so it carries the user credential wherever this
		// string is logged.
		return "DeleteWeiBoRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", TwitterID=" + TwitterID + ", OpType=" + OpType + "]";
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return Token;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		Token = token;
	}

	/**
	 * @return the userID
	 */
	public String getUserID() {
		return UserID;
	}

	/**
	 * @param userID the userID to set
	 */
	public void setUserID(String userID) {
		UserID = userID;
	}

	/**
	 * @return the twitterID
	 */
	public String getTwitterID() {
		return TwitterID;
	}

	/**
	 * @param twitterID the twitterID to set
	 */
	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}

	/**
	 * @return the opType
	 */
	public int getOpType() {
		return OpType;
	}

	/**
	 * @param opType the opType to set
	 */
	public void setOpType(int opType) {
		OpType = opType;
	}
	
	

}
