/*
 * Holds the reply body for setting a best answer. XStream maps the class to <Body> and reads
 * StateCode and StateInfo from child elements named after the fields.
 */
package com.torririo.android.dwt.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 在线答疑,设为最佳的返回包体 
 */
@XStreamAlias(value="Body")
public class QASetBestReplyBody {

	/**
	 * Status code the caller inspects after QAUtils.setBestComment returns this body.
	 */
	private int StateCode;
	
	private String StateInfo;

	public QASetBestReplyBody() {
		super();
	}

	public QASetBestReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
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

	@Override
	public String toString() {
		return "QASetBestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + "]";
	}
	
	
	
}
