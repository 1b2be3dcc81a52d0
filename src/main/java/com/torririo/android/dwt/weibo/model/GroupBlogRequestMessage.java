package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  GroupBlogRequestMessage 
 *
 */
@XStreamAlias("Message")
public class GroupBlogRequestMessage {

	
	/**
	 * The field names become the Head and Body child elements. The body type is spelled
	 * GropBlogRequestBody, matching that class's name.
	 */
	private _Head Head;	//	报文头部
	private GropBlogRequestBody Body;	//	报文体
	public GroupBlogRequestMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public GroupBlogRequestMessage(_Head head, GropBlogRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	/**
	 * @return the head
	 */
	public _Head getHead() {
		return Head;
	}
	/**
	 * @param head the head to set
	 */
	public void setHead(_Head head) {
		Head = head;
	}
	/**
	 * @return the body
	 */
	public GropBlogRequestBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(GropBlogRequestBody body) {
		Body = body;
	}
	
	
	
}
