/*
 * Request envelope mapped to <Message> that pairs an inherited header with a NewsContentReqBody.
 * The two-argument constructor sets both parts; the no-arg one leaves them null.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 新闻内容请求消息对象
 * 
 */
@XStreamAlias("Message")
public class NewsContentReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private NewsContentReqBody Body;

	public NewsContentReqBody getBody() {
		return Body;
	}

	public void setBody(NewsContentReqBody body) {
		Body = body;
	}

	public NewsContentReqMessage(_Head head, NewsContentReqBody body) {
		super();
		this.Head = head;
		this.Body = body;
	}

	public NewsContentReqMessage() {
	}
	
	@Override
	public String toString() {
		// Prints only Body, not Head.
		return "PMistReqMessage [Body=" + Body + "]";
	}

}
