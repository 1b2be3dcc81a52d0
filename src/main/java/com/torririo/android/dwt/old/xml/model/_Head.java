/*
 * Protocol header mapped to a Head element, holding version text, a sequence number, a command id
 * and a millisecond timestamp. The two three-argument constructors stamp the current time when
 * they run, while the no-argument one keeps Version "1", Sequence 1, CommandID 0 and Timestamp 0
 * until setters change them.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Date;

@XStreamAlias("Head")
public class _Head {

	// 协议头，协议版本号
	private String Version = "1";
	// 协议头，包的唯一编号
	private int Sequence = 1;
	// 协议头，请求的协议ID
	private int CommandID;
	// 协议头，命令包发送时间
	private long Timestamp;

	public _Head() {

	}

	/**
	 * The int version is turned into text, so version 2 is stored as "2"; the parameter order is
	 * version, command, sequence, which differs from the order the fields are assigned in.
	 */
	public _Head(int version, int command, int sequence) {
		Version = version + "";
		Sequence = sequence;
		CommandID = command;
		// new Date().getTime() yields epoch milliseconds at construction time, so the stamp
		// records when the header was built.
		Timestamp = new Date().getTime();
	}

	/**
	 * Same as the int form, but the version text is stored unchanged.
	 */
	public _Head(String version, int command, int sequence) {
		Version = version;
		Sequence = sequence;
		CommandID = command;
		Timestamp = new Date().getTime();
	}

	/**
	 * The accessor is named Command while the field and XML element are CommandID.
	 */
	public int getCommand() {
		return CommandID;
	}

	public int getSequence() {
		return Sequence;
	}

	public long getTimestamp() {
		return Timestamp;
	}

	public String getVersion() {
		return Version;
	}

	public void setCommand(int command) {
		CommandID = command;
	}

	public void setSequence(int sequence) {
		Sequence = sequence;
	}

	public void setTimestamp(long timestamp) {
		Timestamp = timestamp;
	}

	public void setVersion(String version) {
		Version = version;
	}

	@Override
	public String toString() {
		return "Head [Version=" + Version + ", Sequence=" + Sequence
				+ ", Command=" + CommandID + ", Timestamp=" + Timestamp + "]";
	}

}
