/*
 * Request body for a photo upload, mapped by XStream to a Body element whose children take the
 * field names Token, UserID, FileName and FileByte. UpLoadPhotoRequestMessage places it next to a
 * _Head to form the full Message.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UpLoadPhotoRequestBody
{

    private String Token;

    private String UserID;

    private String FileName;

    /**
     * The file content travels as a String, so binary data must already be turned into text before
     * it is set here.
     */
    private String FileByte;

    public UpLoadPhotoRequestBody()
    {

    }

    public UpLoadPhotoRequestBody(String Token, String UserID, String FileName, String FileByte)
    {
        super();
        this.Token = Token;
        this.UserID = UserID;
        this.FileName = FileName;
        this.FileByte = FileByte;
    }

    public String getFileByte()
    {
        return FileByte;
    }

    public String getFileName()
    {
        return FileName;
    }

    public String getToken()
    {
        return Token;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setFileByte(String fileByte)
    {
        FileByte = fileByte;
    }

    public void setFileName(String fileName)
    {
        FileName = fileName;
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
        return "UpLoadPhotoRequestBody [Token=" + Token + ", UserID=" + UserID + ", FileName=" + FileName + ", FileByte=" + FileByte + "]";
    }

}
