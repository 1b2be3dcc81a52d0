/*
 * One page of Twitter items read from a response Body element, together with the total page count
 * MaxPage and the number of this page.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class TwitterRespBody {
	
	private int MaxPage,PageNumber;
	
	/**
	 * Implicit means each Twitter element sits directly inside Body with no wrapping list element,
	 * so the field name Twitter never appears as a container in the XML.
	 */
	@XStreamImplicit
	private List<Twitter> Twitter;

	public TwitterRespBody(){}
	
	/**
	 * Arguments map in order to MaxPage, PageNumber and the list; the two ints have the same type,
	 * so swapping them compiles without complaint.
	 */
	public TwitterRespBody(int maxPage,int pageNumber,List<Twitter> twitter){
		MaxPage=maxPage;
		PageNumber=pageNumber;
		Twitter=twitter;
	}
	
	public int getMaxPage() {
		return MaxPage;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public List<Twitter> getTwitter() {
		return Twitter;
	}

	public void setMaxPage(int maxPage) {
		MaxPage = maxPage;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setTwitter(List<Twitter> twitter) {
		Twitter = twitter;
	}
}
