/*
 * Outgoing Message envelope: set a _Head and a ResetPassReqBody before serializing; parts never
 * set stay null.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class ResetPassReqMessage {

	private _Head Head;
	private ResetPassReqBody Body;

	public ResetPassReqMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(ResetPassReqBody body) {
		Body = body;
	}
}
