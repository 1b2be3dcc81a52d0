/*
 * Wraps a _Head and a ConmentRequestReplyBody under the root element Message. The nested Body
 * element is matched to ConmentRequestReplyBody by the declared field type, so its alias alone
 * does not decide the class.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Message")
public class ConmentRequestReplyMessage {

	private _Head Head;
	private ConmentRequestReplyBody Body;

	public ConmentRequestReplyMessage() {
		super();
	}

	public ConmentRequestReplyMessage(_Head head, ConmentRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	public ConmentRequestReplyBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(ConmentRequestReplyBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}
	
	
	
}
