/*
 * Reply envelope that XStream reads from a Message element with Head and Body children; callers
 * reach the parsed reply only through getBody.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class SingleBlogRequestReplyMessage {

	private _Head Head;
	private SingleBlogRequestReplyBody Body;

	public SingleBlogRequestReplyMessage() {
	}

	public SingleBlogRequestReplyBody getBody() {
		return Body;
	}
}
