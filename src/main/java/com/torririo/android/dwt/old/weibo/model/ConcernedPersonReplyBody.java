/*
 * Holds the Body element of the followed-people list reply: the total page count, the current page
 * and the UserInfo entries for that page. Unlike the other reply bodies here, it carries no status
 * code or status text.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 *　口令门户提供关注人列表响应Body节点对应实体对象
 */
@XStreamAlias("Body")
public class ConcernedPersonReplyBody {
	private int MaxPage;
	private int PageNumber;

	/**
	 * The entries appear directly under Body with no wrapping list element, so the field name
	 * userinfos never shows up in the XML. With no entries, the list stays null.
	 */
	@XStreamImplicit
	private List<UserInfo> userinfos;

	public ConcernedPersonReplyBody(int maxPage, int pageNumber,
			List<UserInfo> userinfos) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.userinfos = userinfos;
	}

	public ConcernedPersonReplyBody() {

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

	public List<UserInfo> getUserinfos() {
		return userinfos;
	}

	public void setUserinfos(List<UserInfo> userinfos) {
		this.userinfos = userinfos;
	}

	@Override
	public String toString() {
		return "ConcernedPersonReply [MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", userinfos=" + userinfos + "]";
	}

}
