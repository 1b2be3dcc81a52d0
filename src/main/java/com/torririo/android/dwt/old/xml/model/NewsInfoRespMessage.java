/*
 * Wraps a NewsInfoRespBody under a Message root element; the header comes from BaseMessage.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能：新闻列表返回报文响应  
 */
@XStreamAlias("Message")
public class NewsInfoRespMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = 962544849885142821L;
	
	/**
	 * <Head></Head>封装到父类进行统一管理
	 */
	private NewsInfoRespBody Body;
	
	public NewsInfoRespMessage(){
		
	}

	/**
	 * Sets only Body; Head keeps whatever value BaseMessage gives it.
	 */
	public NewsInfoRespMessage(NewsInfoRespBody Body) {
		super();
		this.Body = Body;
	}

	public NewsInfoRespBody getBody() {
		return Body;
	}

	public void setBody(NewsInfoRespBody body) {
		this.Body = body;
	}

	@Override
	public String toString() {
		// Prints only Body, leaving header values out of the output.
		return "NewsInfoRespBody [Body=" + Body + "]";
	}

}
