/*
 * Request envelope mapped to <Message> that pairs an inherited header with a NewsInfoReqBody. Use
 * the two-argument constructor, or the no-arg one followed by setters.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 新闻列表请求消息对象
 * 
 */
@XStreamAlias("Message")
public class NewsInfoReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private NewsInfoReqBody Body;

	public NewsInfoReqBody getBody() {
		return Body;
	}

	public void setBody(NewsInfoReqBody body) {
		Body = body;
	}

	public NewsInfoReqMessage(_Head head, NewsInfoReqBody body) {
		super();
		this.Head = head;
		this.Body = body;
	}

	public NewsInfoReqMessage() {
	}

	@Override
	public String toString() {
		// Prints only Body; Head is left out.
		return "PMistReqMessage [Body=" + Body + "]";
	}

}
