package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  GroupBlogRequestReplyMessage 
 *
 */
@XStreamAlias("Message")
public class GroupBlogRequestReplyMessage {

	
	/**
	 * Head and Body are written as child elements under these exact names. Several classes share
	 * the Message alias, so the root name alone does not identify this one.
	 */
	private _Head Head;
	private GroupBlogRequestReplyBody Body;
	
	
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
	public GroupBlogRequestReplyBody getBody() {
		return Body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(GroupBlogRequestReplyBody body) {
		Body = body;
	}
	
	public GroupBlogRequestReplyMessage() {
		super();
	}
	/**
	 * @param head
	 * @param body
	 */
	public GroupBlogRequestReplyMessage(_Head head,
			GroupBlogRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	

}
