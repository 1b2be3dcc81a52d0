/*
 * Message envelope for a blog upload request, holding a _Head and an UploadBlogRequestBody that
 * XStream maps to Head and Body children of a Message element. Both are stored as given, with no
 * null check.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UploadBlogRequestMessage
{

    private _Head Head;

    private UploadBlogRequestBody Body;

    public UploadBlogRequestMessage()
    {

    }

    public UploadBlogRequestMessage(_Head head, UploadBlogRequestBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UploadBlogRequestBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UploadBlogRequestBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
