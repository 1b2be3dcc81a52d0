/*
 * <Message> root the attention-list reply is parsed into. It exposes the paged AttentionRespBody,
 * and the constructor sets only Body.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 我的关注
 * 
 */

@XStreamAlias("Message")
public class AttentionRespMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = 962544849885142821L;
	
	private AttentionRespBody Body;

	public AttentionRespMessage() {
		super();
	}

	public AttentionRespMessage(AttentionRespBody body) {
		super();
		Body = body;
	}
	
	public AttentionRespBody getBody() {
		return Body;
	}

	public void setBody(AttentionRespBody body) {
		Body = body;
	}
	
	@Override
	public String toString() {
		return "UserNoteRespBody [Body=" + Body + "]";
	}
}
