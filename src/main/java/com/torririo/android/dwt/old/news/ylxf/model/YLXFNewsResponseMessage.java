/*
 * Receives the Message root of a news-list reply as a _Head and a YLXFNewsResponseBody. The
 * declared type of the Body field lets XStream choose YLXFNewsResponseBody for the nested Body
 * element, even though three other classes here share that alias.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 请求新闻列表返回参数
 */
@XStreamAlias("Message")
public class YLXFNewsResponseMessage {
	private _Head Head;
	private YLXFNewsResponseBody Body;

	public YLXFNewsResponseMessage() {
		super();
	}

	public YLXFNewsResponseMessage(_Head head, YLXFNewsResponseBody body) {
		super();
		Head = head;
		Body = body;
	}

	public YLXFNewsResponseBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(YLXFNewsResponseBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
