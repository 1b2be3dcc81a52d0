/*
 * Top-level Message for the question-list request, carrying the inherited head and a QARequestBody
 * that XStream writes as its Body element.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
  * @Description: 问题自己问自己答请求报文
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QARequestMessage extends BaseMessage implements Serializable{
	private static final long serialVersionUID = -8623096082373714775L;

	public QARequestMessage(){
		
	}
	/**
	 * Both parts are stored as passed; a null body leaves the Body element out when XStream writes
	 * the message.
	 */
	public QARequestMessage(_Head head, QARequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	private QARequestBody Body;

	public QARequestBody getBody() {
		return Body;
	}

	public void setBody(QARequestBody body) {
		Body = body;
	}
	@Override
	public String toString() {
		return "QARequestMessage [Body=" + Body + "]";
	}
	
}
