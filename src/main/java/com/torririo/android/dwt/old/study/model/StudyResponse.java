package com.torririo.android.dwt.old.study.model;

import java.util.List;

/**
 * 为改变返回结果的结构，定义响应
 *
 */
public class StudyResponse {

    /**
     * 是否执行成功
     */
    private Boolean flag;
    /**
     * 学习资源详情
     */
    private List<ResourceHolder> details;
    /**
     * 返回信息
     */
    private String info;

    /**
     * @param flag
     * @param details
     * @param info
     */
    public StudyResponse(Boolean flag, List<ResourceHolder> details, String info) {
	// Stores the caller's list reference as given, so later changes to that list show up in this
	// response.
	super();
	this.flag = flag;
	this.details = details;
	this.info = info;
    }

    /**
     * @return the details
     */
    public List<ResourceHolder> getDetails() {
	return this.details;
    }

    /**
     * @return the flag
     */
    public Boolean getFlag() {
	return this.flag;
    }

    /**
     * @return the info
     */
    public String getInfo() {
	return this.info;
    }

    /**
     * @param details
     *            the details to set
     */
    public void setDetails(List<ResourceHolder> details) {
	this.details = details;
    }

    /**
     * @param flag
     *            the flag to set
     */
    public void setFlag(Boolean flag) {
	this.flag = flag;
    }

    /**
     * @param info
     *            the info to set
     */
    public void setInfo(String info) {
	this.info = info;
    }

    @Override
    public String toString() {
	// The details part is printed with the list's own toString, so each ResourceHolder appears as
	// its toString renders it.
	return "StudyResponse [flag=" + this.flag + ", details="
		+ this.details + ", info=" + this.info + "]";
    }

}
