/*
 * Pairs a _Head with a ConcernedPersonReplyBody under the Message root of the followed-people list
 * reply, for XStream to fill as Head and Body children.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 关注人列表响应实体,message节点对应实体对象
 */
@XStreamAlias("Message")
public class ConcernedPersonReplyMessage {
	private _Head Head;
	private ConcernedPersonReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public ConcernedPersonReplyBody getBody() {
		return Body;
	}

	public void setBody(ConcernedPersonReplyBody body) {
		Body = body;
	}

	public ConcernedPersonReplyMessage() {
		super();
	}

	public ConcernedPersonReplyMessage(_Head head,
			ConcernedPersonReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

}
