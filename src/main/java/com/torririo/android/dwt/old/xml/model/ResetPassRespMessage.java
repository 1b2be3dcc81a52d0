/*
 * Message envelope read from the reply; getBody returns the ResetPassRespBody, or null when
 * missing.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class ResetPassRespMessage {

	private _Head Head;
	private ResetPassRespBody Body;

	public ResetPassRespMessage() {
	}

	public ResetPassRespBody getBody() {
		return Body;
	}
}
