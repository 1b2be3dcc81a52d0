/*
 * Message envelope read from the reply XML; getBody returns its PhotoInfoRespBody, or null if
 * absent.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class PhotoInfoRespMessage {

	private _Head Head;
	private PhotoInfoRespBody Body;

	public PhotoInfoRespMessage() {
	}

	public PhotoInfoRespBody getBody() {
		return Body;
	}
}
