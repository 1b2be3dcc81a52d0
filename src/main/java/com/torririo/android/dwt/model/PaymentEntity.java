/*
 * Holds one payment record as a row in an ORMLite table, with every field mapped to a column of
 * the same name and ID as the primary key. Instances come from one of two places. The 24-argument
 * constructor copies each argument into the matching field. ORMLite uses the no-argument
 * constructor and then assigns fields directly by reflection, since no annotation here sets
 * useGetSet. The getters and setters read or replace one field each without checks, so nothing
 * here keeps amounts, periods or flags consistent with one another, and toString writes out every
 * field.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 缴费基本信息
 * 
 */
@DatabaseTable
public class PaymentEntity {
	/**
	 * Primary key: ORMLite's id-based calls such as queryForId, update and deleteById find the row
	 * by this value, so two instances with the same ID stand for the same row.
	 */
	@DatabaseField(id = true)
	private String ID;
	/*** 缴费批次号 */
	@DatabaseField
	private String SN;
	@DatabaseField
	private String DFName;
	/*** 党员编码 */
	@DatabaseField
	private String PartyMemberID;
	/*** 党员GUID */
	@DatabaseField
	private String PartyMemberGUID;
	/*** 党员姓名 */
	@DatabaseField
	private String PartyMemberName;
	/*** 党员组织代码 */
	@DatabaseField
	private String OrgCode;
	/*** 党员组织名称 */
	@DatabaseField
	private String OrgName;
	/*** 补缴工资基数 */
	@DatabaseField
	private String WageBase;
	/*** 补缴比例 */
	@DatabaseField
	private String Proportion;
	/*** 补缴金额 */
	@DatabaseField
	private String PaymentAmount;
	/*** 补缴开始年月 */
	@DatabaseField
	private String StartYearMonth;
	/*** 补缴结束年月 */
	@DatabaseField
	private String EndYearMonth;
	/**
	 * Kept as its own string column; nothing here derives it from StartYearMonth and EndYearMonth
	 * or checks that the three agree.
	 */
	@DatabaseField
	private String MonthCount;
	@DatabaseField
	private String BankRemark;
	@DatabaseField
	private String SelfRemark;
	@DatabaseField
	private String TransferDate;
	/*** 缴款方式 */
	@DatabaseField
	private int PaymentType;
	/**
	 * An int here, as in PaymentUnpayEntity and PaymentUploadEntity, while PaymentStatisticsEntity
	 * keeps a field of the same name as a String, so copying between them needs an explicit
	 * conversion.
	 */
	@DatabaseField
	private int GenerationPaid;
	/**
	 * Like the other int columns, this is 0 after the no-argument constructor until a value is
	 * assigned.
	 */
	@DatabaseField
	private int Register;
	/**
	 * Stored as a String, unlike the int flag columns around it, so any test on it is a text
	 * comparison, not a numeric one.
	 */
	@DatabaseField
	private String IsSuccess;
	/*** 报送时间 */
	@DatabaseField
	private String PostTime;
	/*** 是否已提醒 */
	@DatabaseField
	private int isRemind;
	/**
	 * @Fields BankCard 缴款账号
	 */
	@DatabaseField
	private String BankCard;
	
	/**
	 * ORMLite needs this no-argument constructor to build an instance for each row it reads;
	 * String fields start null and int fields 0 until it fills them.
	 */
	public PaymentEntity(){}
	
	/**
	 * Takes the 24 column values in field declaration order and stores them as given, so a null
	 * String is saved as SQL NULL. Most neighbouring parameters are Strings, so callers must keep
	 * the order exact: swapping orgCode and orgName still compiles and silently fills the wrong
	 * columns.
	 */
	public PaymentEntity(String iD, String sN, String dFName,
			String partyMemberID, String partyMemberGUID,
			String partyMemberName, String orgCode, String orgName,
			String wageBase, String proportion, String paymentAmount,
			String startYearMonth, String endYearMonth, String monthCount,
			String bankRemark, String selfRemark, String transferDate,
			int paymentType, int generationPaid, int register, String isSuccess, String postTime,
			int isRemind, String bankCard) {
		super();
		ID = iD;
		SN = sN;
		DFName = dFName;
		PartyMemberID = partyMemberID;
		PartyMemberGUID = partyMemberGUID;
		PartyMemberName = partyMemberName;
		OrgCode = orgCode;
		OrgName = orgName;
		WageBase = wageBase;
		Proportion = proportion;
		PaymentAmount = paymentAmount;
		StartYearMonth = startYearMonth;
		EndYearMonth = endYearMonth;
		MonthCount = monthCount;
		BankRemark = bankRemark;
		SelfRemark = selfRemark;
		TransferDate = transferDate;
		PaymentType = paymentType;
		GenerationPaid = generationPaid;
		Register = register;
		IsSuccess = isSuccess;
		PostTime = postTime;
		// this. is required here because the parameter isRemind has the same name as the field;
		// the assignments above need none because their field names start with a capital letter.
		this.isRemind = isRemind;
		this.BankCard = bankCard;
	}
	public String getBankCard() {
		return BankCard;
	}
	public String getBankRemark() {
		return BankRemark;
	}
	public String getDFName() {
		return DFName;
	}
	public String getEndYearMonth() {
		return EndYearMonth;
	}
	public int getGenerationPaid() {
		return GenerationPaid;
	}
	public String getID() {
		return ID;
	}
	public int getIsRemind() {
		return isRemind;
	}
	public String getIsSuccess() {
		return IsSuccess;
	}
	public String getMonthCount() {
		return MonthCount;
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
	public String getPartyMemberID() {
		return PartyMemberID;
	}
	public String getPartyMemberName() {
		return PartyMemberName;
	}
	public String getPaymentAmount() {
		return PaymentAmount;
	}
	public int getPaymentType() {
		return PaymentType;
	}
	public String getPostTime() {
		return PostTime;
	}
	public String getProportion() {
		return Proportion;
	}
	public int getRegister() {
		return Register;
	}
	public String getSN() {
		return SN;
	}
	public String getSelfRemark() {
		return SelfRemark;
	}
	public String getStartYearMonth() {
		return StartYearMonth;
	}
	public String getTransferDate() {
		return TransferDate;
	}
	public String getWageBase() {
		return WageBase;
	}
	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}
	public void setBankRemark(String bankRemark) {
		BankRemark = bankRemark;
	}
	public void setDFName(String dFName) {
		DFName = dFName;
	}
	public void setEndYearMonth(String endYearMonth) {
		EndYearMonth = endYearMonth;
	}
	public void setGenerationPaid(int generationPaid) {
		GenerationPaid = generationPaid;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setIsRemind(int isRemind) {
		this.isRemind = isRemind;
	}
	public void setIsSuccess(String isSuccess) {
		IsSuccess = isSuccess;
	}
	public void setMonthCount(String monthCount) {
		MonthCount = monthCount;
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
	public void setPartyMemberID(String partyMemberID) {
		PartyMemberID = partyMemberID;
	}
	public void setPartyMemberName(String partyMemberName) {
		PartyMemberName = partyMemberName;
	}
	public void setPaymentAmount(String paymentAmount) {
		PaymentAmount = paymentAmount;
	}
	public void setPaymentType(int paymentType) {
		PaymentType = paymentType;
	}
	public void setPostTime(String postTime) {
		PostTime = postTime;
	}
	public void setProportion(String proportion) {
		Proportion = proportion;
	}
	public void setRegister(int register) {
		Register = register;
	}
	public void setSN(String sN) {
		SN = sN;
	}
	public void setSelfRemark(String selfRemark) {
		SelfRemark = selfRemark;
	}
	public void setStartYearMonth(String startYearMonth) {
		StartYearMonth = startYearMonth;
	}
	public void setTransferDate(String transferDate) {
		TransferDate = transferDate;
	}
	public void setWageBase(String wageBase) {
		WageBase = wageBase;
	}
	/**
	 * Builds the text by plain concatenation of all 24 fields in declaration order, so unset
	 * Strings show as null and unset ints as 0; a fresh no-argument instance begins PaymentEntity
	 * [ID=null, SN=null, DFName=null.
	 */
	@Override
	public String toString() {
		return "PaymentEntity [ID=" + ID + ", SN=" + SN + ", DFName=" + DFName
				+ ", PartyMemberID=" + PartyMemberID + ", PartyMemberGUID="
				+ PartyMemberGUID + ", PartyMemberName=" + PartyMemberName
				+ ", OrgCode=" + OrgCode + ", OrgName=" + OrgName
				+ ", WageBase=" + WageBase + ", Proportion=" + Proportion
				+ ", PaymentAmount=" + PaymentAmount + ", StartYearMonth="
				+ StartYearMonth + ", EndYearMonth=" + EndYearMonth
				+ ", MonthCount=" + MonthCount + ", BankRemark="
				+ BankRemark + ", SelfRemark=" + SelfRemark
				+ ", TransferDate=" + TransferDate + ", PaymentType="
				+ PaymentType + ", GenerationPaid=" + GenerationPaid
				+ ", Register=" + Register + ", IsSuccess=" + IsSuccess
				+ ", PostTime=" + PostTime + ", isRemind=" + isRemind
				+ ", BankCard=" + BankCard + "]";
	}
}
