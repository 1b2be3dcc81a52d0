/*
 * Top-level Message for marking a best reply, pairing the inherited head with a
 * QASetBestRequestBody so XStream writes both under one Message element.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
  * @Description: 设置最佳回复请求
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QASetBestRequestMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;

	public QASetBestRequestMessage() {

	}

	/**
	 * Head here is the field from BaseMessage, assigned directly; both references are stored
	 * without copying, so later changes to either object appear in this message.
	 */
	public QASetBestRequestMessage(_Head head,QASetBestRequestBody body) {
		super();
		Head=head;
		Body = body;
	}

	private QASetBestRequestBody Body;

	public QASetBestRequestBody getBody() {
		return Body;
	}

	public void setBody(QASetBestRequestBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "QASetBestRequestMessage [Body=" + Body + "]";
	}
	
	
}
