/*
 * Plain holder for a photo upload result: an int state code, a state message and an image URL, set
 * through the constructor or the setters. It carries no XStream annotation and uses lower-case
 * field names.
 */
package com.torririo.android.dwt.old.weibo.model;

public class UpLoadPhotoReplyModule
{
    private int statecode;

    private String stateinfo;

    private String imgurl;

    /**
     * Leaves statecode at 0 and both strings null until the setters fill them.
     */
    public UpLoadPhotoReplyModule()
    {

    }

    public UpLoadPhotoReplyModule(int statecode, String stateinfo, String imgurl)
    {
        this.statecode = statecode;
        this.stateinfo = stateinfo;
        this.imgurl = imgurl;
    }

    public String getImgurl()
    {
        return imgurl;
    }

    public int getStatecode()
    {
        return statecode;
    }

    public String getStateinfo()
    {
        return stateinfo;
    }

    public void setImgurl(String imgurl)
    {
        this.imgurl = imgurl;
    }

    public void setStatecode(int statecode)
    {
        this.statecode = statecode;
    }

    public void setStateinfo(String stateinfo)
    {
        this.stateinfo = stateinfo;
    }

    @Override
    public String toString()
    {
        return "UpLoadPhotoModule [statecode=" + statecode + ", stateinfo=" + stateinfo + ", imgurl=" + imgurl + "]";
    }

}
