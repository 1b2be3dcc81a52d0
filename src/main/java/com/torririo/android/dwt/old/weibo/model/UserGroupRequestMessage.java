/*
 * Message envelope for a group listing request: a _Head plus a UserGroupRequestBody, mapped by
 * XStream to Head and Body children of a Message element, settable through the constructor or the
 * two setters.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserGroupRequestMessage
{

    private _Head Head;

    private UserGroupRequestBody Body;

    public UserGroupRequestMessage()
    {

    }

    public UserGroupRequestMessage(_Head head, UserGroupRequestBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UserGroupRequestBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UserGroupRequestBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
