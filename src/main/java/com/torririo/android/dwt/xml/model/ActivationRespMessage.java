/*
 * Response envelope for user activation; XStream reads a Message element into it, with the reply
 * in an ActivationRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：用户激活响应消息
 */
@XStreamAlias("Message")
public class ActivationRespMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = 962544849885142821L;
	private ActivationRespBody Body;

	public ActivationRespBody getBody() {
		return Body;
	}

	public void setBody(ActivationRespBody body) {
		Body = body;
	}

	/**
	 * Takes only the body; Head is not set here.
	 */
	public ActivationRespMessage(ActivationRespBody body) {
		Body = body;
	}

	public ActivationRespMessage() {

	}

	@Override
	public String toString() {
		return "ActivationRespBody [Body=" + Body + "]";
	}
}
