/*
 * Reply Body that XStream reads, with StateCode as a String and the PhotoInfo entries listed
 * directly under Body through @XStreamImplicit.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.List;

@XStreamAlias("Body")
public class PhotoInfoRespBody {

	private String StateCode;
	private String StateInfo;
	@XStreamImplicit
	private List<PhotoInfo> PhotoInfos;

	public PhotoInfoRespBody() {
	}

	public List<PhotoInfo> getPhotoInfos() {
		return PhotoInfos;
	}
}
