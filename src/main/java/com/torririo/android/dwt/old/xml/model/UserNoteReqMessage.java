/*
 * Message envelope wrapping a UserNoteReqBody with the inherited header; XStream uses Message as
 * the root element name.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class UserNoteReqMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	
	private UserNoteReqBody Body;

	public UserNoteReqMessage(){}
	
	/**
	 * The header goes into the field inherited from BaseMessage; both arguments are kept by
	 * reference.
	 */
	public UserNoteReqMessage(_Head head,UserNoteReqBody body){
		Head=head;
		Body=body;
	}
	
	public UserNoteReqBody getBody() {
		return Body;
	}

	public void setBody(UserNoteReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserNoteReqBody [Body=" + Body + "]";
	}
	
	
}
