/*
 * Body of the reply to a submitted comment, holding a state code, state info and an ID that
 * XStream fills from child elements of the same names.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @Description: 提交问题回复响应报文体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QASendCommentReplyBody {
	private int StateCode;
	private String StateInfo;
	private int ID;

	public QASendCommentReplyBody() {

	}

	/**
	 * Parameter iD is stored into ID; all three values are kept as given, so zero and null pass
	 * through unchanged.
	 */
	public QASendCommentReplyBody(int stateCode, String stateInfo, int iD) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		ID = iD;
	}

	public int getID() {
		return ID;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "QASendCommentReplyBody [StateCode=" + StateCode + ", StateInfo=" + StateInfo + ", ID=" + ID + "]";
	}

}
