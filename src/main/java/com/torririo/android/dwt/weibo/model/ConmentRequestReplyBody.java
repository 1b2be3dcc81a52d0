package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @classname  ConmentRequestReplyBody 
 *
 */
@XStreamAlias("Body")
public class ConmentRequestReplyBody {
	
	
	/**
	 * Field names are used as XML element names exactly as written, so renaming MaxPage,
	 * PageNumber or ReCount changes the wire format.
	 */
	private int MaxPage;
	private int PageNumber;
	private int ReCount;
	
	/**
	 * Each comment is a direct child of Body with no wrapping element. A reply with no comments
	 * leaves this list null, not empty.
	 */
	@XStreamImplicit
	private List<Conment> conments;
	
	

	public ConmentRequestReplyBody() {
		super();
	}

	/**
	 * @param maxPage
	 * @param pageNumber
	 * @param reCount
	 * @param conments
	 */
	public ConmentRequestReplyBody(int maxPage, int pageNumber, int reCount,
			List<Conment> conments) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		ReCount = reCount;
		// The list is stored by reference and is not copied.
		this.conments = conments;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ConmentRequestReplyBody [MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", ReCount=" + ReCount + ", conments="
				+ conments + "]";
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
	 * @return the reCount
	 */
	public int getReCount() {
		return ReCount;
	}

	/**
	 * @param reCount the reCount to set
	 */
	public void setReCount(int reCount) {
		ReCount = reCount;
	}

	/**
	 * @return the conments
	 */
	public List<Conment> getConments() {
		return conments;
	}

	/**
	 * @param conments the conments to set
	 */
	public void setConments(List<Conment> conments) {
		this.conments = conments;
	}




}
