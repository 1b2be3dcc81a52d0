/*
 * Message envelope for the album request, combining the inherited header with a UserAlbumReqBody;
 * XStream names the root element Message.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class UserAlbumReqMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	
	private UserAlbumReqBody Body;

	public UserAlbumReqMessage(){}
	
	/**
	 * Stores the header in the field inherited from BaseMessage and keeps the body reference as
	 * given.
	 */
	public UserAlbumReqMessage(_Head head,UserAlbumReqBody body){
		Head=head;
		Body=body;
	}
	
	public UserAlbumReqBody getBody() {
		return Body;
	}

	public void setBody(UserAlbumReqBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserAlbumReqBody [Body=" + Body + "]";
	}
	
	
}
