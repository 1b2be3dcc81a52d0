/*
 * Reply Body that XStream reads, holding a state code, state text and the UserInfo entries.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.torririo.android.dwt.old.xml.model.UserInfo;
import java.util.List;

@XStreamAlias("Body")
public class StarMemberRequestReplyBody {

	private int StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<UserInfo> Userinfos;

	public StarMemberRequestReplyBody() {
	}

	public List<UserInfo> getUserinfos() {
		return Userinfos;
	}
}
