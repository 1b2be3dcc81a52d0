/*
 * Login request body mapped to <Body> with UserName and PassWord children; LoginMessage carries
 * it. Neither value is checked or altered.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class LoginBody {

	private String UserName;// 用户名
	private String PassWord;// 用户密码

	/**
	 * Stores both strings exactly as passed, with no trimming and no null check.
	 */
	public LoginBody(String UserName, String PassWord){
		this.UserName = UserName;
		this.PassWord = PassWord;
	}
	
	public LoginBody(){
		
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getPassWord() {
		return PassWord;
	}

	public void setPassWord(String passWord) {
		PassWord = passWord;
	}

	@Override
	public String toString() {
		return "Login [UserName=" + UserName + ", PassWord=" + PassWord + "]";
	}

}
