/*
 * Holds an organization row for ORMLite: a string primary key, GUID, code, name, int parent ID,
 * type code and name, an int child indicator, post time and a card number. It matches
 * OrganizEntity field for field, except that IsChild is an int and CardeNo is added. Instances
 * come from the no-argument constructor during loading, or from the ten-argument constructor and
 * the setters. toString prints all ten fields.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * 组织机构
 * 
 */
public class OrganizInfo {
	/**
	 * Marked id = true, so the caller supplies this string key, and it must be unique in the
	 * table.
	 */
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String GUID;
	@DatabaseField
	private String OrganizationCode;
	@DatabaseField
	private String OrganizationName;
	/**
	 * Stored as an int while ID is a String, so matching a child to its parent means converting
	 * one of them.
	 */
	@DatabaseField
	private int ParentID;
	@DatabaseField
	private String OrganizationType;
	@DatabaseField
	private String OrganizationTypeName;
	@DatabaseField
	private int IsChild;
	@DatabaseField
	private String PostTime;
	/**
	 * The column name follows the field name CardeNo, so renaming the field changes the column
	 * ORMLite expects in existing tables.
	 */
	@DatabaseField
	private String CardeNo;

	public OrganizInfo() {
		super();
	}

	/**
	 * @param iD
	 * @param gUID
	 * @param organizationCode
	 * @param organizationName
	 * @param parentID
	 * @param organizationType
	 * @param organizationTypeName
	 * @param isChild
	 * @param postTime
	 * @param cardeNo
	 */
	public OrganizInfo(String iD, String gUID, String organizationCode,
			String organizationName, int parentID, String organizationType,
			String organizationTypeName, int isChild, String postTime,
			String cardeNo) {
		// Assigns all ten fields straight from the arguments without checks.
		super();
		ID = iD;
		GUID = gUID;
		OrganizationCode = organizationCode;
		OrganizationName = organizationName;
		ParentID = parentID;
		OrganizationType = organizationType;
		OrganizationTypeName = organizationTypeName;
		IsChild = isChild;
		PostTime = postTime;
		CardeNo = cardeNo;
	}

	public String getCardeNo() {
		return CardeNo;
	}

	public String getGUID() {
		return GUID;
	}

	public String getID() {
		return ID;
	}

	public int getIsChild() {
		return IsChild;
	}

	public String getOrganizationCode() {
		return OrganizationCode;
	}

	public String getOrganizationName() {
		return OrganizationName;
	}

	public String getOrganizationType() {
		return OrganizationType;
	}

	public String getOrganizationTypeName() {
		return OrganizationTypeName;
	}

	public int getParentID() {
		return ParentID;
	}

	public String getPostTime() {
		return PostTime;
	}

	public void setCardeNo(String cardeNo) {
		CardeNo = cardeNo;
	}

	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setIsChild(int isChild) {
		IsChild = isChild;
	}

	public void setOrganizationCode(String organizationCode) {
		OrganizationCode = organizationCode;
	}

	public void setOrganizationName(String organizationName) {
		OrganizationName = organizationName;
	}

	public void setOrganizationType(String organizationType) {
		OrganizationType = organizationType;
	}

	public void setOrganizationTypeName(String organizationTypeName) {
		OrganizationTypeName = organizationTypeName;
	}

	public void setParentID(int parentID) {
		ParentID = parentID;
	}

	public void setPostTime(String postTime) {
		PostTime = postTime;
	}

	@Override
	public String toString() {
		return "OrganizInfo [ID=" + ID + ", GUID=" + GUID
				+ ", OrganizationCode=" + OrganizationCode
				+ ", OrganizationName=" + OrganizationName + ", ParentID="
				+ ParentID + ", OrganizationType=" + OrganizationType
				+ ", OrganizationTypeName=" + OrganizationTypeName
				+ ", IsChild=" + IsChild + ", PostTime=" + PostTime
				+ ", CardeNo=" + CardeNo + "]";
	}

}
