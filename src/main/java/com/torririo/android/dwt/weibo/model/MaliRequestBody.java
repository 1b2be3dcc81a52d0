package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  MaliRequestBody 
 *
 */
@XStreamAlias("Body")
public class MaliRequestBody {

	/**
	 * Field names are the element names. UserID is a String while DataSource and SendUserID are
	 * ints. GropBlogRequestBody has DataSource as a String, so the two differ.
	 */
	private String Token;	//	用户凭证
	private String UserID;	//	用户号
	private int DataSource;	//	数据源
	private int SendUserID;	// 	发信用户
	private int PageSize;	//	分页大小
	private int PageNumber;	// 	页码
	
	
	public MaliRequestBody() {
		super();
	}
	/**
	 * @param token
	 * @param userID
	 * @param dataSource
	 * @param sendUserID
	 * @param pageSize
	 * @param pageNumber
	 */
	public MaliRequestBody(String token, String userID, int dataSource,
			int sendUserID, int pageSize, int pageNumber) {
		// dataSource, sendUserID, pageSize and pageNumber are four adjacent ints. Swapped
		// arguments compile without complaint and are stored unchecked.
		super();
		Token = token;
		UserID = userID;
		DataSource = dataSource;
		SendUserID = sendUserID;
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
		return "MaliRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", DataSource=" + DataSource + ", SendUserID=" + SendUserID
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
	public int getDataSource() {
		return DataSource;
	}
	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(int dataSource) {
		DataSource = dataSource;
	}
	/**
	 * @return the sendUserID
	 */
	public int getSendUserID() {
		return SendUserID;
	}
	/**
	 * @param sendUserID the sendUserID to set
	 */
	public void setSendUserID(int sendUserID) {
		SendUserID = sendUserID;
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

	
	
}
