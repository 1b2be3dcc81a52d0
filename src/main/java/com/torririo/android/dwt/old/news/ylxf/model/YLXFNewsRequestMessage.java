/*
 * Pairs a _Head with a YLXFNewsRequestBody as the Message root of a news-list request. Only the
 * two-argument constructor exists, so callers must supply both parts when building it.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 请求新闻列表内容
 */
@XStreamAlias("Message")
public class YLXFNewsRequestMessage {
	private _Head Head;
	private YLXFNewsRequestBody Body;

	public YLXFNewsRequestMessage(_Head head, YLXFNewsRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public YLXFNewsRequestBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(YLXFNewsRequestBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
