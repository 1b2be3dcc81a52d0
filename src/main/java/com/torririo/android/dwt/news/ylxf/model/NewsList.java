package com.torririo.android.dwt.news.ylxf.model;

import java.io.Serializable;

/**
 * 新闻列表实体类
 */
public class NewsList implements Serializable {
	/**
	 * One news item from the list reply. Field names serve as the XML element names, so renaming a
	 * field changes what XStream reads. Keep this serialVersionUID fixed, or instances serialized
	 * earlier will fail to deserialize.
	 */
	private static final long serialVersionUID = -4747290060839368139L;
	/**
	 * 新闻ID
	 */
	private int NewsID;
	/**
	 * 新闻分类ID
	 */
	private String ClassID;
	/**
	 * 新闻分类名称
	 */
	private String ClassName;
	/**
	 * 新闻标题
	 */
	private String NewsTitle;
	/**
	 * 新闻概要
	 */
	private String NewsIntro;
	/**
	 * 新闻来源
	 */
	private String NewsOrigin;
	/**
	 * 新闻类型
	 */
	private int NewsType;
	/**
	 * 主题图片地址
	 */
	private String ThemeImgUrl;
	/**
	 * 新闻地址
	 */
	private String LinkUrl;
	/**
	 * 添加时间
	 */
	private String AddTime;
	/**
	 * 评论总数
	 */
	private int CommentCount;
	/**
	 * 新闻评论地址
	 */
	private String CommentUrl;
	/**
	 * 推送等级
	 */
	private int IsPush;
	/**
	 * 新闻排序值
	 */
	private String OrderBy;
	/**
	 * 新闻内容
	 */
	private String NewsContent;

	/**
	 * Fields not filled stay null or 0. A missing element in the reply therefore cannot be told
	 * apart from an explicit 0 for NewsID, NewsType, CommentCount or IsPush.
	 */
	public NewsList() {
		super();
	}

	/**
	 * Arguments follow the field order. ClassID, AddTime and OrderBy are strings and are stored as
	 * given, with no parsing or checks.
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

	/**
	 * 获取新闻ID
	 * @return 新闻ID
	 */
	public int getNewsID() {
		return NewsID;
	}

	/**
	 * 设置新闻ID
	 * @param newsID 新闻ID
	 */
	public void setNewsID(int newsID) {
		NewsID = newsID;
	}

	/**
	 * 获取新闻分类ID
	 * @return 新闻分类ID
	 */
	public String getClassID() {
		return ClassID;
	}

	/**
	 * 设置新闻分类ID
	 * @param classID 新闻分类ID
	 */
	public void setClassID(String classID) {
		ClassID = classID;
	}

	/**
	 * 获取新闻分类名称
	 * @return 新闻分类名称
	 */
	public String getClassName() {
		return ClassName;
	}

	/**
	 * 设置新闻分类名称
	 * @param className 新闻分类名称
	 */
	public void setClassName(String className) {
		ClassName = className;
	}

	/**
	 * 获取新闻标题
	 * @return 新闻标题
	 */
	public String getNewsTitle() {
		return NewsTitle;
	}

	/**
	 * 设置新闻标题
	 * @param newsTitle 新闻标题
	 */
	public void setNewsTitle(String newsTitle) {
		NewsTitle = newsTitle;
	}

	/**
	 * 获取新闻概要
	 * @return 新闻概要
	 */
	public String getNewsIntro() {
		return NewsIntro;
	}

	/**
	 * 设置新闻概要
	 * @param newsIntro 新闻概要
	 */
	public void setNewsIntro(String newsIntro) {
		NewsIntro = newsIntro;
	}

	/**
	 * 获取新闻来源
	 * @return 新闻来源
	 */
	public String getNewsOrigin() {
		return NewsOrigin;
	}

	/**
	 * 设置新闻来源
	 * @param newsOrigin 新闻来源
	 */
	public void setNewsOrigin(String newsOrigin) {
		NewsOrigin = newsOrigin;
	}

	/**
	 * 获取新闻类型
	 * @return 新闻类型
	 */
	public int getNewsType() {
		return NewsType;
	}

	/**
	 * 设置新闻类型
	 * @param newsType 新闻类型
	 */
	public void setNewsType(int newsType) {
		NewsType = newsType;
	}

	/**
	 * 获取主题图片地址
	 * @return 主题图片地址
	 */
	public String getThemeImgUrl() {
		return ThemeImgUrl;
	}

	/**
	 * 设置主题图片地址
	 * @param themeImgUrl 主题图片地址
	 */
	public void setThemeImgUrl(String themeImgUrl) {
		ThemeImgUrl = themeImgUrl;
	}

	/**
	 * 获取新闻地址
	 * @return 新闻地址
	 */
	public String getLinkUrl() {
		return LinkUrl;
	}

	/**
	 * 设置新闻地址
	 * @param linkUrl 新闻地址
	 */
	public void setLinkUrl(String linkUrl) {
		LinkUrl = linkUrl;
	}

	/**
	 * 获取添加时间
	 * @return 添加时间
	 */
	public String getAddTime() {
		return AddTime;
	}

	/**
	 * 设置添加时间
	 * @param addTime 添加时间
	 */
	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	/**
	 * 获取评论总数
	 * @return 评论总数
	 */
	public int getCommentCount() {
		return CommentCount;
	}

	/**
	 * 设置评论总数
	 * @param commentCount 评论总数
	 */
	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	/**
	 * 获取新闻评论地址
	 * @return 新闻评论地址
	 */
	public String getCommentUrl() {
		return CommentUrl;
	}

	/**
	 * 设置新闻评论地址
	 * @param commentUrl 新闻评论地址
	 */
	public void setCommentUrl(String commentUrl) {
		CommentUrl = commentUrl;
	}

	/**
	 * 获取 推送等级
	 * @return 推送等级
	 */
	public int getIsPush() {
		return IsPush;
	}

	/**
	 * 设置 推送等级
	 * @param isPush 推送等级
	 */
	public void setIsPush(int isPush) {
		IsPush = isPush;
	}

	/**
	 * 获取 新闻排序值
	 * @return 新闻排序值
	 */
	public String getOrderBy() {
		return OrderBy;
	}

	/**
	 * 设置 新闻排序值
	 * @param orderBy 新闻排序值
	 */
	public void setOrderBy(String orderBy) {
		OrderBy = orderBy;
	}
	/**
	 * 获取 新闻内容
	 * @return 新闻内容
	 */
	public String getNewsContent() {
		return NewsContent;
	}

	/**
	 * 设置 新闻内容
	 * @param newsContent 新闻内容
	 */
	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}

	/**
	 * Static accessor to the class constant; it carries no per-instance data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// Prints every field, including NewsContent in full, so the result can be long for items
		// with body text.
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
