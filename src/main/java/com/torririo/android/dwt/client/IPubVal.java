package com.torririo.android.dwt.client;

/**
 * <p>类描述: 公共变量类</p>
 */
public class IPubVal {

	/**远程数据JSON解析TAG：人员信息*/
	public static final String USER_TAG = "UserEntity";
	/**远程数据JSON解析TAG：新闻列表*/
	public static final String NEWS_TAG = "NewsList";
	/**远程数据JSON解析TAG：动员活动列表*/
	public static final String MOBILIZE_TAG = "MobilizeEntityList";
	/*远程数据JSON解析TAG：图片*/
	public static final String MT_TAG = "MTList";
	/**远程数据JSON解析TAG:组织结点*/
	public static final String ORGANIZATION_TAG = "OrganizEntityList";
	/**远程数据JSON解析TAG:党费列表*/
	public static final String PARTY_FEEL_TAG = "PartyfeeList";
	/**远程数据JSON解析TAG:党员列表*/
	public static final String PARTY_MEMBER_TAG = "MemberList";
}
