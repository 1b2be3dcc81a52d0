package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * messageType is the id=true key, so the table holds at most one row per message type. Saving
 * another MessageInfo with the same type targets that existing row rather than adding a new one.
 */
@DatabaseTable
public class MessageInfo {
	
	/**
	 * 消息类型id
	 */
	@DatabaseField(id=true)
	private int  messageType;
	
	/**
	 * 消息类型
	 */
	@DatabaseField 
	private String title;
	
	/**
	 * 最新一条信息
	 */
	@DatabaseField 
	private String latestMsg;
	
	/**
	 * 最近时间
	 */
	@DatabaseField 
	private String time;
	
	/**
	 * 未读数量
	 */
	@DatabaseField 
	private int count;
	

	 /**
 	 * Instantiates a new message info with the title of the given type.
 	 *
 	 * @param messageType the message type
 	 */
 	public MessageInfo(int messageType) {
		super();
		this.messageType=messageType;
		// Only types 1 to 7 get a title. Any other type leaves title null, since there is no
		// default branch.
		switch (messageType) {
		case 1:
			title="重要文件";
			break;
		case 2:
			title="公文提醒";
			break;
		case 3:
			title="党务公开";
			break;
		case 4:
			title="三会一课";
			break;
		case 5:
			title="支部动态";
			break;
		case 6:
			title="流水";
			break;
		case 7:
			title="党总支管理群";
			break;

		}
	}

	/**
	 * ORMLite needs this no-argument constructor to load rows. All fields start at 0 or null.
	 */
	public MessageInfo() {
		super();
	}
	
	public MessageInfo(int messageType,String latestMsg,String time) {
		super();
		this.latestMsg = latestMsg;
		this.time = time;
		this.messageType = messageType;
		// count is already 0 by default. Setting it here makes a new entry start with no unread
		// messages.
		this.count=0;
		switch (messageType) {
		case 1:
			title="重要文件";
			break;
		case 2:
			title="公文提醒";
			break;
		case 3:
			title="党务公开";
			break;
		case 4:
			title="三会一课";
			break;
		case 5:
			title="支部动态";
			break;
		case 6:
			title="流水";
			break;
		case 7:
			title="党总支管理群";
			break;

		}
	}

	/**
	 * Instantiates a new message info.
	 *
	 * @param title the title
	 * @param latestMsg the latest msg
	 * @param time the time
	 * @param count the count
	 * @param messageType the message type
	 */
	public MessageInfo(String title, String latestMsg, String time, int count,
			int messageType) {
		// The title is taken as given, not derived from messageType, so the two can disagree.
		super();
		this.title = title;
		this.latestMsg = latestMsg;
		this.time = time;
		this.count = count;
		this.messageType = messageType;
	}

	/**
	 * Gets the count.
	 *
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Gets the latest msg.
	 *
	 * @return the latest msg
	 */
	public String getLatestMsg() {
		return latestMsg;
	}

	/**
	 * Gets the message type.
	 *
	 * @return the message type
	 */
	public int getMessageType() {
		return messageType;
	}

	/**
	 * Gets the time.
	 *
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the count.
	 *
	 * @param count the new count
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Sets the latest msg.
	 *
	 * @param latestMsg the new latest msg
	 */
	public void setLatestMsg(String latestMsg) {
		this.latestMsg = latestMsg;
	}

	/**
	 * Sets the message type.
	 *
	 * @param messageType the new message type
	 */
	public void setMessageType(int messageType) {
		// Does not update title. It also changes the key, so a later save targets the row for the
		// new type.
		this.messageType = messageType;
	}

	/**
	 * Sets the time.
	 *
	 * @param time the new time
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Sets the title.
	 *
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "MessageInfo [title=" + title + ", latestMsg=" + latestMsg
				+ ", time=" + time + ", count=" + count + ", messageType="
				+ messageType + "]";
	}
	
}
