/*
 * Shared mutable static strings holding the news service endpoint and its access token.
 */
package com.torririo.android.dwt.news.ylxf.model;

/**
 * WebService公共参数
 */
public class PubData {
	public static String YLXFURL="http://api.example/API/NewsAPI.aspx";
	public static String YLXFTOKEN="YOUR_TOKEN";
}
