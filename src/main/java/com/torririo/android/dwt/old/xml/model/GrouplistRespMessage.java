/*
 * Wraps a GrouplistRespBody under a Message root element; the header comes from BaseMessage.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能： 
 *  群组列表接口返回报文实体类
 */
@XStreamAlias("Message")
public class GrouplistRespMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = 962544849885142821L;

	/**
	 * <Head></Head>封装到父类进行统一管理
	 */
	private GrouplistRespBody Body;

	public GrouplistRespMessage() {

	}

	/**
	 * Sets only Body; Head keeps whatever value BaseMessage gives it.
	 */
	public GrouplistRespMessage(GrouplistRespBody body) {
		super();
		this.Body = body;
	}

	public GrouplistRespBody getBody() {
		return Body;
	}

	public void setBody(GrouplistRespBody body) {
		this.Body = body;
	}

	@Override
	public String toString() {
		// Prints only Body, so header values do not show up when the message is logged.
		return "GrouplistRespMessage [Body=" + Body
				+ "]";
	}

}
