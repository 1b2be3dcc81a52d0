/*
 * Request body mapped to <Body> that carries the token, data source, group type and keyword
 * filters for a group list query, along with paging fields; GrouplistReqMessage wraps it with a
 * header. Each field becomes a child element of the same name. Paging uses a page size, a
 * direction code and an anchor group id. PageSize is 10 and Dir is 0 only when the no-arg
 * constructor is used.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 群组列表请求消息体
 * 
 */
@XStreamAlias("Body")
public class GrouplistReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	/** token */
	private String Token;
	/** 数据来源 */
	private int DataSource;
	/** 群组类型ID */
	private int GroupTypeID;
	/* 关键字 */
	private String KeyWord;
	/** 页面大小 */
	private int PageSize = 10;
	/** 0.默认值为0，取最新；1取向后旧；2表示向前最近 */
	private int Dir = 0;
	/** 锚点 */
	private int GroupID;

	public GrouplistReqBody() {
	}

	/**
	 * Sets all seven fields in order with no validation. Unlike the no-arg constructor it does not
	 * keep the defaults, so passing 0 for PageSize sends 0, not 10.
	 */
	public GrouplistReqBody(String Token, int DataSource, int GroupTypeID,
			String KeyWord, int PageSize, int Dir, int GroupID) {
		this.Token = Token;
		this.DataSource = DataSource;
		this.GroupTypeID = GroupTypeID;
		this.KeyWord = KeyWord;
		this.PageSize = PageSize;
		this.Dir = Dir;
		this.GroupID = GroupID;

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

	public int getGroupTypeID() {
		return GroupTypeID;
	}

	public void setGroupTypeID(int groupTypeID) {
		GroupTypeID = groupTypeID;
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

	public int getGroupID() {
		return GroupID;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	@Override
	public String toString() {
		// The dump includes Token alongside the query fields, and the Token value prints as it is.
		return "GroupReqBody [Token=" + Token + ", DataSource=" + DataSource
				+ ", GroupTypeID=" + GroupTypeID + ", KeyWord=" + KeyWord
				+ ", PageSize=" + PageSize + ", Dir=" + Dir + ", GroupID="
				+ GroupID + "]";
	}
	

}
