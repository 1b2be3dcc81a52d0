/*
 * <Message> root that XStream parses the add-attention reply into. It holds a Body with only the
 * state fields, and the constructor sets just that Body.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 我的关注
 * 
 */

@XStreamAlias("Message")
public class AddAttentionRespMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = 962544849885142821L;
	
	private AddAttentionRespBody Body;

	public AddAttentionRespMessage() {
		super();
	}

	public AddAttentionRespMessage(AddAttentionRespBody body) {
		super();
		Body = body;
	}
	
	public AddAttentionRespBody getBody() {
		return Body;
	}

	public void setBody(AddAttentionRespBody body) {
		Body = body;
	}
	
	@Override
	public String toString() {
		return "AddAttentionRespBody [Body=" + Body + "]";
	}
	
}
