package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @classname  DeleteWeiBoRequestReplyBody 
 *
 */
@XStreamAlias("Body")
public class DeleteWeiBoRequestReplyBody {
	
	/**
	 * An int has no null, so a reply that omits StateCode leaves it at 0. A missing code cannot be
	 * told apart from a code of 0. StateInfo stays null in the same case.
	 */
	private int StateCode;	//	返回状态码
	private String StateInfo;

	
	public DeleteWeiBoRequestReplyBody() {
		super();
	}

	/**
	 * @param stateCode
	 * @param stateInfo
	 */
	public DeleteWeiBoRequestReplyBody(int stateCode, String stateInfo) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DeleteWeiBoRequestReplyBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + "]";
	}

	/**
	 * @return the stateCode
	 */
	public int getStateCode() {
		return StateCode;
	}

	/**
	 * @param stateCode the stateCode to set
	 */
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	/**
	 * @return the stateInfo
	 */
	public String getStateInfo() {
		return StateInfo;
	}

	/**
	 * @param stateInfo the stateInfo to set
	 */
	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	
	

}
