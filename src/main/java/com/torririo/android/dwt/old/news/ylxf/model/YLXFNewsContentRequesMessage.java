/*
 * Wraps a shared _Head and a YLXFNewsContentRequestBody under a Message root, so XStream can write
 * the request for one article's content. The fields are named Head and Body because XStream uses
 * field names as child element names, and either field stays null until set.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 获取新闻内容请求参数
 * */
@XStreamAlias("Message")
public class YLXFNewsContentRequesMessage implements Serializable {

	private static final long serialVersionUID = 1L;
	private _Head Head;
	private YLXFNewsContentRequestBody Body;

	public YLXFNewsContentRequesMessage() {
		super();
	}

	public YLXFNewsContentRequesMessage(_Head head,
			YLXFNewsContentRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public YLXFNewsContentRequestBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(YLXFNewsContentRequestBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	@Override
	public String toString() {
		return "YLXFNewsContentRequesMessage [Head=" + Head + ", Body=" + Body
				+ "]";
	}

}
