/*
 * Records one card transaction as ORMLite columns. An int ID acts as the key, strings hold the
 * user GUID, date, trace number, time, amount, channel and hex message, and an int holds Status.
 * The no-argument constructor lets ORMLite build instances when reading rows and then fill each
 * annotated field.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * 银行卡轨道信息实体（封装用户银行卡刷卡数据获取的明文)
 */
public class CardTraceEntity {
	public CardTraceEntity() {
	}
	/**
	 * With id=true ORMLite treats this value as the row key and does not generate it, so callers
	 * set it before saving; an unset key stays 0, and two records both left at 0 share the same
	 * key.
	 */
	@DatabaseField(id=true) private int ID;
	//用户信息ID
	@DatabaseField
	private String GUID;
	//交易日期
	@DatabaseField
	private String TranDate;
	//交易流水号
	@DatabaseField
	private String TranTrace;
	// 交易时间;交易时间 ，为HMS的时分秒，例如135032，为13：50：32
	@DatabaseField
	private String TranTime;
	//交易金额
	@DatabaseField
	private String AMT;
	//交易渠道(浦发还是中行)
	@DatabaseField
	private String DFName;
	//交易明文（16进制的）
	@DatabaseField
	private String TranMsg;
	//交易状态（0代表还没上传服务器，1代表已经上传）
	@DatabaseField
	private int Status;
	public String getAMT() {
		return AMT;
	}
	public String getDFName() {
		return DFName;
	}
	public String getGUID() {
		return GUID;
	}
	public int getID() {
		return ID;
	}
	public int getStatus() {
		return Status;
	}
	public String getTranDate() {
		return TranDate;
	}
	public String getTranMsg() {
		return TranMsg;
	}
	public String getTranTime() {
		return TranTime;
	}
	public String getTranTrace() {
		return TranTrace;
	}
	public void setAMT(String aMT) {
		AMT = aMT;
	}
	public void setDFName(String dFName) {
		DFName = dFName;
	}
	public void setGUID(String gUID) {
		GUID = gUID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public void setTranDate(String tranDate) {
		TranDate = tranDate;
	}
	public void setTranMsg(String tranMsg) {
		TranMsg = tranMsg;
	}
	public void setTranTime(String tranTime) {
		TranTime = tranTime;
	}
	public void setTranTrace(String tranTrace) {
		TranTrace = tranTrace;
	}
	@Override
	public String toString() {
		return "CardTraceEntity [ID=" + ID + ", GUID=" + GUID + ", TranDate="
				+ TranDate + ", TranTrace=" + TranTrace + ", TranTime="
				+ TranTime + ", AMT=" + AMT + ", DFName=" + DFName
				+ ", TranMsg=" + TranMsg + ", Status=" + Status + "]";
	}
}
