/*
 * Holds one page of search results for XStream's Body element: the paging counters MaxPage and
 * PageNumber, an InfoType code, and the UserInfo entries.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class SearchRequestReplyBody {
	
	/**
	 * An int field defaults to 0, so a reply that lacks MaxPage or PageNumber reads as 0 rather
	 * than failing.
	 */
	private int MaxPage;
	
	private int PageNumber;
	
	private int InfoType;
	
	/**
	 * Implicit, so each UserInfo element appears directly under Body without a userinfos wrapper.
	 * XStream gathers them here in document order, and the list may remain null when none appear.
	 */
	@XStreamImplicit
	private List<UserInfo> userinfos;

	public SearchRequestReplyBody() {
		super();
	}

	/**
	 * Keeps the passed list itself, not a copy. Nothing checks PageNumber against MaxPage.
	 */
	public SearchRequestReplyBody(int maxPage, int pageNumber, int infoType,
			List<UserInfo> userinfos) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		InfoType = infoType;
		this.userinfos = userinfos;
	}

	public int getMaxPage() {
		return MaxPage;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public int getInfoType() {
		return InfoType;
	}

	public void setInfoType(int infoType) {
		InfoType = infoType;
	}

	public List<UserInfo> getUserinfos() {
		return userinfos;
	}

	public void setUserinfos(List<UserInfo> userinfos) {
		this.userinfos = userinfos;
	}
	
	@Override
	public String toString() {
		return "SearchRequestReply [MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", InfoType=" + InfoType + ", userinfos="
				+ userinfos + "]";
	}
}
