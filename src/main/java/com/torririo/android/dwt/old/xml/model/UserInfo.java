/*
 * User profile record that serves two mappings at once: XStream reads and writes it as a UserInfo
 * element, and ORMLite stores each annotated field as a column of a local table. UserID is that
 * table's primary key, so two records with the same UserID address the same row. The
 * fourteen-argument constructor fills every field; the no-argument constructor leaves ints at 0
 * and strings null, and ORMLite needs it to create objects when reading rows.
 */
package com.torririo.android.dwt.old.xml.model;

import com.j256.ormlite.field.DatabaseField;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UserInfo")
public class UserInfo implements Serializable {
	private static final long serialVersionUID = -4747290060839368139L;

	/**
	 * Stored as an ordinary column, separate from the UserID key below.
	 */
	@DatabaseField
	private int PublicUserID;
	/**
	 * id = true makes UserID the primary key, so ORMLite's lookups, updates and deletes by id go
	 * through this value.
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
	/**
	 * The four counters starting here are stored as received; nothing in this class derives or
	 * updates them.
	 */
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
	 * Picture reference kept as text exactly as received; it is not validated here.
	 */
	@DatabaseField
	private String HeadPortritURL;
	@DatabaseField
	private String Introduce;
	/**
	 * Int flag stored as received; the class places no limit on which values it may hold.
	 */
	@DatabaseField
	private int IsAttByMe;

	public UserInfo() {

	}

	/**
	 * Arguments map one-to-one, in order, onto the fields; PublicUserID comes before UserID, so
	 * passing them swapped would store the wrong value as the primary key.
	 */
	public UserInfo(int publicUserID, int userID, String userName,
			String trueName, String sex, String address, int fansNumber,
			int attNumber, int twitterNumber, int topicNumber,
			String belongParty, String headPortritURL, String introduce,
			int isAttByMe) {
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

	/**
	 * Static accessor that returns the serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAddress() {
		return Address;
	}

	public int getAttNumber() {
		return AttNumber;
	}

	public String getBelongParty() {
		return BelongParty;
	}

	public int getFansNumber() {
		return FansNumber;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public String getIntroduce() {
		return Introduce;
	}

	public int getIsAttByMe() {
		return IsAttByMe;
	}

	public int getPublicUserID() {
		return PublicUserID;
	}

	public String getSex() {
		return Sex;
	}

	public int getTopicNumber() {
		return TopicNumber;
	}

	public String getTrueName() {
		return TrueName;
	}

	public int getTwitterNumber() {
		return TwitterNumber;
	}

	public int getUserID() {
		return UserID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setAttNumber(int attNumber) {
		AttNumber = attNumber;
	}

	public void setBelongParty(String belongParty) {
		BelongParty = belongParty;
	}

	public void setFansNumber(int fansNumber) {
		FansNumber = fansNumber;
	}

	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	public void setIntroduce(String introduce) {
		Introduce = introduce;
	}

	public void setIsAttByMe(int isAttByMe) {
		IsAttByMe = isAttByMe;
	}

	public void setPublicUserID(int publicUserID) {
		PublicUserID = publicUserID;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public void setTopicNumber(int topicNumber) {
		TopicNumber = topicNumber;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public void setTwitterNumber(int twitterNumber) {
		TwitterNumber = twitterNumber;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	/**
	 * Lists every field, so a logged record shows the full row as stored.
	 */
	@Override
	public String toString() {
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
