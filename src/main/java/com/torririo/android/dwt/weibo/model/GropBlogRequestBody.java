package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  GropBlogRequestBody 
 *
 */
@XStreamAlias("Body")
public class GropBlogRequestBody {
	
	
	/**
	 * Field names are the XML element names as written. DataSource is a String here but an int in
	 * MaliRequestBody, so the two bodies do not carry it the same way.
	 */
	private String Token;	//	用户凭证
	private String UserID;	//	用户名
	private int GroupID;	//	组标识
	private int GroupType; // 类型
	private String DataSource; //	数据源
	private int SortType;	//	排序方式
	private int PageSize;	// 	分页大小
	private int PageNumber;	//	页码
	
	
	
	
	public GropBlogRequestBody() {
		super();
	}
	/**
	 * @param token
	 * @param userID
	 * @param groupID
	 * @param groupType
	 * @param dataSource
	 * @param sortType
	 * @param pageSize
	 * @param pageNumber
	 */
	public GropBlogRequestBody(String token, String userID, int groupID,
			int groupType, String dataSource, int sortType, int pageSize,
			int pageNumber) {
		// groupID and groupType are adjacent ints, and so are sortType, pageSize and pageNumber.
		// Arguments passed in the wrong order still compile and are stored without any check.
		super();
		Token = token;
		UserID = userID;
		GroupID = groupID;
		GroupType = groupType;
		DataSource = dataSource;
		SortType = sortType;
		PageSize = pageSize;
		PageNumber = pageNumber;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Token is printed unmasked, so the user credential appears wherever this string is
		// logged.
		return "GropBlogRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", GroupID=" + GroupID + ", GroupType=" + GroupType
				+ ", DataSource=" + DataSource + ", SortType=" + SortType
				+ ", PageSize=" + PageSize + ", PageNumber=" + PageNumber + "]";
	}
	/**
	 * @return the token
	 */
	public String getToken() {
		return Token;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		Token = token;
	}
	/**
	 * @return the userID
	 */
	public String getUserID() {
		return UserID;
	}
	/**
	 * @param userID the userID to set
	 */
	public void setUserID(String userID) {
		UserID = userID;
	}
	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return DataSource;
	}
	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		DataSource = dataSource;
	}
	/**
	 * @return the sortType
	 */
	public int getSortType() {
		return SortType;
	}
	/**
	 * @param sortType the sortType to set
	 */
	public void setSortType(int sortType) {
		SortType = sortType;
	}
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return PageSize;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	/**
	 * @return the pageNumber
	 */
	public int getPageNumber() {
		return PageNumber;
	}
	/**
	 * @param pageNumber the pageNumber to set
	 */
	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}
	/**
	 * @return the groupID
	 */
	public int getGroupID() {
		return GroupID;
	}
	/**
	 * @param groupID the groupID to set
	 */
	public void setGroupID(int groupID) {
		GroupID = groupID;
	}
	/**
	 * @return the groupType
	 */
	public int getGroupType() {
		return GroupType;
	}
	/**
	 * @param groupType the groupType to set
	 */
	public void setGroupType(int groupType) {
		GroupType = groupType;
	}
	
	
	

}
