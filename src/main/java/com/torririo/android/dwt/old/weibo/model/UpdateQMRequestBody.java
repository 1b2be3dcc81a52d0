/*
 * Request body for an UpdateQM call, mapped by XStream to a Body element with Token, UserID and
 * Content children taken from the field names. UpdateQMRequestMessage wraps it with a _Head.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UpdateQMRequestBody
{

    private String Token;

    private String UserID;

    /**
     * Held as given; no length or emptiness check happens here, so an empty or null Content is
     * passed on unchanged.
     */
    private String Content;

    public UpdateQMRequestBody()
    {

    }

    public UpdateQMRequestBody(String token, String userID, String content)
    {
        super();
        Token = token;
        UserID = userID;
        Content = content;
    }

    public String getContent()
    {
        return Content;
    }

    public String getToken()
    {
        return Token;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setContent(String content)
    {
        Content = content;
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
        return "UpdateQMRequestBody [Token=" + Token + ", UserID=" + UserID + ", Content=" + Content + "]";
    }

}
