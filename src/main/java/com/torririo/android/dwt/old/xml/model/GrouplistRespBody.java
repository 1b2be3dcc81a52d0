/*
 * Reply body for the group list, adding a list of GPInfo entries to what BaseRespBody carries.
 * Because the collection is implicit, each entry appears as a GroupInfo element directly inside
 * Body, with no wrapping list element.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 功 能： 
 * 群组列表接口返回信息封装类
 */
@XStreamAlias("Body")
public class GrouplistRespBody extends BaseRespBody {

	/**
	 * GroupInfo一对多的关系封装到另一个类里 此标签不用写
	 * */

	@XStreamImplicit
	private List<GPInfo> GroupInfo;

	public GrouplistRespBody() {

	}

	/**
	 * Keeps the given list reference, so later changes to that list show up here.
	 */
	public GrouplistRespBody(List<GPInfo> groupInfo) {
		super();
		GroupInfo = groupInfo;
	}

	public List<GPInfo> getGroupInfo() {
		return GroupInfo;
	}

	public void setGroupInfo(List<GPInfo> groupInfo) {
		GroupInfo = groupInfo;
	}

}
