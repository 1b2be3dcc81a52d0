/*
 * Wraps the set-best reply body in a <Message> root so XStream can parse the whole response, with
 * the head inherited from BaseMessage; QAUtils.setBestComment parses into this class and returns
 * only its Body.
 */
package com.torririo.android.dwt.study.model;

import com.torririo.android.dwt.xml.model.BaseMessage;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 *	在线答疑,设为最佳返回总消息包	
 */
@XStreamAlias(value="Message")
public class QASetBestReplyMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = 962544849885142821L;
	
	private QASetBestReplyBody Body;

	public QASetBestReplyBody getBody() {
		return Body;
	}

	public void setBody(QASetBestReplyBody body) {
		Body = body;
	}


	
	public QASetBestReplyMessage(QASetBestReplyBody body) {
		super();
		Body = body;
	}

	public QASetBestReplyMessage() {
		super();
	}

	@Override
	public String toString() {
		return "QASetBestReplyBody [Body=" + Body + "]";
	}
	
	
}
