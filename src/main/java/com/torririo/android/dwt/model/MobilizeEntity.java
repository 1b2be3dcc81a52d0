/*
 * Holds one record of an ORMLite-mapped table. The record has a database-generated integer key, a
 * GUID, title, content, class name, message count, send time and a name field. ORMLite uses the
 * no-argument constructor to build instances when it reads rows. The full constructor and the
 * setters fill every column by hand, and toString renders all eight fields.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class MobilizeEntity {
	/**
	 * The database generates this key on insert and ORMLite writes it back into the field, so a
	 * value set here before creation is not used as the row's key.
	 */
	@DatabaseField(generatedId = true)
	private int ID;
	@DatabaseField
	private String GUID;
	@DatabaseField
	private String Title;
	@DatabaseField
	private String Content;
	@DatabaseField
	private String ClassName;

	/**
	 * Stored as a plain int column, so it reads as 0 when it was never set.
	 */
	@DatabaseField
	private int MsgCount;
	@DatabaseField
	private String SendTime;
	@DatabaseField
	private String TruName;

	public MobilizeEntity() {
		super();
	}

	/**
	 * @param ID
	 * @param GUID
	 * @param title
	 * @param content
	 * @param className
	 * @param msgCount
	 * @param sendTime
	 * @param truName
	 */
	public MobilizeEntity(int ID, String GUID, String title, String content,
			String className, int msgCount, String sendTime, String truName) {
		// Copies all eight arguments straight into the fields without checks, so a null argument
		// is stored as a null column.
		super();
		this.ID = ID;
		this.GUID = GUID;
		Title = title;
		Content = content;
		ClassName = className;
		MsgCount = msgCount;
		SendTime = sendTime;
		TruName = truName;
	}

	public String getClassName() {
		return ClassName;
	}

	public String getContent() {
		return Content;
	}

	public String getGUID() {
		return GUID;
	}

	public int getID() {
		return ID;
	}

	public int getMsgCount() {
		return MsgCount;
	}

	public String getSendTime() {
		return SendTime;
	}

	public String getTitle() {
		return Title;
	}

	public String getTruName() {
		return TruName;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setMsgCount(int msgCount) {
		MsgCount = msgCount;
	}

	public void setSendTime(String sendTime) {
		SendTime = sendTime;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setTruName(String truName) {
		TruName = truName;
	}

	@Override
	public String toString() {
		return "MobilizeEntity [ID=" + ID + ", GUID=" + GUID + ", Title="
				+ Title + ", Content=" + Content + ", ClassName=" + ClassName
				+ ", MsgCount=" + MsgCount + ", SendTime=" + SendTime
				+ ", TruName=" + TruName + "]";
	}

}
