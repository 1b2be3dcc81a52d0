/*
 * Response envelope mapped to <Message>, holding the inherited header and a GrouplistRespBody
 * whose implicit list carries the groups. Body stays null under the no-arg constructor until
 * setBody is called.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 此处为消息
 * 
 */
@XStreamAlias("Message")
public class GrouplistRespMessage extends BaseMessage implements Serializable{

	private static final long serialVersionUID = 962544849885142821L;

	/**
	 * 此处Body标签
	 */
	private GrouplistRespBody Body;

	public GrouplistRespBody getBody() {
		return Body;
	}

	public void setBody(GrouplistRespBody body) {
		Body = body;
	}
	
	public GrouplistRespMessage(GrouplistRespBody body){
		this.Body=body;
	}

	public GrouplistRespMessage() {
	}

	@Override
	public String toString() {
		return "GrouplistRespMessage [Body=" + Body + "]";
	}

	

}
