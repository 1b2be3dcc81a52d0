/*
 * Envelope for the knowledge Q&A reply. XStream parses the <Message> root into a Head and a
 * QuestionResponseBody, and QAUtils.getQuestion returns this whole object, so callers read the
 * status and the answers through getBody().
 */
package com.torririo.android.dwt.study.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 党务知识问答返回总消息包
 */
@XStreamAlias("Message")
public class QuestionResponseMessage {

	/**
	 * 报文头
	 */
	private _Head Head;

	/**
	 * 报文体
	 */
	private QuestionResponseBody Body;

	public QuestionResponseMessage() {
		super();
	}

	public QuestionResponseMessage(_Head head, QuestionResponseBody body) {
		super();
		Head = head;
		Body = body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public QuestionResponseBody getBody() {
		return Body;
	}

	public void setBody(QuestionResponseBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "QuestionResponseBody [Head=" + Head + ", Body=" + Body + "]";
	}

}
