package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  DeleteWeiBoRequestMessage 
 *
 */

@XStreamAlias("Message")
public class DeleteWeiBoRequestMessage {

	/**
	 * Head and Body become child elements with these exact names. The declared field types fix the
	 * body class, so no class attribute is needed.
	 */
	private _Head Head;
	private DeleteWeiBoRequestBody Body;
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
	public DeleteWeiBoRequestBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(DeleteWeiBoRequestBody body) {
		Body = body;
	}
	public DeleteWeiBoRequestMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public DeleteWeiBoRequestMessage(_Head head, DeleteWeiBoRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
}
