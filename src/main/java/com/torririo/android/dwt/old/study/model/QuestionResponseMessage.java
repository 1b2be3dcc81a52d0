/*
 * Message wrapper for the question response that holds its own Head and a QuestionResponseBody
 * instead of extending BaseMessage; XStream maps them to the Head and Body elements under Message.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 该类提供xml响应报文格式的数据存储
 * @ClassName: QuestionResponseMessage 
 */
@XStreamAlias("Message")
public class QuestionResponseMessage{
	private _Head Head;
	private QuestionResponseBody Body;
	public QuestionResponseMessage(){
		
	}
	
	/**
	 * Both parts are stored as passed; toString prints the head and the body through their own
	 * toString methods.
	 */
	public QuestionResponseMessage(_Head head, QuestionResponseBody body) {
		super();
		Head = head;
		Body = body;
	}

	public QuestionResponseBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(QuestionResponseBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	@Override
	public String toString() {
		return "QuestionResponseBody [Head=" + Head + ", Body=" + Body + "]";
	}
	
}
