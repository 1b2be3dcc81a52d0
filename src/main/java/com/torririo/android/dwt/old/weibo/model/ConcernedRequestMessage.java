/*
 * Pairs a _Head with a ConcernedRequestBody under the Message root of the group-management
 * request. XStream writes Head and then Body, and leaves out null ones.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 关注微薄管理请求实体,message节点对应实体对象
 */
@XStreamAlias("Message")
public class ConcernedRequestMessage {

	private _Head Head;
	private ConcernedRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public ConcernedRequestBody getBody() {
		return Body;
	}

	public void setBody(ConcernedRequestBody body) {
		Body = body;
	}

	public ConcernedRequestMessage() {
		super();
	}

	public ConcernedRequestMessage(_Head head, ConcernedRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

}
