/*
 * <Message> root the list reply is parsed into. Its Body holds the state fields and the GMInfo
 * entries, and the constructor sets only Body.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 移聊
 * 
 */

@XStreamAlias("Message")
public class GMlistRespMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = 962544849885142821L;
	
	private GMlistRespBody Body;

	public GMlistRespMessage() {
		super();
	}

	public GMlistRespMessage(GMlistRespBody body) {
		super();
		Body = body;
	}
	
	public GMlistRespBody getBody() {
		return Body;
	}

	public void setBody(GMlistRespBody body) {
		Body = body;
	}
	
	@Override
	public String toString() {
		return "PMlistRespMessage [Body=" + Body + "]";
	}
}
