/*
 * Maps a payment type to an ORMLite table, with an int ID as primary key and TypeName and Status
 * as columns. isChecked carries no annotation, so it is an in-memory flag that is never stored and
 * reads 0 for every row ORMLite loads.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 缴费方式
 * 
 */
@DatabaseTable
public class PaymentTypeEntity {
	@DatabaseField(id=true)
	private int ID;
	@DatabaseField
	private String TypeName;
	@DatabaseField
	private String Status;
	/** 是否选中 */
	private int isChecked;
	
public PaymentTypeEntity() {
	}
/**
 * Leaves Status null and isChecked 0.
 */
public PaymentTypeEntity(int iD, String typeName) {
		super();
		ID = iD;
		TypeName = typeName;
	}
public int getID() {
		return ID;
	}
	public int getIsChecked() {
		return isChecked;
	}
	public String getStatus() {
		return Status;
	}
	public String getTypeName() {
		return TypeName;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIsChecked(int isChecked) {
		this.isChecked = isChecked;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
@Override
public String toString() {
	return "PaymentTypeEntity [ID=" + ID + ", TypeName=" + TypeName
			+ ", Status=" + Status + ", isChecked=" + isChecked + "]";
}
	

}
