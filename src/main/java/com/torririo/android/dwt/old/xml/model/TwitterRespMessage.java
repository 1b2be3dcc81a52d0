/*
 * Response envelope read from a Message element into the header inherited from BaseMessage plus a
 * TwitterRespBody holding one page of items.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class TwitterRespMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = 962544849885142821L;

	private TwitterRespBody Body;

	public TwitterRespMessage(){}
	
	/**
	 * Sets only the body; this constructor leaves the inherited header unassigned.
	 */
	public TwitterRespMessage(TwitterRespBody body){
		Body=body;
	}
	
	public TwitterRespBody getBody() {
		return Body;
	}

	public void setBody(TwitterRespBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "TwitterRespBody [Body=" + Body + "]";
	}
}
