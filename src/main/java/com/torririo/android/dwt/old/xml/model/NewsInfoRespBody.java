/*
 * Reply body for the news list, adding NewsInfo entries to what BaseRespBody carries. As an
 * implicit collection, each entry sits directly inside Body as a NewsInfo element.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 
 * 功 能：   
 * 新闻列表响应报文实体
 */
@XStreamAlias("Body")
public class NewsInfoRespBody extends BaseRespBody {

	/**
	 * NewsInfo	1对多
	 */
	
	@XStreamImplicit
	private List<NewsInfo>  newsInfos;
	
	public NewsInfoRespBody(){
		
	}

	public NewsInfoRespBody(List<NewsInfo> newsInfos) {
		super();
		this.newsInfos = newsInfos;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<NewsInfo> getNewsInfo() {
		return newsInfos;
	}

	public void setNewsInfo(List<NewsInfo> newsInfos) {
		this.newsInfos = newsInfos;
	}

}
