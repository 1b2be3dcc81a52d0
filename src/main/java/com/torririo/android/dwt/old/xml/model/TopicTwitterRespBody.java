/*
 * Reply Body with string StateCode and StateInfo and the Twitter entries, which @XStreamImplicit
 * reads as repeated elements directly under Body.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.List;

@XStreamAlias("Body")
public class TopicTwitterRespBody {

	private String StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<Twitter> Twitters;

	public TopicTwitterRespBody() {
	}

	public List<Twitter> getTwitters() {
		return Twitters;
	}
}
