/*
 * Login request body whose user name and password map to UserName and PassWord child elements.
 * Unlike the other request bodies, it is not Serializable.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class LoginBody {
	
	/*账户*/
	private String UserName;
	
	/*密码*/
	private String PassWord;
	
	public LoginBody(){
		
	}

	/**
	 * Stores both strings as given, with no trimming or null checks.
	 */
	public LoginBody(String userName, String passWord) {
		super();
		UserName = userName;
		PassWord = passWord;
	}

	public String getPassWord() {
		return PassWord;
	}

	public String getUserName() {
		return UserName;
	}

	public void setPassWord(String passWord) {
		PassWord = passWord;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	@Override
	public String toString() {
		return "Login [UserName=" + UserName + ", PassWord=" + PassWord + "]";
	}

}
