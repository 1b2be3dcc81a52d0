/*
 * Response body mapped to <Body>. Because of @XStreamImplicit, each GPInfo appears directly under
 * <Body> as its own <GroupInfo> element, with no wrapping list element. Status fields come from
 * BaseRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 
 * 此处为消息体
 * 
 */
@XStreamAlias("Body")
public class GrouplistRespBody extends BaseRespBody {

	/**
	 * 消息体内容
	 */
	@XStreamImplicit
	private List<GPInfo> GroupInfo;

	public List<GPInfo> getGroupInfo() {
		return GroupInfo;
	}

	public void setGroupInfo(List<GPInfo> groupInfo) {
		GroupInfo = groupInfo;
	}

	public GrouplistRespBody(List<GPInfo> groupInfo) {
		this.GroupInfo = groupInfo;
	}

	/**
	 * Leaves the list null, so callers must check for null before iterating.
	 */
	public GrouplistRespBody() {

	}

}
