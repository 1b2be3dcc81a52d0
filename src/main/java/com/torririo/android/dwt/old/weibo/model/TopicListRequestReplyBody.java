/*
 * Reply Body holding a state code and state text plus the Topic entries.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.torririo.android.dwt.old.xml.model.Topic;
import java.util.List;

@XStreamAlias("Body")
public class TopicListRequestReplyBody {

	private int StateCode;
	private String StateInfo;
	/**
	 * Implicit collection: the Topic elements appear straight under Body, with no wrapper element
	 * around them.
	 */
	@XStreamImplicit
	private List<Topic> Topictitles;

	public TopicListRequestReplyBody() {
	}

	public List<Topic> getTopictitles() {
		return Topictitles;
	}
}
