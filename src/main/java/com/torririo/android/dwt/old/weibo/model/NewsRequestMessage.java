/*
 * Pairs a _Head with a NewsRequestBody under the root element Message. The field names Head and
 * Body become the child element names, so renaming either field changes the XML.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "Message")
public class NewsRequestMessage {

	private _Head Head;
	private NewsRequestBody Body;

	public NewsRequestMessage() {
		super();
	}

	public NewsRequestMessage(_Head head, NewsRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public NewsRequestBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(NewsRequestBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
