/*
 * Maps a published document to an ORMLite table keyed by the int NewsID. It has string columns for
 * region, class, title, intro, origin, image URLs, source, post time and page URL, plus an int
 * NewsType. NewsContent alone has no DatabaseField annotation, so it is kept only in memory and
 * comes back null after a row is read. With only a no-argument constructor, every value is set
 * through setters, either by caller code or by ORMLite when it loads a row.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Document
{
    //组织或机构的ID
    @DatabaseField(id=true)
    private int NewsID;
    //组织或机构的区域ID
    @DatabaseField
    private String RegionID;
    //组织或机构的名称
    @DatabaseField
    private String RegionName;
    //消息分类ID
    @DatabaseField
    private String ClassID;
    //消息分类名称
    @DatabaseField
    private String ClassName;
    //文档标题
    @DatabaseField
    private String NewsTitle;
    //文档内容
    private String NewsContent;
    //申请理由,文档简介
    @DatabaseField
    private String NewsIntro;
    //文档来源,默认为“中办发”
    @DatabaseField
    private String NewsOrigin;
    //1缩略文字，2缩略文字+缩略图，3图文混排
    @DatabaseField
    private int NewsType;
    //缩略文字为空
    @DatabaseField
    private String ThemeImgUrl;
    //无缩略图
    @DatabaseField
    private String ThumImgUrl;
    //无文章来源
    @DatabaseField
    private String SourceUrl;
    //发文时间(yyyy-MM-dd HH:mm:ss)格式
    @DatabaseField
    private String PostTime;
    //文档页面的H5地址
    @DatabaseField
    private String PageUrl;

    
    /**
     * ORMLite needs this no-argument constructor to build objects from rows; all fields start null
     * or 0 until they are set.
     */
    public Document()
    {
        super();
    }

    public String getClassID()
    {
        return ClassID;
    }

    public String getClassName()
    {
        return ClassName;
    }

    /**
     * Returns null for any Document loaded from the table, because this field is not a column; it
     * holds text only after setNewsContent is called on this instance.
     */
    public String getNewsContent()
    {
        return NewsContent;
    }

    public int getNewsID()
    {
        return NewsID;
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

    /**
     * Returned as a plain int; nothing here rejects values outside 1 to 3.
     */
    public int getNewsType()
    {
        return NewsType;
    }

    public String getPageUrl()
    {
        return PageUrl;
    }

    public String getPostTime()
    {
        return PostTime;
    }

    public String getRegionID()
    {
        return RegionID;
    }

    public String getRegionName()
    {
        return RegionName;
    }

    public String getSourceUrl()
    {
        return SourceUrl;
    }

    public String getThemeImgUrl()
    {
        return ThemeImgUrl;
    }

    public String getThumImgUrl()
    {
        return ThumImgUrl;
    }

    public void setClassID(String classID)
    {
        ClassID = classID;
    }

    public void setClassName(String className)
    {
        ClassName = className;
    }

    public void setNewsContent(String newsContent)
    {
        NewsContent = newsContent;
    }

    public void setNewsID(int newsID)
    {
        NewsID = newsID;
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

    /**
     * Stores any int without checking it against the three listed layouts.
     */
    public void setNewsType(int newsType)
    {
        NewsType = newsType;
    }

    public void setPageUrl(String pageUrl)
    {
        PageUrl = pageUrl;
    }

    public void setPostTime(String postTime)
    {
        PostTime = postTime;
    }

    public void setRegionID(String regionID)
    {
        RegionID = regionID;
    }

    public void setRegionName(String regionName)
    {
        RegionName = regionName;
    }

    public void setSourceUrl(String sourceUrl)
    {
        SourceUrl = sourceUrl;
    }

    public void setThemeImgUrl(String themeImgUrl)
    {
        ThemeImgUrl = themeImgUrl;
    }

    public void setThumImgUrl(String thumImgUrl)
    {
        ThumImgUrl = thumImgUrl;
    }

    /**
     * NewsContent appears in the output even though it is not stored, so its value here reflects
     * only this instance.
     */
    @Override
    public String toString()
    {
        return "Document [NewsID=" + NewsID + ", RegionID=" + RegionID
                + ", RegionName=" + RegionName + ", ClassID=" + ClassID
                + ", ClassName=" + ClassName + ", NewsTitle=" + NewsTitle
                + ", NewsContent=" + NewsContent + ", NewsIntro=" + NewsIntro
                + ", NewsOrigin=" + NewsOrigin + ", NewsType=" + NewsType
                + ", ThemeImgUrl=" + ThemeImgUrl + ", ThumImgUrl="
                + ThumImgUrl + ", SourceUrl=" + SourceUrl + ", PostTime="
                + PostTime + ", PageUrl=" + PageUrl + "]";
    }

}
