/*
 * Holds the single Twitter object returned for a SingleBlog request. XStream maps it to a Body
 * element whose Twitter child is built as the Twitter model class.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.Twitter;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SingleBlogRequestReplyBody {

	/**
	 * The field and its type share the name Twitter; the fully qualified name in the accessors
	 * names the same class imported above.
	 */
	private Twitter Twitter;

	public SingleBlogRequestReplyBody() {
		super();
	}

	public SingleBlogRequestReplyBody(com.torririo.android.dwt.old.xml.model.Twitter twitter) {
		super();
		Twitter = twitter;
	}

	public com.torririo.android.dwt.old.xml.model.Twitter getTwitter() {
		return Twitter;
	}

	public void setTwitter(com.torririo.android.dwt.old.xml.model.Twitter twitter) {
		Twitter = twitter;
	}

	/**
	 * The nested part of this text comes from Twitter's own toString.
	 */
	@Override
	public String toString() {
		return "SingleBlogRequestReplyBody [Twitter=" + Twitter + "]";
	}
	
	
	
}
