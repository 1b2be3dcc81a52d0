/*
 * Plain XStream bean for the <Body> that AddAttentionReqMessage carries. All five fields are
 * Strings, written as element text exactly as given.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class AddAttentionReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	private String Token;
	private String UserID;
	private String OPUserID;
	private String OPType;
	private String GroupIDs;  
	
	/**
	 * With this constructor every field starts null, and XStream omits null fields, so only fields
	 * set through setters appear in the XML.
	 */
	public AddAttentionReqBody() {
		super();
	}

	public AddAttentionReqBody(String token, String userID, String oPUserID, String oPType,
			String groupIDs) {
		super();
		Token = token;
		UserID = userID;
		OPUserID = oPUserID;
		OPType = oPType;
		GroupIDs = groupIDs;
	}

	public String getGroupIDs() {
		return GroupIDs;
	}

	public String getOPType() {
		return OPType;
	}

	public String getOPUserID() {
		return OPUserID;
	}

	public String getToken() {
		return Token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setGroupIDs(String groupIDs) {
		GroupIDs = groupIDs;
	}

	public void setOPType(String oPType) {
		OPType = oPType;
	}

	public void setOPUserID(String oPUserID) {
		OPUserID = oPUserID;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}
	 
}
