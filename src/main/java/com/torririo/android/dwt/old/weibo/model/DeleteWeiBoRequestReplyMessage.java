/*
 * Wraps a _Head and a DeleteWeiBoRequestReplyBody under the root element Message. Other classes in
 * this package share the Message alias, so an XStream instance that reads this reply must map
 * Message to this class.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Message")
public class DeleteWeiBoRequestReplyMessage {
	
	private _Head Head;
	private DeleteWeiBoRequestReplyBody Body;
	public DeleteWeiBoRequestReplyMessage() {
		super();
	}
	public DeleteWeiBoRequestReplyMessage(_Head head,
			DeleteWeiBoRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	public DeleteWeiBoRequestReplyBody getBody() {
		return Body;
	}
	public _Head getHead() {
		return Head;
	}
	public void setBody(DeleteWeiBoRequestReplyBody body) {
		Body = body;
	}
	public void setHead(_Head head) {
		Head = head;
	}
	
	
	
}
