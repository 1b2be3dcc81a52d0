/*
 * Pairs a _Head with an ActivationReqBody as the <Message> root that XStream writes for an
 * activation request. The two-argument constructor assigns the Head field inherited through
 * BaseMessage directly.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 注册激活
 * 
 */

@XStreamAlias("Message")
public class ActivationReqMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = -8623096082373714775L;
	private ActivationReqBody Body;

	public ActivationReqMessage() {
		super();
	}

	public ActivationReqMessage(_Head head, ActivationReqBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	public ActivationReqBody getBody() {
		return Body;
	}

	public void setBody(ActivationReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "AddAttentionReqBody [Body=" + Body + "]";
	}
}
