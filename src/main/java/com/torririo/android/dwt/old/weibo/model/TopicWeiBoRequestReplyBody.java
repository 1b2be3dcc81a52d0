/*
 * Reply Body with a state code, state text and the Twitter entries listed directly under Body;
 * @XStreamImplicit means no wrapper element surrounds them.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.torririo.android.dwt.old.xml.model.Twitter;
import java.util.List;

@XStreamAlias("Body")
public class TopicWeiBoRequestReplyBody {

	private int StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<Twitter> Twitters;

	public TopicWeiBoRequestReplyBody() {
	}

	public List<Twitter> getTwitters() {
		return Twitters;
	}
}
