/*
 * Pairs a header with a GetCodeReqBody under a Message root element to form the verification-code
 * request.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能：获取验证码xml请求报文实体类
 */
@XStreamAlias("Message")
public class GetCodeReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	
	private GetCodeReqBody Body;
	
	public GetCodeReqMessage(){
		
	}

	/**
	 * Assigns the inherited Head field and the body in one step, storing both as given, including
	 * null.
	 */
	public GetCodeReqMessage(_Head Head, GetCodeReqBody Body) {
		super();
		this.Head = Head;
		this.Body = Body;
	}

	public GetCodeReqBody getBody() {
		return Body;
	}

	public void setBody(GetCodeReqBody Body) {
		this.Body = Body;
	}



	@Override
	public String toString() {
		// Prints only Body, so header values do not appear in the output.
		return "RetrievePassReqBody [Body=" + Body + "]";
	}

}
