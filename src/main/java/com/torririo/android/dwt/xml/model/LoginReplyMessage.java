/*
 * Login reply envelope mapped to <Message>, holding the inherited header and a LoginReplyBody
 * reached through getBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class LoginReplyMessage extends BaseMessage {
	
	private LoginReplyBody Body;

	public LoginReplyBody getBody() {
		return Body;
	}

	public void setBody(LoginReplyBody body) {
		Body = body;
	}

}
