package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  NewsRequestMessage 
 *
 */
@XStreamAlias("Message")
public class NewsRequestMessage {
	
	/**
	 * Head and Body are written under these exact element names. Several classes share the Message
	 * alias, so it does not identify this class.
	 */
	private _Head Head;
	private NewsRequestBody Body;
	/**
	 * @return the head
	 */
	public _Head getHead() {
		return Head;
	}
	/**
	 * @param head the head to set
	 */
	public void setHead(_Head head) {
		Head = head;
	}
	/**
	 * @return the body
	 */
	public NewsRequestBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(NewsRequestBody body) {
		Body = body;
	}
	public NewsRequestMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public NewsRequestMessage(_Head head, NewsRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	

}
