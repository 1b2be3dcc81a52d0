/*
 * Holds the Body element of the reply that lists the user's own posts: the status code and text,
 * the paging position and the posts of the current page as Twitter items. Field names double as
 * element names, so renaming a field stops it being filled from the XML.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.Twitter;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 我的微博-响应,Body节点对应实体对象
 */
@XStreamAlias("Body")
public class BlogRequestReplyBody {

    private int StateCode;  //状态码
    private String StateInfo;  //失败原因
    /**
     * MaxPage and PageNumber together tell whether more pages remain. For example, if pages count
     * from 1, PageNumber 2 with MaxPage 3 leaves page 3 still to fetch.
     */
    private int MaxPage;  //总分页数
    private int PageNumber; //当前页码
    /**
     * The posts appear directly under Body with no wrapping list element. If the page has no
     * posts, the list stays null instead of empty.
     */
    @XStreamImplicit
    private List<Twitter> twitters; //多条微薄节点


    public BlogRequestReplyBody() {
    }

    /**
     * The given list is stored as the same reference, so later changes to the caller's list show
     * up in this body.
     */
    public BlogRequestReplyBody(int stateCode, String stateInfo, int maxPage,
                                int pageNumber, List<Twitter> twitters) {
        super();
        StateCode = stateCode;
        StateInfo = stateInfo;
        MaxPage = maxPage;
        PageNumber = pageNumber;
        this.twitters = twitters;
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

    public int getMaxPage() {
        return MaxPage;
    }

    public void setMaxPage(int maxPage) {
        MaxPage = maxPage;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public List<Twitter> getTwitters() {
        return twitters;
    }

    public void setTwitters(List<Twitter> twitters) {
        this.twitters = twitters;
    }

    @Override
    public String toString() {
        return "BlogRequestReplyBody [StateCode=" + StateCode + ", StateInfo="
                + StateInfo + ", MaxPage=" + MaxPage + ", PageNumber="
                + PageNumber + ", twitters=" + twitters + "]";
    }

}
