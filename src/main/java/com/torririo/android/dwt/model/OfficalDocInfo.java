/*
 * Holds an official document's title, intro, body, post time, poster and read state as a plain
 * in-memory object with no database mapping. Instances are filled through the six-argument
 * constructor or the setters, and toString prints all six fields.
 */
package com.torririo.android.dwt.model;

/**
 * 公文实体类
 * 
 */
public class OfficalDocInfo {
	/** 标题 **/
	private String title;
	/** 简介 **/
	private String intro;
	/** 内容 **/
	private String content;
	/** 发布时间 **/
	private String postTime;
	/** 发布人 **/
	private String postUser;
	/** 是否已读 **/
	private boolean isReaded;

	/**
	 * Leaves every string null and the read flag false.
	 */
	public OfficalDocInfo() {
		super();
	}

	/**
	 * @param title
	 * @param intro
	 * @param content
	 * @param postTime
	 * @param postUser
	 * @param isReaded
	 */
	public OfficalDocInfo(String title, String intro, String content,
			String postTime, String postUser, boolean isReaded) {
		super();
		this.title = title;
		this.intro = intro;
		this.content = content;
		this.postTime = postTime;
		this.postUser = postUser;
		this.isReaded = isReaded;
	}

	public String getContent() {
		return content;
	}

	public String getIntro() {
		return intro;
	}

	public String getPostTime() {
		return postTime;
	}

	public String getPostUser() {
		return postUser;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The getter and setter drop the is prefix of the field name, following JavaBean naming for
	 * booleans: isReaded() and setReaded().
	 */
	public boolean isReaded() {
		return isReaded;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	public void setPostUser(String postUser) {
		this.postUser = postUser;
	}

	public void setReaded(boolean isReaded) {
		this.isReaded = isReaded;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "OfficalDocInfo [title=" + title + ", intro=" + intro
				+ ", content=" + content + ", postTime=" + postTime
				+ ", postUser=" + postUser + ", isReaded=" + isReaded + "]";
	}

}
