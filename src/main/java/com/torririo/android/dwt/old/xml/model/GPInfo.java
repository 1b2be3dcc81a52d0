/*
 * Holds one group entry that is read from or written to XML as a GroupInfo element. It carries the
 * group type, the group's identity and description, its creator, a post count, a picture path, a
 * publish time and the current user's membership state. Each field maps to a child element of the
 * same name, so renaming a field changes the XML it matches. The isChecked field tracks a checkbox
 * selection and starts as false. Because it is an ordinary field, XStream writes it out like the
 * others.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能：详细信息封装
 */
@XStreamAlias("GroupInfo")
public class GPInfo implements Serializable {

	
	/**
	 * Fixed Java serialization version; changing it makes previously serialized GPInfo instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3557755073623209811L;
	
	/**
	 * 群组类型ID
	 */
	private int GroupTypeID;
	/**
	 * 群组类型名称
	 */
	private String GroupTypeName;
	/**
	 * 群组ID
	 */
	private int GroupId;
	/**
	 * 群组名称
	 */
	private String GroupName;
	/**
	 * 群组介绍
	 */
	private String GroupIntroduc;
	/**
	 * 创建用户ID
	 */
	private int CreatUserId;
	/**
	 * 创建用户姓名
	 */
	private String CreatUserName;
	/**
	 * 发表数量
	 */
	private int Number;
	/**
	 * 图片路径
	 */
	private String PictureUrl;
	/**
	 * 发表时间
	 */
	private String PublishTime;
	/**
	 * 判断该用户是否在群组中
	 */
	private int CurrentUserState;
	/**
	 * checkbox是否被选中
	 */
	private Boolean isChecked=false;

	
	/**
	 * Leaves isChecked at false and every other field at zero or null, for callers that fill the
	 * entry through setters.
	 */
	public GPInfo(){
		
	}
	
	/**
	 * Copies each argument straight into its field without checks; passing null for isChecked
	 * stores null and replaces the false default.
	 */
	public GPInfo(int groupTypeID, String groupTypeName, int groupId,
			String groupName, String groupIntroduc, int creatUserId,
			String creatUserName, int number, String pictureUrl,
			String publishTime, int currentUserState,Boolean isChecked) {
		super();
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
		this.isChecked=isChecked;
	}


	/**
	 * Returns the static serialization version constant and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	public int getCreatUserId() {
		return CreatUserId;
	}


	public String getCreatUserName() {
		return CreatUserName;
	}


	public int getCurrentUserState() {
		return CurrentUserState;
	}


	public int getGroupId() {
		return GroupId;
	}


	public String getGroupIntroduc() {
		return GroupIntroduc;
	}


	public String getGroupName() {
		return GroupName;
	}


	public int getGroupTypeID() {
		return GroupTypeID;
	}


	public String getGroupTypeName() {
		return GroupTypeName;
	}


	/**
	 * Returns null when null was stored through the constructor or setIsChecked, so unboxing the
	 * result into a boolean would throw NullPointerException.
	 */
	public Boolean getIsChecked() {
		return isChecked;
	}


	public int getNumber() {
		return Number;
	}


	public String getPictureUrl() {
		return PictureUrl;
	}


	public String getPublishTime() {
		return PublishTime;
	}




	public void setCreatUserId(int creatUserId) {
		CreatUserId = creatUserId;
	}


	public void setCreatUserName(String creatUserName) {
		CreatUserName = creatUserName;
	}


	public void setCurrentUserState(int currentUserState) {
		CurrentUserState = currentUserState;
	}


	public void setGroupId(int groupId) {
		GroupId = groupId;
	}


	public void setGroupIntroduc(String groupIntroduc) {
		GroupIntroduc = groupIntroduc;
	}


	public void setGroupName(String groupName) {
		GroupName = groupName;
	}


	public void setGroupTypeID(int groupTypeID) {
		GroupTypeID = groupTypeID;
	}


	public void setGroupTypeName(String groupTypeName) {
		GroupTypeName = groupTypeName;
	}


	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}


	public void setNumber(int number) {
		Number = number;
	}

	
	public void setPictureUrl(String pictureUrl) {
		PictureUrl = pictureUrl;
	}


	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}


	@Override
	public String toString() {
		// Labels the output with the XML element name GroupInfo rather than the class name and
		// prints every field including isChecked, e.g. "GroupInfo [GroupTypeID=1,
		// GroupTypeName=..., isChecked=false]".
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
