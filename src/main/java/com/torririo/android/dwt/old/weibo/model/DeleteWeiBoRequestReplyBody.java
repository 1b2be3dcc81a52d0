/*
 * Holds the reply Body for a DeleteWeiBoRequestBody as a numeric StateCode and a text StateInfo,
 * each read from or written to an element of the same name.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Body")
public class DeleteWeiBoRequestReplyBody {

	/**
	 * Stays 0 if the StateCode element is absent or never set, so a missing code cannot be told
	 * apart from a real code of 0.
	 */
	private int StateCode;
	private String StateInfo;
	public DeleteWeiBoRequestReplyBody() {
		super();
	}
	public DeleteWeiBoRequestReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
	}
	public int getStateCode() {
		return StateCode;
	}
	public String getStateInfo() {
		return StateInfo;
	}
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}
	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	@Override
	public String toString() {
		return "DeleteWeiBoRequestReplyBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + "]";
	}
	
	
}
