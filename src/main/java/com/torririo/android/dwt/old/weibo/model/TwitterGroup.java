/*
 * Serializable group record that XStream reads from TwitterGroup elements, holding an ID, a name
 * and a member count.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * 微博分组
 */
@XStreamAlias("TwitterGroup")
public class TwitterGroup implements Serializable {

	/**
	 * A fixed version ID keeps Java serialization compatible for as long as the fields stay
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private int GroupID;
	private String GroupName;
	private int MemberNumber;

	public TwitterGroup() {
	}

	public TwitterGroup(int groupID, String groupName, int memberNumber) {
		GroupID = groupID;
		GroupName = groupName;
		MemberNumber = memberNumber;
	}

	public int getGroupID() {
		return GroupID;
	}

	public String getGroupName() {
		return GroupName;
	}
}
