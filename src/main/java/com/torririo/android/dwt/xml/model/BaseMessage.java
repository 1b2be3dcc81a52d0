/*
 * Base for the XML message types; each subclass adds its own typed Body beside the inherited Head.
 */
package com.torririo.android.dwt.xml.model;

/**
 * 类描述：消息类
 */
public class BaseMessage extends _Message{
	private String Body;

	public BaseMessage() {}


	@Override
	public String toString() {
		return "MessageTest [Body=" + Body + ", head=" + Head + "]";
	}
}
