package com.torririo.android.dwt.old.news.model;

/**
 * Wrapper for one news item's response, with code and msg carrying its status.
 */
public class NewsContentResponse {
	private String method;
	private int code;
	private String msg;
	private News news;

	public NewsContentResponse() {
	}

	/**
	 * This constructor leaves method null; it has to be set separately.
	 */
	public NewsContentResponse(int code, String msg, News news) {
		super();
		this.code = code;
		this.msg = msg;
		this.news = news;
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @return the method
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @return the news
	 */
	public News getNews() {
		return news;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * @param method
	 *            the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * @param msg
	 *            the msg to set
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * @param news
	 *            the news to set
	 */
	public void setNews(News news) {
		this.news = news;
	}

	@Override
	public String toString() {
		// The label reads NewsResponse, and method is left out of the output.
		return "NewsResponse [code=" + code + ", msg=" + msg + ", news=" + news
				+ "]";
	}
}
