/*
 * Combines a header and a GrouplistReqBody under a Message root element to form the group list
 * request.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 *  
 * 功 能： 
 * 群组列表接口xml请求报文实体类
 * 
 */
@XStreamAlias("Message")
public class GrouplistReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	
	private GrouplistReqBody Body;
	
	public GrouplistReqMessage(){
		
	}

	/**
	 * Stores the inherited Head and the body exactly as given.
	 */
	public GrouplistReqMessage(_Head Head, GrouplistReqBody Body) {
		super();
		this.Head = Head;
		this.Body = Body;
	}

	public GrouplistReqBody getBody() {
		return Body;
	}

	public void setBody(GrouplistReqBody Body) {
		this.Body = Body;
	}

	@Override
	public String toString() {
		// Prints both Head and Body, relying on their own toString output.
		return "GroupReqMessage [Head=" + Head + ", Body="
				+ Body + "]";
	}
	
	
}
