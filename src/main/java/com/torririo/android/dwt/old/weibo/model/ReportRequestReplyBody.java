/*
 * Holds the StateCode and StateInfo of a report reply, mapped by XStream to a Body element with
 * children named after the fields.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class ReportRequestReplyBody {

	/**
	 * Stays 0 when the XML has no StateCode, so an explicit 0 cannot be told apart from a missing
	 * value.
	 */
	private int StateCode;
	
	private String StateInfo;

	public ReportRequestReplyBody() {
		super();
		
	}

	public ReportRequestReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "DeleteWeiBoRequestReplyBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + "]";
	}

	public int getStateCode() {
		return StateCode;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	
	
}
