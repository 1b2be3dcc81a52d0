/*
 * Parsed reply for the news list; only the list of items is read here.
 */
package com.torririo.android.dwt.old.news.model;

import java.util.List;

/**
 * 新闻列表的 JSON 应答
 */
public class NewsResponse {
	/**
	 * Filled by parsing together with code and msg but not exposed.
	 */
	private String method;
	private int code;
	private String msg;
	private List<News> newslist;

	public List<News> getNewslist() {
		return newslist;
	}
}
