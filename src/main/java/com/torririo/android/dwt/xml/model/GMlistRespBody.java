/*
 * Response body holding a list of GMInfo entries plus the status fields from BaseRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 类描述：部门微博工单列表查询响应
 */
@XStreamAlias("Body")
public class GMlistRespBody extends BaseRespBody {

	/**
	 * Implicit, so each PMInfo element directly inside Body becomes one GMInfo through that
	 * class's alias.
	 */
	@XStreamImplicit 
	private List<GMInfo> PMInfo;  //部门微博工单列表

	public List<GMInfo> getPMInfo() {
		return PMInfo;
	}

	public void setPMInfo(List<GMInfo> pmInfo) {
		PMInfo = pmInfo;
	}

	public GMlistRespBody(List<GMInfo> pmInfo) {
		PMInfo = pmInfo;
	}

	public GMlistRespBody() {}

}
