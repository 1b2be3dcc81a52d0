/*
 * Holds one private message as a plain serializable record: its description and body, read and
 * sent-or-received flags kept as ints, a user ID, account name, real name and avatar URL, and a
 * long post time. The XStreamAlias annotation makes XStream use UserMail as the element name, and
 * XStream names child elements after fields by default, so the capitalized field names are the tag
 * names it reads and writes. The accessors copy values in and out with no checks, so a null string
 * passes through unchanged.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 微博私信实体类
 */
@XStreamAlias("UserMail")
public class UserMail implements Serializable {

	/**
	 * Fixed at 1 so that Java serialization accepts stored instances; changing it makes previously
	 * serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private int ID; 					// 私信ID
	private String Desc; 				// 私信描述
	private String Content; 			// 私信具体内容
	private int IsRead; 				// 私信是否已读
	private int IsSendOrReceive; 		// 私信是收到的还是发出的
	private int UserID; 				// 用户ID
	private String UserName; 			// 用户帐号
	private String TrueName; 			// 真实名字
	private String HeadPortritURL; 		// 头像地址
	private long PostTime; 				// 发私信时间

	/**
	 * Leaves every int and the long at zero and every string null, so the setters must fill in
	 * whatever a caller needs.
	 */
	public UserMail() {
	}

	/**
	 * Assigns each argument to the field of the same name, in order, with no validation.
	 */
	public UserMail(int iD, String desc, String content, int isRead, int isSendOrReceive, int userID, String userName, String trueName,
			String headPortritURL, long postTime) {
		super();
		ID = iD;
		Desc = desc;
		Content = content;
		IsRead = isRead;
		IsSendOrReceive = isSendOrReceive;
		UserID = userID;
		UserName = userName;
		TrueName = trueName;
		HeadPortritURL = headPortritURL;
		PostTime = postTime;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContent() {
		return Content;
	}

	public String getDesc() {
		return Desc;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public int getID() {
		return ID;
	}

	public int getIsRead() {
		return IsRead;
	}

	public int getIsSendOrReceive() {
		return IsSendOrReceive;
	}

	public long getPostTime() {
		return PostTime;
	}

	public String getTrueName() {
		return TrueName;
	}

	public int getUserID() {
		return UserID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setDesc(String desc) {
		Desc = desc;
	}

	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setIsRead(int isRead) {
		IsRead = isRead;
	}

	public void setIsSendOrReceive(int isSendOrReceive) {
		IsSendOrReceive = isSendOrReceive;
	}

	public void setPostTime(long postTime) {
		PostTime = postTime;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	@Override
	public String toString() {
		// String concatenation prints unset strings as null, so this never throws on a partly
		// filled object.
		return "UserMail [ID=" + ID + ", Desc=" + Desc + ", Content=" + Content
				+ ", IsRead=" + IsRead + ", IsSendOrReceive="
				+ IsSendOrReceive + ", UserID=" + UserID + ", UserName="
				+ UserName + ", TrueName=" + TrueName + ", HeadPortritURL="
				+ HeadPortritURL + ", PostTime=" + PostTime + "]";
	}
}
