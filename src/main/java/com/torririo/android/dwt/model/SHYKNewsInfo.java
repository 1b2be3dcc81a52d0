/*
 * Holds one news item for ORMLite in a table under the annotation's default name: ID, GUID,
 * publishing unit, category, title, intro, origin, type, meeting date, image URL, post time,
 * content, HTML URL and a deletion mark. Of these fourteen fields, twelve are columns. NewsContent
 * and IsDelete carry no @DatabaseField, so they live only in memory, and an item read back from
 * the database has them as null and 0. All date and time values are plain Strings, with no parsing
 * here.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class SHYKNewsInfo {
	/**
	 * The supplied news ID is used as-is as the primary key and is not generated by the database,
	 * so two items with the same ID map to one row.
	 */
	@DatabaseField(id = true)
	private int ID;//新闻ID
	@DatabaseField
	private String GUID;
	@DatabaseField
	private String AffiliationName;//发布单位名称
	@DatabaseField
	private String ClassName;//新闻类别名称
	@DatabaseField
	private String NewsTitle;//标题
	@DatabaseField
	private String NewsIntro;//新闻简介
	@DatabaseField
	private String NewsOrigin;//作者来源
	@DatabaseField
	private String NewsType;//新闻类型
	@DatabaseField
	private String MeetingDate;	//会议日期
	@DatabaseField
	private String ThemeImgUrl;//新闻图片
	@DatabaseField
	private String PostTime;//发布时间
	/**
	 * Not a column: the full text is kept only in memory, while HtmlUrl below is stored.
	 */
	private String NewsContent;//文本内容
	@DatabaseField
	private String HtmlUrl;//文本内容Html地址
	/**
	 * Not a column either, so a deletion mark set here is not persisted and reads back as 0.
	 */
	private int IsDelete;//是否标记删除
	
	public SHYKNewsInfo() {
		super();
	}

	/**
	 * Accepts all fourteen values in field order, including the two that are never stored.
	 */
	public SHYKNewsInfo(int iD, String gUID, String affiliationName,
			String className, String newsTitle, String newsIntro,
			String newsOrigin, String newsType, String meetingDate,
			String themeImgUrl, String postTime, String newsContent,
			String htmlUrl, int isDelete) {
		super();
		ID = iD;
		GUID = gUID;
		AffiliationName = affiliationName;
		ClassName = className;
		NewsTitle = newsTitle;
		NewsIntro = newsIntro;
		NewsOrigin = newsOrigin;
		NewsType = newsType;
		MeetingDate = meetingDate;
		ThemeImgUrl = themeImgUrl;
		PostTime = postTime;
		NewsContent = newsContent;
		HtmlUrl = htmlUrl;
		IsDelete = isDelete;
	}

	public String getAffiliationName() {
		return AffiliationName;
	}

	public String getClassName() {
		return ClassName;
	}

	public String getGUID() {
		return GUID;
	}

	public String getHtmlUrl() {
		return HtmlUrl;
	}

	public int getID() {
		return ID;
	}

	public int getIsDelete() {
		return IsDelete;
	}

	public String getMeetingDate() {
		return MeetingDate;
	}

	/**
	 * Returns null for an item loaded from the database, since this field is not a column.
	 */
	public String getNewsContent() {
		return NewsContent;
	}

	public String getNewsIntro() {
		return NewsIntro;
	}

	public String getNewsOrigin() {
		return NewsOrigin;
	}

	public String getNewsTitle() {
		return NewsTitle;
	}

	public String getNewsType() {
		return NewsType;
	}

	public String getPostTime() {
		return PostTime;
	}

	public String getThemeImgUrl() {
		return ThemeImgUrl;
	}

	public void setAffiliationName(String affiliationName) {
		AffiliationName = affiliationName;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public void setHtmlUrl(String htmlUrl) {
		HtmlUrl = htmlUrl;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}

	public void setMeetingDate(String meetingDate) {
		MeetingDate = meetingDate;
	}

	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}

	public void setNewsIntro(String newsIntro) {
		NewsIntro = newsIntro;
	}

	public void setNewsOrigin(String newsOrigin) {
		NewsOrigin = newsOrigin;
	}

	public void setNewsTitle(String newsTitle) {
		NewsTitle = newsTitle;
	}

	public void setNewsType(String newsType) {
		NewsType = newsType;
	}

	public void setPostTime(String postTime) {
		PostTime = postTime;
	}

	public void setThemeImgUrl(String themeImgUrl) {
		ThemeImgUrl = themeImgUrl;
	}

	@Override
	public String toString() {
		return "SHYKNewsInfo [ID=" + ID + ", GUID=" + GUID
				+ ", AffiliationName=" + AffiliationName + ", ClassName="
				+ ClassName + ", NewsTitle=" + NewsTitle + ", NewsIntro="
				+ NewsIntro + ", NewsOrigin=" + NewsOrigin + ", NewsType="
				+ NewsType + ", MeetingDate=" + MeetingDate + ", ThemeImgUrl="
				+ ThemeImgUrl + ", PostTime=" + PostTime + ", NewsContent="
				+ NewsContent + ", HtmlUrl=" + HtmlUrl + ", IsDelete="
				+ IsDelete + "]";
	}
	
	
}
