/*
 * Request body for posting a blog entry: a Token and UserID plus a nested Twitter object, which
 * XStream maps to a Twitter child element inside Body. UploadBlogRequestMessage wraps it with a
 * _Head.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.Twitter;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UploadBlogRequestBody
{
    private String Token;

    private String UserID;

    /**
     * Field and type share the name Twitter; in the constructor and setter the bare name resolves
     * to the field, not the type.
     */
    private Twitter Twitter;

    public UploadBlogRequestBody()
    {

    }

    public UploadBlogRequestBody(String token, String userID, Twitter twitter)
    {
        super();
        Token = token;
        UserID = userID;
        Twitter = twitter;
    }

    public String getToken()
    {
        return Token;
    }

    public Twitter getTwitter()
    {
        return Twitter;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setToken(String token)
    {
        Token = token;
    }

    public void setTwitter(Twitter twitter)
    {
        Twitter = twitter;
    }

    public void setUserID(String userID)
    {
        UserID = userID;
    }

    @Override
    public String toString()
    {
        return "UploadBlogRequestBody [Token=" + Token + ", UserID=" + UserID + ", Twitter=" + Twitter + "]";
    }

}
