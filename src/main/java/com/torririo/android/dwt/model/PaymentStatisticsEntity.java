/*
 * Carries one set of payment statistics for an organization and month, with head counts as ints
 * and money figures mostly as Strings. It has no ORMLite annotations, unlike the neighbouring
 * entity classes, so it is never mapped to a table. It also has no no-argument constructor, so
 * every instance comes from the 16-argument constructor and may then be changed through setters.
 * Nothing in the class computes or cross-checks its numbers.
 */
package com.torririo.android.dwt.model;

/**
 *  缴费统计实体类
 */
public class PaymentStatisticsEntity {
	/**
	 * A plain field, not a key; nothing here requires it to be unique or non-null.
	 */
	private String ID;
	/*** 组织编码 */
	private String OrgCode;
	/*** 缴费月份 */
	private int PaymentMonth;
	/*** 缴费人数 */
	private int PaymentPeopleCount;
	/*** 未缴费人数 */
	private int UNPaymentPeopleCount;
	/*** 已缴人数 */
	private int AlreadyPaid;
	/*** 未缴人数 */
	private int NotPaid;
	/*** 减免人数 */
	private int Reduction;
	/*** 应缴 */
	private String GenerationPaid;
	/*** 自愿缴 */
	private String VoluntaryPayment;
	/*** 特殊缴 */
	private String SpecialPayment;
	/*** 补缴   */
	private String SupplementPayment;
	/*** 预收	 */
	private int PrePayment;
	/*** 正常党费 */
	private String NormalDues;
	/**
	 * Like the other amount fields it is a String, and TotalAmount is stored independently rather
	 * than computed from this and the other amounts, so agreement between them rests on whoever
	 * fills the object.
	 */
	private String DrawDues;
	/*** 总额 */
	private String TotalAmount;

	/**
	 * Parameters follow field declaration order. Ints and Strings interleave: eight leading values
	 * (ID, orgCode, then six ints), four Strings, the int prePayment, then three Strings. The
	 * types catch some misordering but not all; for example, swapping alreadyPaid and notPaid
	 * still compiles.
	 */
	public PaymentStatisticsEntity(String iD, String orgCode, int paymentMonth,
			int paymentPeopleCount, int uNPaymentPeopleCount,
			int alreadyPaid,int notPaid,
			int reduction,String generationPaid,String voluntaryPayment,
			String specialPayment,String supplementPayment,int prePayment,
			String normalDues,String drawDues,String totalAmount) {
		super();
		ID = iD;
		OrgCode = orgCode;
		// Stored as given, with no range check.
		PaymentMonth = paymentMonth;
		PaymentPeopleCount = paymentPeopleCount;
		UNPaymentPeopleCount = uNPaymentPeopleCount;
		// No check ties AlreadyPaid, NotPaid, Reduction and PaymentPeopleCount together or keeps
		// any of them non-negative.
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
	@Override
	public String toString() {
		// Lists all 16 fields by concatenation, so a null amount prints literally, e.g.
		// GenerationPaid=null.
		return "PaymentStatisticsEntity [ID=" + ID + ", OrgCode=" + OrgCode
				+ ", PaymentMonth=" + PaymentMonth + ", PaymentPeopleCount="
				+ PaymentPeopleCount + ", UNPaymentPeopleCount="
				+ UNPaymentPeopleCount + ", AlreadyPaid=" + AlreadyPaid
				+ ", NotPaid=" + NotPaid + ", Reduction=" + Reduction
				+ ", GenerationPaid=" + GenerationPaid + ", VoluntaryPayment="
				+ VoluntaryPayment + ", SpecialPayment=" + SpecialPayment
				+ ", SupplementPayment=" + SupplementPayment
				+ ", PrePayment=" + PrePayment + ", NormalDues=" + NormalDues
				+ ", DrawDues=" + DrawDues + ", TotalAmount=" + TotalAmount
				+ "]";
	}
	
}
