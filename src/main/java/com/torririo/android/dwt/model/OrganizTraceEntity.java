/*
 * Holds one row of an ORMLite-mapped table. The table's columns are the 22 annotated fields, and
 * the string ID is the key. ORMLite fills objects when reading rows, or callers fill them through
 * the setters; the getters read them back. No method here combines or checks fields. The class
 * declares no constructor, so ORMLite creates instances through the implicit no-argument one when
 * loading rows.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * No table name is given, so ORMLite takes it from the class name; renaming the class changes
 * which table is read and written.
 */
@DatabaseTable
public class OrganizTraceEntity {

	/**
	 * Fields carry no column names, so each column is named exactly like its field, capitals
	 * included; renaming a field renames its column.
	 */
	@DatabaseField
	private String BankRemark;
	@DatabaseField
	private String DFName;
	@DatabaseField
	private String EndYearMonth;
	@DatabaseField
	private int GenerationPaid;
	/**
	 * ID is the primary key and is not generated. The caller must set it before a create, and
	 * ORMLite lookups, updates and deletes by id use this value.
	 */
	@DatabaseField(id = true)
	private String ID;
	/**
	 * IsSuccess is a string, not a boolean, so any success test has to compare text.
	 */
	@DatabaseField
	private String IsSuccess;
	@DatabaseField
	private String MonthCount;
	@DatabaseField
	private String OrgCode;
	@DatabaseField
	private String OrgName;
	@DatabaseField
	private String PartyMemberGUID;
	@DatabaseField
	private String PartyMemberID;
	@DatabaseField
	private String PartyMemberName;
	/**
	 * Amount, month count, wage base and proportion are all kept as text. Arithmetic on them needs
	 * parsing first, and a malformed value only surfaces at that point.
	 */
	@DatabaseField
	private String PaymentAmount;
	/**
	 * The int columns PaymentType, GenerationPaid, Register and isRemind read 0 on an object where
	 * they were never set, so 0 cannot be told apart from an absent value.
	 */
	@DatabaseField
	private int PaymentType;
	@DatabaseField
	private String PostTime;
	@DatabaseField
	private String Proportion;
	@DatabaseField
	private int Register;
	@DatabaseField
	private String SelfRemark;
	@DatabaseField
	private String StartYearMonth;
	@DatabaseField
	private String TransferDate;
	@DatabaseField
	private String WageBase;
	@DatabaseField
	private int isRemind;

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

	@Override
	public String toString() {
		// Prints all 22 fields, in a different order than they are declared, with null values
		// shown as the text null. Nothing is escaped, so a value containing ", " or "]" makes the
		// output ambiguous to split back into fields.
		return "OrganizTraceEntity [ID=" + ID + ", PartyMemberID="
				+ PartyMemberID + ", PartyMemberGUID=" + PartyMemberGUID
				+ ", PartyMemberName=" + PartyMemberName + ", OrgCode="
				+ OrgCode + ", OrgName=" + OrgName + ", WageBase=" + WageBase
				+ ", Proportion=" + Proportion + ", PaymentAmount="
				+ PaymentAmount + ", StartYearMonth=" + StartYearMonth
				+ ", EndYearMonth=" + EndYearMonth + ", MonthCount="
				+ MonthCount + ", BankRemark=" + BankRemark + ", SelfRemark="
				+ SelfRemark + ", TransferDate=" + TransferDate
				+ ", PaymentType=" + PaymentType + ", GenerationPaid="
				+ GenerationPaid + ", Register=" + Register + ", IsSuccess="
				+ IsSuccess + ", PostTime=" + PostTime + ", isRemind="
				+ isRemind + ", DFName=" + DFName + "]";
	}

}
