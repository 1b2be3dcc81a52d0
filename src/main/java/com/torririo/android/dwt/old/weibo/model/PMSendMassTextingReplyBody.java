/*
 * Holds the reply body of a PMSendMassTexting exchange, a StateCode and StateInfo pair that
 * XStream reads from or writes as a Body element with children of the same names.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class PMSendMassTextingReplyBody {
	
	/**
	 * Primitive int, so it reads 0 when the element is absent or before any setter runs, and is
	 * never null.
	 */
	private int StateCode;
	
	private String StateInfo;

	public PMSendMassTextingReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
	}

	public PMSendMassTextingReplyBody() {
		super();
	}

	@Override
	public String toString() {
		return "PMSendMassTextingReplyBody [StateCode=" + StateCode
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
