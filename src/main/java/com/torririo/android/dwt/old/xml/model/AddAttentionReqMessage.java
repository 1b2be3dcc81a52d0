/*
 * Wraps a _Head and an AddAttentionReqBody into the <Message> root for this request. The
 * constructor writes the inherited Head field directly rather than through a setter.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 我的关注
 * 
 */

@XStreamAlias("Message")
public class AddAttentionReqMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = -8623096082373714775L;
	private AddAttentionReqBody Body;

	public AddAttentionReqMessage() {
		super();
	}

	public AddAttentionReqMessage(_Head head, AddAttentionReqBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	public AddAttentionReqBody getBody() {
		return Body;
	}

	public void setBody(AddAttentionReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "AddAttentionReqBody [Body=" + Body + "]";
	}
}
