/*
 * Request envelope mapped to <Message> that pairs an inherited header with a GrouplistReqBody. Use
 * the two-argument constructor to set both at once, or the no-arg one plus setters.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 群组列表请求消息对象
 * 
 */
@XStreamAlias("Message")
public class GrouplistReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private GrouplistReqBody Body;

	public GrouplistReqBody getBody() {
		return Body;
	}

	public void setBody(GrouplistReqBody body) {
		Body = body;
	}

	public GrouplistReqMessage(_Head head, GrouplistReqBody body) {
		super();
		this.Head = head;
		this.Body = body;
	}

	public GrouplistReqMessage() {
	}

	@Override
	public String toString() {
		// Prints both Head and Body by calling their own toString methods. A null part prints as
		// null.
		return "GroupReqMessage [Head=" + Head + ", Body=" + Body + "]";
	}

}
