/*
 * Holds the Body of the reply listing a user's albums: StateCode and StateInfo come from child
 * elements of the same names, and the UserAlbum entries sit directly inside Body as repeated
 * elements rather than in a wrapper.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model.UserAlbum;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class UserAlbumReplyBody {
	private int StateCode;
	private String StateInfo;
	/**
	 * Implicit means no userAlbums element appears in the XML; each UserAlbum element under Body
	 * is added to this list, and when none is present the list may be null rather than empty.
	 */
	@XStreamImplicit
	private  List<UserAlbum> userAlbums;
	
	
	
	public UserAlbumReplyBody() {
		super();
	}
	public UserAlbumReplyBody(int stateCode, String stateInfo,
			List<UserAlbum> userAlbums) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		this.userAlbums = userAlbums;
	}
	@Override
	public String toString() {
		return "UserAlbumReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", userAlbums=" + userAlbums + "]";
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
	public List<UserAlbum> getUserAlbums() {
		return userAlbums;
	}
	public void setUserAlbums(List<UserAlbum> userAlbums) {
		this.userAlbums = userAlbums;
	}
	
}
