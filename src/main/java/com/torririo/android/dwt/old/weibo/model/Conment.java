/*
 * Holds one comment or repost entry. XStream maps it to a Twitter element rather than to its class
 * name, and it is Serializable so it can travel through Java serialization. Each field matches a
 * child element by exact name. IDs are strings except UserID, which is an int, and PublishTime is
 * a long. Apart from the serialVersionUID accessor, the getters and setters only read and write
 * these fields.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 评论消息
 */
@XStreamAlias("Twitter")
public class Conment implements Serializable{

	/**
	 * Fixed at 1, so Java serialization accepts stored instances across changes to the class. If
	 * the fields change incompatibly without a new value, old serialized data can fail to load or
	 * load wrongly.
	 */
	private static final long serialVersionUID = 1L;
	private String TwitterID;	//微博ID
	/**
	 * UserID is an int here, while the request bodies carry user IDs as String. A non-numeric
	 * UserID in the XML therefore cannot be converted into this field.
	 */
	private int UserID;	//发布用户ID
	private String UserName;	//发布用户名
	private String TrueName;		//发布用户真实姓名
	private String HeadPortritURL;	//用户头像
	private String Content;	//发布内容
	/**
	 * To get single URLs, split on ","; one image means a string with no comma.
	 */
	private String ImgUrl;	//图片URL,如果存在多张,以","分隔
	/**
	 * Kept as a long and never converted or formatted here, so its unit is whatever the XML
	 * carries.
	 */
	private long   PublishTime;	//发布时间
	private String Equipment;	//发布设备,类似"来自Windows Phone","来自WebSina"
	private int RepeatCount;	//累计被转发数
	private int CommentCount;	//累计被评论
	/**
	 * Because this is a String, the marker arrives as the text "-1" and must be compared with
	 * equals, not as a number.
	 */
	private String SourceTID;	//转发来源微博ID,如果是原创微博为空或-1
	/**
	 * The codes arrive as the text "0" or "1", so compare them as strings.
	 */
	private String OPType;		//评论0或转发1
	
	public Conment(){}

	/**
	 * The thirteen arguments follow field order. Runs of adjacent String parameters and the int
	 * pair repeatCount and commentCount share types, so a swapped argument still compiles.
	 */
	public Conment(String twitterID, int userID, String userName,
			String trueName, String headPortritURL, String content,
			String imgUrl, long publishTime, String equipment, int repeatCount,
			int commentCount, String sourceTID, String oPType) {
		super();
		TwitterID = twitterID;
		UserID = userID;
		UserName = userName;
		TrueName = trueName;
		HeadPortritURL = headPortritURL;
		Content = content;
		ImgUrl = imgUrl;
		PublishTime = publishTime;
		Equipment = equipment;
		RepeatCount = repeatCount;
		CommentCount = commentCount;
		SourceTID = sourceTID;
		OPType = oPType;
	}

	@Override
	public String toString() {
		return "Conment [TwitterID=" + TwitterID + ", UserID=" + UserID
				+ ", UserName=" + UserName + ", TrueName=" + TrueName
				+ ", HeadPortritURL=" + HeadPortritURL + ", Content=" + Content
				+ ", ImgUrl=" + ImgUrl + ", PublishTime=" + PublishTime
				+ ", Equipment=" + Equipment + ", RepeatCount=" + RepeatCount
				+ ", CommentCount=" + CommentCount + ", SourceTID=" + SourceTID
				+ ", OPType=" + OPType + "]";
	}

	public String getTwitterID() {
		return TwitterID;
	}

	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}
	
	public String getTrueName() {
		return TrueName;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public long getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(long publishTime) {
		PublishTime = publishTime;
	}

	public String getEquipment() {
		return Equipment;
	}

	public void setEquipment(String equipment) {
		Equipment = equipment;
	}

	public int getRepeatCount() {
		return RepeatCount;
	}

	public void setRepeatCount(int repeatCount) {
		RepeatCount = repeatCount;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public String getSourceTID() {
		return SourceTID;
	}

	public void setSourceTID(String sourceTID) {
		SourceTID = sourceTID;
	}

	public String getOPType() {
		return OPType;
	}

	public void setOPType(String oPType) {
		OPType = oPType;
	}

	/**
	 * A static accessor that returns the constant 1. It plays no part in the XStream mapping.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
