/*
 * Request body for one page of the news list: token, data source, keyword, page size, paging
 * direction and a news ID, each sent as a child element of Body with the same name. Compared with
 * GrouplistReqBody, it has no group type and uses NewsID where that class has GroupID.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 功 能：新闻列表接口xml请求报文  
 */
@XStreamAlias("Body")
public class NewsInfoReqBody implements Serializable {
	

	/**
	 * Serialization version for this class alone; an equal value in another class has no effect
	 * here.
	 */
	private static final long serialVersionUID = 3523547630625333069L;
	
	
	
	/**
	 * 令牌
	 */
	private String Token;
	
	/**
	 * DataSource	数据来源	int
	 */
	private int DataSource;
	
	/**KeyWord	关键字*/
	private String KeyWord;
	
	/**PageSize	页数据	int*/
	private int PageSize=10;

	/**Dir	翻页方向	int*/
	private int Dir;

	/**NewsID	新闻ID	int*/
	private int NewsID;

	/**
	 * Leaves PageSize at 10 and Dir at 0, the int default, so only the token and filters need
	 * setting.
	 */
	public NewsInfoReqBody(){
		
	}
	
	/**
	 * Replaces the page size default with the argument, e.g. pageSize 20 sends 20 and 0 sends 0.
	 */
	public NewsInfoReqBody(String token, int dataSource, String keyWord, int pageSize,
			int dir, int newsID) {
		super();
		Token = token;
		DataSource = dataSource;
		KeyWord = keyWord;
		PageSize = pageSize;
		Dir = dir;
		NewsID = newsID;
	}


	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	public int getDataSource() {
		return DataSource;
	}



	public int getDir() {
		return Dir;
	}



	public String getKeyWord() {
		return KeyWord;
	}



	public int getNewsID() {
		return NewsID;
	}



	public int getPageSize() {
		return PageSize;
	}



	public String getToken() {
		return Token;
	}


	public void setDataSource(int dataSource) {
		DataSource = dataSource;
	}


	public void setDir(int dir) {
		Dir = dir;
	}


	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}


	public void setNewsID(int newsID) {
		NewsID = newsID;
	}


	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}


	public void setToken(String token) {
		Token = token;
	}


	@Override
	public String toString() {
		// Prints every field, including the token.
		return "NewsInfoReqBody [Token=" + Token + ", DataSource="
				+ DataSource + ", KeyWord=" + KeyWord + ", PageSize="
				+ PageSize + ", Dir=" + Dir + ", NewsID=" + NewsID + "]";
	}
	
}
