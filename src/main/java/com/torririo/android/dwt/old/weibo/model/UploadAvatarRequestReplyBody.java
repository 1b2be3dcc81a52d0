/*
 * Reply body of an avatar upload, mapped by XStream from a Body element whose StateCode,
 * StateInfo, HeadPortritName and HeadPortritURL children match the field names exactly, spelling
 * included. UploadAvatarRequestReplyMessage carries it together with a _Head.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UploadAvatarRequestReplyBody
{

    private int StateCode;

    private String StateInfo;

    /**
     * The field names double as XML element names, so renaming either of these changes which
     * elements XStream reads and writes.
     */
    private String HeadPortritName;

    private String HeadPortritURL;

    public UploadAvatarRequestReplyBody()
    {

    }

    /**
     * Parameters shadow the fields of the same name, which is why each assignment needs this.
     */
    public UploadAvatarRequestReplyBody(int StateCode, String StateInfo, String HeadPortritName, String HeadPortritURL)
    {
        super();
        this.StateCode = StateCode;
        this.StateInfo = StateInfo;
        this.HeadPortritName = HeadPortritName;
        this.HeadPortritURL = HeadPortritURL;
    }

    public String getHeadPortritName()
    {
        return HeadPortritName;
    }

    public String getHeadPortritURL()
    {
        return HeadPortritURL;
    }

    public int getStateCode()
    {
        return StateCode;
    }

    public String getStateInfo()
    {
        return StateInfo;
    }

    public void setHeadPortritName(String headPortritName)
    {
        HeadPortritName = headPortritName;
    }

    public void setHeadPortritURL(String headPortritURL)
    {
        HeadPortritURL = headPortritURL;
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
        return "UploadAvatarRequestReplyBody [StateCode=" + StateCode + ", StateInfo=" + StateInfo + ", HeadPortritName=" + HeadPortritName
                + ", HeadPortritURL=" + HeadPortritURL + "]";
    }

}
