/*
 * Request body that XStream maps to a <Body> element with a single MobileNO child;
 * GetCodeReqMessage wraps it in its Body field. The number is sent exactly as given, with no
 * format check.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * GetCode请求消息体
 * 
 */
@XStreamAlias("Body")
public class GetCodeReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;

	/** 手机号 */
	private String MobileNO;


	public GetCodeReqBody() {
	}

	public GetCodeReqBody(String MobileNO) {
		this.MobileNO = MobileNO;
	}

	public String getMobileNO() {
		return MobileNO;
	}

	public void setMobileNO(String mobileNO) {
		MobileNO = mobileNO;
	}

}
