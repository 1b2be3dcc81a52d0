package com.torririo.android.dwt.model;

/**
 * These fields have no access modifier, so any class in this package can read or write them
 * directly, bypassing the setters. The payment month and amount are Strings. Nothing here parses
 * or checks them, so they are kept exactly as given, and any arithmetic needs the caller to parse
 * them first.
 */
public class MarkPaymentEntity {
	
	/**
	 * 上级组织代码
	 */
	String ParentOrgCode;
	
	/**
	 * 上级组织名称
	 */
	String ParentOrgName;
	
	/**
	 * 上级银行卡账号
	 */
	String ParentBankCard;
	
	/**
	 * 本级组织代码
	 */
	String OrgCode;
	
	/**
	 * 本级组织名称
	 */
	String OrgName;
	
	/**
	 * 本级组织银行卡账号
	 */
	String OrgBankCard;
	
	/**
	 * 缴费月份
	 */
	String PaymentMonth;
	
	/**
	 * 缴费金额
	 */
	String PaymentAmount;
	
	/**
	 * 备注
	 */
	String SelfRemark;

	/**
	 * Instantiates a new mark payment entity.
	 */
	public MarkPaymentEntity() {
		// All nine fields start null. toString prints the word null for each one that has not been
		// set.
		super();
	}

	/**
	 * Instantiates a new mark payment entity.
	 *
	 * @param parentOrgCode the parent org code
	 * @param parentOrgName the parent org name
	 * @param parentBankCard the parent bank card
	 * @param orgCode the org code
	 * @param orgName the org name
	 * @param orgBankCard the org bank card
	 * @param paymentMonth the payment month
	 * @param paymentAmount the payment amount
	 * @param selfRemark the self remark
	 */
	public MarkPaymentEntity(String parentOrgCode, String parentOrgName,
			String parentBankCard, String orgCode, String orgName,
			String orgBankCard, String paymentMonth, String paymentAmount,
			String selfRemark) {
		// Nine String parameters in a row, matched by position only. Swapping parentBankCard and
		// orgBankCard, for example, compiles and files each card under the other organisation.
		super();
		ParentOrgCode = parentOrgCode;
		ParentOrgName = parentOrgName;
		ParentBankCard = parentBankCard;
		OrgCode = orgCode;
		OrgName = orgName;
		OrgBankCard = orgBankCard;
		PaymentMonth = paymentMonth;
		PaymentAmount = paymentAmount;
		SelfRemark = selfRemark;
	}

	/**
	 * Gets the org bank card.
	 *
	 * @return the org bank card
	 */
	public String getOrgBankCard() {
		return OrgBankCard;
	}

	/**
	 * Gets the org code.
	 *
	 * @return the org code
	 */
	public String getOrgCode() {
		return OrgCode;
	}

	/**
	 * Gets the org name.
	 *
	 * @return the org name
	 */
	public String getOrgName() {
		return OrgName;
	}

	/**
	 * Gets the parent bank card.
	 *
	 * @return the parent bank card
	 */
	public String getParentBankCard() {
		return ParentBankCard;
	}

	/**
	 * Gets the parent org code.
	 *
	 * @return the parent org code
	 */
	public String getParentOrgCode() {
		return ParentOrgCode;
	}

	/**
	 * Gets the parent org name.
	 *
	 * @return the parent org name
	 */
	public String getParentOrgName() {
		return ParentOrgName;
	}

	/**
	 * Gets the payment amount.
	 *
	 * @return the payment amount
	 */
	public String getPaymentAmount() {
		// Returned exactly as set, with no rounding or number formatting applied.
		return PaymentAmount;
	}

	/**
	 * Gets the payment month.
	 *
	 * @return the payment month
	 */
	public String getPaymentMonth() {
		return PaymentMonth;
	}

	/**
	 * Gets the self remark.
	 *
	 * @return the self remark
	 */
	public String getSelfRemark() {
		return SelfRemark;
	}

	/**
	 * Sets the org bank card.
	 *
	 * @param orgBankCard the new org bank card
	 */
	public void setOrgBankCard(String orgBankCard) {
		OrgBankCard = orgBankCard;
	}

	/**
	 * Sets the org code.
	 *
	 * @param orgCode the new org code
	 */
	public void setOrgCode(String orgCode) {
		OrgCode = orgCode;
	}

	/**
	 * Sets the org name.
	 *
	 * @param orgName the new org name
	 */
	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	/**
	 * Sets the parent bank card.
	 *
	 * @param parentBankCard the new parent bank card
	 */
	public void setParentBankCard(String parentBankCard) {
		ParentBankCard = parentBankCard;
	}

	/**
	 * Sets the parent org code.
	 *
	 * @param parentOrgCode the new parent org code
	 */
	public void setParentOrgCode(String parentOrgCode) {
		ParentOrgCode = parentOrgCode;
	}

	/**
	 * Sets the parent org name.
	 *
	 * @param parentOrgName the new parent org name
	 */
	public void setParentOrgName(String parentOrgName) {
		ParentOrgName = parentOrgName;
	}

	/**
	 * Sets the payment amount.
	 *
	 * @param paymentAmount the new payment amount
	 */
	public void setPaymentAmount(String paymentAmount) {
		PaymentAmount = paymentAmount;
	}

	/**
	 * Sets the payment month.
	 *
	 * @param paymentMonth the new payment month
	 */
	public void setPaymentMonth(String paymentMonth) {
		PaymentMonth = paymentMonth;
	}

	/**
	 * Sets the self remark.
	 *
	 * @param selfRemark the new self remark
	 */
	public void setSelfRemark(String selfRemark) {
		SelfRemark = selfRemark;
	}

	/**
	 * Lists the parent organisation's fields before this organisation's own, in the same order as
	 * the constructor's parameters.
	 */
	@Override
	public String toString() {
		return "MarkPaymentEntity [ParentOrgCode=" + ParentOrgCode
				+ ", ParentOrgName=" + ParentOrgName + ", ParentBankCard="
				+ ParentBankCard + ", OrgCode=" + OrgCode + ", OrgName="
				+ OrgName + ", OrgBankCard=" + OrgBankCard + ", PaymentMonth="
				+ PaymentMonth + ", PaymentAmount=" + PaymentAmount
				+ ", SelfRemark=" + SelfRemark + "]";
	}

}
