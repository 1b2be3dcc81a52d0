/*
 * Status fields shared by the XML response bodies. Each RespBody subclass inherits StateCode and
 * StateInfo, and both are kept as the strings received.
 */
package com.torririo.android.dwt.xml.model;

/**
 * 类描述：响应消息体
 */
public class BaseRespBody {

	private String StateCode; 
	private String StateInfo;

	public String getStateCode() {
		return StateCode;
	}

	public void setStateCode(String stateCode) {
		StateCode = stateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "ResponseBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + "]";
	}
}
