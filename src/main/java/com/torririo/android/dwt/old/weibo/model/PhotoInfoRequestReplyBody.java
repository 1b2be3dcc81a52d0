/*
 * Holds the reply body for a photo info request: a StateCode and StateInfo pair plus a list of
 * PhotoInfo entries, mapped by XStream onto a Body element.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.PhotoInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class PhotoInfoRequestReplyBody {
	
	private int StateCode;
	
	private String StateInfo;
	
	/**
	 * Because the collection is implicit, the PhotoInfo elements sit directly under Body with no
	 * wrapping photoInfos element. On reading, XStream collects each one into this list in
	 * document order. When no entries appear, the list may stay null rather than empty.
	 */
	@XStreamImplicit
	private List<PhotoInfo> photoInfos;

	public PhotoInfoRequestReplyBody() {
		
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later edits to that list also change this
	 * body and its toString output.
	 */
	public PhotoInfoRequestReplyBody(int stateCode, String stateInfo,
			List<PhotoInfo> photoInfos) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		this.photoInfos = photoInfos;
	}

	@Override
	public String toString() {
		return "PhotoInfoRequestReplyBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + ", photoInfos=" + photoInfos
				+ "]";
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

	public List<PhotoInfo> getPhotoInfos() {
		return photoInfos;
	}

	public void setPhotoInfos(List<PhotoInfo> photoInfos) {
		this.photoInfos = photoInfos;
	}
	
	
	
	
}
