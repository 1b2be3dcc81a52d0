/*
 * Top-level Message of the question-list reply, holding a QARequestReplyBody next to what
 * BaseMessage provides; the page data and questions of a parsed reply are reached through
 * getBody().
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * @Description: 问题自己问自己答响应报文
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QARequestReplyMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = 962544849885142821L;
	private QARequestReplyBody Body;
	public QARequestReplyMessage(){	
	}
	/**
	 * Sets only the body; the inherited head is not touched here.
	 */
	public QARequestReplyMessage(QARequestReplyBody body) {
		super();
		Body = body;
	}

	public QARequestReplyBody getBody() {
		return Body;
	}

	public void setBody(QARequestReplyBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "QARequestReplyBody [Body=" + Body + "]";
	}
}
