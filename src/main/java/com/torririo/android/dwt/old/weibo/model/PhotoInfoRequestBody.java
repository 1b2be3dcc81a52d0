/*
 * XStream Body element with Token, AlbumID, PageIndex, PageSize and Type; field names double as
 * XML element names, so renaming a field changes the request.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class PhotoInfoRequestBody {

	private String Token;
	private String AlbumID;
	private int PageIndex;
	private int PageSize;
	private int Type;

	public PhotoInfoRequestBody() {
	}

	public PhotoInfoRequestBody(String token, String albumID, int pageIndex, int pageSize, int type) {
		Token = token;
		AlbumID = albumID;
		PageIndex = pageIndex;
		PageSize = pageSize;
		Type = type;
	}
}
