/*
 * Pairs a _Head with a MaliRequestBody under the root element Message. Either part left null is
 * omitted by XStream when writing.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Message")
public class MaliRequestMessage {
	private _Head Head;
	private MaliRequestBody Body;
	public MaliRequestMessage() {
		super();
	}
	public MaliRequestMessage(_Head head, MaliRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	public MaliRequestBody getBody() {
		return Body;
	}
	public _Head getHead() {
		return Head;
	}
	public void setBody(MaliRequestBody body) {
		Body = body;
	}
	public void setHead(_Head head) {
		Head = head;
	}
	
	
	
}
