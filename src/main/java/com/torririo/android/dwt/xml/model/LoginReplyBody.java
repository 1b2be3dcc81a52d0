/*
 * Login reply body mapped to <Body> and carried by LoginReplyMessage. It holds a status code and
 * text, a token, a name, a user id, a welcome text, a login time and a validity value, each mapped
 * to a child element of the same name. It does not extend BaseRespBody and declares its own status
 * fields.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class LoginReplyBody {
	
	private int StateCode;
	private String StateInfo;
	private String Token;
	private String Name;
	/**
	 * Typed as a String, unlike the int ids in other bodies of this package. XStream converts each
	 * element by its field's type, so this one accepts any text.
	 */
	private String UserID;
	private String Welcome;
	/**
	 * Stored as a long, so its element text must parse as a whole number within long range for
	 * unmarshalling to succeed.
	 */
	private long LoginTime;
	private int Validity;
	
	/**
	 * Copies the eight arguments into their fields unchanged and in declaration order.
	 */
	public LoginReplyBody(int stateCode, String stateInfo, String token, String name, String userID, String welcome, long loginTime, int validity){
		this.StateCode = stateCode;
		this.StateInfo = stateInfo;
		this.Token = token;
		this.Name = name;
		this.UserID = userID;
		this.Welcome = welcome;
		this.LoginTime = loginTime;
		this.Validity = validity;
	}
	
	public LoginReplyBody(){
		
	}
	
	public int getStateCode() {
		return StateCode;
	}
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}
	public String getStateInfo() {
		return StateInfo;
	}
	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	public String getToken() {
		return Token;
	}
	public void setToken(String token) {
		Token = token;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public String getWelcome() {
		return Welcome;
	}
	public void setWelcome(String welcome) {
		Welcome = welcome;
	}
	public long getLoginTime() {
		return LoginTime;
	}
	public void setLoginTime(long loginTime) {
		LoginTime = loginTime;
	}
	public int getValidity() {
		return Validity;
	}
	public void setValidity(int validity) {
		Validity = validity;
	}

}
