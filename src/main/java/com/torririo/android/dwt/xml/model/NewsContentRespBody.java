/*
 * Response body mapped to <Body> that carries one news item's id and content. Unlike most response
 * bodies here, it declares its own StateCode and StateInfo fields rather than extending
 * BaseRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class NewsContentRespBody {
	/**
	 * Both fields are read from the same-named child elements. A missing StateInfo leaves null.
	 */
	private int StateCode;
	private String StateInfo;

	private int NewsID;
	private String NewsContent;

	public NewsContentRespBody() {
	}

	public NewsContentRespBody(int stateCode, String stateInfo, int newsID,
			String newsContent) {
		StateCode = stateCode;
		StateInfo = stateInfo;
		NewsID = newsID;
		NewsContent = newsContent;
	}

	public int getStateCode() {
		return StateCode;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	public int getNewsID() {
		return NewsID;
	}

	public void setNewsID(int newsID) {
		NewsID = newsID;
	}

	public String getNewsContent() {
		return NewsContent;
	}

	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}

}
