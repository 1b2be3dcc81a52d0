/*
 * Holds the Body of the reply listing groups: StateCode and StateInfo come from child elements of
 * the same names, and TwitterGroup entries appear directly under Body as repeated elements.
 */
package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class UserGroupRequestReplyBody {
	
	private int StateCode;
	private String StateInfo;
	/**
	 * With the implicit collection no twitterGroups wrapper element exists in the XML, so the
	 * field name can change without affecting parsing; absent entries may leave the list null.
	 */
	@XStreamImplicit
	private List<TwitterGroup> twitterGroups;
	
	public UserGroupRequestReplyBody() {
		super();
	}
	public UserGroupRequestReplyBody(int stateCode, String stateInfo,
			List<TwitterGroup> twitterGroups) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		this.twitterGroups = twitterGroups;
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
	public List<TwitterGroup> getTwitterGroups() {
		return twitterGroups;
	}
	public void setTwitterGroups(List<TwitterGroup> twitterGroups) {
		this.twitterGroups = twitterGroups;
	}
	
	

}
