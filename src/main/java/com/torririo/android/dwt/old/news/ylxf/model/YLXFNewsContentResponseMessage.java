/*
 * Receives the Message root of a content reply as a _Head plus a YLXFNewsContentResponseBody.
 * Three other classes here share the Message alias, so one XStream instance that registers several
 * of them maps a Message root to only one class.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 获取新闻内容请求返回参数
 */

@XStreamAlias("Message")
public class YLXFNewsContentResponseMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private _Head Head;

	private YLXFNewsContentResponseBody Body;

	public YLXFNewsContentResponseMessage() {
		super();
	}

	public YLXFNewsContentResponseMessage(_Head head,
			YLXFNewsContentResponseBody body) {
		super();
		Head = head;
		Body = body;
	}

	public YLXFNewsContentResponseBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(YLXFNewsContentResponseBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
