/*
 * Serializable holder for the id, title, cover, speaker and disc text of one resource, plus an
 * upload time. Text is stored as given and URL-decoded on each read, so the stored form stays
 * encoded.
 */
package com.torririo.android.dwt.old.study.model;

import java.io.Serializable;
import java.net.URLDecoder;

/**
 * @ClassName: ResourceHolder
 */
public class ResourceHolder implements Serializable {

	private static final long serialVersionUID = 1L;

	private long uploadTime;
	private Integer id;
	private String title;
	private String cover;
	private String speaker;
	private String disc;

	public ResourceHolder() {
	}

	/**
	 * 构造方法
	 */
	public ResourceHolder(Integer id, String title, String cover, String speaker, String disc) {
		// uploadTime is not among the arguments, so it stays 0 until setUploadTime is called.
		super();
		this.id = id;
		this.title = title;
		this.cover = cover;
		this.speaker = speaker;
		this.disc = disc;
	}

	public String getCover() {
		// Decodes with URLDecoder, so a stored a%20b or a+b comes back as "a b"; getDisc,
		// getSpeaker and getTitle work the same way.
		return URLDecoder.decode(cover);
	}

	public String getDisc() {
		return URLDecoder.decode(disc);
	}

	public Integer getId() {
		return id;
	}

	public String getSpeaker() {
		return URLDecoder.decode(speaker);
	}

	public String getTitle() {
		return URLDecoder.decode(title);
	}

	public long getUploadTime() {
		return uploadTime;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setDisc(String disc) {
		this.disc = disc;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSpeaker(String speaker) {
		this.speaker = speaker;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUploadTime(long uploadTime) {
		this.uploadTime = uploadTime;
	}

	/**
	 * toString
	 */
	@Override
	public String toString() {
		// Prints the stored, still-encoded strings rather than the decoded ones the getters
		// return, and leaves out id and uploadTime.
		return "ResourceHolder [title=" + title + ", cover=" + cover
				+ ", speaker=" + speaker + ", disc=" + disc + "]";
	}
}
