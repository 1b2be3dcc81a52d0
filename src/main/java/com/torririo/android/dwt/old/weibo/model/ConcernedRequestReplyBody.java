/*
 * Holds the Body element of the group-management reply. It has only a status code and a status
 * text, and carries no list data.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 *　对关注用户分组管理响应Body节点对应实体对象
 */
@XStreamAlias("Body")
public class ConcernedRequestReplyBody {

	/**
	 * A missing StateCode element leaves 0, which cannot be told apart from a sent 0.
	 */
	private int StateCode; // 状态码
	private String StateInfo; // 状态信息

	public ConcernedRequestReplyBody() {

	}

	public ConcernedRequestReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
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

	@Override
	public String toString() {
		return "ConcernedRequestReply [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + "]";
	}

}
