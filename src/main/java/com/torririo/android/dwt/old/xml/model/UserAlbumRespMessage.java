/*
 * Response envelope for albums: XStream reads the Message element into the inherited header and a
 * UserAlbumRespBody.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class UserAlbumRespMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = 962544849885142821L;

	private UserAlbumRespBody Body;

	public UserAlbumRespMessage(){}
	
	/**
	 * Only the body is set here; this constructor leaves the inherited header unassigned.
	 */
	public UserAlbumRespMessage(UserAlbumRespBody body){
		Body=body;
	}
	
	public UserAlbumRespBody getBody() {
		return Body;
	}

	public void setBody(UserAlbumRespBody body) {
		Body = body;
	}

	@Override
	public String toString() {
		return "UserInfoRespBody [Body=" + Body + "]";
	}
}
