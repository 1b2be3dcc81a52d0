/*
 * Holds a paged reply of UserMail entries together with a StateCode and StateInfo status pair and
 * the MaxPage and PageNumber counters. XStream maps all of them to same-named elements inside
 * Body.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias(value="Body")
public class MaliRequestReplyBody {
	/**
	 * StateCode reads 0 when it was never set, which a caller cannot tell apart from a real code
	 * of 0.
	 */
	private int StateCode;		
	private String StateInfo;
	private int MaxPage;
	private int PageNumber;
	/**
	 * This is an implicit collection, so each UserMail is a direct child of Body and the field
	 * name mails never appears in the XML. getMails returns null if the list was never set.
	 */
	@XStreamImplicit
	private List<UserMail> mails;
	public MaliRequestReplyBody() {
		super();
	}
	public MaliRequestReplyBody(int stateCode, String stateInfo, int maxPage,
			int pageNumber, List<UserMail> mails) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.mails = mails;
	}
	public List<UserMail> getMails() {
		return mails;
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
	public void setMails(List<UserMail> mails) {
		this.mails = mails;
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
	@Override
	public String toString() {
		return "MaliRequestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", mails=" + mails + "]";
	}
}
