/*
 * Maps one row of the qadw_classify table through ORMLite: an Integer ID used as the primary key,
 * a class name, a number and a comment.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "qadw_classify")
public class QADWClassify {

	/**
	 * The key is not generated by the database, so callers supply it. As an Integer, it stays null
	 * after the no-argument constructor.
	 */
	@DatabaseField(id = true)
	private Integer ID;
	@DatabaseField
	private String classname;
	@DatabaseField
	private int number;
	@DatabaseField
	private String comment;
	
	public QADWClassify() {
		super();
		
	}

	/**
	 * Leaves comment null; the four-argument form sets it, and there the comment comes before
	 * number.
	 */
	public QADWClassify(Integer id, String classname, int number) {
		super();
		this.ID = id;
		this.classname = classname;
		this.number = number;
	}
	
	public QADWClassify(Integer id, String classname, String comment, int number) {
		super();
		this.ID = id;
		this.classname = classname;
		this.comment = comment;
		this.number = number;
	}
	public String getClassname() {
		return classname;
	}

	public String getComment() {
		return comment;
	}

	public Integer getID() {
		return ID;
	}

	public int getNumber() {
		return number;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setID(Integer id) {
		this.ID = id;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public String toString() {
		return "QADWClassify [ID=" + ID + ", classname=" + classname
				+ ", comment=" + comment + ", number=" + number + "]";
	}
}
