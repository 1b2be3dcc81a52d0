/*
 * Message envelope for a group listing reply, holding the _Head and the UserGroupRequestReplyBody
 * parsed by XStream; the groups are reached through getBody().getTwitterGroups(), and either call
 * can yield null when the reply lacks that part.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserGroupRequestReplyMessage
{

    private _Head Head;

    private UserGroupRequestReplyBody Body;

    public UserGroupRequestReplyMessage()
    {

    }

    public UserGroupRequestReplyMessage(_Head head, UserGroupRequestReplyBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UserGroupRequestReplyBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UserGroupRequestReplyBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
