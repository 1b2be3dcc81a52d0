/*
 * Envelope for the knowledge Q&A request, which XStream writes as <Message> with Head and Body
 * children. It holds its own Head rather than extending BaseMessage, and QAUtils.getQuestion
 * builds it with the two-argument constructor.
 */
package com.torririo.android.dwt.study.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 党务知识问答请求消息包
 * 
 */
@XStreamAlias("Message")
public class QuestionRequestMessage {

	/**
	 * 报文头
	 */
	private _Head Head;

	/**
	 * 报文体
	 */
	private QuestionRequestBody Body;

	public QuestionRequestMessage() {
		super();
	}

	public QuestionRequestMessage(_Head head, QuestionRequestBody body) {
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

	public QuestionRequestBody getBody() {
		return Body;
	}

	public void setBody(QuestionRequestBody body) {
		Body = body;
	}

}
