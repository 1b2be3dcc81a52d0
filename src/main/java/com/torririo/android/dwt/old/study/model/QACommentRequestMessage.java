/*
 * XML Message wrapper of a comment request; the head and body are set separately before sending.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class QACommentRequestMessage {

	private _Head Head;
	private QACommentRequestBody Body;

	public QACommentRequestMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(QACommentRequestBody body) {
		Body = body;
	}
}
