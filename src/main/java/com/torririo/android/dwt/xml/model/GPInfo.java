/*
 * Holds one group entry, which XStream maps to a <GroupInfo> element. Each private field becomes a
 * child element with exactly the field's name, so renaming a field changes the XML it reads and
 * writes. Inside GrouplistRespBody, these entries sit directly under <Body> as an implicit list.
 * isChecked is an ordinary field like the rest, so it is also written and read as an isChecked
 * element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("GroupInfo")
public class GPInfo implements Serializable {

	private static final long serialVersionUID = -3557755073623209811L;

	public GPInfo() {

	}

	/**
	 * Copies all twelve arguments straight into the fields with no checks. Passing null for
	 * isChecked replaces its false default with null.
	 */
	public GPInfo(int groupTypeID, String groupTypeName, int groupId,
			String groupName, String groupIntroduc, int creatUserId,
			String creatUserName, int number, String pictureUrl,
			String publishTime, int currentUserState, Boolean isChecked) {

		GroupTypeID = groupTypeID;
		GroupTypeName = groupTypeName;
		GroupId = groupId;
		GroupName = groupName;
		GroupIntroduc = groupIntroduc;
		CreatUserId = creatUserId;
		CreatUserName = creatUserName;
		Number = number;
		PictureUrl = pictureUrl;
		PublishTime = publishTime;
		CurrentUserState = currentUserState;
		this.isChecked = isChecked;
	}

	/**
	 * The int fields hold 0 until they are set. The String fields hold null, so callers reading
	 * names or URLs must allow for a missing value.
	 */
	private int GroupTypeID;
	private String GroupTypeName;
	private int GroupId;
	private String GroupName;

	private String GroupIntroduc;

	private int CreatUserId;
	private String CreatUserName;

	private int Number;
	private String PictureUrl;
	/**
	 * Kept as the raw text from the XML; this class does no date parsing or formatting.
	 */
	private String PublishTime;

	private int CurrentUserState;

	/**
	 * Starts as false for objects built with the no-arg constructor. As a boxed Boolean it can
	 * still be set to null, and unboxing a null would throw.
	 */
	private Boolean isChecked = false;

	public int getGroupTypeID() {
		return GroupTypeID;
	}

	public void setGroupTypeID(int groupTypeID) {
		GroupTypeID = groupTypeID;
	}

	public String getGroupTypeName() {
		return GroupTypeName;
	}

	public void setGroupTypeName(String groupTypeName) {
		GroupTypeName = groupTypeName;
	}

	public int getGroupId() {
		return GroupId;
	}

	public void setGroupId(int groupId) {
		GroupId = groupId;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public String getGroupIntroduc() {
		return GroupIntroduc;
	}

	public void setGroupIntroduc(String groupIntroduc) {
		GroupIntroduc = groupIntroduc;
	}

	public int getCreatUserId() {
		return CreatUserId;
	}

	public void setCreatUserId(int creatUserId) {
		CreatUserId = creatUserId;
	}

	public String getCreatUserName() {
		return CreatUserName;
	}

	public void setCreatUserName(String creatUserName) {
		CreatUserName = creatUserName;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public String getPictureUrl() {
		return PictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		PictureUrl = pictureUrl;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}

	public int getCurrentUserState() {
		return CurrentUserState;
	}

	public void setCurrentUserState(int currentUserState) {
		CurrentUserState = currentUserState;
	}

	public Boolean getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * Static accessor for the serialization version constant; it has no effect on the XML form.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Builds a one-line dump of every field, isChecked included, for logging. Null fields print as
	 * the text null through string concatenation.
	 */
	@Override
	public String toString() {
		return "GroupInfo [GroupTypeID=" + GroupTypeID + ", GroupTypeName="
				+ GroupTypeName + ", GroupId=" + GroupId + ", GroupName="
				+ GroupName + ", GroupIntroduc=" + GroupIntroduc
				+ ", CreatUserId=" + CreatUserId + ", CreatUserName="
				+ CreatUserName + ", Number=" + Number + ", PictureUrl="
				+ PictureUrl + ", PublishTime=" + PublishTime
				+ ", CurrentUserState=" + CurrentUserState + ", isChecked="
				+ isChecked + "]";
	}

}
