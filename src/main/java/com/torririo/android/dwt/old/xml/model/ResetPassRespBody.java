/*
 * Reply Body exposing StateCode and StateInfo, both as strings, so callers compare the code as
 * text, not as a number.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class ResetPassRespBody {

	private String StateCode;
	private String StateInfo;

	public ResetPassRespBody() {
	}

	public String getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}
}
