/*
 * Describes one photo as read from XML: an id, a name, two URL strings and a publish time kept as
 * text. XStream maps the class to a PhotoInfo element and each field to a child element with the
 * field's exact name. The class holds no logic beyond accessors and a toString that prints every
 * field.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "PhotoInfo")
public class PhotoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // 照片
    private int PhotoID;
    private String PhotoName;
    private String PhotoSmallUrl;
    private String PhotoUrl;
    /**
     * Kept as the raw string from the XML. No date parsing happens here, so whatever format
     * arrives passes through unchanged.
     */
    private String PublishTime;

    public PhotoInfo() {
        super();
    }

    public PhotoInfo(int photoID, String photoName, String photoSmallUrl,
            String photoUrl, String publishTime) {
        super();
        PhotoID = photoID;
        PhotoName = photoName;
        PhotoSmallUrl = photoSmallUrl;
        PhotoUrl = photoUrl;
        PublishTime = publishTime;
    }

    /**
     * Exposes the static serialization constant, which XStream does not write.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public int getPhotoID() {
        return PhotoID;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public String getPhotoSmallUrl() {
        return PhotoSmallUrl;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPhotoID(int photoID) {
        PhotoID = photoID;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public void setPhotoSmallUrl(String photoSmallUrl) {
        PhotoSmallUrl = photoSmallUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    @Override
    public String toString() {
        return "PhotoInfo [PhotoID=" + PhotoID + ", PhotoName=" + PhotoName
                + ", PhotoSmallUrl=" + PhotoSmallUrl + ", PhotoUrl="
                + PhotoUrl + ", PublishTime=" + PublishTime + "]";
    }

}
