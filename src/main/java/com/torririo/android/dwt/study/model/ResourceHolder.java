/*
 * Holds one micro-lesson item for the study list and is Serializable. Its text getters URL-decode
 * the stored value on every read, while the setters and the constructor store text unchanged.
 */
package com.torririo.android.dwt.study.model;

import java.io.Serializable;
import java.net.URLDecoder;

public class ResourceHolder implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 微课id
	 */
	private Integer id;
	/**
	 * 微课标题
	 */
	private String title;
	/**
	 * 微课封面
	 */
	private String cover;
	/**
	 * 演讲人
	 */
	private String speaker;
	/**
	 * 微课描述
	 */
	private String disc;
	
	/**
	 * Upload time as a long; the five-argument constructor leaves it at 0 until setUploadTime is
	 * called.
	 */
	private long uploadTime;

	public ResourceHolder() {
		super();
	}

	public ResourceHolder(Integer id, String title, String cover,
			String speaker, String disc) {
		super();
		this.id = id;
		this.title = title;
		this.cover = cover;
		this.speaker = speaker;
		this.disc = disc;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		// URLDecoder.decode without a charset uses the platform default encoding. For example, a
		// stored "a+b%20c" reads back as "a b c". Cover, speaker and disc are decoded the same
		// way.
		return URLDecoder.decode(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCover() {
		return URLDecoder.decode(cover);
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getSpeaker() {
		return URLDecoder.decode(speaker);
	}

	public void setSpeaker(String speaker) {
		this.speaker = speaker;
	}

	public String getDisc() {
		return URLDecoder.decode(disc);
	}

	public void setDisc(String disc) {
		this.disc = disc;
	}

	public long getUploadTime() {
		return uploadTime;
	}

	public void setUploadTime(long uploadTime) {
		this.uploadTime = uploadTime;
	}

	@Override
	public String toString() {
		return "ResourceHolder [title=" + title + ", cover=" + cover
				+ ", speaker=" + speaker + ", disc=" + disc + "]";
	}
}
