/*
 * Holds the StateCode and StateInfo returned for a SetMailRed request, which XStream reads from a
 * Body element with children of the same names.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SetMailRedRequestReplyBody {

	/**
	 * Reads as 0 when the reply omits StateCode, the same as an explicit 0.
	 */
	private int StateCode;
	
	private String StateInfo;

	public SetMailRedRequestReplyBody() {
		super();
	}

	public SetMailRedRequestReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "SetMailRedRequestReplyBody [StateCode=" + StateCode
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
