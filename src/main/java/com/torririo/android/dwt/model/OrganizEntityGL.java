/*
 * Describes an organization: code, full and short names, a card number, type, parent ID, parent
 * code and name, and two int indicators for child status and party membership. The fields carry
 * ORMLite column mappings, with ID as a caller-supplied string key. The thirteen-argument
 * constructor and the setters fill the fields, and toString prints them all.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

public class OrganizEntityGL {
	/**
	 * Because this is id = true with a String type, ORMLite uses the value set here as the primary
	 * key, so it must be assigned and unique before saving.
	 */
	@DatabaseField(id = true)
	private String ID;

	@DatabaseField
	private String GUID;

	@DatabaseField
	private String OrgCode;

	@DatabaseField
	private String OrgName;

	@DatabaseField
	private String OrgShortName;

	@DatabaseField
	private String CardNo;

	@DatabaseField
	private String OrgType;

	@DatabaseField
	private String OrgTypeName;

	/**
	 * The parent is referenced three ways: by ID, code and name. Nothing in this class keeps them
	 * consistent, so a setter call on one leaves the other two unchanged.
	 */
	@DatabaseField
	private int ParentID;

	@DatabaseField
	private String ParentCode;

	@DatabaseField
	private String ParentName;

	/**
	 * Stored as an int column that is 0 when never set, so a default object reads 0 for both this
	 * and IsPartyMember.
	 */
	@DatabaseField
	private int IsChild;

	@DatabaseField
	private int IsPartyMember;

	/**
	 * ORMLite creates instances through this constructor when it loads rows; every string starts
	 * null and the three ints start at 0.
	 */
	public OrganizEntityGL() {
		super();
	}

	/**
	 * @param iD
	 * @param GUID
	 * @param orgCode
	 * @param orgName
	 * @param orgShortName
	 * @param cardNo
	 * @param orgType
	 * @param orgTypeName
	 * @param parentID
	 * @param parentCode
	 * @param parentName
	 * @param isChild
	 * @param isPartyMember
	 */
	public OrganizEntityGL(String iD, String GUID, String orgCode,
			String orgName, String orgShortName, String cardNo, String orgType,
			String orgTypeName, int parentID, String parentCode,
			String parentName, int isChild, int isPartyMember) {
		super();
		ID = iD;
		// The parameter shares the field's name, so this. is needed here; without it the parameter
		// would be assigned to itself and the field would stay null.
		this.GUID = GUID;
		OrgCode = orgCode;
		OrgName = orgName;
		OrgShortName = orgShortName;
		CardNo = cardNo;
		OrgType = orgType;
		OrgTypeName = orgTypeName;
		ParentID = parentID;
		ParentCode = parentCode;
		ParentName = parentName;
		IsChild = isChild;
		IsPartyMember = isPartyMember;
	}

	public String getCardNo() {
		return CardNo;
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

	public int getIsPartyMember() {
		return IsPartyMember;
	}

	public String getOrgCode() {
		return OrgCode;
	}

	public String getOrgName() {
		return OrgName;
	}

	public String getOrgShortName() {
		return OrgShortName;
	}

	public String getOrgType() {
		return OrgType;
	}

	public String getOrgTypeName() {
		return OrgTypeName;
	}

	public String getParentCode() {
		return ParentCode;
	}

	public int getParentID() {
		return ParentID;
	}

	public String getParentName() {
		return ParentName;
	}

	public void setCardNo(String cardNo) {
		CardNo = cardNo;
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

	public void setIsPartyMember(int isPartyMember) {
		IsPartyMember = isPartyMember;
	}

	public void setOrgCode(String orgCode) {
		OrgCode = orgCode;
	}

	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	public void setOrgShortName(String orgShortName) {
		OrgShortName = orgShortName;
	}

	public void setOrgType(String orgType) {
		OrgType = orgType;
	}

	public void setOrgTypeName(String orgTypeName) {
		OrgTypeName = orgTypeName;
	}

	public void setParentCode(String parentCode) {
		ParentCode = parentCode;
	}

	public void setParentID(int parentID) {
		ParentID = parentID;
	}

	public void setParentName(String parentName) {
		ParentName = parentName;
	}

	@Override
	public String toString() {
		return "OrganizInfo [ID=" + ID + ", GUID=" + GUID + ", OrgCode="
				+ OrgCode + ", OrgName=" + OrgName + ", OrgShortName="
				+ OrgShortName + ", CardNo=" + CardNo + ", OrgType=" + OrgType
				+ ", OrgTypeName=" + OrgTypeName + ", ParentID=" + ParentID
				+ ", ParentCode=" + ParentCode + ", ParentName=" + ParentName
				+ ", IsChild=" + IsChild + ", IsPartyMember=" + IsPartyMember
				+ "]";
	}

}
