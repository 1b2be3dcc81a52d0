/*
 * Holds one photo record that XStream binds to the PhotoInfo element, with an id, a name, two
 * image URLs and a publish time. The five-argument constructor and the setters copy each value
 * into its field unchanged, and toString lists them all.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 图片
 *
 */
@XStreamAlias("PhotoInfo")
public class PhotoInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private int PhotoID;
	private String PhotoName;
	/**
	 * PhotoSmallUrl and PhotoUrl are separate fields, and neither is derived from the other.
	 */
	private String PhotoSmallUrl;
	private String PhotoUrl;
	/**
	 * PublishTime is kept as a string, so no time parsing or format check happens here.
	 */
	private String PublishTime;
	
	public PhotoInfo() { }
	
	public PhotoInfo(int photoID, String photoName, String photoSmallUrl,
			String photoUrl, String publishTime) {
		PhotoID = photoID;
		PhotoName = photoName;
		PhotoSmallUrl = photoSmallUrl;
		PhotoUrl = photoUrl;
		PublishTime = publishTime;
	}

	@Override
	public String toString() {
		return "PhotoInfo [PhotoID=" + PhotoID + ", PhotoName=" + PhotoName
				+ ", PhotoSmallUrl=" + PhotoSmallUrl + ", PhotoUrl="
				+ PhotoUrl + ", PublishTime=" + PublishTime + "]";
	}
	public int getPhotoID() {
		return PhotoID;
	}
	public void setPhotoID(int photoID) {
		PhotoID = photoID;
	}
	public String getPhotoName() {
		return PhotoName;
	}
	public void setPhotoName(String photoName) {
		PhotoName = photoName;
	}
	public String getPhotoSmallUrl() {
		return PhotoSmallUrl;
	}
	public void setPhotoSmallUrl(String photoSmallUrl) {
		PhotoSmallUrl = photoSmallUrl;
	}
	public String getPhotoUrl() {
		return PhotoUrl;
	}
	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}
	public String getPublishTime() {
		return PublishTime;
	}
	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}
	/**
	 * Static accessor for the serialisation constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
