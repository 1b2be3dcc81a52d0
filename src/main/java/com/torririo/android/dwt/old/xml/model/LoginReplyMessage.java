/*
 * Login reply under a Message root element that pairs the inherited header with a LoginReplyBody
 * set after construction.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 登录封装
 */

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
