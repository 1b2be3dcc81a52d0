/*
 * Top-level Message of the question-detail reply, adding a QADetailReplyBody to what BaseMessage
 * carries, so a parsed reply is read through getBody().
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * @Description: 问题详情响应报文
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QADetailReplyMessage extends BaseMessage implements Serializable{
	private static final long serialVersionUID = 962544849885142821L;
	private QADetailReplyBody Body;

	public QADetailReplyMessage(){
		
	}
	/**
	 * Sets only the body; the head inherited from BaseMessage is left as the super constructor
	 * leaves it.
	 */
	public QADetailReplyMessage(QADetailReplyBody body) {
		super();
		Body = body;
	}

	public QADetailReplyBody getBody() {
		return Body;
	}

	public void setBody(QADetailReplyBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "QADetailReplyBody [Body=" + Body + "]";
	}
	
}
