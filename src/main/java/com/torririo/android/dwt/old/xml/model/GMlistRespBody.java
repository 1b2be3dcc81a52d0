/*
 * Parsed <Body> of the list reply. The implicit PMInfo list collects each <PMInfo> child, which
 * GMInfo's alias maps to that class, alongside BaseRespBody's state fields.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body") 
public class GMlistRespBody extends BaseRespBody {

	@XStreamImplicit
	private List<GMInfo> PMInfo;

	public GMlistRespBody() {
		super();
	}

	public GMlistRespBody(List<GMInfo> pMInfo) {
		super();
		PMInfo = pMInfo;
	}

	public List<GMInfo> getPMInfo() {
		return PMInfo;
	}

	public void setPMInfo(List<GMInfo> pMInfo) {
		PMInfo = pMInfo;
	}
	
}
