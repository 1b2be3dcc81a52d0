/*
 * Holds the Body element of a user search request: the token, the requesting user's ID and the
 * search keyword, all as strings. It goes inside AtUserInfoRequestMessage. XStream writes each
 * field as a child element named exactly like the field, so renaming Token, UserID or InfoUserName
 * changes the XML that is sent.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 搜索关注人用户,Body节点对应实体类
 */
@XStreamAlias("Body")
public class AtUserInfoRequestBody {

    private String Token;  //令牌
    private String UserID; //发起用户ID
    private String InfoUserName; //关键字

    public AtUserInfoRequestBody() {
    }

    public AtUserInfoRequestBody(String token, String userID, String infoUserName) {
        super();
        Token = token;
        UserID = userID;
        InfoUserName = infoUserName;
    }

    @Override
    public String toString() {
        return "AtUserInfoRequestBody [Token=" + Token + ", UserID=" + UserID
                + ", InfoUserName=" + InfoUserName + "]";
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

    public String getInfoUserName() {
        return InfoUserName;
    }

    public void setInfoUserName(String infoUserName) {
        InfoUserName = infoUserName;
    }

}
