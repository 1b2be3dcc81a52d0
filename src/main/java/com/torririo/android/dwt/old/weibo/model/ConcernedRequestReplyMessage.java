/*
 * Pairs a _Head with a ConcernedRequestReplyBody under the Message root of the group-management
 * reply, for XStream to fill from Head and Body children.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 *关注用户分组管理响应实体,message节点对应实体对象
 */
@XStreamAlias("Message")
public class ConcernedRequestReplyMessage {
	private _Head Head;
	private ConcernedRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public ConcernedRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(ConcernedRequestReplyBody body) {
		Body = body;
	}

	public ConcernedRequestReplyMessage() {
		super();
	}

	public ConcernedRequestReplyMessage(_Head head,
			ConcernedRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

}
