/*
 * Holds one member's yearly dues figures as four Strings, with no ORMLite mapping and no
 * arithmetic: TotalAmount is stored as given, not summed from NormalDues and SupplementPayment.
 */
package com.torririo.android.dwt.model;

/**
 *  年缴费数据
 */
public class PaymentYearEntity{
	/** 党员名称 */
	private String PartyMemberName;
	/** 正常  */
	private String NormalDues;
	/** 补缴 */
	private String SupplementPayment;
	/*** 总计 */
	private String TotalAmount;
	/**
	 * Leaves all four fields null until the setters fill them.
	 */
	public PaymentYearEntity() {
		super();
	}
	public PaymentYearEntity(String partyMemberName, String normalDues,
			String supplementPayment, String totalAmount) {
		super();
		PartyMemberName = partyMemberName;
		NormalDues = normalDues;
		SupplementPayment = supplementPayment;
		TotalAmount = totalAmount;
	}
	public String getNormalDues() {
		return NormalDues;
	}
	public String getPartyMemberName() {
		return PartyMemberName;
	}
	public String getSupplementPayment() {
		return SupplementPayment;
	}
	public String getTotalAmount() {
		return TotalAmount;
	}
	public void setNormalDues(String normalDues) {
		NormalDues = normalDues;
	}
	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}
	public void setSupplementPayment(String supplementPayment) {
		SupplementPayment = supplementPayment;
	}
	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}
	/**
	 * Unset fields print as null, e.g. new PaymentYearEntity().toString() gives PaymentYearEntity
	 * [PartyMemberName=null, NormalDues=null, SupplementPayment=null, TotalAmount=null].
	 */
	@Override
	public String toString() {
		return "PaymentYearEntity [PartyMemberName=" + PartyMemberName
				+ ", NormalDues=" + NormalDues + ", SupplementPayment="
				+ SupplementPayment + ", TotalAmount=" + TotalAmount + "]";
	};

	
}
