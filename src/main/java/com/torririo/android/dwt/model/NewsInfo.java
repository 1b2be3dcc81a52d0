/*
 * Models one news item as an ORMLite table row keyed by a string GUID. A row carries the title,
 * intro, origin, type, theme image URL, post time, body and HTML URL, plus details of one attached
 * file, a class code and an integer ordering value. The full constructor sets every persisted
 * column, and the no-argument constructor is used when rows are read back. The isShowPostTime flag
 * lives only in memory, is reached through isShowPostTime and setShowPostTime, and is left out of
 * toString.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * With no table name given, ORMLite derives the table name from the class name.
 */
@DatabaseTable
public class NewsInfo {
	/** 新闻ID **/
	@DatabaseField(id = true)
	private String NewsGuid;
	@DatabaseField
	private String AffiliationName;
	@DatabaseField
	private String ClassName;
	/** 新闻标题 **/
	@DatabaseField
	private String NewsTitle;
	/** 新闻简介 **/
	@DatabaseField
	private String NewsIntro;

	/** 新闻出处 **/
	@DatabaseField
	private String NewsOrigin;
	/** 新闻类型 **/
	@DatabaseField
	private String NewsType;
	/** 主题图URL **/
	@DatabaseField
	private String ThemeImgUrl;
	/** 发布时间 **/
	@DatabaseField
	private String PostTime;
	/** 新闻内容 **/
	@DatabaseField
	private String NewsContent;

	@DatabaseField
	private String HtmlUrl;

	/**
	 * A row has room for only one file's GUID, name, URL and type, so each news item here carries
	 * at most one attachment.
	 */
	@DatabaseField
	private String FileGuid;
	@DatabaseField
	private String FileName;
	@DatabaseField
	private String FileUrl;
	@DatabaseField
	private String FileType;

	@DatabaseField
	private String ClassCode;
	/**
	 * A plain int column that is 0 when unset; no code in this class reads it for sorting.
	 */
	@DatabaseField
	private int OrderBy;

	/**
	 * Has no column mapping, so it is not saved and reads back as false on every object ORMLite
	 * loads; callers must set it after loading if they need it.
	 */
	private boolean isShowPostTime;

	/**
	 * ORMLite builds instances through this constructor before it fills the mapped fields, so
	 * every field starts as null, 0 or false.
	 */
	public NewsInfo() {
		super();
	}

	/**
	 * @param newsGuid
	 * @param affiliationName
	 * @param className
	 * @param newsTitle
	 * @param newsIntro
	 * @param newsOrigin
	 * @param newsType
	 * @param themeImgUrl
	 * @param postTime
	 * @param newsContent
	 * @param htmlUrl
	 * @param fileGuid
	 * @param fileName
	 * @param fileUrl
	 * @param fileType
	 * @param classCode
	 * @param orderBy
	 */
	public NewsInfo(String newsGuid, String affiliationName, String className,
			String newsTitle, String newsIntro, String newsOrigin,
			String newsType, String themeImgUrl, String postTime,
			String newsContent, String htmlUrl, String fileGuid,
			String fileName, String fileUrl, String fileType, String classCode,
			int orderBy) {
		// Assigns all seventeen persisted columns in argument order; isShowPostTime is not a
		// parameter and starts false.
		super();
		NewsGuid = newsGuid;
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
		FileGuid = fileGuid;
		FileName = fileName;
		FileUrl = fileUrl;
		FileType = fileType;
		ClassCode = classCode;
		OrderBy = orderBy;
	}

	public String getAffiliationName() {
		return AffiliationName;
	}

	public String getClassCode() {
		return ClassCode;
	}

	public String getClassName() {
		return ClassName;
	}

	public String getFileGuid() {
		return FileGuid;
	}

	public String getFileName() {
		return FileName;
	}

	public String getFileType() {
		return FileType;
	}

	public String getFileUrl() {
		return FileUrl;
	}

	public String getHtmlUrl() {
		return HtmlUrl;
	}

	public String getNewsContent() {
		return NewsContent;
	}

	public String getNewsGuid() {
		return NewsGuid;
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

	public int getOrderBy() {
		return OrderBy;
	}

	public String getPostTime() {
		return PostTime;
	}

	public String getThemeImgUrl() {
		return ThemeImgUrl;
	}

	public boolean isShowPostTime() {
		return isShowPostTime;
	}

	public void setAffiliationName(String affiliationName) {
		AffiliationName = affiliationName;
	}

	public void setClassCode(String classCode) {
		ClassCode = classCode;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public void setFileGuid(String fileGuid) {
		FileGuid = fileGuid;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public void setFileType(String fileType) {
		FileType = fileType;
	}

	public void setFileUrl(String fileUrl) {
		FileUrl = fileUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		HtmlUrl = htmlUrl;
	}

	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}

	/**
	 * Changing the GUID changes the primary key, so a later save targets the row with the new key,
	 * not the old one.
	 */
	public void setNewsGuid(String newsGuid) {
		NewsGuid = newsGuid;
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

	public void setOrderBy(int orderBy) {
		OrderBy = orderBy;
	}

	public void setPostTime(String postTime) {
		PostTime = postTime;
	}

	public void setShowPostTime(boolean isShowPostTime) {
		this.isShowPostTime = isShowPostTime;
	}

	public void setThemeImgUrl(String themeImgUrl) {
		ThemeImgUrl = themeImgUrl;
	}

	@Override
	public String toString() {
		return "NewsInfo [NewsGuid=" + NewsGuid + ", AffiliationName="
				+ AffiliationName + ", ClassName=" + ClassName + ", NewsTitle="
				+ NewsTitle + ", NewsIntro=" + NewsIntro + ", NewsOrigin="
				+ NewsOrigin + ", NewsType=" + NewsType + ", ThemeImgUrl="
				+ ThemeImgUrl + ", PostTime=" + PostTime + ", NewsContent="
				+ NewsContent + ", HtmlUrl=" + HtmlUrl + ", FileGuid="
				+ FileGuid + ", FileName=" + FileName + ", FileUrl=" + FileUrl
				+ ", FileType=" + FileType + ", ClassCode=" + ClassCode
				+ ", OrderBy=" + OrderBy + "]";
	}

}
