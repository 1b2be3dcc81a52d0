/*
 * Describes one user both as an XML element named UserInfo for XStream and as a row in an ORMLite
 * table. The same field names therefore serve as XML element names and as column names. UserID is
 * the table's key and every other field is a plain column. The getters and setters only copy
 * values, and toString lists every field.
 */
package com.torririo.android.dwt.xml.model;

import com.j256.ormlite.field.DatabaseField;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UserInfo")
public class UserInfo implements Serializable {

	private static final long serialVersionUID = -4747290060839368139L;
	@DatabaseField
	private int PublicUserID;
	/**
	 * id = true makes UserID the primary key, so two objects with the same UserID stand for the
	 * same stored row.
	 */
	@DatabaseField(id = true)
	private int UserID;
	@DatabaseField
	private String UserName;
	@DatabaseField
	private String TrueName;
	@DatabaseField
	private String Sex;
	@DatabaseField
	private String Address;
	@DatabaseField
	private int FansNumber;
	@DatabaseField
	private int AttNumber;
	@DatabaseField
	private int TwitterNumber;
	@DatabaseField
	private int TopicNumber;
	@DatabaseField
	private String BelongParty;
	/**
	 * The spelling HeadPortritURL must stay as it is, because it names both the XML element and
	 * the column.
	 */
	@DatabaseField
	private String HeadPortritURL;
	@DatabaseField
	private String Introduce;
	@DatabaseField
	private int IsAttByMe;

	/**
	 * ORMLite builds objects from rows through this no-argument constructor, so it must stay.
	 */
	public UserInfo() {
		super();
	}

	/**
	 * Takes every field in declaration order. PublicUserID comes before UserID and both are ints,
	 * so swapping the first two arguments still compiles but puts the wrong value in the key.
	 */
	public UserInfo(int publicUserID, int userID, String userName,
			String trueName, String sex, String address, int fansNumber,
			int attNumber, int twitterNumber, int topicNumber,
			String belongParty, String headPortritURL, String introduce,
			int isAttByMe) {
		super();
		PublicUserID = publicUserID;
		UserID = userID;
		UserName = userName;
		TrueName = trueName;
		Sex = sex;
		Address = address;
		FansNumber = fansNumber;
		AttNumber = attNumber;
		TwitterNumber = twitterNumber;
		TopicNumber = topicNumber;
		BelongParty = belongParty;
		HeadPortritURL = headPortritURL;
		Introduce = introduce;
		IsAttByMe = isAttByMe;
	}

	public int getPublicUserID() {
		return PublicUserID;
	}

	public void setPublicUserID(int publicUserID) {
		PublicUserID = publicUserID;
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

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public int getFansNumber() {
		return FansNumber;
	}

	public void setFansNumber(int fansNumber) {
		FansNumber = fansNumber;
	}

	public int getAttNumber() {
		return AttNumber;
	}

	public void setAttNumber(int attNumber) {
		AttNumber = attNumber;
	}

	public int getTwitterNumber() {
		return TwitterNumber;
	}

	public void setTwitterNumber(int twitterNumber) {
		TwitterNumber = twitterNumber;
	}

	public int getTopicNumber() {
		return TopicNumber;
	}

	public void setTopicNumber(int topicNumber) {
		TopicNumber = topicNumber;
	}

	public String getBelongParty() {
		return BelongParty;
	}

	public void setBelongParty(String belongParty) {
		BelongParty = belongParty;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	public String getIntroduce() {
		return Introduce;
	}

	public void setIntroduce(String introduce) {
		Introduce = introduce;
	}

	public int getIsAttByMe() {
		return IsAttByMe;
	}

	public void setIsAttByMe(int isAttByMe) {
		IsAttByMe = isAttByMe;
	}

	/**
	 * Static accessor for the serialization constant; it belongs to no stored user and is not a
	 * column.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, the key included.
		return "UserInfo [PublicUserID=" + PublicUserID + ", UserID=" + UserID
				+ ", UserName=" + UserName + ", TrueName=" + TrueName + ", Sex="
				+ Sex + ", Address=" + Address + ", FansNumber=" + FansNumber
				+ ", AttNumber=" + AttNumber + ", TwitterNumber="
				+ TwitterNumber + ", TopicNumber=" + TopicNumber
				+ ", BelongParty=" + BelongParty + ", HeadPortritURL="
				+ HeadPortritURL + ", Introduce=" + Introduce + ", IsAttByMe="
				+ IsAttByMe + "]";
	}

}
