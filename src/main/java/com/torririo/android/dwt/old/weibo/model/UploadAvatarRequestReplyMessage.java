/*
 * Message envelope for an avatar upload reply, pairing a _Head with an
 * UploadAvatarRequestReplyBody under the Message alias; the Head and Body field names fix the
 * child element names XStream expects when parsing.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UploadAvatarRequestReplyMessage
{

    private _Head Head;

    private UploadAvatarRequestReplyBody Body;

    public UploadAvatarRequestReplyMessage()
    {

    }

    public UploadAvatarRequestReplyMessage(_Head Head, UploadAvatarRequestReplyBody Body)
    {
        super();
        this.Head = Head;
        this.Body = Body;
    }

    public UploadAvatarRequestReplyBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UploadAvatarRequestReplyBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
