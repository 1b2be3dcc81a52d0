/*
 * State fields shared by every response body. XStream fills StateCode and StateInfo from the
 * reply, and both stay null when the reply lacks those elements.
 */
package com.torririo.android.dwt.old.xml.model;

public class BaseRespBody {

	private String StateCode;
	private String StateInfo;

	public String getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setStateCode(String stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "ResponseBody [StateCode=" + StateCode + ", StateInfo=" + StateInfo + "]";
	}

}
