/*
 * Holds the Body of the reply to a photo upload: XStream fills StateCode, StateInfo and ImgUrl
 * from child elements named exactly like these fields, and toString prints all three for logging.
 */
package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UploadPhotoRequestReplyBody {

	/**
	 * Field names double as XML element names, so renaming one breaks parsing of matching replies.
	 */
	private int StateCode;
	private String StateInfo;
	private String ImgUrl;

	public UploadPhotoRequestReplyBody() {
		super();
	}

	public UploadPhotoRequestReplyBody(int stateCode, String stateInfo,
			String imgUrl) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		ImgUrl = imgUrl;
	}

	public int getStateCode() {
		return StateCode;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	@Override
	public String toString() {
		return "UploadPhotoRequestReplyBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + ", ImgUrl=" + ImgUrl + "]";
	}

}
