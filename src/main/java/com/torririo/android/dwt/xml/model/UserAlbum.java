/*
 * Holds one album's details for an XML element named AlbumInfo read or written by XStream. Each
 * field maps to a child element of the same name, so renaming a field changes the XML it matches.
 * The class only stores values: the getters and setters copy them as given, and toString lists
 * every field.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("AlbumInfo")
public class UserAlbum implements Serializable {
    private static final long serialVersionUID = 1L;
    private int AlbumID;
    private String AlbumName;
    private String AlbumDesc;
    /**
     * CreatTime is kept as the raw text from the XML and is never parsed. Its spelling must match
     * the element name.
     */
    private String CreatTime;
    private int Members;
    private String CoverPic;

    public UserAlbum() {
    }

    public UserAlbum(int albumID, String albumName, String albumDesc,
	    String creatTime, int members, String coverPic) {
	super();
	AlbumID = albumID;
	AlbumName = albumName;
	AlbumDesc = albumDesc;
	CreatTime = creatTime;
	Members = members;
	CoverPic = coverPic;
    }

    @Override
    public String toString() {
	return "UserAlbum [AlbumID=" + AlbumID + ", AlbumName=" + AlbumName
		+ ", AlbumDesc=" + AlbumDesc + ", CreatTime=" + CreatTime
		+ ", Members=" + Members + ", CoverPic=" + CoverPic + "]";
    }

    public int getAlbumID() {
	return AlbumID;
    }

    public void setAlbumID(int albumID) {
	AlbumID = albumID;
    }

    public String getAlbumName() {
	return AlbumName;
    }

    public void setAlbumName(String albumName) {
	AlbumName = albumName;
    }

    public String getAlbumDesc() {
	return AlbumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
	AlbumDesc = albumDesc;
    }

    public String getCreatTime() {
	return CreatTime;
    }

    public void setCreatTime(String creatTime) {
	CreatTime = creatTime;
    }

    public int getMembers() {
	return Members;
    }

    public void setMembers(int members) {
	Members = members;
    }

    public String getCoverPic() {
	return CoverPic;
    }

    public void setCoverPic(String coverPic) {
	CoverPic = coverPic;
    }

    /**
     * Returns the static serialization version constant, so the value does not belong to any
     * particular album.
     */
    public static long getSerialversionuid() {
	return serialVersionUID;
    }

}
