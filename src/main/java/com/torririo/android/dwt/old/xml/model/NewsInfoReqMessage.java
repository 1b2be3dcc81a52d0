/*
 * Combines a header and a NewsInfoReqBody under a Message root element to form the news list
 * request.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 功 能：  
 * 新闻列表接口的请求报文
 */
@XStreamAlias("Message")
public class NewsInfoReqMessage  extends BaseMessage implements Serializable {
	

	private static final long serialVersionUID = -8623096082373714775L;

	/** 报文Body */
	private NewsInfoReqBody Body;
	
	public NewsInfoReqMessage(){
		
	}

	/**
	 * Assigns the inherited Head and the body as given.
	 */
	public NewsInfoReqMessage(_Head Head, NewsInfoReqBody Body) {
		super();
		this.Head = Head;
		this.Body = Body;
	}

	public NewsInfoReqBody getBody() {
		return Body;
	}

	public void setBody(NewsInfoReqBody Body) {
		this.Body = Body;
	}

	
	@Override
	public String toString() {
		// Prints only Body under a fixed label, so header values are left out.
		return "PMistReqMessage [Body=" + Body + "]";
	}

}
