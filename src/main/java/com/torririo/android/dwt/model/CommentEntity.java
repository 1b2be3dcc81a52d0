/*
 * Describes one comment tied to an int moment ID, with comment and member GUIDs, the member name,
 * content text and an int comment type; every field is an ORMLite column and the string ID is the
 * key. The two constructors differ in whether the member GUID is set, and setters fill rows
 * created by the no-argument constructor.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * 评论实体
 *
 */
public class CommentEntity {
	/**
	 * ORMLite uses this string as the row key exactly as given; it is not generated, so it has to
	 * be set before the entity is saved.
	 */
	@DatabaseField(id=true)
	private String ID;
	@DatabaseField
	private int MomentID;
	@DatabaseField
	private String Guid;
	@DatabaseField
	private String PartyMemberName;
	@DatabaseField
	private String CommentContent;
	@DatabaseField
	private int CommentType;
	@DatabaseField
    private String PartyMemberGuid;

	public CommentEntity() {
		super();
	}


	/**
	 * The member GUID comes fourth here, before the name, while in the six-argument form the
	 * fourth argument is the name; both are Strings, so mixing up the forms compiles but fills the
	 * wrong fields.
	 */
	public CommentEntity(String iD, int momentID, String guid, String partyMemberGuid, String partyMemberName,
                         String commentContent, int commentType) {
		super();
		ID = iD;
		MomentID = momentID;
		Guid = guid;
        PartyMemberGuid = partyMemberGuid;
		PartyMemberName = partyMemberName;
		CommentContent = commentContent;
		CommentType = commentType;
	}

    /**
     * PartyMemberGuid is not assigned and stays null.
     */
    public CommentEntity(String iD, int momentID, String guid, String partyMemberName, String commentContent,
                         int commentType) {
        super();
        ID = iD;
        MomentID = momentID;
        Guid = guid;
        PartyMemberName = partyMemberName;
        CommentContent = commentContent;
        CommentType = commentType;
    }

	public String getCommentContent() {
		return CommentContent;
	}
	public int getCommentType() {
		return CommentType;
	}
	public String getGuid() {
		return Guid;
	}
	public String getID() {
		return ID;
	}
	public int getMomentID() {
		return MomentID;
	}
	public String getPartyMemberGuid()
	{
		return PartyMemberGuid;
	}
	public String getPartyMemberName() {
		return PartyMemberName;
	}
	public void setCommentContent(String commentContent) {
		CommentContent = commentContent;
	}
	public void setCommentType(int commentType) {
		CommentType = commentType;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setMomentID(int momentID) {
		MomentID = momentID;
	}
	public void setPartyMemberGuid(String partyMemberGuid)
	{
		PartyMemberGuid = partyMemberGuid;
	}
	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}


    @Override
    public String toString() {
        return "CommentEntity [ID=" + ID + ", MomentID=" + MomentID + ", Guid=" + Guid + ", PartyMemberGuid=" + PartyMemberGuid + ", PartyMemberName=" + PartyMemberName + ", CommentContent="
                + CommentContent + ", CommentType=" + CommentType + "]";
    }
}
