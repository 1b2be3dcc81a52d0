/*
 * Outgoing Message envelope that pairs a _Head with an UpLoadAvatarRequestBody; callers set both
 * before XStream writes the XML, and parts never set stay null.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class UpLoadAvatarRequestMessage {

	private _Head Head;
	private UpLoadAvatarRequestBody Body;

	public UpLoadAvatarRequestMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(UpLoadAvatarRequestBody body) {
		Body = body;
	}
}
