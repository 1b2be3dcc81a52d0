/*
 * Parsed <Body> of the attention-list reply: BaseRespBody's state fields, MaxPage and PageNumber
 * for paging, and the returned users.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body") 
public class AttentionRespBody extends BaseRespBody {

	private int MaxPage;
	private int PageNumber;

	@XStreamImplicit
	private List<UserInfo> attentions;

	public AttentionRespBody() {
		super();
	}

	public AttentionRespBody(int maxPage, int pageNumber, List<UserInfo> attentions) {
		super();
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.attentions = attentions;
	}

	public List<UserInfo> getAttentions() {
		return attentions;
	}

	public int getMaxPage() {
		return MaxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public void setAttentions(List<UserInfo> attentions) {
		this.attentions = attentions;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}
}
