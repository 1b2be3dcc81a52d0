package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  MaliRequestMessage 
 *
 */
@XStreamAlias("Message")
public class MaliRequestMessage {
	
	/**
	 * Head and Body become child elements with these exact names. Other classes share the Message
	 * alias, so the root name alone does not pick this class.
	 */
	private _Head Head;
	private MaliRequestBody Body;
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
	public MaliRequestBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(MaliRequestBody body) {
		Body = body;
	}
	public MaliRequestMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public MaliRequestMessage(_Head head, MaliRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	

}
