/*
 * Message envelope for a photo upload reply: XStream reads a Message element into a _Head and an
 * UploadPhotoRequestReplyBody, and callers reach ImgUrl and the state code through getBody(),
 * which is null if the Body element was missing.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UploadPhotoRequestReplyMessage
{

    private _Head Head;

    private UploadPhotoRequestReplyBody Body;

    public UploadPhotoRequestReplyMessage()
    {

    }

    public UploadPhotoRequestReplyMessage(_Head head, UploadPhotoRequestReplyBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UploadPhotoRequestReplyBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UploadPhotoRequestReplyBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
