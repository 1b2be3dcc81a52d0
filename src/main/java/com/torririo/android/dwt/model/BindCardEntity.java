/*
 * Gathers the ten string values of a card-binding request: a party member and their unit, an
 * in-school card, the holder's name and ID card number, a second bank account with its name, and a
 * validation code. It is built either from the ten-argument constructor or empty and then filled
 * by setters, and getters return the stored strings unchanged. toString writes out every field,
 * including the ID card number and the validation code.
 */
package com.torririo.android.dwt.model;

/**
 * 教工绑卡请求 实体
 */
public class BindCardEntity {
	//党员GUID
	private String PartyMemberGUID;
	//党员姓名
    private String PartyMemberName;
    //单位机构号
    private String OrgCode;
    //单位名称
    private String OrgName;
    //校内银行卡号
    private String BankCard;
    //持卡人姓名
    private String CardholderName;
    //身份证号
    private String IDCard;
    //中国银行卡号
    private String PublicAccount;
    //中国银行科银行户名
    private String PublicAccountName;
    //验证码
    private String ValidateCode;
    
	/**
	 * Starts with all ten fields null.
	 */
	public BindCardEntity() {
		super();
	}

	/**
	 * Argument order matches the field declaration order, member GUID first and validation code
	 * last; since every parameter is a String, swapping two arguments still compiles and stores
	 * the values in the wrong fields.
	 */
	public BindCardEntity(String partyMemberGUID, String partyMemberName,
			String orgCode, String orgName, String bankCard,
			String cardholderName, String iDCard, String publicAccount,
			String publicAccountName, String validateCode) {
		super();
		PartyMemberGUID = partyMemberGUID;
		PartyMemberName = partyMemberName;
		OrgCode = orgCode;
		OrgName = orgName;
		BankCard = bankCard;
		CardholderName = cardholderName;
		IDCard = iDCard;
		PublicAccount = publicAccount;
		PublicAccountName = publicAccountName;
		ValidateCode = validateCode;
	}

	public String getBankCard() {
		return BankCard;
	}

	public String getCardholderName() {
		return CardholderName;
	}

	/**
	 * Returns the ID card value exactly as stored; this class checks no format.
	 */
	public String getIDCard() {
		return IDCard;
	}

	public String getOrgCode() {
		return OrgCode;
	}

	public String getOrgName() {
		return OrgName;
	}

	public String getPartyMemberGUID() {
		return PartyMemberGUID;
	}

	public String getPartyMemberName() {
		return PartyMemberName;
	}

	public String getPublicAccount() {
		return PublicAccount;
	}

	public String getPublicAccountName() {
		return PublicAccountName;
	}

	public String getValidateCode() {
		return ValidateCode;
	}

	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}

	public void setCardholderName(String cardholderName) {
		CardholderName = cardholderName;
	}

	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}

	public void setOrgCode(String orgCode) {
		OrgCode = orgCode;
	}

	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	public void setPartyMemberGUID(String partyMemberGUID) {
		PartyMemberGUID = partyMemberGUID;
	}

	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}

	public void setPublicAccount(String publicAccount) {
		PublicAccount = publicAccount;
	}

	public void setPublicAccountName(String publicAccountName) {
		PublicAccountName = publicAccountName;
	}

	public void setValidateCode(String validateCode) {
		ValidateCode = validateCode;
	}

	/**
	 * A null field shows as null in the output; no field is masked or shortened.
	 */
	@Override
	public String toString() {
		return "BindCardEntity [PartyMemberGUID=" + PartyMemberGUID
				+ ", PartyMemberName=" + PartyMemberName + ", OrgCode="
				+ OrgCode + ", OrgName=" + OrgName + ", BankCard=" + BankCard
				+ ", CardholderName=" + CardholderName + ", IDCard=" + IDCard
				+ ", PublicAccount=" + PublicAccount + ", PublicAccountName="
				+ PublicAccountName + ", ValidateCode=" + ValidateCode + "]";
	}
    
}
