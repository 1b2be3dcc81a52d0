/*
 * Holds the Token and TwitterID of a SingleBlog request, which XStream writes as a Body element
 * with children named after the two fields.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SingleBlogRequestBody {

	private String Token;
	
	/**
	 * Kept as a String, so any ID text passes through unchanged, with no numeric check.
	 */
	private String TwitterID;

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public String getTwitterID() {
		return TwitterID;
	}

	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}

	public SingleBlogRequestBody(String token, String twitterID) {
		super();
		Token = token;
		TwitterID = twitterID;
	}

	

	public SingleBlogRequestBody() {
		super();
	}

	@Override
	public String toString() {
		return "SingleBlogRequestBody [Token=" + Token + ", TwitterID="
				+ TwitterID + "]";
	}
	
	
}
