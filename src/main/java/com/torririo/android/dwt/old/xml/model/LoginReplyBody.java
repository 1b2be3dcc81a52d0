/*
 * Login reply body holding a state code and text, the issued token, the user's name and ID, a
 * welcome text, a login time and a validity value. Each field maps to a child element of the same
 * name. Unlike the list reply bodies, it does not extend BaseRespBody and declares StateCode and
 * StateInfo itself.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 登录返回信息
 *
 */

@XStreamAlias("Body")
public class LoginReplyBody {
	
	private int StateCode;
	
	private String StateInfo;
	
	private String Token;
	
	private String Name;
	
	private String UserID;
	
	private String Welcome;
	
	/**
	 * Declared long, so the XML value is parsed as a 64-bit number; text that does not fit makes
	 * parsing fail.
	 */
	private long LoginTime;
	
	/**
	 * Declared int, so the XML value must fit in 32 bits to parse.
	 */
	private int Validity;
	
	public LoginReplyBody(){
		
	}

	/**
	 * Copies all eight values in parameter order without checks.
	 */
	public LoginReplyBody(int stateCode, String stateInfo, String token,
			String name, String userID, String welcome, long loginTime,
			int validity) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		Token = token;
		Name = name;
		UserID = userID;
		Welcome = welcome;
		LoginTime = loginTime;
		Validity = validity;
	}

	public long getLoginTime() {
		return LoginTime;
	}

	public String getName() {
		return Name;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public String getToken() {
		return Token;
	}

	public String getUserID() {
		return UserID;
	}

	public int getValidity() {
		return Validity;
	}

	public String getWelcome() {
		return Welcome;
	}

	public void setLoginTime(long loginTime) {
		LoginTime = loginTime;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setValidity(int validity) {
		Validity = validity;
	}

	public void setWelcome(String welcome) {
		Welcome = welcome;
	}

}
