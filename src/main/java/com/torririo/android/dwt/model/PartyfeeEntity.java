/*
 * Represents one fee contribution as an ORMLite table row keyed by the int ID. Callers build it
 * with the no-argument constructor and setters, or with the ten-argument constructor whose
 * arguments follow field order. ORMLite uses the no-argument form when loading rows, and the
 * getters read every column back unchanged.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class PartyfeeEntity {

	/**
	 * The caller supplies the key; it is not generated. It defaults to 0, so two new objects left
	 * unset share key 0, and a second create then clashes with the first on the primary key.
	 */
	@DatabaseField(id = true)
	private int ID;
	/**
	 * GUID is a plain column with no uniqueness declared here, so only ID identifies the row to
	 * ORMLite.
	 */
	@DatabaseField
	private String GUID;
	/**
	 * PartyMemberID is text here but a number in both member classes. Comparing or joining across
	 * them needs a conversion.
	 */
	@DatabaseField
	private String PartyMemberID;
	@DatabaseField
	private String PartyMemberName;
	@DatabaseField
	private String ContributionDate;
	/**
	 * The amount is text, so any sum over records must parse each value.
	 */
	@DatabaseField
	private String ContributionAmount;
	@DatabaseField
	private int PayType;
	@DatabaseField
	private String Remark;
	@DatabaseField
	private String PostTime;
	@DatabaseField
	private String OrganizationCode;

	/**
	 * Kept explicit because the full constructor below would otherwise remove the no-argument form
	 * that ORMLite needs.
	 */
	public PartyfeeEntity() {
		super();
	}
	
	public PartyfeeEntity(int iD, String gUID, String partyMemberID,
			String partyMemberName, String contributionDate,
			String contributionAmount, int payType, String remark,
			String postTime, String organizationCode) {
		super();
		ID = iD;
		GUID = gUID;
		PartyMemberID = partyMemberID;
		PartyMemberName = partyMemberName;
		ContributionDate = contributionDate;
		ContributionAmount = contributionAmount;
		PayType = payType;
		Remark = remark;
		PostTime = postTime;
		OrganizationCode = organizationCode;
	}
	public String getContributionAmount() {
		return ContributionAmount;
	}
	public String getContributionDate() {
		return ContributionDate;
	}
	public String getGUID() {
		return GUID;
	}
	public int getID() {
		return ID;
	}
	public String getOrganizationCode() {
		return OrganizationCode;
	}
	public String getPartyMemberID() {
		return PartyMemberID;
	}
	public String getPartyMemberName() {
		return PartyMemberName;
	}
	public int getPayType() {
		return PayType;
	}
	public String getPostTime() {
		return PostTime;
	}
	public String getRemark() {
		return Remark;
	}
	public void setContributionAmount(String contributionAmount) {
		ContributionAmount = contributionAmount;
	}
	public void setContributionDate(String contributionDate) {
		ContributionDate = contributionDate;
	}
	public void setGUID(String gUID) {
		GUID = gUID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setOrganizationCode(String organizationCode) {
		OrganizationCode = organizationCode;
	}
	public void setPartyMemberID(String partyMemberID) {
		PartyMemberID = partyMemberID;
	}
	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}
	public void setPayType(int payType) {
		PayType = payType;
	}
	public void setPostTime(String postTime) {
		PostTime = postTime;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	@Override
	public String toString() {
		return "PartyfeeEntity [ID=" + ID + ", GUID=" + GUID
				+ ", PartyMemberID=" + PartyMemberID + ", PartyMemberName="
				+ PartyMemberName + ", ContributionDate=" + ContributionDate
				+ ", ContributionAmount=" + ContributionAmount + ", PayType="
				+ PayType + ", Remark=" + Remark + ", PostTime=" + PostTime
				+ ", OrganizationCode=" + OrganizationCode + "]";
	}
	
}
