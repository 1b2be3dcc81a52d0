/*
 * Request envelope for the department list query that pairs the inherited Head with a
 * GMlistReqBody; XStream writes it as a Message element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：部门微博工单列表查询消息
 */
@XStreamAlias("Message")
public class GMlistReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private GMlistReqBody Body;

	public GMlistReqBody getBody() {
		return Body;
	}

	public void setBody(GMlistReqBody body) {
		Body = body;
	}

	/**
	 * Sets both parts; the no-arg constructor leaves them null.
	 */
	public GMlistReqMessage(_Head head, GMlistReqBody body) {
		Head = head;
		Body = body;
	}

	public GMlistReqMessage() {

	}

	@Override
	public String toString() {
		return "PMistReqMessage [Body=" + Body + "]";
	}
}
