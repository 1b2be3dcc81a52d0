/*
 * Album record mapped to an AlbumInfo XML element, holding its id, name, description, creation
 * time as text, member count and cover picture reference. Instances are filled by XStream through
 * the field names or built with the six-argument constructor, and they are Serializable.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("AlbumInfo")
public class UserAlbum implements Serializable {
	private static final long serialVersionUID = 1L;

	private int AlbumID;
	private String AlbumName;
	private String AlbumDesc;
	/**
	 * Creation time kept as a string exactly as received; nothing in this class parses or checks
	 * it.
	 */
	private String CreatTime;
	private int Members;

	public UserAlbum(){}
	
	/**
	 * Arguments map in order to AlbumID, AlbumName, AlbumDesc, CreatTime, Members and CoverPic;
	 * the last one fills the field declared just below this constructor.
	 */
	public UserAlbum(int albumID,String name,String desc,String ctime,int members,String cover){
		AlbumID=albumID;
		AlbumName=name;
		AlbumDesc=desc;
		CreatTime=ctime;
		Members=members;
		CoverPic=cover;
	}
	
	/**
	 * Cover picture reference stored as plain text; the no-argument constructor leaves it null.
	 */
	private String CoverPic;

	/**
	 * Static accessor that returns the serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAlbumDesc() {
		return AlbumDesc;
	}

	public int getAlbumID() {
		return AlbumID;
	}

	public String getAlbumName() {
		return AlbumName;
	}

	public String getCoverPic() {
		return CoverPic;
	}

	public String getCreatTime() {
		return CreatTime;
	}

	public int getMembers() {
		return Members;
	}

	public void setAlbumDesc(String albumDesc) {
		AlbumDesc = albumDesc;
	}

	public void setAlbumID(int albumID) {
		AlbumID = albumID;
	}

	public void setAlbumName(String albumName) {
		AlbumName = albumName;
	}

	public void setCoverPic(String coverPic) {
		CoverPic = coverPic;
	}

	public void setCreatTime(String creatTime) {
		CreatTime = creatTime;
	}

	public void setMembers(int members) {
		Members = members;
	}

	@Override
	public String toString() {
		return "UserAlbum [AlbumID=" + AlbumID + ", AlbumName=" + AlbumName
				+ ", AlbumDesc=" + AlbumDesc + ", CreatTime=" + CreatTime
				+ ", Members=" + Members + ", CoverPic=" + CoverPic + "]";
	}
	
}
