/*
 * Pairs a _Head with a DeleteWeiBoRequestBody under the root element Message. A field left null by
 * the no-argument constructor is omitted by XStream rather than written as an empty element.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Message")
public class DeleteWeiBoRequestMessage {

	private _Head Head;
	private DeleteWeiBoRequestBody Body;
	public DeleteWeiBoRequestMessage() {
		super();
	}
	public DeleteWeiBoRequestMessage(_Head head, DeleteWeiBoRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	public DeleteWeiBoRequestBody getBody() {
		return Body;
	}
	public _Head getHead() {
		return Head;
	}
	public void setBody(DeleteWeiBoRequestBody body) {
		Body = body;
	}
	public void setHead(_Head head) {
		Head = head;
	}
	
	
}
