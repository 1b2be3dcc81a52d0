/*
 * Carries one month's party-fee statistics for an organization: head counts of paying and
 * non-paying members, paid and unpaid totals, and counts for reductions, payments by others,
 * voluntary, deferred, supplementary and prepaid payments, plus the NormalDues, DrawDues and
 * TotalAmount strings. It computes nothing and does not check that the counts agree, such as
 * PaymentPeopleCount plus UNPaymentPeopleCount equalling PeopleCount. Some counts are ints and
 * others are Strings, so callers convert the String ones, such as a GenerationPaid of "3", before
 * doing arithmetic.
 */
package com.torririo.android.dwt.model;

/**
 * 月缴费信息统计
 */
public class StatisticsEntity {
	    
	    private String ID;	//月缴费信息统计ID
	    private String OrgCode; //组织编码	
	    /**
	     * Held as an int, while PostPartyfeeEntity keeps year-months as Strings, so values passed
	     * between the two need converting.
	     */
	    private int PaymentMonth; //缴费月份	
	    private int PeopleCount; //党员人数	
	    private int PaymentPeopleCount; //已缴费党员人数	
	    private int UNPaymentPeopleCount; //未缴费党员人数	
	    /**
	     * Whole numbers only, so a fractional sum such as 12.5 has to be rounded before it is set
	     * here.
	     */
	    private int AlreadyPaid; //已缴党费	
	    private int NotPaid; //未缴党费	
	    private int Reduction; //减免党费人次	
	    /**
	     * GenerationPaid through SupplementPayment are Strings even though they count people,
	     * while Reduction above and PrePayment below are ints.
	     */
	    private String  GenerationPaid;//他人代缴党费的人次	
	    private String  VoluntaryPayment; //本次自行缴纳党费的人次	
	    private String SpecialPayment; //本次特殊时期延期的人次	
	    private String SupplementPayment; //本次补缴当月之前漏交、少交人次	
	    private int PrePayment; //预交本次以后的月份人次	
	    /**
	     * Kept as raw Strings; nothing here sums NormalDues and DrawDues into TotalAmount or
	     * checks that they agree.
	     */
	    private String  NormalDues;
	    private String  DrawDues;
	    private String  TotalAmount;
	    
	    
		public StatisticsEntity() {
			super();
		}
		/**
		 * Takes seventeen parameters in field order, mixing int and String. A String put where an
		 * int belongs fails to compile, but two neighbouring values of the same type, such as
		 * PeopleCount and PaymentPeopleCount, can be swapped silently.
		 */
		public StatisticsEntity(String iD, String orgCode, int paymentMonth,
				int peopleCount, int paymentPeopleCount,
				int uNPaymentPeopleCount, int alreadyPaid, int notPaid,
				int reduction, String generationPaid, String voluntaryPayment,
				String specialPayment, String supplementPayment,
				int prePayment, String normalDues, String drawDues,
				String totalAmount) {
			super();
			ID = iD;
			OrgCode = orgCode;
			PaymentMonth = paymentMonth;
			PeopleCount = peopleCount;
			PaymentPeopleCount = paymentPeopleCount;
			UNPaymentPeopleCount = uNPaymentPeopleCount;
			AlreadyPaid = alreadyPaid;
			NotPaid = notPaid;
			Reduction = reduction;
			GenerationPaid = generationPaid;
			VoluntaryPayment = voluntaryPayment;
			SpecialPayment = specialPayment;
			SupplementPayment = supplementPayment;
			PrePayment = prePayment;
			NormalDues = normalDues;
			DrawDues = drawDues;
			TotalAmount = totalAmount;
		}
		public int getAlreadyPaid() {
			return AlreadyPaid;
		}
		public String getDrawDues() {
			return DrawDues;
		}
		public String getGenerationPaid() {
			return GenerationPaid;
		}
		public String getID() {
			return ID;
		}
		public String getNormalDues() {
			return NormalDues;
		}
		public int getNotPaid() {
			return NotPaid;
		}
		public String getOrgCode() {
			return OrgCode;
		}
		public int getPaymentMonth() {
			return PaymentMonth;
		}
		public int getPaymentPeopleCount() {
			return PaymentPeopleCount;
		}
		public int getPeopleCount() {
			return PeopleCount;
		}
		public int getPrePayment() {
			return PrePayment;
		}
		public int getReduction() {
			return Reduction;
		}
		public String getSpecialPayment() {
			return SpecialPayment;
		}
		public String getSupplementPayment() {
			return SupplementPayment;
		}
		public String getTotalAmount() {
			return TotalAmount;
		}
		public int getUNPaymentPeopleCount() {
			return UNPaymentPeopleCount;
		}
		public String getVoluntaryPayment() {
			return VoluntaryPayment;
		}
		public void setAlreadyPaid(int alreadyPaid) {
			AlreadyPaid = alreadyPaid;
		}
		public void setDrawDues(String drawDues) {
			DrawDues = drawDues;
		}
		public void setGenerationPaid(String generationPaid) {
			GenerationPaid = generationPaid;
		}
		public void setID(String iD) {
			ID = iD;
		}
		public void setNormalDues(String normalDues) {
			NormalDues = normalDues;
		}
		public void setNotPaid(int notPaid) {
			NotPaid = notPaid;
		}
		public void setOrgCode(String orgCode) {
			OrgCode = orgCode;
		}
		public void setPaymentMonth(int paymentMonth) {
			PaymentMonth = paymentMonth;
		}
		public void setPaymentPeopleCount(int paymentPeopleCount) {
			PaymentPeopleCount = paymentPeopleCount;
		}
		public void setPeopleCount(int peopleCount) {
			PeopleCount = peopleCount;
		}
		public void setPrePayment(int prePayment) {
			PrePayment = prePayment;
		}
		public void setReduction(int reduction) {
			Reduction = reduction;
		}
		public void setSpecialPayment(String specialPayment) {
			SpecialPayment = specialPayment;
		}
		public void setSupplementPayment(String supplementPayment) {
			SupplementPayment = supplementPayment;
		}
		public void setTotalAmount(String totalAmount) {
			TotalAmount = totalAmount;
		}
		public void setUNPaymentPeopleCount(int uNPaymentPeopleCount) {
			UNPaymentPeopleCount = uNPaymentPeopleCount;
		}
		public void setVoluntaryPayment(String voluntaryPayment) {
			VoluntaryPayment = voluntaryPayment;
		}
		/**
		 * Lists every field, with null Strings shown as the text null and unset ints as 0.
		 */
		@Override
		public String toString() {
			return "StatisticsEntity [ID=" + ID + ", OrgCode=" + OrgCode
					+ ", PaymentMonth=" + PaymentMonth + ", PeopleCount="
					+ PeopleCount + ", PaymentPeopleCount="
					+ PaymentPeopleCount + ", UNPaymentPeopleCount="
					+ UNPaymentPeopleCount + ", AlreadyPaid=" + AlreadyPaid
					+ ", NotPaid=" + NotPaid + ", Reduction=" + Reduction
					+ ", GenerationPaid=" + GenerationPaid
					+ ", VoluntaryPayment=" + VoluntaryPayment
					+ ", SpecialPayment=" + SpecialPayment
					+ ", SupplementPayment=" + SupplementPayment
					+ ", PrePayment=" + PrePayment + ", NormalDues="
					+ NormalDues + ", DrawDues=" + DrawDues + ", TotalAmount="
					+ TotalAmount + "]";
		}
	    
	    
}
