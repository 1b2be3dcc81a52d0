package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model.Twitter;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @classname  GroupBlogRequestReplyBody 
 *
 */
@XStreamAlias("Body")
public class GroupBlogRequestReplyBody {
	
	
	/**
	 * No check ties PageNumber to MaxPage. Both values are kept exactly as read, and each defaults
	 * to 0 if absent.
	 */
	private int MaxPage;
	private int PageNumber;
	/**
	 * Each Twitter item sits directly under Body with no wrapping element. No items leaves the
	 * list null. The getter and setter share the same list instance.
	 */
	@XStreamImplicit
	private List<Twitter> twitters;

	public GroupBlogRequestReplyBody() {
		super();
	}

	/**
	 * @param maxPage
	 * @param pageNumber
	 * @param twitters
	 */
	public GroupBlogRequestReplyBody(int maxPage, int pageNumber,
			List<Twitter> twitters) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.twitters = twitters;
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
	 * @return the twitters
	 */
	public List<Twitter> getTwitters() {
		return twitters;
	}

	/**
	 * @param twitters the twitters to set
	 */
	public void setTwitters(List<Twitter> twitters) {
		this.twitters = twitters;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The label reads BlogRequestReply, not the class name, so log searches must use that
		// text.
		return "BlogRequestReply [MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", twitters=" + twitters + "]";
	}
	
	

}
