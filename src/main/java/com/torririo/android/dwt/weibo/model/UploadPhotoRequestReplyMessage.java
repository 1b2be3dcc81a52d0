/*
 * Wraps a reply to a photo upload as an XStream Message element holding a _Head and an
 * UploadPhotoRequestReplyBody, with Head and Body field names as the child element names.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UploadPhotoRequestReplyMessage {
	private _Head Head;

	private UploadPhotoRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public UploadPhotoRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(UploadPhotoRequestReplyBody body) {
		Body = body;
	}

	public UploadPhotoRequestReplyMessage() {
		super();
	}

	public UploadPhotoRequestReplyMessage(_Head head,
			UploadPhotoRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
}
