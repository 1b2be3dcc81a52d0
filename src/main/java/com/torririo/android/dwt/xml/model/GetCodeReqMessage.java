/*
 * Request envelope mapped to <Message>, pairing a header inherited from BaseMessage with a
 * GetCodeReqBody. The two-argument constructor sets both. The no-arg constructor leaves Head and
 * Body null until they are set.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * GetCode请求消息对象
 * 
 */
@XStreamAlias("Message")
public class GetCodeReqMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = -8623096082373714775L;
	private GetCodeReqBody Body;
	
	public GetCodeReqBody getBody() {
		return Body;
	}

	public void setBody(GetCodeReqBody body) {
		Body = body;
	}

	public GetCodeReqMessage(_Head head, GetCodeReqBody body) {
		// BaseMessage's no-arg constructor runs first, so any Head value it assigns is overwritten
		// by the next line.
		super();
		this.Head = head;
		this.Body = body;
	}

	public GetCodeReqMessage() {
	}


	@Override
	public String toString() {
		return "RetrievePassReqBody [Body=" + Body + "]";
	}

}
