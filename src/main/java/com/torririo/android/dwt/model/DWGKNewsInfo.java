/*
 * Maps a published news item to an ORMLite table keyed by the int ID, with strings for its GUID,
 * organisation, class, title, intro, origin, type, theme image, post time and H5 address.
 * NewsContent and IsDelete carry no DatabaseField annotation, so ORMLite neither writes nor reads
 * them, and an object loaded from the table has null content and IsDelete 0. The full constructor
 * sets all thirteen fields, while ORMLite uses the no-argument one when it builds objects from
 * rows.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class DWGKNewsInfo
{
    /**
     * The caller supplies this value rather than having it generated, so saving two items with the
     * same ID writes to the same key.
     */
    @DatabaseField(id = true)
    private int ID;
    //消息编号的GUID
    @DatabaseField
    private String GUID;
    //机构名称
    @DatabaseField
    private String AffiliationName;
    //分级类别名称
    @DatabaseField
    private String ClassName;
    //解析标题
    @DatabaseField
    private String NewsTitle;
    //缩略文字
    @DatabaseField
    private String NewsIntro;
    //来源
    @DatabaseField
    private String NewsOrigin;
    //类型
    @DatabaseField
    private String NewsType;
    //缩略图
    @DatabaseField
    private String ThemeImgUrl;
    //发表时间
    @DatabaseField
    private String PostTime;
    /**
     * Not a column: it is set only through the constructor or the setter, and it is lost when the
     * object is saved and read back.
     */
    private String NewsContent;
    //详情的h5地址
    @DatabaseField
    private String HtmlUrl;
    //逻辑删除标志
    private int IsDelete;

    public DWGKNewsInfo()
    {
        super();
    }

    /**
     * Takes thirteen arguments in field order, ID first and IsDelete last; with so many adjacent
     * String parameters, a swapped pair compiles and lands in the wrong field.
     */
    public DWGKNewsInfo(int iD, String gUID, String affiliationName,
            String className, String newsTitle, String newsIntro,
            String newsOrigin, String newsType, String themeImgUrl,
            String postTime, String newsContent, String htmlUrl, int isDelete)
    {
        super();
        ID = iD;
        GUID = gUID;
        AffiliationName = affiliationName;
        ClassName = className;
        NewsTitle = newsTitle;
        NewsIntro = newsIntro;
        NewsOrigin = newsOrigin;
        NewsType = newsType;
        ThemeImgUrl = themeImgUrl;
        PostTime = postTime;
        NewsContent = newsContent;
        HtmlUrl = htmlUrl;
        IsDelete = isDelete;
    }

    public String getAffiliationName()
    {
        return AffiliationName;
    }

    public String getClassName()
    {
        return ClassName;
    }

    public String getGUID()
    {
        return GUID;
    }

    public String getHtmlUrl()
    {
        return HtmlUrl;
    }

    public int getID()
    {
        return ID;
    }

    /**
     * Returns 0 for any object built by ORMLite from a row or by the no-argument constructor,
     * because this field has no column and an int defaults to 0.
     */
    public int getIsDelete()
    {
        return IsDelete;
    }

    public String getNewsContent()
    {
        return NewsContent;
    }

    public String getNewsIntro()
    {
        return NewsIntro;
    }

    public String getNewsOrigin()
    {
        return NewsOrigin;
    }

    public String getNewsTitle()
    {
        return NewsTitle;
    }

    public String getNewsType()
    {
        return NewsType;
    }

    public String getPostTime()
    {
        return PostTime;
    }

    public String getThemeImgUrl()
    {
        return ThemeImgUrl;
    }

    public void setAffiliationName(String affiliationName)
    {
        AffiliationName = affiliationName;
    }

    public void setClassName(String className)
    {
        ClassName = className;
    }

    public void setGUID(String gUID)
    {
        GUID = gUID;
    }

    public void setHtmlUrl(String htmlUrl)
    {
        HtmlUrl = htmlUrl;
    }

    public void setID(int iD)
    {
        ID = iD;
    }

    public void setIsDelete(int isDelete)
    {
        IsDelete = isDelete;
    }

    public void setNewsContent(String newsContent)
    {
        NewsContent = newsContent;
    }

    public void setNewsIntro(String newsIntro)
    {
        NewsIntro = newsIntro;
    }

    public void setNewsOrigin(String newsOrigin)
    {
        NewsOrigin = newsOrigin;
    }

    public void setNewsTitle(String newsTitle)
    {
        NewsTitle = newsTitle;
    }

    public void setNewsType(String newsType)
    {
        NewsType = newsType;
    }

    public void setPostTime(String postTime)
    {
        PostTime = postTime;
    }

    public void setThemeImgUrl(String themeImgUrl)
    {
        ThemeImgUrl = themeImgUrl;
    }

    /**
     * Includes NewsContent in full alongside the other twelve fields, with null fields printed as
     * null.
     */
    @Override
    public String toString()
    {
        return "DWGKNewsInfo [ID=" + ID + ", GUID=" + GUID
                + ", AffiliationName=" + AffiliationName + ", ClassName="
                + ClassName + ", NewsTitle=" + NewsTitle + ", NewsIntro="
                + NewsIntro + ", NewsOrigin=" + NewsOrigin + ", NewsType="
                + NewsType + ", ThemeImgUrl=" + ThemeImgUrl + ", PostTime="
                + PostTime + ", NewsContent=" + NewsContent + ", HtmlUrl="
                + HtmlUrl + ", IsDelete=" + IsDelete + "]";
    }

}
