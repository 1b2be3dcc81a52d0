/*
 * Response envelope that XStream maps to a <Message> element, with the inherited BaseMessage
 * header and a GMlistRespBody written as a <Body> child named after the field. The no-arg
 * constructor leaves Body null until setBody is called.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 此处为消息
 * 
 */
@XStreamAlias("Message")
public class GMlistRespMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = 962544849885142821L;

	/**
	 * 此处Body标签
	 */
	private GMlistRespBody Body;

	public GMlistRespBody getBody() {
		return Body;
	}

	public void setBody(GMlistRespBody body) {
		Body = body;
	}
	
	public GMlistRespMessage(GMlistRespBody body){
		this.Body=body;
	}

	public GMlistRespMessage() {
	}

	@Override
	public String toString() {
		return "PMlistRespMessage [Body=" + Body + "]";
	}

	

}
