/*
 * Request body for a page of photos in one album, carrying the token, user id, album id, page size
 * and page number as child elements that XStream names after the fields.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PhotoInfoReqBody implements Serializable {
    
    private static final long serialVersionUID = 3523547630625333069L;
    // 用户口令，唯一标识
    private String Token;
    // 用户标识
    private String UserID;
    // 相册ID标识
    private int AlbumID;
    // 设置读取的条目数
    private int PageSize;
    // 页码，返回第几页的数据
    private int PageNumber;
    
    public PhotoInfoReqBody() {
        super();
    }
    
    /**
     * Values are stored as given. With the no-argument constructor, AlbumID, PageSize and
     * PageNumber default to 0, and that 0 is still written because ints cannot be null.
     */
    public PhotoInfoReqBody(String token, String userID, int albumID,
            int pageSize, int pageNumber) {
        super();
        Token = token;
        UserID = userID;
        AlbumID = albumID;
        PageSize = pageSize;
        PageNumber = pageNumber;
    }

    public int getAlbumID() {
        return AlbumID;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getToken() {
        return Token;
    }

    /**
     * UserID is a String here, so it is sent as text without conversion.
     */
    public String getUserID() {
        return UserID;
    }


    public void setAlbumID(int albumID) {
        AlbumID = albumID;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
    
    

}
