/*
 * Common <Message> base: adds a private String Body and prints it together with the inherited
 * Head.
 */
package com.torririo.android.dwt.old.xml.model;

/**
 * 基础信息
 * 
 */

public class BaseMessage extends _Message {

	private String Body;

	@Override
	public String toString() {
		return "MessageTest [Body=" + Body + ", head=" + Head + "]";
	}

}
