/*
 * Response envelope mapped to <Message>: the inherited header plus a GetCodeRespBody in the Body
 * field. Body stays null under the no-arg constructor until setBody is called.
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
public class GetCodeRespMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = 962544849885142821L;

	/**
	 * 此处Body标签
	 */
	private GetCodeRespBody Body;

	public GetCodeRespBody getBody() {
		return Body;
	}

	public void setBody(GetCodeRespBody body) {
		Body = body;
	}
	
	public GetCodeRespMessage(GetCodeRespBody body){
		this.Body=body;
	}

	public GetCodeRespMessage() {
	}

	@Override
	public String toString() {
		return "RetrievePassRespBody [Body=" + Body + "]";
	}

}
