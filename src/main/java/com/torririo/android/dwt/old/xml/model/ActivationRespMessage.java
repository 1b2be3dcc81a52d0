/*
 * Root <Message> for an activation reply, filled by XStream when the XML is parsed. Its Body holds
 * only the state code and text, and the one-argument constructor sets Body alone.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 注册激活
 * 
 */

@XStreamAlias("Message")
public class ActivationRespMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = 962544849885142821L;
	
	private ActivationRespBody Body;

	public ActivationRespMessage() {
		super();
	}

	public ActivationRespMessage(ActivationRespBody body) {
		super();
		Body = body;
	}
	
	public ActivationRespBody getBody() {
		return Body;
	}

	public void setBody(ActivationRespBody body) {
		Body = body;
	}
	
	@Override
	public String toString() {
		return "ActivationRespBody [Body=" + Body + "]";
	}
	
}
