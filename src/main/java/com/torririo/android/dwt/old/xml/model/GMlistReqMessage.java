/*
 * Root <Message> for the list request. It pairs a _Head, written straight into the inherited
 * field, with a GMlistReqBody.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 移聊
 * 
 */

@XStreamAlias("Message")
public class GMlistReqMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = -8623096082373714775L;
	private GMlistReqBody Body;

	public GMlistReqMessage() {
		super();
	}

	public GMlistReqMessage(_Head head, GMlistReqBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	public GMlistReqBody getBody() {
		return Body;
	}

	public void setBody(GMlistReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "PMistReqMessage [Body=" + Body + "]";
	}
}
