/*
 * Wraps a NewsContentRespBody under a Message root element; the header comes from BaseMessage.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 功 能：新闻详情接口返回报文响应实体类  
 */
@XStreamAlias("Message")
public class NewsContentRespMessage extends BaseMessage  implements Serializable {
	

	private static final long serialVersionUID = 962544849885142821L;
	
	/**
	 * <Head></Head>封装到父类进行统一管理
	 */
	private NewsContentRespBody Body;
	
	
	public NewsContentRespMessage(){
		
	}

	/**
	 * Sets only Body; Head keeps whatever value BaseMessage gives it. The class has no toString
	 * override, so logging it prints Object's default text.
	 */
	public NewsContentRespMessage(NewsContentRespBody Body) {
		super();
		this.Body = Body;
	}

	public NewsContentRespBody getBody() {
		return Body;
	}

	public void setBody( NewsContentRespBody Body) {
		this.Body = Body;
	}
	
}
