/*
 * Carries one party member's profile as twelve ORMLite column fields keyed by PartyMemberID. It is
 * built whole through the twelve-argument constructor, or built empty and filled through the
 * setters, then read back through the getters. No method checks or combines the values.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * Unlike PartyMemberInfo and PartyfeeEntity, this class has no DatabaseTable annotation, so no
 * table is declared here.
 */
public class PartyMemberEntity {
	
	/**
	 * The key is a boxed Integer, so it is null on a new object until set. It is not generated, so
	 * ORMLite id lookups and updates need it filled in.
	 */
	@DatabaseField(id = true)
	private Integer PartyMemberID;
	@DatabaseField
	private String PartyMemberName;
	@DatabaseField
	private String Position;
	@DatabaseField
	private String PoliticalFace;
	@DatabaseField
	private String Mobile;
	@DatabaseField
	private Integer OrganizationID;
	@DatabaseField
	private String OrganizationCode;
	@DatabaseField
	private String AffiliationName;
	@DatabaseField
	private String JoinWorkDate;
	@DatabaseField
	private String HeadPhotoUrl;
	/**
	 * IsShow and OrganizationID are boxed as well. Unlike PartyMemberInfo's int fields, they stay
	 * null rather than 0 when never set.
	 */
	@DatabaseField
	private Integer IsShow;
	/**
	 * sortLetters is a stored column here, whereas PartyMemberInfo keeps its sortLetters out of
	 * the database.
	 */
	@DatabaseField
	private String sortLetters;
	
	/**
	 * Declaring the full constructor removes the implicit one, so this explicit no-argument
	 * constructor is what ORMLite uses to create objects when reading rows.
	 */
	public PartyMemberEntity() { }

	/**
	 * Arguments follow the field declaration order and are stored as given, nulls included. Many
	 * neighbouring parameters are Strings, so a swapped pair still compiles.
	 */
	public PartyMemberEntity(Integer partyMemberID, String partyMemberName,
			String position, String politicalFace, String mobile,
			Integer organizationID, String organizationCode,
			String affiliationName, String joinWorkDate, String headPhotoUrl,
			Integer isShow, String sortLetters) {
		PartyMemberID = partyMemberID;
		PartyMemberName = partyMemberName;
		Position = position;
		PoliticalFace = politicalFace;
		Mobile = mobile;
		OrganizationID = organizationID;
		OrganizationCode = organizationCode;
		AffiliationName = affiliationName;
		JoinWorkDate = joinWorkDate;
		HeadPhotoUrl = headPhotoUrl;
		IsShow = isShow;
		this.sortLetters = sortLetters;
	}

	public String getAffiliationName() {
		return AffiliationName;
	}

	public String getHeadPhotoUrl() {
		return HeadPhotoUrl;
	}

	public Integer getIsShow() {
		return IsShow;
	}

	public String getJoinWorkDate() {
		return JoinWorkDate;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getOrganizationCode() {
		return OrganizationCode;
	}

	public Integer getOrganizationID() {
		return OrganizationID;
	}

	public Integer getPartyMemberID() {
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

	public String getSortLetters() {
		return sortLetters;
	}

	public void setAffiliationName(String affiliationName) {
		AffiliationName = affiliationName;
	}

	public void setHeadPhotoUrl(String headPhotoUrl) {
		HeadPhotoUrl = headPhotoUrl;
	}

	public void setIsShow(Integer isShow) {
		IsShow = isShow;
	}

	public void setJoinWorkDate(String joinWorkDate) {
		JoinWorkDate = joinWorkDate;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setOrganizationCode(String organizationCode) {
		OrganizationCode = organizationCode;
	}

	public void setOrganizationID(Integer organizationID) {
		OrganizationID = organizationID;
	}

	public void setPartyMemberID(Integer partyMemberID) {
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

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	@Override
	public String toString() {
		// Prints all twelve fields in declaration order.
		return "PartyMemberEntity [PartyMemberID=" + PartyMemberID
				+ ", PartyMemberName=" + PartyMemberName + ", Position="
				+ Position + ", PoliticalFace=" + PoliticalFace + ", Mobile="
				+ Mobile + ", OrganizationID=" + OrganizationID
				+ ", OrganizationCode=" + OrganizationCode + ", AffiliationName="
				+ AffiliationName + ", JoinWorkDate=" + JoinWorkDate
				+ ", HeadPhotoUrl=" + HeadPhotoUrl + ", IsShow=" + IsShow
				+ ", sortLetters=" + sortLetters + "]";
	}

}
