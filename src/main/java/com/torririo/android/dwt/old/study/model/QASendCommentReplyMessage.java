/*
 * Top-level Message of the comment-submission reply, wrapping a QASendCommentReplyBody beside the
 * fields inherited from BaseMessage, so XStream can read the whole reply into one object.
 */
package com.torririo.android.dwt.old.study.model;

import com.torririo.android.dwt.old.xml.model.BaseMessage;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * @Description: 提交问题回复响应报文
 */
@SuppressWarnings("serial")
@XStreamAlias("Message")
public class QASendCommentReplyMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = 962544849885142821L;
	private QASendCommentReplyBody Body;

	public QASendCommentReplyMessage() {

	}

	/**
	 * Only the body is set here; any head state comes from BaseMessage.
	 */
	public QASendCommentReplyMessage(QASendCommentReplyBody body) {
		super();
		Body = body;
	}

	public QASendCommentReplyBody getBody() {
		return Body;
	}

	public void setBody(QASendCommentReplyBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserInfoRespBody [Body=" + Body + "]";
	}
}
