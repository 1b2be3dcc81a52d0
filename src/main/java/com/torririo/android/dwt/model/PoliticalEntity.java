/*
 * Plain bean for one entry of a political-status list, carrying a numeric ID, a code and a display
 * name, with no persistence or serialization annotations.
 */
package com.torririo.android.dwt.model;

/**
 * 政治面貌
 */
public class PoliticalEntity {
	private int ID;
	private String Code;
	private String Name;
	
	public PoliticalEntity() {
		super();
	}

	/**
	 * Stores the three values as given, without any checks.
	 */
	public PoliticalEntity(int iD, String code, String name) {
		super();
		ID = iD;
		Code = code;
		Name = name;
	}

	public String getCode() {
		return Code;
	}

	public int getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setName(String name) {
		Name = name;
	}

	@Override
	public String toString() {
		return "PoliticalEntity [ID=" + ID + ", Code=" + Code + ", Name="
				+ Name + "]";
	}
	
	
}
