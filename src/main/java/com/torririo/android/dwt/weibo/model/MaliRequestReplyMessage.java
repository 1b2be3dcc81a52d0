package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  MaliRequestReplyMessage 
 *
 */
@XStreamAlias("Message")
public class MaliRequestReplyMessage {

	
	/**
	 * Head and Body map to child elements named exactly this way. The Message alias is shared with
	 * other classes, so the root name does not identify this one.
	 */
	private _Head Head;
	private MaliRequestReplyBody Body;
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
	public MaliRequestReplyBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(MaliRequestReplyBody body) {
		Body = body;
	}
	public MaliRequestReplyMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public MaliRequestReplyMessage(_Head head, MaliRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
}
