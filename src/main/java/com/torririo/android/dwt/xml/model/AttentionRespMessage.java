/*
 * Response envelope for the followed-user list; XStream reads a Message element into it, with the
 * page in an AttentionRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：关注列表响应消息
 */
@XStreamAlias("Message")
public class AttentionRespMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = 962544849885142821L;
	private AttentionRespBody Body;

	public AttentionRespBody getBody() {
		return Body;
	}

	public void setBody(AttentionRespBody body) {
		Body = body;
	}

	/**
	 * Takes only the body; Head is not set here.
	 */
	public AttentionRespMessage(AttentionRespBody body) {
		Body = body;
	}

	public AttentionRespMessage() {

	}

	@Override
	public String toString() {
		return "UserNoteRespBody [Body=" + Body + "]";
	}
}
