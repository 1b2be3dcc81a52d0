/*
 * Carries the three strings of a user-info request, Token, UserID and InfoUserID, as children of
 * an XML element named Body for XStream.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class UserInfoReqBody implements Serializable {
    private static final long serialVersionUID = 3523547630625333069L;
    private String Token;
    private String UserID;
    /**
     * InfoUserID is held apart from UserID. Both are strings, so no number format is enforced
     * here.
     */
    private String InfoUserID;

    public UserInfoReqBody() {
    }

    public UserInfoReqBody(String token, String userID, String infoUserID) {
	super();
	Token = token;
	UserID = userID;
	InfoUserID = infoUserID;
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

    public String getInfoUserID() {
	return InfoUserID;
    }

    public void setInfoUserID(String infoUserID) {
	InfoUserID = infoUserID;
    }

    /**
     * The text includes the token exactly as stored.
     */
    @Override
    public String toString() {
	return "UserInfoReqBody [Token=" + Token + ", UserID=" + UserID
		+ ", InfoUserID=" + InfoUserID + "]";
    }

}
