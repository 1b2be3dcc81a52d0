/*
 * Response envelope mapped to <Message>, holding the inherited header and a NewsInfoRespBody whose
 * implicit list carries the news entries. Body stays null under the no-arg constructor until
 * setBody is called.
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
public class NewsInfoRespMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = 962544849885142821L;

	/**
	 * 此处Body标签
	 */
	private NewsInfoRespBody Body;

	public NewsInfoRespBody getBody() {
		return Body;
	}

	public void setBody(NewsInfoRespBody body) {
		Body = body;
	}
	
	public NewsInfoRespMessage(NewsInfoRespBody body){
		this.Body=body;
	}

	public NewsInfoRespMessage() {
	}

	@Override
	public String toString() {
		return "NewsInfoRespBody [Body=" + Body + "]";
	}

	

}
