/*
 * Carries the single mobile number sent in the Body of a verification-code request; the field name
 * MobileNO becomes the XML element name, so renaming it changes the request.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能：获取验证码接口 
 */
@XStreamAlias("Body")
public class GetCodeReqBody implements Serializable {
	

	private static final long serialVersionUID = 3523547630625333069L;
	
	/**
	 * 手机号码
	 */
	private String MobileNO;  

	public GetCodeReqBody(){
		
	}
	

	public GetCodeReqBody(String mobileNO) {
		super();
		MobileNO = mobileNO;
	}

	public String getMobileNO() {
		return MobileNO;
	}

	public void setMobileNO(String mobileNO) {
		MobileNO = mobileNO;
	}

	
}
