/*
 * Response envelope for a follow request; XStream reads a Message element into it, with the status
 * in an AddAttentionRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：添加关注响应类
 */
@XStreamAlias("Message")
public class AddAttentionRespMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = 962544849885142821L;
	private AddAttentionRespBody Body;

	public AddAttentionRespBody getBody() {
		return Body;
	}

	public void setBody(AddAttentionRespBody body) {
		Body = body;
	}

	/**
	 * Takes only the body; Head is not set here.
	 */
	public AddAttentionRespMessage(AddAttentionRespBody body) {
		Body = body;
	}

	public AddAttentionRespMessage() {

	}

	@Override
	public String toString() {
		return "AddAttentionRespBody [Body=" + Body + "]";
	}
}
