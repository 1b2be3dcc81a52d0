/*
 * Pairs a _Head with a ConmentRequestBody under the Message root of the request for a post's
 * comments and reposts. XStream writes Head then Body, and leaves out null ones.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

//评论及转发微薄请求message节点对应的实体对象
@XStreamAlias("Message")
public class ConmentRequestMessage {
	private _Head Head;
	private ConmentRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public ConmentRequestBody getBody() {
		return Body;
	}

	public void setBody(ConmentRequestBody body) {
		Body = body;
	}

	public ConmentRequestMessage() {
		super();
	}

	public ConmentRequestMessage(_Head head, ConmentRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
}
