/*
 * Holds the fields of an activation request, which XStream writes as the <Body> element inside a
 * <Message>. It is a plain bean: the seven String fields are set by the full constructor or by
 * setters and read back by getters, with no checks on any value.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class ActivationReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	
	/**
	 * XStream uses each field name as its element name, so these capitalised names are the wire
	 * format. Renaming a field changes the XML, and null fields are left out.
	 */
	private String RealName;
	private String IDCardNO;
	private String UserName;
	private String MobileNO;
	private String Email;
	private String Password;
	private String ConfirmPassword;
	
	public ActivationReqBody() {
		super();
	}

	public ActivationReqBody(String realName, String iDCardNO, String userName, String mobileNO,
			String email, String password, String confirmPassword) {
		super();
		RealName = realName;
		IDCardNO = iDCardNO;
		UserName = userName;
		MobileNO = mobileNO;
		Email = email;
		Password = password;
		ConfirmPassword = confirmPassword;
	}

	public String getConfirmPassword() {
		return ConfirmPassword;
	}

	public String getEmail() {
		return Email;
	}

	public String getIDCardNO() {
		return IDCardNO;
	}

	public String getMobileNO() {
		return MobileNO;
	}

	public String getPassword() {
		return Password;
	}

	public String getRealName() {
		return RealName;
	}

	public String getUserName() {
		return UserName;
	}

	public void setConfirmPassword(String confirmPassword) {
		ConfirmPassword = confirmPassword;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setIDCardNO(String iDCardNO) {
		IDCardNO = iDCardNO;
	}

	public void setMobileNO(String mobileNO) {
		MobileNO = mobileNO;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	@Override
	public String toString() {
		// Prints every field, Password and ConfirmPassword included, in declaration order.
		return "ActivationBody [RealName=" + RealName + ", IDCardNO=" + IDCardNO + ", UserName="
				+ UserName + ", MobileNO=" + MobileNO + ", Email=" + Email + ", Password="
				+ Password + ", ConfirmPassword=" + ConfirmPassword + "]";
	}
	
}
