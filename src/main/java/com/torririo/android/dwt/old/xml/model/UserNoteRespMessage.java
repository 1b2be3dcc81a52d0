/*
 * Response envelope: XStream reads the Message element into the inherited header and a
 * UserNoteRespBody with one page of notes.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class UserNoteRespMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = 962544849885142821L;

	private UserNoteRespBody Body;

	public UserNoteRespMessage(){}
	
	/**
	 * Only the body is assigned; this constructor leaves the inherited header unset.
	 */
	public UserNoteRespMessage(UserNoteRespBody body){
		Body=body;
	}
	
	public UserNoteRespBody getBody() {
		return Body;
	}

	public void setBody(UserNoteRespBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserNoteRespBody [Body=" + Body + "]";
	}
}
