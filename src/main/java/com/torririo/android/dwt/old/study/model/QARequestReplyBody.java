/*
 * Body of the question-list reply: a state code and info, a page count and page number for paging,
 * and the AskInfo entries of that page, all filled by XStream from a Body element by field name.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @Description: 问题自己问自己答响应报文体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QARequestReplyBody {
	private int StateCode;
	private String StateInfo;
	/**
	 * MaxPage and PageNumber are kept as received with no range check, so a PageNumber of 6 with a
	 * MaxPage of 5 is stored as is.
	 */
	private int MaxPage;
	private int PageNumber;
	/**
	 * Implicit list: each AskInfo element appears directly under Body with no wrapper element; the
	 * field is null after the default constructor until set.
	 */
	@XStreamImplicit
	private List<AskInfo> questions;

	public QARequestReplyBody(){
		
	}
	public QARequestReplyBody(int stateCode, String stateInfo, int maxPage,
			int pageNumber,List<AskInfo> questions) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.questions = questions;
	}

	public int getMaxPage() {
		return MaxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public List<AskInfo> getQuestions() {
		return questions;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setQuestions(List<AskInfo> questions) {
		this.questions = questions;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "QARequestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", questions=" + questions + "]";
	}
}
