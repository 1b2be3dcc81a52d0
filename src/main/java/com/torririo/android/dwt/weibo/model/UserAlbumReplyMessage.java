/*
 * Wraps the reply to an album query as an XStream Message element holding a _Head and a
 * UserAlbumReplyBody, named by the Head and Body fields.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserAlbumReplyMessage {
	
	private _Head Head;
	
	private UserAlbumReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public UserAlbumReplyBody getBody() {
		return Body;
	}

	public void setBody(UserAlbumReplyBody body) {
		Body = body;
	}

	public UserAlbumReplyMessage() {
		super();
	}
	
	public UserAlbumReplyMessage(_Head head, UserAlbumReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	

}
