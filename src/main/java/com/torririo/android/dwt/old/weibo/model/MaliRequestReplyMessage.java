/*
 * Wraps a _Head and a MaliRequestReplyBody under the root element Message, the same root name the
 * request classes use. Reading therefore needs XStream configured to map Message to this class.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Message")
public class MaliRequestReplyMessage {
	
	private _Head Head;
	private MaliRequestReplyBody Body;
	public MaliRequestReplyMessage() {
		super();
	}
	public MaliRequestReplyMessage(_Head head, MaliRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	public MaliRequestReplyBody getBody() {
		return Body;
	}
	public _Head getHead() {
		return Head;
	}
	public void setBody(MaliRequestReplyBody body) {
		Body = body;
	}
	public void setHead(_Head head) {
		Head = head;
	}
	
	
	

}
