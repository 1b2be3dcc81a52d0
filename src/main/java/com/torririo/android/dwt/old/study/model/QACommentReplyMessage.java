/*
 * XML Message wrapper of a comment reply, pairing the standard head with the parsed body.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class QACommentReplyMessage {

	/**
	 * Parsed along with the body but not exposed.
	 */
	private _Head Head;
	private QACommentReplyBody Body;

	public QACommentReplyMessage() {
	}

	public QACommentReplyBody getBody() {
		return Body;
	}
}
