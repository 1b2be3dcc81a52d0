/*
 * Groups the details of one current payment request: the member's GUID, name, ID card and bank
 * card, the organization's code, name and bank card, a collect name, the payment month and amount,
 * and a self remark. Every field is a package-private String, so classes in the same package can
 * read or write them directly as well as through the getters and setters. No value is checked or
 * converted.
 */
package com.torririo.android.dwt.model;

/**
 * 提交当前缴费信息
 */
public class RequestPaymentEntity {
	String PartyMemberGUID;
	String PartyMemberName;
	String IDCard;
	String PartyMemberBankCard;
	String OrgCode;
	String OrgName;
	String OrgBankCard;
	String CollectName;
	String PaymentMonth;
	/**
	 * The amount is kept as text, so any formatting or parsing to a number happens outside this
	 * class; for example, "50.00" stays exactly that string.
	 */
	String PaymentAmount;
	String SelfRemark;
	/**
	 * Leaves all eleven fields null until they are set.
	 */
	public RequestPaymentEntity() {
		super();
	}
	/**
	 * Parameters follow the field order exactly. All eleven are Strings, so swapping two arguments
	 * compiles without any error.
	 */
	public RequestPaymentEntity(String partyMemberGUID, String partyMemberName,
			String iDCard, String partyMemberBankCard, String orgCode,
			String orgName, String orgBankCard, String collectName,
			String paymentMonth, String paymentAmount, String selfRemark) {
		super();
		PartyMemberGUID = partyMemberGUID;
		PartyMemberName = partyMemberName;
		IDCard = iDCard;
		PartyMemberBankCard = partyMemberBankCard;
		OrgCode = orgCode;
		OrgName = orgName;
		OrgBankCard = orgBankCard;
		CollectName = collectName;
		PaymentMonth = paymentMonth;
		PaymentAmount = paymentAmount;
		SelfRemark = selfRemark;
	}
	public String getCollectName() {
		return CollectName;
	}
	public String getIDCard() {
		return IDCard;
	}
	public String getOrgBankCard() {
		return OrgBankCard;
	}
	public String getOrgCode() {
		return OrgCode;
	}
	public String getOrgName() {
		return OrgName;
	}
	public String getPartyMemberBankCard() {
		return PartyMemberBankCard;
	}
	public String getPartyMemberGUID() {
		return PartyMemberGUID;
	}
	public String getPartyMemberName() {
		return PartyMemberName;
	}
	public String getPaymentAmount() {
		return PaymentAmount;
	}
	public String getPaymentMonth() {
		return PaymentMonth;
	}
	public String getSelfRemark() {
		return SelfRemark;
	}
	public void setCollectName(String collectName) {
		CollectName = collectName;
	}
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}
	public void setOrgBankCard(String orgBankCard) {
		OrgBankCard = orgBankCard;
	}
	public void setOrgCode(String orgCode) {
		OrgCode = orgCode;
	}
	public void setOrgName(String orgName) {
		OrgName = orgName;
	}
	public void setPartyMemberBankCard(String partyMemberBankCard) {
		PartyMemberBankCard = partyMemberBankCard;
	}
	public void setPartyMemberGUID(String partyMemberGUID) {
		PartyMemberGUID = partyMemberGUID;
	}
	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}
	public void setPaymentAmount(String paymentAmount) {
		PaymentAmount = paymentAmount;
	}
	public void setPaymentMonth(String paymentMonth) {
		PaymentMonth = paymentMonth;
	}
	public void setSelfRemark(String selfRemark) {
		SelfRemark = selfRemark;
	}
	/**
	 * Builds one string containing every field as stored, including the ID card and both bank card
	 * values.
	 */
	@Override
	public String toString() {
		return "RequestPaymentEntity [PartyMemberGUID=" + PartyMemberGUID
				+ ", PartyMemberName=" + PartyMemberName + ", IDCard=" + IDCard
				+ ", PartyMemberBankCard=" + PartyMemberBankCard + ", OrgCode="
				+ OrgCode + ", OrgName=" + OrgName + ", OrgBankCard="
				+ OrgBankCard + ", CollectName=" + CollectName
				+ ", PaymentMonth=" + PaymentMonth + ", PaymentAmount="
				+ PaymentAmount + ", SelfRemark=" + SelfRemark + "]";
	}
	
	
}
