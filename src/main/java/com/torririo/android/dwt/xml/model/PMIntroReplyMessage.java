/*
 * Wraps a PMIntroReplyBody as the Body element of an XML Message, alongside whatever BaseMessage
 * carries; the body is stored by reference and may be null.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PMIntroReplyMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	private PMIntroReplyBody Body;

	public PMIntroReplyMessage() { }
	public PMIntroReplyMessage(PMIntroReplyBody body) {
		this.Body = body;
	}
	
	public PMIntroReplyBody getBody() {
		return Body;
	}

	public void setBody(PMIntroReplyBody body) {
		Body = body;
	}
	
}
