/*
 * Root <Message> for the attention-list request. It joins a _Head, assigned straight into the
 * inherited field, with an AttentionReqBody.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 我的关注
 * 
 */

@XStreamAlias("Message")
public class AttentionReqMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = -8623096082373714775L;
	private AttentionReqBody Body;

	public AttentionReqMessage() {
		super();
	}

	public AttentionReqMessage(_Head head, AttentionReqBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	public AttentionReqBody getBody() {
		return Body;
	}

	public void setBody(AttentionReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserNoteReqBody [Body=" + Body + "]";
	}
}
