/*
 * Top-level Message element of a photo upload request, pairing a _Head with an
 * UpLoadPhotoRequestBody so XStream maps them to Head and Body children. Neither field is checked;
 * XStream leaves a null one out of the output.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UpLoadPhotoRequestMessage
{

    private _Head Head;

    private UpLoadPhotoRequestBody Body;

    public UpLoadPhotoRequestMessage()
    {

    }

    public UpLoadPhotoRequestMessage(_Head Head, UpLoadPhotoRequestBody Body)
    {
        super();
        this.Head = Head;
        this.Body = Body;
    }

    public UpLoadPhotoRequestBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UpLoadPhotoRequestBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
