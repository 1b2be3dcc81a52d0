/*
 * Message envelope that XStream fills from a blog upload reply, giving access to the _Head and the
 * UploadBlogRequestReplyBody; getBody() returns null when no Body element was parsed, so callers
 * must check before reading TwitterID.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UploadBlogRequestReplyMessage
{

    private _Head Head;

    private UploadBlogRequestReplyBody Body;

    public UploadBlogRequestReplyMessage()
    {

    }

    public UploadBlogRequestReplyMessage(_Head head, UploadBlogRequestReplyBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UploadBlogRequestReplyBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UploadBlogRequestReplyBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
