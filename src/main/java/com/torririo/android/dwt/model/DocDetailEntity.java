/*
 * Maps one document detail to an ORMLite table. DocumentID is the key, and the other ten fields
 * are all columns: GUID, DetailID, number, title, intro text, issuing unit, issuer, sign flag,
 * post time and page URL. Objects come either from the eleven-argument constructor or from the
 * no-argument one followed by setters, which is the path ORMLite takes when reading rows. No
 * method checks or converts a value, and getters return what was stored.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class DocDetailEntity
{
    /**
     * Supplied rather than generated, so the caller sets it before saving; DetailID is a separate
     * int column and is not the key.
     */
    @DatabaseField(id = true)
    private int DocumentID;
    //文档对应的唯一标识
    @DatabaseField
    private String DocumentGUID;
    //文档对应的唯一标示
    @DatabaseField
    private int DetailID;
    //文档编号
    @DatabaseField
    private String DocumentNumber;
    //文档标题
    @DatabaseField
    private String DocumentTitle;
    //文档内容
    @DatabaseField
    private String DocumentIntor;
    //发文单位名称
    @DatabaseField
    private String PublishOrganName;
    //发文人
    @DatabaseField
    private String PublishUserName;
    //0表示已阅，1表示已读
    @DatabaseField
    private int IsSign;
    //发文时间
    @DatabaseField
    private String PostTime;
    //详细的h5地址
    @DatabaseField
    private String PageUrl;

    public DocDetailEntity()
    {
        super();
    }

    /**
     * Arguments follow field order, with ints at positions one, three and nine and Strings
     * elsewhere, so the Strings between them can be swapped without a compile error. For example,
     * passing publishUserName before publishOrganName stores the issuer's name in the unit field.
     */
    public DocDetailEntity(int documentID, String documentGUID, int detailID,
            String documentNumber, String documentTitle, String documentIntor,
            String publishOrganName, String publishUserName, int isSign,
            String postTime, String pageUrl)
    {
        super();
        DocumentID = documentID;
        DocumentGUID = documentGUID;
        DetailID = detailID;
        DocumentNumber = documentNumber;
        DocumentTitle = documentTitle;
        DocumentIntor = documentIntor;
        PublishOrganName = publishOrganName;
        PublishUserName = publishUserName;
        IsSign = isSign;
        PostTime = postTime;
        PageUrl = pageUrl;
    }

    public int getDetailID()
    {
        return DetailID;
    }

    public String getDocumentGUID()
    {
        return DocumentGUID;
    }

    public int getDocumentID()
    {
        return DocumentID;
    }

    public String getDocumentIntor()
    {
        return DocumentIntor;
    }

    public String getDocumentNumber()
    {
        return DocumentNumber;
    }

    public String getDocumentTitle()
    {
        return DocumentTitle;
    }

    /**
     * Returns the int as stored; only 0 and 1 have a stated meaning, and no other value is
     * rejected.
     */
    public int getIsSign()
    {
        return IsSign;
    }

    public String getPageUrl()
    {
        return PageUrl;
    }

    public String getPostTime()
    {
        return PostTime;
    }

    public String getPublishOrganName()
    {
        return PublishOrganName;
    }

    public String getPublishUserName()
    {
        return PublishUserName;
    }

    public void setDetailID(int detailID)
    {
        DetailID = detailID;
    }

    public void setDocumentGUID(String documentGUID)
    {
        DocumentGUID = documentGUID;
    }

    public void setDocumentID(int documentID)
    {
        DocumentID = documentID;
    }

    public void setDocumentIntor(String documentIntor)
    {
        DocumentIntor = documentIntor;
    }

    public void setDocumentNumber(String documentNumber)
    {
        DocumentNumber = documentNumber;
    }

    public void setDocumentTitle(String documentTitle)
    {
        DocumentTitle = documentTitle;
    }

    /**
     * Accepts any int, so keeping the flag to 0 or 1 is left to callers.
     */
    public void setIsSign(int isSign)
    {
        IsSign = isSign;
    }

    public void setPageUrl(String pageUrl)
    {
        PageUrl = pageUrl;
    }

    public void setPostTime(String postTime)
    {
        PostTime = postTime;
    }

    public void setPublishOrganName(String publishOrganName)
    {
        PublishOrganName = publishOrganName;
    }

    public void setPublishUserName(String publishUserName)
    {
        PublishUserName = publishUserName;
    }

    /**
     * Lists every field in declaration order, including the full intro text, and shows each null
     * field as null.
     */
    @Override
    public String toString()
    {
        return "DocDetailEntity [DocumentID=" + DocumentID
                + ", DocumentGUID=" + DocumentGUID + ", DetailID=" + DetailID
                + ", DocumentNumber=" + DocumentNumber + ", DocumentTitle="
                + DocumentTitle + ", DocumentIntor=" + DocumentIntor
                + ", PublishOrganName=" + PublishOrganName
                + ", PublishUserName=" + PublishUserName + ", IsSign="
                + IsSign + ", PostTime=" + PostTime + ", PageUrl=" + PageUrl
                + "]";
    }

}
