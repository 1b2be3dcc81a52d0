/*
 * Serializable post record that XStream reads from Twitter elements, covering author, content,
 * image, publish time, device, counters and operation type. PreTwitter has the same type, so the
 * XML can nest one Twitter element inside another, one level per PreTwitter.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * 一条微博（转发时 PreTwitter 为原微博）
 */
@XStreamAlias("Twitter")
public class Twitter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String TwitterID;
	private int UserID;
	private String UserName;
	private String TrueName;
	private String HeadPortritURL;
	private String Content;
	private String ImgUrl;
	private long PublishTime;
	private String Equipment;
	private int RepeatCount;
	private int CommentCount;
	private String SourceTID;
	private String OPType;
	/**
	 * Null when the element carries no PreTwitter child.
	 */
	private Twitter PreTwitter;

	public Twitter() {
	}

	/**
	 * Both constructors take the same six values and differ only in where imgUrl sits, so the
	 * compiler picks one by whether the long comes third or second.
	 */
	public Twitter(String content, String imgUrl, long publishTime, String equipment, String sourceTID, String oPType) {
		Content = content;
		ImgUrl = imgUrl;
		PublishTime = publishTime;
		Equipment = equipment;
		SourceTID = sourceTID;
		OPType = oPType;
	}

	public Twitter(String content, long publishTime, String equipment, String sourceTID, String oPType, String imgUrl) {
		Content = content;
		PublishTime = publishTime;
		Equipment = equipment;
		SourceTID = sourceTID;
		OPType = oPType;
		ImgUrl = imgUrl;
	}

	public String getTwitterID() {
		return TwitterID;
	}

	public int getUserID() {
		return UserID;
	}

	public String getTrueName() {
		return TrueName;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public String getContent() {
		return Content;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public long getPublishTime() {
		return PublishTime;
	}

	public String getEquipment() {
		return Equipment;
	}

	public int getRepeatCount() {
		return RepeatCount;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	/**
	 * Only the comment count and PreTwitter can change after parsing; every other field has a
	 * getter only.
	 */
	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public String getSourceTID() {
		return SourceTID;
	}

	public String getOPType() {
		return OPType;
	}

	public Twitter getPreTwitter() {
		return PreTwitter;
	}

	public void setPreTwitter(Twitter preTwitter) {
		PreTwitter = preTwitter;
	}
}
