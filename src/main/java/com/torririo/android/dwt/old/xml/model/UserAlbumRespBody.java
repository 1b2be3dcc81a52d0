/*
 * Reply Body with string StateCode and StateInfo, plus UserAlbum entries that @XStreamImplicit
 * reads straight under Body, with no wrapping list element.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.List;

@XStreamAlias("Body")
public class UserAlbumRespBody {

	private String StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<UserAlbum> UserAlbums;

	public UserAlbumRespBody() {
	}

	public List<UserAlbum> getUserAlbums() {
		return UserAlbums;
	}
}
