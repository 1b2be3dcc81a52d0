/*
 * Body of the knowledge Q&A reply as XStream parses it from <Body>: a status code, a status
 * message and the answer entries. The list is marked @XStreamImplicit, so each entry appears as a
 * repeated element directly under <Body> with no wrapping element.
 */
package com.torririo.android.dwt.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 答疑消息返回包体
 */
@XStreamAlias(value = "Body")
public class QuestionResponseBody {

	/**
	 * 返回状态码
	 */
	private int StateCode;

	/**
	 * 返回信息
	 */
	private String StateInfo;

	/**
	 * 返回对象
	 */
	@XStreamImplicit
	private List<PhoneDwzswdAnswerInfo> phoneDwzswdAnswerInfos;

	public QuestionResponseBody() {
		super();
	}

	public QuestionResponseBody(int stateCode, String stateInfo,
			List<PhoneDwzswdAnswerInfo> phoneDwzswdAnswerInfos) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		// Stores the given list reference as it is, so later changes the caller makes to that list
		// show through the getter.
		this.phoneDwzswdAnswerInfos = phoneDwzswdAnswerInfos;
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

	public List<PhoneDwzswdAnswerInfo> getPhoneDwzswdAnswerInfos() {
		return phoneDwzswdAnswerInfos;
	}

	public void setPhoneDwzswdAnswerInfos(
			List<PhoneDwzswdAnswerInfo> phoneDwzswdAnswerInfos) {
		this.phoneDwzswdAnswerInfos = phoneDwzswdAnswerInfos;
	}

	/**
	 * Includes the list, so each answer entry's own toString is called.
	 */
	@Override
	public String toString() {
		return "QuestionResponseBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", phoneDwzswdAnswerInfos="
				+ phoneDwzswdAnswerInfos + "]";
	}

}
