/*
 * Response envelope mapped to <Message>, holding the inherited header and a NewsContentRespBody.
 * Body is null under the no-arg constructor until setBody is called.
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
public class NewsContentRespMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = 962544849885142821L;

	/**
	 * 此处Body标签
	 */
	private NewsContentRespBody Body;

	public NewsContentRespBody getBody() {
		return Body;
	}

	public void setBody(NewsContentRespBody body) {
		Body = body;
	}
	
	public NewsContentRespMessage(NewsContentRespBody body){
		this.Body=body;
	}

	public NewsContentRespMessage() {
	}

}
