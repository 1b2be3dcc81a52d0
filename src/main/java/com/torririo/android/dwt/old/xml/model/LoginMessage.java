/*
 * Login request under a Message root element that pairs the inherited header with a LoginBody. It
 * has only the implicit constructor, so both parts are set afterwards.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功 能：登录xml请求报文实体类 
 */
@XStreamAlias("Message")
public class LoginMessage extends BaseMessage {
	
	/**
	 * <Head></Head>封装到父类进行统一管理
	 */
	private LoginBody Body;
	

	public LoginBody getBody() {
		return Body;
	}

	public void setBody(LoginBody body) {
		Body = body;
	}

}
