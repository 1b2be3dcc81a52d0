/*
 * Request body mapped to <Body> for a news list query, carrying a token, data source, keyword,
 * page size, direction flag and an anchor news id. NewsInfoReqMessage wraps it with a header. Each
 * field maps to a same-named child element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 新闻列表请求消息体
 * 
 */
@XStreamAlias("Body")
public class NewsInfoReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;

	/** token */
	private String Token;
	/** 数据来源 */
	private int DataSource;
	/* 关键字 */
	private String KeyWord;
	/** 页面大小 */
	private int PageSize = 10;
	/** 向前/向后查的标志 */
	private int Dir;
	/** 上次传入的最旧新闻id */
	private int NewsID;

	public NewsInfoReqBody() {
	}

	/**
	 * Sets all six fields in order and overrides the PageSize default of 10 with whatever is
	 * passed, 0 included.
	 */
	public NewsInfoReqBody(String Token, int DataSource, String KeyWord,
			int PageSize, int Dir, int NewsID) {
		this.Token = Token;
		this.DataSource = DataSource;
		this.KeyWord = KeyWord;
		this.PageSize = PageSize;
		this.Dir = Dir;
		this.NewsID = NewsID;

	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public int getDataSource() {
		return DataSource;
	}

	public void setDataSource(int dataSource) {
		DataSource = dataSource;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public int getDir() {
		return Dir;
	}

	public void setDir(int dir) {
		Dir = dir;
	}

	public int getNewsID() {
		return NewsID;
	}

	public void setNewsID(int newsID) {
		NewsID = newsID;
	}

	/**
	 * Static accessor for the serialization constant; it does not affect the XML.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "NewsInfoReqBody [Token=" + Token + ", DataSource="
				+ DataSource + ", KeyWord=" + KeyWord + ", PageSize="
				+ PageSize + ", Dir=" + Dir + ", NewsID=" + NewsID + "]";
	}

}
