package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @classname  MaliRequestReplyBody 
 *
 */
@XStreamAlias("Body")
public class MaliRequestReplyBody {
	
	
	/**
	 * StateCode, MaxPage and PageNumber default to 0 when the reply omits them, so 0 cannot be
	 * told from a missing value. Nothing ties PageNumber to MaxPage.
	 */
	private int StateCode;
	private String StateInfo;
	private int MaxPage;
	private int PageNumber;
	/**
	 * Each mail is a direct child of Body with no wrapper element. A reply with no mails leaves
	 * the list null. The constructor, getter and setter pass the same list reference through.
	 */
	@XStreamImplicit
	private List<UserMail> mails;
	
	public MaliRequestReplyBody() {
		super();
	}


	/**
	 * @param stateCode
	 * @param stateInfo
	 * @param maxPage
	 * @param pageNumber
	 * @param mails
	 */
	public MaliRequestReplyBody(int stateCode, String stateInfo, int maxPage,
			int pageNumber, List<UserMail> mails) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.mails = mails;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "MaliRequestReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", mails=" + mails + "]";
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
	 * @return the mails
	 */
	public List<UserMail> getMails() {
		return mails;
	}


	/**
	 * @param mails the mails to set
	 */
	public void setMails(List<UserMail> mails) {
		this.mails = mails;
	}

	
	
	

}
