/*
 * Body of the question-list request, holding a token, a data source, a class id, a search keyword,
 * a page size, a direction and a question id; XStream writes each as a child element named after
 * its field. The default constructor leaves the ints at zero and the strings null, while the
 * seven-argument constructor sets all of them at once.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
  * @Description: 问题自己问自己答报文体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QARequestBody{
	private String Token;
	private  int DataSource;
	private int ClassID;
	private String KeyWord;
	private int PageSize;
	private int Dir;
	private int AskID;
	public QARequestBody(){
		
	}
	/**
	 * Five of the seven parameters are int, so swapping two of them still compiles; keep the order
	 * token, dataSource, classID, keyWord, pageSize, dir, askID.
	 */
	public QARequestBody(String token, int dataSource, int classID,
			String keyWord, int pageSize, int dir, int askID) {
		super();
		Token = token;
		DataSource = dataSource;
		ClassID = classID;
		KeyWord = keyWord;
		PageSize = pageSize;
		Dir = dir;
		AskID = askID;
	}
	public int getAskID() {
		return AskID;
	}
	public int getClassID() {
		return ClassID;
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
	public int getPageSize() {
		return PageSize;
	}
	public String getToken() {
		return Token;
	}
	public void setAskID(int askID) {
		AskID = askID;
	}
	public void setClassID(int classID) {
		ClassID = classID;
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
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	public void setToken(String token) {
		Token = token;
	}
	@Override
	public String toString() {
		return "QARequestBody [Token=" + Token + ", DataSource=" + DataSource
				+ ", ClassID=" + ClassID + ", KeyWord=" + KeyWord
				+ ", PageSize=" + PageSize + ", Dir=" + Dir + ", AskID="
				+ AskID + "]";
	}

	
}
