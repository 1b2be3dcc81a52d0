/*
 * XML body of a reply carrying the state code, state text and the list of answers.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.List;

@XStreamAlias("Body")
public class QACommentReplyBody {

	/**
	 * Filled by parsing but not exposed.
	 */
	private int StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<CommentInfo> Comments;

	public QACommentReplyBody() {
	}

	public List<CommentInfo> getComments() {
		return Comments;
	}
}
