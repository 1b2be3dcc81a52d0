/*
 * Models a party member's detailed record as an ORMLite table row keyed by the int PartyMemberID.
 * It also has two fields that live only in memory: the public isChecked flag and sortLetters. A
 * row loaded by ORMLite fills only the annotated columns, so isChecked starts false and
 * sortLetters null until the caller sets them. Objects come from the no-argument constructor plus
 * setters, or from the eighteen-argument constructor, which covers every field except sortLetters.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class PartyMemberInfo {
	
	@DatabaseField
	private int OrganizationID;
	@DatabaseField
	private String OrganizationCode;
	@DatabaseField
	private String AffiliationName;
	/**
	 * The int key defaults to 0 and is not generated. An object whose id was never set is
	 * therefore stored or looked up under 0.
	 */
	@DatabaseField(id = true)
	private int PartyMemberID;
	@DatabaseField
	private String PartyMemberName;
	@DatabaseField
	private String Position;
	@DatabaseField
	private String PoliticalFace;
	@DatabaseField
	private String Sex;
	@DatabaseField
	private String Mobile;
	@DatabaseField
	private String Nation;
	@DatabaseField
	private String Birthday;
	@DatabaseField
	private String JoinPartyDate;
	@DatabaseField
	private String PMJFInfor;
	@DatabaseField
	private String HeadPhotoUrl;
	/**
	 * AppStatus and IsShow are ints that read 0 when never set. In PartyMemberEntity, by contrast,
	 * IsShow is a nullable Integer.
	 */
	@DatabaseField
	private int AppStatus;
	@DatabaseField
	private int IsShow;
	@DatabaseField
	private String JoinWorkDate;
	
	/**
	 * Not annotated, so ORMLite never saves or loads it. It has no accessors and is read and
	 * written directly.
	 */
	public boolean isChecked;
	
	/**
	 * Also kept outside the database, and neither constructor sets it; it stays null until
	 * setSortLetters is called.
	 */
	private String sortLetters;
	
	/**
	 * ORMLite needs this no-argument constructor to create objects when reading rows, because the
	 * other constructor removes the implicit one.
	 */
	public PartyMemberInfo() { }
	
	/**
	 * Arguments follow the field declaration order and end with isChecked; sortLetters is left
	 * null. Many neighbouring parameters are Strings, so a swapped pair compiles without
	 * complaint.
	 */
	public PartyMemberInfo(int organizationID, String organizationCode,
			String affiliationName, int partyMemberID, String partyMemberName,
			String position, String politicalFace, String sex, String mobile,
			String nation, String birthday, String joinPartyDate,
			String pMJFInfor, String headPhotoUrl, int appStatus, int isShow,
			String joinWorkDate, boolean isChecked) {
		super();
		OrganizationID = organizationID;
		OrganizationCode = organizationCode;
		AffiliationName = affiliationName;
		PartyMemberID = partyMemberID;
		PartyMemberName = partyMemberName;
		Position = position;
		PoliticalFace = politicalFace;
		Sex = sex;
		Mobile = mobile;
		Nation = nation;
		Birthday = birthday;
		JoinPartyDate = joinPartyDate;
		PMJFInfor = pMJFInfor;
		HeadPhotoUrl = headPhotoUrl;
		AppStatus = appStatus;
		IsShow = isShow;
		JoinWorkDate = joinWorkDate;
		this.isChecked = isChecked;
	}
	
	public String getAffiliationName() {
		return AffiliationName;
	}
	public int getAppStatus() {
		return AppStatus;
	}
	public String getBirthday() {
		return Birthday;
	}
	public String getHeadPhotoUrl() {
		return HeadPhotoUrl;
	}
	public int getIsShow() {
		return IsShow;
	}
	public String getJoinPartyDate() {
		return JoinPartyDate;
	}
	public String getJoinWorkDate() {
		return JoinWorkDate;
	}
	public String getMobile() {
		return Mobile;
	}
	public String getNation() {
		return Nation;
	}
	public String getOrganizationCode() {
		return OrganizationCode;
	}
	public int getOrganizationID() {
		return OrganizationID;
	}
	public String getPMJFInfor() {
		return PMJFInfor;
	}
	public int getPartyMemberID() {
		return PartyMemberID;
	}
	public String getPartyMemberName() {
		return PartyMemberName;
	}
	public String getPoliticalFace() {
		return PoliticalFace;
	}
	public String getPosition() {
		return Position;
	}
	public String getSex() {
		return Sex;
	}
	public String getSortLetters() {
		return sortLetters;
	}
	public void setAffiliationName(String affiliationName) {
		AffiliationName = affiliationName;
	}
	public void setAppStatus(int appStatus) {
		AppStatus = appStatus;
	}
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}
	public void setHeadPhotoUrl(String headPhotoUrl) {
		HeadPhotoUrl = headPhotoUrl;
	}
	public void setIsShow(int isShow) {
		IsShow = isShow;
	}
	public void setJoinPartyDate(String joinPartyDate) {
		JoinPartyDate = joinPartyDate;
	}
	public void setJoinWorkDate(String joinWorkDate) {
		JoinWorkDate = joinWorkDate;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public void setNation(String nation) {
		Nation = nation;
	}
	public void setOrganizationCode(String organizationCode) {
		OrganizationCode = organizationCode;
	}
	public void setOrganizationID(int organizationID) {
		OrganizationID = organizationID;
	}
	public void setPMJFInfor(String pMJFInfor) {
		PMJFInfor = pMJFInfor;
	}
	public void setPartyMemberID(int partyMemberID) {
		PartyMemberID = partyMemberID;
	}
	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}
	public void setPoliticalFace(String politicalFace) {
		PoliticalFace = politicalFace;
	}
	public void setPosition(String position) {
		Position = position;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	@Override
	public String toString() {
		// Includes isChecked and sortLetters, so the printed text also shows state that is not
		// stored in the table.
		return "PartyMemberInfo [OrganizationID=" + OrganizationID
				+ ", OrganizationCode=" + OrganizationCode
				+ ", AffiliationName=" + AffiliationName + ", PartyMemberID="
				+ PartyMemberID + ", PartyMemberName=" + PartyMemberName
				+ ", Position=" + Position + ", PoliticalFace=" + PoliticalFace
				+ ", Sex=" + Sex + ", Mobile=" + Mobile + ", Nation=" + Nation
				+ ", Birthday=" + Birthday + ", JoinPartyDate=" + JoinPartyDate
				+ ", PMJFInfor=" + PMJFInfor + ", HeadPhotoUrl=" + HeadPhotoUrl
				+ ", AppStatus=" + AppStatus + ", IsShow=" + IsShow
				+ ", JoinWorkDate=" + JoinWorkDate + ", isChecked=" + isChecked
				+ ", sortLetters=" + sortLetters + "]";
	}
	
}
