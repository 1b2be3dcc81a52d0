/*
 * Wraps a user-group query as an XStream Message element whose Head and Body fields become child
 * elements holding a _Head and a UserGroupRequestBody; setters or the two-argument constructor
 * fill it.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserGroupRequestMessage {
	
	private _Head Head;
	private UserGroupRequestBody Body;
	
	public UserGroupRequestMessage() {
		super();
	}

	public UserGroupRequestMessage(_Head head,
			UserGroupRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public UserGroupRequestBody getBody() {
		return Body;
	}

	public void setBody(UserGroupRequestBody body) {
		Body = body;
	}

}
