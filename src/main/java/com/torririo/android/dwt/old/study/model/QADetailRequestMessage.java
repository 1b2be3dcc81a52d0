/*
 * Top-level Message for the question-detail request, pairing a head with a QADetailRequestBody so
 * XStream writes both under one Message element.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QADetailRequestMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;

	public QADetailRequestMessage() {

	}

	/**
	 * Head is assigned directly because BaseMessage exposes that field to subclasses; the body is
	 * stored as given, with no null check.
	 */
	public QADetailRequestMessage(_Head head, QADetailRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	private QADetailRequestBody Body;

	public QADetailRequestBody getBody() {
		return Body;
	}

	public void setBody(QADetailRequestBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "QADetailRequestMessage [Body=" + Body + "]";
	}

}
