/*
 * Carries one party-fee submission: the member ID, the amount, the start and end year-months of
 * the covered period, the month count, a remark and a pay type. Values are set through the
 * constructor or setters, with no validation.
 */
package com.torririo.android.dwt.model;

/**
 * 提交缴费实体
 */
public class PostPartyfeeEntity {
	private String PartyMemberID;//	党员ID	
	/**
	 * Stored as a float, so a decimal amount such as 0.1 is kept as the nearest binary value, and
	 * toString prints it in float form, such as 12.5.
	 */
	private float PartyFee;//	党费	
	private String JFStartYearMonth;//	缴费开始年月	
	private String JFEndYearMonth;//	缴费结束年月	
	/**
	 * Nothing here derives this count from the start and end year-months or checks it against
	 * them, so callers set all three consistently.
	 */
	private int JFMonthCount;//	缴费月数	
	private String Remark;//	备注，附加说明	
	private int PayType;//	缴费类型
	
	public PostPartyfeeEntity() {
		super();
	}

	/**
	 * Arguments follow the field order; the two year-month Strings sit side by side, so swapping
	 * them still compiles.
	 */
	public PostPartyfeeEntity(String partyMemberID, float partyFee,
			String jFStartYearMonth, String jFEndYearMonth, int jFMonthCount,
			String remark, int payType) {
		super();
		PartyMemberID = partyMemberID;
		PartyFee = partyFee;
		JFStartYearMonth = jFStartYearMonth;
		JFEndYearMonth = jFEndYearMonth;
		JFMonthCount = jFMonthCount;
		Remark = remark;
		PayType = payType;
	}

	public String getJFEndYearMonth() {
		return JFEndYearMonth;
	}

	public int getJFMonthCount() {
		return JFMonthCount;
	}

	public String getJFStartYearMonth() {
		return JFStartYearMonth;
	}

	public float getPartyFee() {
		return PartyFee;
	}

	public String getPartyMemberID() {
		return PartyMemberID;
	}

	public int getPayType() {
		return PayType;
	}

	public String getRemark() {
		return Remark;
	}

	public void setJFEndYearMonth(String jFEndYearMonth) {
		JFEndYearMonth = jFEndYearMonth;
	}

	public void setJFMonthCount(int jFMonthCount) {
		JFMonthCount = jFMonthCount;
	}

	public void setJFStartYearMonth(String jFStartYearMonth) {
		JFStartYearMonth = jFStartYearMonth;
	}

	public void setPartyFee(float partyFee) {
		PartyFee = partyFee;
	}

	public void setPartyMemberID(String partyMemberID) {
		PartyMemberID = partyMemberID;
	}

	public void setPayType(int payType) {
		PayType = payType;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	@Override
	public String toString() {
		return "PostPartyfeeEntity [PartyMemberID=" + PartyMemberID
				+ ", PartyFee=" + PartyFee + ", JFStartYearMonth="
				+ JFStartYearMonth + ", JFEndYearMonth=" + JFEndYearMonth
				+ ", JFMonthCount=" + JFMonthCount + ", Remark=" + Remark
				+ ", PayType=" + PayType + "]";
	}

	
}
