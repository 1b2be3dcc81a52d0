/*
 * Wraps an album query as an XStream Message element whose Head and Body fields become child
 * elements holding a _Head and a UserAlbumRequestBody; setters or the two-argument constructor
 * fill it.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserAlbumRequestMessage {

	private _Head Head;
	private UserAlbumRequestBody Body;
	
	public _Head getHead() {
		return Head;
	}
	public void setHead(_Head head) {
		Head = head;
	}
	public UserAlbumRequestBody getBody() {
		return Body;
	}
	public void setBody(UserAlbumRequestBody body) {
		Body = body;
	}
	public UserAlbumRequestMessage() {
		super();
	}
	public UserAlbumRequestMessage(_Head head,
			UserAlbumRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
}
