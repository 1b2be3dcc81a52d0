/*
 * Reply Body with string StateCode and StateInfo, plus the Topic entries that @XStreamImplicit
 * reads directly under Body.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.List;

@XStreamAlias("Body")
public class TopicRespBody {

	private String StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<Topic> Topics;

	public TopicRespBody() {
	}

	public List<Topic> getTopics() {
		return Topics;
	}
}
