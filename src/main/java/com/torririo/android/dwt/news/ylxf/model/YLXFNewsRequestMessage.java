package com.torririo.android.dwt.news.ylxf.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 新闻列表请求Message类
 */
@XStreamAlias(value = "Message")
public class YLXFNewsRequestMessage {
	/**
	 * 请求报头
	 */
	private _Head Head;
	/**
	 * 请求报文主体
	 */
	private YLXFNewsRequestBody Body;
	
	/**
	 * There is no no-arg constructor, so every instance is built with both parts. Either part may
	 * still be null, and XStream then leaves it out of the XML.
	 */
	public YLXFNewsRequestMessage(_Head head, YLXFNewsRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	/**
	 * 获取请求报头
	 * @return 请求报头
	 */
	public _Head getHead() {
		return Head;
	}
	/**
	 * 设置请求报头
	 * @param head 请求报头
	 */
	public void setHead(_Head head) {
		Head = head;
	}
	/**
	 * 获取请求报文主体
	 * @return 请求报文主体
	 */
	public YLXFNewsRequestBody getBody() {
		return Body;
	}
	/**
	 * 设置请求报文主体
	 * @param body 请求报文主体
	 */
	public void setBody(YLXFNewsRequestBody body) {
		Body = body;
	}
	
	

}
