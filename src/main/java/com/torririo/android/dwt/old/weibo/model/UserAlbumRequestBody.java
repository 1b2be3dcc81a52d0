/*
 * Request body for fetching a user's albums one page at a time, mapped by XStream to a Body
 * element with Token, UserID, PageSize and PageNumber children. UserAlbumRequestMessage wraps it
 * with a _Head.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UserAlbumRequestBody
{
    private String Token;

    private String UserID;

    /**
     * Stored as given with no range check, so zero or negative values reach the request unchanged;
     * both page fields are 0 when built through the empty constructor.
     */
    private int PageSize;

    private int PageNumber;

    public UserAlbumRequestBody()
    {

    }

    public UserAlbumRequestBody(String token, String userID, int pageSize, int pageNumber)
    {
        super();
        Token = token;
        UserID = userID;
        PageSize = pageSize;
        PageNumber = pageNumber;
    }

    public int getPageNumber()
    {
        return PageNumber;
    }

    public int getPageSize()
    {
        return PageSize;
    }

    public String getToken()
    {
        return Token;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setPageNumber(int pageNumber)
    {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize)
    {
        PageSize = pageSize;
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
        return "UserAlbumRequestBody [Token=" + Token + ", UserID=" + UserID + ", PageSize=" + PageSize + ", PageNumber=" + PageNumber + "]";
    }

}
