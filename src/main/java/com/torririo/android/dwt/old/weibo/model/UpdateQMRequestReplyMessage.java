/*
 * Message envelope that XStream fills when parsing an UpdateQM reply, holding the _Head and the
 * UpdateQMRequestReplyBody; callers reach the state code through getBody(), which is null if the
 * reply carried no Body element.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UpdateQMRequestReplyMessage
{

    private _Head Head;

    private UpdateQMRequestReplyBody Body;

    public UpdateQMRequestReplyMessage()
    {

    }

    public UpdateQMRequestReplyMessage(_Head head, UpdateQMRequestReplyBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UpdateQMRequestReplyBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UpdateQMRequestReplyBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
