package com.torririo.android.dwt.old.news.model;

import java.io.Serializable;
import java.net.URLDecoder;

/**
 * Serializable so it can travel as an intent extra. Text fields are kept URL-encoded and decoded
 * by their getters; url and pics are returned as stored.
 */
public class News implements Serializable {
	private static final long serialVersionUID = -4747290060839368139L;
	private int id;
	private String title;
	private String author;
	private String orig;              //出处
	private String url;               //URL
	private String desc;
	private String content;           //新闻详细内容（HTML)
	private String date;
	private String pics;
	public News() {
	}

	public News(int id, String title, String author, String orig, String url,
			String desc, String content, String date, String pics) {
		super();
		this.id = id;
		this.title = title;
		this.author = author;
		this.orig = orig;
		this.url = url;
		this.desc = desc;
		this.content = content;
		this.date = date;
		this.pics = pics;
	}

	/**
	 * @return the author
	 */
	public String getAuthor() {
		 // URLDecoder turns '+' into a space and %XX sequences into characters.
		 return URLDecoder.decode(this.author);
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		// Unlike the other getters, a decode failure here is caught, and null is returned instead
		// of an exception.
		String content = null;
		try {
		content = URLDecoder.decode(this.content);	
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		return URLDecoder.decode(this.date);
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return URLDecoder.decode(this.desc);
	}

	/**
	 * 新闻ID
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the orig
	 */
	public String getOrig() {
		String origs = URLDecoder.decode(this.orig);
		// Keeps only the text before the first space, e.g. "Source Desk" gives "Source". A string
		// of only spaces splits into an empty array, so it is returned whole.
		String[] t = origs.split(" ");
		return t.length > 0 ? t[0] : origs;
	}

	public String getPics() {
		return this.pics;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return URLDecoder.decode(this.title);
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param author
	 *            the author to set
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param orig
	 *            the orig to set
	 */
	public void setOrig(String orig) {
		this.orig = orig;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Shows the raw, still-encoded field values, not the decoded ones.
		return "News [id=" + id + ", title=" + title + ", author=" + author
				+ ", orig=" + orig + ", url=" + url + ", desc=" + desc
				+ ", content=" + content + ", date=" + date + ", pics=" + pics
				+ "]";
	}
}
