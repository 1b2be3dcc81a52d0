/*
 * Holds the Body of a paged reply that lists Conment items, mapped by XStream annotations. Each
 * field becomes a child element named exactly like the field, and the list entries sit directly
 * inside Body with no wrapper element.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias(value="Body")
public class ConmentRequestReplyBody {

	private int MaxPage;
	private int PageNumber;
	private int ReCount;
	/**
	 * This is an implicit collection, so the field name conments never appears in the XML and
	 * renaming it leaves the XML unchanged. getConments returns null when the object came from the
	 * no-argument constructor and no list was set.
	 */
	@XStreamImplicit
	private List<Conment> conments;
	public ConmentRequestReplyBody() {
		super();
	}
	public ConmentRequestReplyBody(int maxPage, int pageNumber, int reCount,
			List<Conment> conments) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		ReCount = reCount;
		this.conments = conments;
	}
	public List<Conment> getConments() {
		return conments;
	}
	public int getMaxPage() {
		return MaxPage;
	}
	public int getPageNumber() {
		return PageNumber;
	}
	public int getReCount() {
		return ReCount;
	}
	public void setConments(List<Conment> conments) {
		this.conments = conments;
	}
	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}
	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}
	public void setReCount(int reCount) {
		ReCount = reCount;
	}
	
	
	
	@Override
	public String toString() {
		return "ConmentRequestReplyBody [MaxPage=" + MaxPage + ", PageNumber="
				+ PageNumber + ", ReCount=" + ReCount + ", conments="
				+ conments + "]";
	}
	
	
	
	
}
