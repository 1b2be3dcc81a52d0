/*
 * Message wrapper for the question request that declares its own Head and Body fields instead of
 * extending BaseMessage; XStream writes them as Head and Body elements under Message.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @ClassName: QuestionRequestMessage 
 * @Description: 提供xml请求报文格式的数据存储
 */
@XStreamAlias("Message")
public class QuestionRequestMessage{
	private _Head Head;
	private QuestionRequestBody Body;
	
	public QuestionRequestMessage(){
		
	}

	/**
	 * Stores both parts as passed, without copying them.
	 */
	public QuestionRequestMessage(_Head head, QuestionRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public QuestionRequestBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(QuestionRequestBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
