/*
 * Describes one attachment belonging to a moment as ORMLite-annotated fields: an int file ID used
 * as the key, the int moment ID shared by the files of one moment, and string name, URL, size and
 * type. Objects are made by the six-argument constructor, or by the empty one followed by setters.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

public class FileEntity
{
    //附件编号，自动增加列
    @DatabaseField(id=true)
    private int FileID;
    //动态编号,同属于一条动态信息的附件，该编号相同
    @DatabaseField
    private int MomentID;
    //文件名称
    @DatabaseField
    private String FileName;
    //文件访问地址
    @DatabaseField
    private String FileUrl;
    //文件大小
    @DatabaseField
    private String FileSize;
    //文件类型（在客户端可以根据枚举确定）
    @DatabaseField
    private String FileType;

    public FileEntity()
    {
        super();
    }

    /**
     * Takes momentID first and fileID second, the reverse of the field order; both are ints, so
     * swapping them compiles and silently exchanges the key and the moment. For example, new
     * FileEntity(5, 12, ...) gives FileID 12 and MomentID 5.
     */
    public FileEntity(int momentID, int fileID, String fileName,
            String fileUrl, String fileSize, String fileType)
    {
        super();
        FileID = fileID;
        MomentID = momentID;
        FileName = fileName;
        FileUrl = fileUrl;
        FileSize = fileSize;
        FileType = fileType;
    }

    public int getFileID()
    {
        return FileID;
    }

    public String getFileName()
    {
        return FileName;
    }

    /**
     * Returns the size as the string supplied; no number or unit is parsed here.
     */
    public String getFileSize()
    {
        return FileSize;
    }

    public String getFileType()
    {
        return FileType;
    }

    public String getFileUrl()
    {
        return FileUrl;
    }

    public int getMomentID()
    {
        return MomentID;
    }

    public void setFileID(int fileID)
    {
        FileID = fileID;
    }

    public void setFileName(String fileName)
    {
        FileName = fileName;
    }

    public void setFileSize(String fileSize)
    {
        FileSize = fileSize;
    }

    public void setFileType(String fileType)
    {
        FileType = fileType;
    }

    public void setFileUrl(String fileUrl)
    {
        FileUrl = fileUrl;
    }

    public void setMomentID(int momentID)
    {
        MomentID = momentID;
    }

    @Override
    public String toString()
    {
        return "FileEntity [MomentID=" + MomentID + ", FileID=" + FileID
                + ", FileName=" + FileName + ", FileUrl=" + FileUrl
                + ", FileSize=" + FileSize + ", FileType=" + FileType + "]";
    }

}
