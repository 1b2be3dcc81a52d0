/*
 * Response body for one page of followed users. StateCode and StateInfo come from BaseRespBody,
 * while MaxPage and PageNumber let the caller tell whether more pages remain.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 类描述：关注列表响应body
 */
@XStreamAlias("Body")
public class AttentionRespBody extends BaseRespBody {

	private int MaxPage;//最大页码	
	private int PageNumber;//当前页码
	/**
	 * Implicit, so UserInfo elements sit directly inside Body with no wrapper element; with the
	 * no-arg constructor the list stays null until it is set.
	 */
	@XStreamImplicit
	private List<UserInfo> attentions;//关注信息

	public AttentionRespBody() {}

	public AttentionRespBody(int maxPage, int pageNumber,
			List<UserInfo> attentions) {
		MaxPage = maxPage;
		PageNumber = pageNumber;
		this.attentions = attentions;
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

	public List<UserInfo> getAttentions() {
		return attentions;
	}

	public void setAttentions(List<UserInfo> attentions) {
		this.attentions = attentions;
	}
}
