/*
 * Request envelope that XStream writes as a Message element, pairing the header inherited from
 * BaseMessage with a TwitterReqBody.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class TwitterReqMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	
	private TwitterReqBody Body;

	public TwitterReqMessage(){}
	
	/**
	 * Assigns the header into the field inherited from BaseMessage and keeps the body reference as
	 * given; neither argument is checked for null.
	 */
	public TwitterReqMessage(_Head head,TwitterReqBody body){
		Head=head;
		Body=body;
	}
	
	public TwitterReqBody getBody() {
		return Body;
	}

	public void setBody(TwitterReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserInfoReqMessage [Body=" + Body + "]";
	}
}
