package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  DeleteWeiBoRequestReplyMessage 
 *
 */

@XStreamAlias("Message")
public class DeleteWeiBoRequestReplyMessage {

	/**
	 * Head and Body map to child elements with these exact names. The Message alias is shared with
	 * other classes, so the root name alone does not pick this one.
	 */
	private _Head Head;
	private DeleteWeiBoRequestReplyBody Body;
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
	public DeleteWeiBoRequestReplyBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(DeleteWeiBoRequestReplyBody body) {
		Body = body;
	}
	public DeleteWeiBoRequestReplyMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public DeleteWeiBoRequestReplyMessage(_Head head,
			DeleteWeiBoRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
}
