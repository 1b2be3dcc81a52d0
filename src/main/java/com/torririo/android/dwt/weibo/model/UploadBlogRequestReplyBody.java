/*
 * Holds the Body of the reply to a blog upload: XStream fills StateCode, StateInfo and TwitterID
 * from child elements of the same names, reading and writing the fields directly rather than
 * through the setters, and toString prints all three for logging.
 */
package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 上传微博返回的body
 */
@XStreamAlias("Body")
public class UploadBlogRequestReplyBody {
	
	/**
	 * Renaming any of these fields changes the XML element name XStream expects.
	 */
	private int StateCode;
	private String StateInfo;
	private String TwitterID;
	
	public UploadBlogRequestReplyBody() {
		super();
	}
	public UploadBlogRequestReplyBody(int stateCode, String stateInfo,
			String twitterID) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		TwitterID = twitterID;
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
	public String getTwitterID() {
		return TwitterID;
	}
	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}
	@Override
	public String toString() {
		return "UploadBlogRequestReply [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", TwitterID=" + TwitterID + "]";
	}
	
	
	
}
