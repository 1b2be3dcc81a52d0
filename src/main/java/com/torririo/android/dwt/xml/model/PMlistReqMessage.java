/*
 * Message wrapper with root element Message that carries a PMlistReqBody alongside the inherited
 * head.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PMlistReqMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	private PMlistReqBody Body;

	public PMlistReqBody getBody() {
		return Body;
	}

	public void setBody(PMlistReqBody body) {
		Body = body;
	}

	/**
	 * Sets both the inherited Head field and the body; the empty constructor below sets neither.
	 */
	public PMlistReqMessage(_Head head, PMlistReqBody body) {
		Head = head;
		Body = body;
	}
	
	public PMlistReqMessage() { }
	
	@Override
	public String toString() {
		return "PMistReqMessage [Body=" + Body + "]";
	}
}
