/*
 * Holds a paged reply of UserNote entries with a StateCode and StateInfo status pair and the
 * MaxPage and PageNumber counters. XStream maps all of them to same-named elements inside Body.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.UserNote;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias(value = "Body")
public class NewsRequestReplyBody {

	/**
	 * StateCode stays 0 and StateInfo stays null when they are absent or never set.
	 */
	private int StateCode;
	private String StateInfo;
	private int MaxPage;
	private int PageNumber;
	/**
	 * This is an implicit collection, so the UserNote entries are direct children of Body and the
	 * field name UserNotelst is never written. Renaming the field leaves the XML unchanged, but
	 * getUserNotelst returns null until a list is set.
	 */
	@XStreamImplicit
	private List<UserNote> UserNotelst;

	public NewsRequestReplyBody() {
		super();
	}

	public NewsRequestReplyBody(int stateCode, String stateInfo, int maxPage,
			int pageNumber, List<UserNote> userNotelst) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		MaxPage = maxPage;
		PageNumber = pageNumber;
		UserNotelst = userNotelst;
	}

	public int getMaxPage() {
		return MaxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public List<UserNote> getUserNotelst() {
		return UserNotelst;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	public void setUserNotelst(List<UserNote> userNotelst) {
		UserNotelst = userNotelst;
	}

	@Override
	public String toString() {
		return "NewsRequestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", UserNotelst=" + UserNotelst + "]";
	}
}
