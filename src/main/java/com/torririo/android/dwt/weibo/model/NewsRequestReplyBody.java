package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model.UserNote;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @classname  NewsRequestReplyBody 
 *
 */
@XStreamAlias("Body")
public class NewsRequestReplyBody {

	
	/**
	 * StateCode, MaxPage and PageNumber stay 0 when absent, so 0 cannot be told from a missing
	 * value. PageNumber is not checked against MaxPage.
	 */
	private int StateCode;
	private String StateInfo;
	private int MaxPage;
	private int PageNumber;
	/**
	 * As an implicit list, UserNotelst's own name is never written. Items sit directly under Body,
	 * and a reply with none leaves this null rather than empty.
	 */
	@XStreamImplicit
	private List<UserNote> UserNotelst;
	public NewsRequestReplyBody() {
		super();
	}
	/**
	 * @param stateCode
	 * @param stateInfo
	 * @param maxPage
	 * @param pageNumber
	 * @param userNotelst
	 */
	public NewsRequestReplyBody(int stateCode, String stateInfo, int maxPage,
			int pageNumber, List<UserNote> userNotelst) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		MaxPage = maxPage;
		PageNumber = pageNumber;
		// The list is stored by reference, so later changes by the caller show up here.
		UserNotelst = userNotelst;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "NewsRequestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", UserNotelst=" + UserNotelst + "]";
	}
	/**
	 * @return the stateCode
	 */
	public int getStateCode() {
		return StateCode;
	}
	/**
	 * @param stateCode the stateCode to set
	 */
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}
	/**
	 * @return the stateInfo
	 */
	public String getStateInfo() {
		return StateInfo;
	}
	/**
	 * @param stateInfo the stateInfo to set
	 */
	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	/**
	 * @return the maxPage
	 */
	public int getMaxPage() {
		return MaxPage;
	}
	/**
	 * @param maxPage the maxPage to set
	 */
	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}
	/**
	 * @return the pageNumber
	 */
	public int getPageNumber() {
		return PageNumber;
	}
	/**
	 * @param pageNumber the pageNumber to set
	 */
	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}
	/**
	 * @return the userNotelst
	 */
	public List<UserNote> getUserNotelst() {
		return UserNotelst;
	}
	/**
	 * @param userNotelst the userNotelst to set
	 */
	public void setUserNotelst(List<UserNote> userNotelst) {
		UserNotelst = userNotelst;
	}
	
	
}
