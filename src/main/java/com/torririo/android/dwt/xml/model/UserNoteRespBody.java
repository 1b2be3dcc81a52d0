/*
 * Carries one page of notes in an XML element named Body. MaxPage and PageNumber sit beside the
 * list, and any shared response fields come from BaseRespBody.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class UserNoteRespBody extends BaseRespBody {
    private int MaxPage;
    private int PageNumber;
    /**
     * XStreamImplicit drops the list's wrapper element, so UserNote elements sit directly inside
     * Body. The no-argument constructor leaves the list null until it is set.
     */
    @XStreamImplicit
    private List<UserNote> UserNotelst;

    public UserNoteRespBody() {
    }

    public UserNoteRespBody(int maxPage, int pageNumber,
	    List<UserNote> userNotelst) {
	super();
	MaxPage = maxPage;
	PageNumber = pageNumber;
	UserNotelst = userNotelst;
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

    public List<UserNote> getUserNotelst() {
	return UserNotelst;
    }

    public void setUserNotelst(List<UserNote> userNotelst) {
	UserNotelst = userNotelst;
    }

}
