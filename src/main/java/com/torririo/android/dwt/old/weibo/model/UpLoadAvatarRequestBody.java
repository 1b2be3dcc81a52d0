/*
 * XStream Body element carrying Token, UserID, ImgType and ImgBuff; the image travels as a String,
 * so binary data must be encoded to text first.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UpLoadAvatarRequestBody {

	private String Token;
	private String UserID;
	private String ImgType;
	private String ImgBuff;

	public UpLoadAvatarRequestBody() {
	}

	public UpLoadAvatarRequestBody(String token, String userID, String imgType, String imgBuff) {
		Token = token;
		UserID = userID;
		ImgType = imgType;
		ImgBuff = imgBuff;
	}
}
