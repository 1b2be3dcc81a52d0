/*
 * Response Body for the note query, giving MaxPage, the PageNumber of this page and the UserNote
 * items, plus whatever BaseRespBody adds.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class UserNoteRespBody extends BaseRespBody {

	private int MaxPage,PageNumber;
	
	/**
	 * Implicit list: UserNote elements appear directly under Body, so the field name UserNotelst
	 * never appears in the XML.
	 */
	@XStreamImplicit
	private List<UserNote> UserNotelst;

	public UserNoteRespBody(){}
	
	/**
	 * Parameters map in order to MaxPage, PageNumber and the list; the two ints share a type, so
	 * their order is not checked.
	 */
	public UserNoteRespBody(int maxpage,int pagenumber,List<UserNote> lst){
		MaxPage=maxpage;
		PageNumber=pagenumber;
		UserNotelst=lst;
	}

	public int getMaxPage() {
		return MaxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public List<UserNote> getUserNotelst() {
		return UserNotelst;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setUserNotelst(List<UserNote> userNotelst) {
		UserNotelst = userNotelst;
	}
	
	
}
