/*
 * Holds one set of bank-returned values as six private strings. They are filled either all at once
 * through the six-argument constructor or one by one through setters, and read back through
 * matching getters. toString joins every field, so the card number and holder name appear in any
 * text built from it.
 */
package com.torririo.android.dwt.model;

/**
 * 获取中国银行返回实体
 *
 */
public class BanckOfChinaReturnEntity {
	//卡号
	private String PartyMemberBankCard;
	//持卡人
	private String CardholderName;
	//执行流水号
	private String PartyBankCard;
	//分行名字
	private String BranchCollectsName;
	//二维码
	private String PaymentAccount;
	//母单号
	private String ParentPaymentAccount;
	/**
	 * Leaves all six fields null; callers that fill the object through setters start from this
	 * state.
	 */
	public BanckOfChinaReturnEntity() {
		super();
	}

	/**
	 * Parameters follow the field declaration order, card number first and parent number last, and
	 * are stored as given with no checks, so null or empty strings pass through unchanged.
	 */
	public BanckOfChinaReturnEntity(String partyMemberBankCard,
			String cardholderName, String partyBankCard,
			String branchCollectsName, String paymentAccount,
			String parentPaymentAccount) {
		super();
		PartyMemberBankCard = partyMemberBankCard;
		CardholderName = cardholderName;
		PartyBankCard = partyBankCard;
		BranchCollectsName = branchCollectsName;
		PaymentAccount = paymentAccount;
		ParentPaymentAccount = parentPaymentAccount;
	}

	public String getBranchCollectsName() {
		return BranchCollectsName;
	}

	public String getCardholderName() {
		return CardholderName;
	}

	public String getParentPaymentAccount() {
		return ParentPaymentAccount;
	}

	public String getPartyBankCard() {
		return PartyBankCard;
	}

	public String getPartyMemberBankCard() {
		return PartyMemberBankCard;
	}

	public String getPaymentAccount() {
		return PaymentAccount;
	}

	public void setBranchCollectsName(String branchCollectsName) {
		BranchCollectsName = branchCollectsName;
	}

	public void setCardholderName(String cardholderName) {
		CardholderName = cardholderName;
	}

	public void setParentPaymentAccount(String parentPaymentAccount) {
		ParentPaymentAccount = parentPaymentAccount;
	}

	public void setPartyBankCard(String partyBankCard) {
		PartyBankCard = partyBankCard;
	}

	public void setPartyMemberBankCard(String partyMemberBankCard) {
		PartyMemberBankCard = partyMemberBankCard;
	}

	public void setPaymentAccount(String paymentAccount) {
		PaymentAccount = paymentAccount;
	}

	/**
	 * Output takes the form BanckOfChinaReturnEntity [PartyMemberBankCard=..., ...], and a null
	 * field prints as the word null.
	 */
	@Override
	public String toString() {
		return "BanckOfChinaReturnEntity [PartyMemberBankCard="
				+ PartyMemberBankCard + ", CardholderName=" + CardholderName
				+ ", PartyBankCard=" + PartyBankCard + ", BranchCollectsName="
				+ BranchCollectsName + ", PaymentAccount=" + PaymentAccount
				+ ", ParentPaymentAccount=" + ParentPaymentAccount + "]";
	}


}
