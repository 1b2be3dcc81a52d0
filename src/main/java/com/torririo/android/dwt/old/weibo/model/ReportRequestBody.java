/*
 * XStream Body element with Token, TID, ReportType, ReportContent and Source; the constructor sets
 * every field, and each becomes a child element of the same name.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class ReportRequestBody {

	private String Token;
	private String TID;
	private int ReportType;
	private String ReportContent;
	private int Source;

	public ReportRequestBody() {
	}

	public ReportRequestBody(String token, String tID, int reportType, String reportContent, int source) {
		Token = token;
		TID = tID;
		ReportType = reportType;
		ReportContent = reportContent;
		Source = source;
	}
}
