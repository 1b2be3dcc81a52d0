/*
 * Models one entry mapped to the XML element Twitter, with author fields, content, counts and an
 * optional PreTwitter that holds another GroupTwitter, so entries can form a chain. The class is
 * Serializable, so Java serialization writes the whole PreTwitter chain along with the entry. The
 * lowercase id field is set only through setId and is never filled by either constructor.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "Twitter")
public class GroupTwitter implements Serializable {
	/**
	 * This value is kept fixed, so Java serialization still accepts older streams after fields
	 * change, filling added fields with defaults and dropping removed ones.
	 */
	private static final long serialVersionUID = 1L;
	private long id;
	private String TwitterID;
	private int UserID;
	private String UserName;
	private String HeadPortritURL;
	private String Content;
	private long PublishTime;
	private String Equipment;
	private int RepeatCount;
	private int CommentCount;
	private String SourceTID;
	private String OPType;
	/**
	 * toString follows this reference recursively, so the chain must end in null. A chain that
	 * loops back to an earlier entry would never finish printing.
	 */
	private GroupTwitter PreTwitter;
	private String ImgUrl;
	private String TrueName;// 用户真实姓名

	public GroupTwitter() {
		super();
	}

	/**
	 * Parameter order differs from field order: imgUrl comes before preTwitter. userID is an int
	 * while TwitterID and sourceTID are strings, and id is left at 0.
	 */
	public GroupTwitter(String twitterID, int userID, String userName,
			String headPortritURL, String content, long publishTime,
			String equipment, int repeatCount, int commentCount,
			String sourceTID, String oPType, String imgUrl,
			GroupTwitter preTwitter, String trueName) {
		super();
		TwitterID = twitterID;
		UserID = userID;
		UserName = userName;
		HeadPortritURL = headPortritURL;
		Content = content;
		PublishTime = publishTime;
		Equipment = equipment;
		RepeatCount = repeatCount;
		CommentCount = commentCount;
		SourceTID = sourceTID;
		OPType = oPType;
		this.PreTwitter = preTwitter;
		ImgUrl = imgUrl;
		TrueName = trueName;
	}

	/**
	 * Fills only the content, time, equipment, source and operation fields. TwitterID, UserID, the
	 * counts, the names, ImgUrl and PreTwitter keep their defaults (null or 0).
	 */
	public GroupTwitter(String content, long publishTime, String equipment,
			String sourceTID, String oPType) {
		super();
		Content = content;
		PublishTime = publishTime;
		Equipment = equipment;
		SourceTID = sourceTID;
		OPType = oPType;
	}

	/**
	 * Static accessor for the serialization constant. It has no effect on the XML mapping.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	public String getContent() {
		return Content;
	}

	public String getEquipment() {
		return Equipment;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public long getId() {
		return id;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getOPType() {
		return OPType;
	}

	public GroupTwitter getPreTwitter() {
		return PreTwitter;
	}

	public long getPublishTime() {
		return PublishTime;
	}

	public int getRepeatCount() {
		return RepeatCount;
	}

	public String getSourceTID() {
		return SourceTID;
	}

	public String getTrueName() {
		return TrueName;
	}

	public String getTwitterID() {
		return TwitterID;
	}

	public int getUserID() {
		return UserID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setEquipment(String equipment) {
		Equipment = equipment;
	}

	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public void setOPType(String oPType) {
		OPType = oPType;
	}

	public void setPreTwitter(GroupTwitter preTwitter) {
		PreTwitter = preTwitter;
	}

	public void setPublishTime(long publishTime) {
		PublishTime = publishTime;
	}

	public void setRepeatCount(int repeatCount) {
		RepeatCount = repeatCount;
	}

	public void setSourceTID(String sourceTID) {
		SourceTID = sourceTID;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	/**
	 * Prints PreTwitter through its own toString, which nests the whole chain, but leaves out id,
	 * ImgUrl and TrueName.
	 */
	@Override
	public String toString() {
		return "Twitter [TwitterID=" + TwitterID + ", UserID=" + UserID
				+ ", UserName=" + UserName + ", HeadPortritURL="
				+ HeadPortritURL + ", Content=" + Content + ", PublishTime="
				+ PublishTime + ", Equipment=" + Equipment + ", RepeatCount="
				+ RepeatCount + ", CommentCount=" + CommentCount
				+ ", SourceTID=" + SourceTID + ", OPType=" + OPType
				+ ", PreTwitter=" + PreTwitter + "]";
	}

}
