/*
 * Keeps the service endpoint address and token as shared, reassignable static strings.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

public class PubData {

	public static String YLXFURL = "http://ylxf.yn.gov.cn/API/YLXFAPI.aspx";
	
	public static String YLXFTOKEN = "YOUR_YLXF_TOKEN";

}
