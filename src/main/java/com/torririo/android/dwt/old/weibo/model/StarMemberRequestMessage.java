/*
 * Outgoing Message envelope: the caller sets a _Head and a StarMemberRequestBody before XStream
 * serializes it, and any part never set stays null.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class StarMemberRequestMessage {

	private _Head Head;
	private StarMemberRequestBody Body;

	public StarMemberRequestMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(StarMemberRequestBody body) {
		Body = body;
	}
}
