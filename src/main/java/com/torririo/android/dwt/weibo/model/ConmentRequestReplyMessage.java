package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  ConmentRequestReplyMessage 
 *
 */
@XStreamAlias("Message")
public class ConmentRequestReplyMessage {
	
	/**
	 * Head and Body are written as child elements under these exact names, so their capitalisation
	 * is part of the format. Other message classes share the Message alias.
	 */
	private _Head Head;

	private ConmentRequestReplyBody Body;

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
	public ConmentRequestReplyBody getBody() {
		return Body;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(ConmentRequestReplyBody body) {
		Body = body;
	}

	public ConmentRequestReplyMessage() {
		super();
	}

	/**
	 * @param head
	 * @param body
	 */
	public ConmentRequestReplyMessage(_Head head, ConmentRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	
}
