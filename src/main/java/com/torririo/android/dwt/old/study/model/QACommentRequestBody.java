/*
 * XML body of a request for one question's answers, by token, question id and page index and size.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class QACommentRequestBody {

	private String Token;
	private int QID;
	private int PageIndex;
	private int PageSize;

	public QACommentRequestBody() {
	}

	public QACommentRequestBody(String token, int qID, int pageIndex, int pageSize) {
		Token = token;
		QID = qID;
		PageIndex = pageIndex;
		PageSize = pageSize;
	}
}
