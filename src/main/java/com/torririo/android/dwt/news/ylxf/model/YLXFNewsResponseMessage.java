package com.torririo.android.dwt.news.ylxf.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 新闻列表返回报文消息类   根标签Message
 */
@XStreamAlias(value = "Message")
public class YLXFNewsResponseMessage{
	/**
	 * 响应报头
	 */
	private _Head Head;
	
	/**
	 * 响应报文主体
	 */
	private YLXFNewsResponseBody Body;

	/**
	 * This class shares the root alias Message with the other message classes. When reading,
	 * XStream uses the class last registered for that alias, so parse each reply with a setup that
	 * registers only its own class.
	 */
	public YLXFNewsResponseMessage() {
		super();
	}

	public YLXFNewsResponseMessage(_Head head, YLXFNewsResponseBody body) {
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
	public YLXFNewsResponseBody getBody() {
		return Body;
	}
	/**
	 * 设置响应报文主体
	 * @param body 响应报文主体
	 */
	public void setBody(YLXFNewsResponseBody body) {
		Body = body;
	}
	
	

}
