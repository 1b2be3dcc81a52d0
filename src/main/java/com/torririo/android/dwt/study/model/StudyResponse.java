/*
 * Holds the result of a study-list request: a success flag, the ResourceHolder entries and an info
 * message. The only constructor takes all three values, so an instance cannot be created without
 * arguments.
 */
package com.torririo.android.dwt.study.model;

import java.util.List;

/**
 * 学习列表相关协议信息实体类
 */
public class StudyResponse {

	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean flag;

	private List<ResourceHolder> details;

	private String info;

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public List<ResourceHolder> getDetails() {
		return details;
	}

	public void setDetails(List<ResourceHolder> details) {
		this.details = details;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "StudyResponse [flag=" + flag + ", details=" + details
				+ ", info=" + info + "]";
	}

	public StudyResponse(Boolean flag, List<ResourceHolder> details, String info) {
		super();
		this.flag = flag;
		this.details = details;
		this.info = info;
	}
}
