/*
 * Body of the question response, holding a state code and info plus a list of
 * PhoneDwzswdAnswerInfo entries, which XStream reads from a Body element by field name.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @Description: 该类提供xml响应报文体的数据存储
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QuestionResponseBody {
	private int StateCode;
	private String StateInfo;
	/**
	 * Implicit list: the answer entries sit directly under Body with no enclosing list element, so
	 * the field name never appears as a tag; after the default constructor the list is null until
	 * set.
	 */
	@XStreamImplicit
	private List<PhoneDwzswdAnswerInfo> phoneDwzswdAnswerInfos;

	public QuestionResponseBody() {

	}

	/**
	 * The list is kept by reference, so later changes the caller makes to it show up here.
	 */
	public QuestionResponseBody(int stateCode, String stateInfo,
			List<PhoneDwzswdAnswerInfo> phoneDwzswdAnswerInfos) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		this.phoneDwzswdAnswerInfos = phoneDwzswdAnswerInfos;
	}

	public List<PhoneDwzswdAnswerInfo> getPhoneDwzswdAnswerInfos() {
		return phoneDwzswdAnswerInfos;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setPhoneDwzswdAnswerInfos(
			List<PhoneDwzswdAnswerInfo> phoneDwzswdAnswerInfos) {
		this.phoneDwzswdAnswerInfos = phoneDwzswdAnswerInfos;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "QuestionResponseBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", phoneDwzswdAnswerInfos="
				+ phoneDwzswdAnswerInfos + "]";
	}

}
