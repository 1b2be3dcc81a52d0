/*
 * Describes one posted moment: who posted it (member GUID, name, photo URL, position,
 * organization), its text and post time, and its attached files and comments. The scalar fields,
 * including unfload and moreStatu, carry ORMLite column mappings, but the two lists do not. So
 * only the scalars are persisted, and the lists must be attached through the setters or
 * constructors after loading. The two full constructors differ only in whether they take the
 * member GUID, and toString prints every field including both lists.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

import java.util.List;

public class MomentsEntity {
	/**
	 * Marked id = true rather than generated, so the caller must supply a unique value before the
	 * object is saved.
	 */
	@DatabaseField(id = true)
	private int ID;

	@DatabaseField
	private String Guid;

	@DatabaseField
	private String PartyMemberGUID;

	@DatabaseField
	private String PartyMemberName;

	@DatabaseField
	private String HeadPhotoUrl;

	@DatabaseField
	private String MomentsContent;

	@DatabaseField
	private String Position;

	@DatabaseField
	private String PostTime;

	@DatabaseField
	private String OrganizationName;

	/**
	 * Has no column mapping, so it is never written to or read from the database; an instance
	 * built by ORMLite leaves it null until setFileEntityList is called.
	 */
	private List<FileEntity> FileEntityList;

	/**
	 * Like the file list, this is not persisted, and it is null on objects loaded from the
	 * database until it is set.
	 */
	private List<CommentEntity> CommentEntityList;

	/** 是否展开 **/
	@DatabaseField
	private boolean unfload;
	
	/**
	 * A persisted int that defaults to 0 when neither a constructor argument nor the setter
	 * assigns it.
	 */
	@DatabaseField
	private int moreStatu;
	

	/**
	 * Leaves every field at its default, with both lists null; ORMLite uses this constructor when
	 * it turns rows back into objects.
	 */
	public MomentsEntity() {
		super();
	}

	

	/**
	 * @param iD
	 * @param guid
	 * @param partyMemberGUID
	 * @param partyMemberName
	 * @param headPhotoUrl
	 * @param momentsContent
	 * @param position
	 * @param postTime
	 * @param organizationName
	 * @param fileEntityList
	 * @param commentEntityList
	 * @param unfload
	 * @param moreStatu
	 */
	public MomentsEntity(int iD, String guid, String partyMemberGUID,
			String partyMemberName, String headPhotoUrl, String momentsContent,
			String position, String postTime, String organizationName,
			List<FileEntity> fileEntityList,
			List<CommentEntity> commentEntityList, boolean unfload,
			int moreStatu) {
		// Stores the list references as given rather than copying them, so later changes to the
		// caller's lists show through this object.
		super();
		ID = iD;
		Guid = guid;
		PartyMemberGUID = partyMemberGUID;
		PartyMemberName = partyMemberName;
		HeadPhotoUrl = headPhotoUrl;
		MomentsContent = momentsContent;
		Position = position;
		PostTime = postTime;
		OrganizationName = organizationName;
		FileEntityList = fileEntityList;
		CommentEntityList = commentEntityList;
		this.unfload = unfload;
		this.moreStatu = moreStatu;
	}



	/**
	 * @param iD
	 * @param guid
	 * @param partyMemberName
	 * @param headPhotoUrl
	 * @param momentsContent
	 * @param position
	 * @param postTime
	 * @param organizationName
	 * @param fileEntityList
	 * @param commentEntityList
	 * @param unfload
	 * @param moreStatu
	 */
	public MomentsEntity(int iD, String guid, String partyMemberName,
			String headPhotoUrl, String momentsContent, String position,
			String postTime, String organizationName,
			List<FileEntity> fileEntityList,
			List<CommentEntity> commentEntityList, boolean unfload,
			int moreStatu) {
		// Takes no member GUID, so PartyMemberGUID stays null for objects built here; it otherwise
		// assigns the same fields as the other full constructor.
		super();
		ID = iD;
		Guid = guid;
		PartyMemberName = partyMemberName;
		HeadPhotoUrl = headPhotoUrl;
		MomentsContent = momentsContent;
		Position = position;
		PostTime = postTime;
		OrganizationName = organizationName;
		FileEntityList = fileEntityList;
		CommentEntityList = commentEntityList;
		this.unfload = unfload;
		this.moreStatu = moreStatu;
	}



	public List<CommentEntity> getCommentEntityList() {
		return CommentEntityList;
	}

	public List<FileEntity> getFileEntityList() {
		return FileEntityList;
	}

	public String getGuid() {
		return Guid;
	}

	public String getHeadPhotoUrl() {
		return HeadPhotoUrl;
	}

	public int getID() {
		return ID;
	}

	public String getMomentsContent() {
		return MomentsContent;
	}

	public int getMoreStatu() {
		return moreStatu;
	}

	public String getOrganizationName() {
		return OrganizationName;
	}

	public String getPartyMemberGUID() {
		return PartyMemberGUID;
	}

	public String getPartyMemberName() {
		return PartyMemberName;
	}

	public String getPosition() {
		return Position;
	}

	public String getPostTime() {
		return PostTime;
	}

	public boolean isUnfload() {
		return unfload;
	}

	public void setCommentEntityList(List<CommentEntity> commentEntityList) {
		CommentEntityList = commentEntityList;
	}

	public void setFileEntityList(List<FileEntity> fileEntityList) {
		FileEntityList = fileEntityList;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public void setHeadPhotoUrl(String headPhotoUrl) {
		HeadPhotoUrl = headPhotoUrl;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setMomentsContent(String momentsContent) {
		MomentsContent = momentsContent;
	}

	public void setMoreStatu(int moreStatu) {
		this.moreStatu = moreStatu;
	}

	public void setOrganizationName(String organizationName) {
		OrganizationName = organizationName;
	}

	public void setPartyMemberGUID(String partyMemberGUID) {
		PartyMemberGUID = partyMemberGUID;
	}

	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public void setPostTime(String postTime) {
		PostTime = postTime;
	}

	public void setUnfload(boolean unfload) {
		this.unfload = unfload;
	}

	/**
	 * Concatenates the lists directly, so their text comes from the toString of FileEntity and
	 * CommentEntity, and an unset list prints as null.
	 */
	@Override
	public String toString() {
		return "MomentsEntity [ID=" + ID + ", Guid=" + Guid
				+ ", PartyMemberGUID=" + PartyMemberGUID + ", PartyMemberName="
				+ PartyMemberName + ", HeadPhotoUrl=" + HeadPhotoUrl
				+ ", MomentsContent=" + MomentsContent + ", Position="
				+ Position + ", PostTime=" + PostTime + ", OrganizationName="
				+ OrganizationName + ", FileEntityList=" + FileEntityList
				+ ", CommentEntityList=" + CommentEntityList + ", unfload="
				+ unfload + ", moreStatu=" + moreStatu + "]";
	}

}
