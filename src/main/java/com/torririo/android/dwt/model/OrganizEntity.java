/*
 * Carries one organization record: ID, GUID, code, name, parent link, type code and name, a child
 * indicator and a post time. It has no database annotations, so it serves only as an in-memory
 * value. The nine-argument constructor or the setters fill it, and toString prints it in full.
 */
package com.torririo.android.dwt.model;

/**
 * 组织机构
 * 
 */
public class OrganizEntity {
	/**
	 * The organization's own ID is a String while ParentID is an int, so linking a child to its
	 * parent needs a conversion between the two.
	 */
	private String ID;
	private String GUID;
	private String OrganizationCode;
	private String OrganizationName;
	private int ParentID;
	private String OrganizationType;
	private String OrganizationTypeName;
	/**
	 * Kept as a String here, whereas OrganizInfo and OrganizEntityGL store the same child
	 * indicator as an int.
	 */
	private String IsChild;
	private String PostTime;

	/**
	 * Leaves ParentID at 0 and every string null.
	 */
	public OrganizEntity() {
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
	 */
	public OrganizEntity(String iD, String gUID, String organizationCode,
			String organizationName, int parentID, String organizationType,
			String organizationTypeName, String isChild, String postTime) {
		// Copies the nine arguments into the fields as given, with no checks.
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
	}

	public String getGUID() {
		return GUID;
	}

	public String getID() {
		return ID;
	}

	public String getIsChild() {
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

	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setIsChild(String isChild) {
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
		return "OrganizEntity [ID=" + ID + ", GUID=" + GUID
				+ ", OrganizationCode=" + OrganizationCode
				+ ", OrganizationName=" + OrganizationName + ", ParentID="
				+ ParentID + ", OrganizationType=" + OrganizationType
				+ ", OrganizationTypeName=" + OrganizationTypeName
				+ ", IsChild=" + IsChild + ", PostTime=" + PostTime + "]";
	}
}
