/*
 * Root of the news-content reply: XStream maps a Message element's Head and Body children into
 * these fields. Body becomes a content response body holding the state and article text.
 */
package com.torririo.android.dwt.news.ylxf.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 获取新闻内容响应报文
 */
@XStreamAlias(value = "Message")
public class YLXFNewsContentResponseMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 响应报头
	 */
	private _Head Head;
	
	/**
	 * 响应报文主体
	 */
	private YLXFNewsContentResponseBody Body;
	/**
	 * Both parts stay null until set or filled by deserialization, so check Body for null before
	 * reading its state code.
	 */
	public YLXFNewsContentResponseMessage() {
		super();
	}
	public YLXFNewsContentResponseMessage(_Head head,
			YLXFNewsContentResponseBody body) {
		super();
		Head = head;
		Body = body;
	}
	/**
	 * 获取响应报头
	 * @return 响应报头
	 */
	public _Head getHead() {
		return Head;
	}
	/**
	 * 设置响应报头
	 * @param head 响应报头
	 */
	public void setHead(_Head head) {
		Head = head;
	}
	/**
	 * 获取响应报文主体
	 * @return 响应报文主体
	 */
	public YLXFNewsContentResponseBody getBody() {
		return Body;
	}
	/**
	 * 设置响应报文主体
	 * @param body 响应报文主体
	 */
	public void setBody(YLXFNewsContentResponseBody body) {
		Body = body;
	}
	
	
}
