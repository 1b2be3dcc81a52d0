/*
 * Holds one news record from a service XML reply, mapped by XStream from a NewsList element. Each
 * field is keyed by its exact capitalized name, which XStream uses as the child element name, so
 * renaming a field changes the XML it reads and writes. An instance starts empty and is then
 * filled by XStream or the setters, or it is filled at once by the full constructor.
 * YLXFNewsResponseBody collects these records in its implicit list.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This alias is also the element name of each list entry in YLXFNewsResponseBody, because that
 * list is implicit and each item is matched by its class alias.
 */
@XStreamAlias("NewsList")
public class NewsList implements Serializable {

	/**
	 * Kept fixed so Java serialization of a stored record still matches after fields change;
	 * altering it makes objects serialized earlier unreadable.
	 */
	private static final long serialVersionUID = -4747290060839368139L;

	private int NewsID;// 文章编号

	private String ClassID; // 文章类别编号

	private String ClassName;// 文章类别名

	private String NewsTitle; // 文章标题

	private String NewsIntro;// 文章引言

	private String NewsOrigin;// 文章来源

	private int NewsType;// 文章类型

	private String ThemeImgUrl;// 文章主图片地址

	private String LinkUrl;// 文章链接

	/**
	 * Kept as the text the service sends; nothing here parses or checks its format.
	 */
	private String AddTime;// 发布日期

	private int CommentCount;// 评论数

	private String CommentUrl;// 评论地址

	private int IsPush;// 是否推送

	private String OrderBy;// 排序

	private String NewsContent;// 文章内容

	/**
	 * Leaves every field at its default, 0 or null, until XStream or the setters fill it.
	 */
	public NewsList() {
		super();
	}

	/**
	 * Parameters follow field declaration order; several adjacent String parameters mean a swapped
	 * pair still compiles, so check positions when calling.
	 */
	public NewsList(int newsID, String classID, String className,
			String newsTitle, String newsIntro, String newsOrigin,
			int newsType, String themeImgUrl, String linkUrl, String addTime,
			int commentCount, String commentUrl, int isPush, String orderBy,
			String newsContent) {
		super();
		NewsID = newsID;
		ClassID = classID;
		ClassName = className;
		NewsTitle = newsTitle;
		NewsIntro = newsIntro;
		NewsOrigin = newsOrigin;
		NewsType = newsType;
		ThemeImgUrl = themeImgUrl;
		LinkUrl = linkUrl;
		AddTime = addTime;
		CommentCount = commentCount;
		CommentUrl = commentUrl;
		IsPush = isPush;
		OrderBy = orderBy;
		NewsContent = newsContent;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAddTime() {
		return AddTime;
	}

	public String getClassID() {
		return ClassID;
	}

	public String getClassName() {
		return ClassName;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	public String getCommentUrl() {
		return CommentUrl;
	}

	public int getIsPush() {
		return IsPush;
	}

	public String getLinkUrl() {
		return LinkUrl;
	}

	public String getNewsContent() {
		return NewsContent;
	}

	public int getNewsID() {
		return NewsID;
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

	public int getNewsType() {
		return NewsType;
	}

	public String getOrderBy() {
		return OrderBy;
	}

	public String getThemeImgUrl() {
		return ThemeImgUrl;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public void setClassID(String classID) {
		ClassID = classID;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public void setCommentUrl(String commentUrl) {
		CommentUrl = commentUrl;
	}

	public void setIsPush(int isPush) {
		IsPush = isPush;
	}

	public void setLinkUrl(String linkUrl) {
		LinkUrl = linkUrl;
	}

	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}

	public void setNewsID(int newsID) {
		NewsID = newsID;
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

	public void setNewsType(int newsType) {
		NewsType = newsType;
	}

	public void setOrderBy(String orderBy) {
		OrderBy = orderBy;
	}

	public void setThemeImgUrl(String themeImgUrl) {
		ThemeImgUrl = themeImgUrl;
	}

	/**
	 * The output is labelled NewsInfo rather than NewsList, so log searches must use that prefix;
	 * NewsContent is appended last and can make the string long.
	 */
	@Override
	public String toString() {
		return "NewsInfo [NewsID=" + NewsID + ", ClassID=" + ClassID
				+ ", ClassName=" + ClassName + ", NewsTitle=" + NewsTitle
				+ ", NewsIntro=" + NewsIntro + ", NewsOrigin=" + NewsOrigin
				+ ", NewsType=" + NewsType + ", ThemeImgUrl=" + ThemeImgUrl
				+ ", LinkUrl=" + LinkUrl + ", AddTime=" + AddTime
				+ ", CommentCount=" + CommentCount + ", CommentUrl="
				+ CommentUrl + ", IsPush=" + IsPush + ", OrderBy=" + OrderBy
				+ ", NewsContent=" + NewsContent + "]";
	}

}
