/*
 * Reply body for a photo upload in XML form, mapped by XStream from a Body element with StateCode,
 * StateInfo and ImgUrl children. It holds the same three values as UpLoadPhotoReplyModule, under
 * capitalized names matching the elements.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UploadPhotoRequestReplyBody
{

    private int StateCode;

    private String StateInfo;

    private String ImgUrl;

    public UploadPhotoRequestReplyBody()
    {

    }

    /**
     * Parameters shadow the fields, so this. is required here, while the setters use lower-case
     * parameters and assign directly.
     */
    public UploadPhotoRequestReplyBody(int StateCode, String StateInfo, String ImgUrl)
    {
        super();
        this.StateCode = StateCode;
        this.StateInfo = StateInfo;
        this.ImgUrl = ImgUrl;
    }

    public String getImgUrl()
    {
        return ImgUrl;
    }

    public int getStateCode()
    {
        return StateCode;
    }

    public String getStateInfo()
    {
        return StateInfo;
    }

    public void setImgUrl(String imgUrl)
    {
        ImgUrl = imgUrl;
    }

    public void setStateCode(int stateCode)
    {
        StateCode = stateCode;
    }

    public void setStateInfo(String stateInfo)
    {
        StateInfo = stateInfo;
    }

    @Override
    public String toString()
    {
        return "UploadPhotoRequestReplyBody [StateCode=" + StateCode + ", StateInfo=" + StateInfo + ", ImgUrl=" + ImgUrl + "]";
    }

}
