/*
 * Root of the news-content request: XStream writes it as a Message element whose Head and Body
 * children come from the two fields. The element names follow the fields exactly as spelled. The
 * Body child carries the token and news ID.
 */
package com.torririo.android.dwt.news.ylxf.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 获取新闻内容请求报文Message根标签
 */
@XStreamAlias(value = "Message")
public class YLXFNewsContentRequesMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 请求报头
	 */
	private _Head Head;
	/**
	 * 请求报文主体
	 */
	private YLXFNewsContentRequestBody Body;
	
	
	/**
	 * Leaves both parts null; set both before serializing, since XStream writes no element for a
	 * null field.
	 */
	public YLXFNewsContentRequesMessage() {
		super();
	}

	/**
	 * Keeps the given head and body references as they are.
	 */
	public YLXFNewsContentRequesMessage(_Head head,
			YLXFNewsContentRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	/**
	 * 
	 * 方法的说明 获取请求报头
	 * @return 请求报头
	 */
	public _Head getHead() {
		return Head;
	}
    
	/**
	 * 
	 * 方法的说明 设置请求报头
	 * @param head 请求报头
	 */
	public void setHead(_Head head) {
		Head = head;
	}
	/**
	 * 
	 * 方法的说明 获取请求报文主体
	 * @return 请求报文主体
	 */
	public YLXFNewsContentRequestBody getBody() {
		return Body;
	}
    
	/**
	 * 
	 * 方法的说明 设置请求报文主体
	 * @param body 请求报文主体
	 */
	public void setBody(YLXFNewsContentRequestBody body) {
		Body = body;
	}
	/**
	 * 重写的toString方法
	 */
	@Override
	public String toString() {
		return "YLXFNewsContentRequesMessage [Head=" + Head + ", Body=" + Body
				+ "]";
	}
	
}
