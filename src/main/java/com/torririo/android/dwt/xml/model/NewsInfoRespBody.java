/*
 * Response body mapped to <Body>, with status fields from BaseRespBody. @XStreamImplicit places
 * each NewsInfo directly under <Body>, with no wrapping element, and the field name newsInfos
 * never appears in the XML.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 
 * 此处为消息体
 * 
 */
@XStreamAlias("Body")
public class NewsInfoRespBody extends BaseRespBody {

	/**
	 * 消息体内容
	 */
	@XStreamImplicit
	private List<NewsInfo> newsInfos;

	/**
	 * The accessor names use NewsInfo while the field is newsInfos. The list is null when built
	 * with the no-arg constructor.
	 */
	public List<NewsInfo> getNewsInfo() {
		return newsInfos;
	}

	public void setNewsInfo(List<NewsInfo> newsInfoList) {
		newsInfos = newsInfoList;
	}

	public NewsInfoRespBody(List<NewsInfo> newsInfoList) {
		this.newsInfos = newsInfoList;
	}

	public NewsInfoRespBody() {

	}

}
