/*
 * Holds the query for one page of the group list: token, data source, group type, keyword, page
 * size, paging direction and a group ID. Each field becomes a child element of Body with the same
 * name.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 *  
 * 功 能：  
 * 群组列表接口  
 * 
 */
@XStreamAlias("Body")
public class GrouplistReqBody implements Serializable{



	/**
	 * Serialization version for this class alone; an equal value in another class has no effect
	 * here.
	 */
	private static final long serialVersionUID = 3523547630625333069L;


	/*令牌*/
	private String Token;

	/*数据来源*/
	private int DataSource;

	/*群组类型*/
	private int GroupTypeID;
	
	/*关键字搜索*/
	private String KeyWord;
	
	/*页数据默认为10条*/
	private int PageSize=10;
	
	/*翻页方向，默认传0*/
	private int Dir=0;
	
	/*群组ID*/
	private int GroupID;
	
	/**
	 * Keeps PageSize at 10 and Dir at 0, so a caller that sets only the token and filters gets the
	 * default paging.
	 */
	public GrouplistReqBody(){
		
	}


	/**
	 * Overwrites both paging defaults with the arguments, e.g. passing pageSize 0 sends 0 instead
	 * of 10 and passing dir 1 sends 1 instead of 0.
	 */
	public GrouplistReqBody(String token, int dataSource, int groupTypeID,
			String keyWord, int pageSize,int dir, int groupID) {
		super();
		Token = token;
		DataSource = dataSource;
		GroupTypeID = groupTypeID;
		KeyWord = keyWord;
		PageSize = pageSize;
		Dir = dir;
		GroupID = groupID;
	}



	public int getDataSource() {
		return DataSource;
	}



	public int getDir() {
		return Dir;
	}



	public int getGroupID() {
		return GroupID;
	}



	public int getGroupTypeID() {
		return GroupTypeID;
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


	public void setDataSource(int dataSource) {
		DataSource = dataSource;
	}



	public void setDir(int dir) {
		Dir = dir;
	}



	public void setGroupID(int groupID) {
		GroupID = groupID;
	}



	public void setGroupTypeID(int groupTypeID) {
		GroupTypeID = groupTypeID;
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
		// Prints every field, including the token, under the label GroupReqBody.
		return "GroupReqBody [Token=" + Token + ", DataSource=" + DataSource
				+ ", GroupTypeID=" + GroupTypeID + ", KeyWord=" + KeyWord
				+ ", PageSize=" + PageSize + ", Dir=" + Dir + ", GroupID="
				+ GroupID + "]";
	}

	
}
