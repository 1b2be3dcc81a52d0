/*
 * Request body asking for a user's groups, carrying only a Token and a UserID that XStream maps to
 * children of a Body element named after the fields; UserGroupRequestMessage adds the _Head.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UserGroupRequestBody
{

    private String Token;

    private String UserID;

    public UserGroupRequestBody()
    {

    }

    /**
     * Either argument may be null; nothing is checked here.
     */
    public UserGroupRequestBody(String token, String userID)
    {
        super();
        Token = token;
        UserID = userID;
    }

    public String getToken()
    {
        return Token;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setToken(String token)
    {
        Token = token;
    }

    public void setUserID(String userID)
    {
        UserID = userID;
    }

    @Override
    public String toString()
    {
        return "UserGroupRequestBody [Token=" + Token + ", UserID=" + UserID + "]";
    }

}
