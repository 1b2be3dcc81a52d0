/*
 * Wraps the verification-code reply body under a Message root element; the header comes from
 * BaseMessage.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能：获取验证码返回报文实体类
 */
@XStreamAlias("Message")
public class GetCodeRespMessage extends BaseMessage  implements Serializable {
	

	private static final long serialVersionUID = 962544849885142821L;
	
	/**
	 * <Head></Head>封装到父类进行统一管理
	 */
	private GetCodeRespBody Body;
	
	
	public GetCodeRespMessage(){
		
	}

	/**
	 * Sets only Body; Head keeps whatever value BaseMessage gives it.
	 */
	public GetCodeRespMessage(GetCodeRespBody Body) {
		super();
		this.Body = Body;
	}

	public GetCodeRespBody getBody() {
		return Body;
	}

	public void setBody(GetCodeRespBody Body) {
		this.Body = Body;
	}

	@Override
	public String toString() {
		// Prints only Body, leaving header values out of the output.
		return "RetrievePassRespBody [Body=" + Body + "]";
	}
	
}
