/*
 * Holds one page of Twitter entries returned for a group request, along with the MaxPage and
 * PageNumber counters. The entries appear as direct children of Body because the list is an
 * implicit collection.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.Twitter;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias(value = "Body")
public class GroupBlogRequestReplyBody {
	private int MaxPage; // 总页数
	private int PageNumber;// 当前页数
	/**
	 * getTwitters returns null when the object was built with the no-argument constructor and
	 * setTwitters was never called, so callers must check before iterating.
	 */
	@XStreamImplicit
	private List<Twitter> twitters;// 列表

	public GroupBlogRequestReplyBody() {
		super();
	}

	public GroupBlogRequestReplyBody(int maxPage, int pageNumber,
			List<Twitter> twitters) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.twitters = twitters;
	}

	public int getMaxPage() {
		return MaxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public List<Twitter> getTwitters() {
		return twitters;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setTwitters(List<Twitter> twitters) {
		this.twitters = twitters;
	}

	@Override
	public String toString() {
		return "BlogRequestReply [MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", twitters=" + twitters + "]";
	}

}
