/*
 * Message envelope for the UpdateQM request: a _Head and an UpdateQMRequestBody, which XStream
 * maps to Head and Body children because those are the field names. Both can be set in the
 * constructor or later through setters.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UpdateQMRequestMessage
{

    private _Head Head;

    private UpdateQMRequestBody Body;

    public UpdateQMRequestMessage()
    {

    }

    public UpdateQMRequestMessage(_Head head, UpdateQMRequestBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UpdateQMRequestBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UpdateQMRequestBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
