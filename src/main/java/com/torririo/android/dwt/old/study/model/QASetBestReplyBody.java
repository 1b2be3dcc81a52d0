/*
 * Body of the reply to a set-best-reply request, holding only a state code and its state info,
 * which XStream reads from the StateCode and StateInfo child elements.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
  * @Description: 设置最佳回复响应报文体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QASetBestReplyBody {
	private int StateCode;
	private String StateInfo;

	public QASetBestReplyBody(){
		
	}
	/**
	 * Both values are stored unchecked; with the default constructor, StateCode stays 0 and
	 * StateInfo stays null.
	 */
	public QASetBestReplyBody(int stateCode, String stateInfo) {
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
		return "QASetBestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + "]";
	}

	
}
