/*
 * Outgoing Message envelope that pairs a _Head with a SingleTwitterReqBody; callers set both
 * before XStream serializes it, or that part stays null.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SingleTwitterReqMessage {

	private _Head Head;
	private SingleTwitterReqBody Body;

	public SingleTwitterReqMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(SingleTwitterReqBody body) {
		Body = body;
	}
}
