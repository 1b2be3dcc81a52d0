/*
 * Top-level Message for submitting a comment, combining the inherited head with a
 * QASendCommentRequestBody so both are written under one Message element.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * @Description: 提交问题回复请求报文
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QASendCommentRequestMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;

	public QASendCommentRequestMessage() {

	}

	/**
	 * Head is the field inherited from BaseMessage and is assigned directly; the body is held by
	 * reference, so later changes to that body object show up in this message too.
	 */
	public QASendCommentRequestMessage(_Head head, QASendCommentRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	private QASendCommentRequestBody Body;

	public QASendCommentRequestBody getBody() {
		return Body;
	}

	public void setBody(QASendCommentRequestBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserInfoReqMessage [Body=" + Body + "]";
	}
}
