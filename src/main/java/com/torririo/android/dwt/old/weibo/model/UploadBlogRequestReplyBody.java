/*
 * Reply body for a blog upload, read by XStream from a Body element with StateCode, StateInfo and
 * TwitterID children named after the fields. TwitterID stays a String, so the identifier text in
 * the reply is kept as is.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class UploadBlogRequestReplyBody
{
    /**
     * Defaults to 0 when the reply omits this element, since XStream only sets fields it finds.
     */
    private int StateCode;

    private String StateInfo;

    private String TwitterID;

    public UploadBlogRequestReplyBody()
    {

    }

    public UploadBlogRequestReplyBody(int stateCode, String stateInfo, String twitterID)
    {
        super();
        StateCode = stateCode;
        StateInfo = stateInfo;
        TwitterID = twitterID;
    }

    public int getStateCode()
    {
        return StateCode;
    }

    public String getStateInfo()
    {
        return StateInfo;
    }

    public String getTwitterID()
    {
        return TwitterID;
    }

    public void setStateCode(int stateCode)
    {
        StateCode = stateCode;
    }

    public void setStateInfo(String stateInfo)
    {
        StateInfo = stateInfo;
    }

    public void setTwitterID(String twitterID)
    {
        TwitterID = twitterID;
    }

    @Override
    public String toString()
    {
        return "UploadBlogRequestReply [StateCode=" + StateCode + ", StateInfo=" + StateInfo + ", TwitterID=" + TwitterID + "]";
    }

}
