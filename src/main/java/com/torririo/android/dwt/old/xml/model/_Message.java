/*
 * Base holder for a protocol header: the three-argument constructor builds a new _Head stamped
 * with the current time, while the no-argument one leaves Head null until setHead is called.
 */
package com.torririo.android.dwt.old.xml.model;

public class _Message {

	/**
	 * Protected so subclasses can assign the header directly.
	 */
	protected _Head Head;

	public _Message() {

	}

	public _Message(String version, int command, int sequence) {
		Head = new _Head(version, command, sequence);
	}

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	@Override
	public String toString() {
		return "Message [head=" + Head + "]";
	}

}
