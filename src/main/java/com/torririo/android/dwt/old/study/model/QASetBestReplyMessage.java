/*
 * Top-level Message of the set-best-reply response, wrapping a QASetBestReplyBody beside what
 * BaseMessage supplies, so the state code is read through getBody().
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * @Description: 设置最佳回复响应报文
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QASetBestReplyMessage extends BaseMessage implements Serializable{
	private static final long serialVersionUID = 962544849885142821L;
	private QASetBestReplyBody Body;

	public QASetBestReplyMessage(){
		
	}
	/**
	 * Only the body is assigned; the inherited head is left as the super constructor leaves it.
	 */
	public QASetBestReplyMessage(QASetBestReplyBody body) {
		super();
		Body = body;
	}

	public QASetBestReplyBody getBody() {
		return Body;
	}

	public void setBody(QASetBestReplyBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "QASetBestReplyBody [Body=" + Body + "]";
	}
	
}
