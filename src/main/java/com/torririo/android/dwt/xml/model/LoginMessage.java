/*
 * Login request envelope mapped to <Message>, pairing the inherited header with a LoginBody
 * supplied through setBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class LoginMessage extends BaseMessage {
	
	private LoginBody Body;

	public LoginBody getBody() {
		return Body;
	}

	public void setBody(LoginBody body) {
		Body = body;
	}
	
	

}
