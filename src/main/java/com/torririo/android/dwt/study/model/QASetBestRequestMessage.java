/*
 * Request envelope for setting a best answer. XStream serialises it as <Message>, with the head
 * held in the Head field inherited from BaseMessage and the body in Body.
 */
package com.torririo.android.dwt.study.model;

import com.torririo.android.dwt.xml.model.BaseMessage;
import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 在线答疑,设为最佳请求总消息包
 */
@XStreamAlias(value="Message")
public class QASetBestRequestMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = -8623096082373714775L;
	
	private QASetBestRequestBody Body;

	public QASetBestRequestBody getBody() {
		return Body;
	}

	public void setBody(QASetBestRequestBody body) {
		Body = body;
	}

	
	/**
	 * Assigns the inherited Head field directly; QAUtils uses the no-argument constructor and the
	 * setters instead.
	 */
	public QASetBestRequestMessage(_Head head, QASetBestRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public QASetBestRequestMessage() {
		super();
	}

	@Override
	public String toString() {
		return "QASetBestRequestMessage [Body=" + Body + "]";
	}
	
	
}
