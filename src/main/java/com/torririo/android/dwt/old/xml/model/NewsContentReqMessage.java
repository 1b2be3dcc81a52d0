/*
 * Combines a header and a NewsContentReqBody under a Message root element to form the news detail
 * request.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 功 能：  
 * 新闻详情接口请求报文
 *
 */
@XStreamAlias("Message")
public class NewsContentReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	
	private NewsContentReqBody Body;
	
	public NewsContentReqMessage(){
		
	}

	/**
	 * Assigns the inherited Head and the body as given.
	 */
	public NewsContentReqMessage(_Head Head, NewsContentReqBody Body) {
		super();
		this.Head = Head;
		this.Body = Body;
	}

	public NewsContentReqBody getBody() {
		return Body;
	}

	public void setBody(NewsContentReqBody Body) {
		this.Body = Body;
	}

	@Override
	public String toString() {
		// Prints only Body under a fixed label, so header values are left out.
		return "PMistReqMessage [Body=" + Body + "]";
	}
	
	
}
