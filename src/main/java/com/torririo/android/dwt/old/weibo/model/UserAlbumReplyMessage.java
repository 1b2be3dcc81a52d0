/*
 * Message envelope for an album listing reply, holding the _Head and the UserAlbumReplyBody that
 * XStream builds from the Head and Body children of a Message element; the albums are reached
 * through getBody().getUserAlbums().
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserAlbumReplyMessage
{

    private _Head Head;

    private UserAlbumReplyBody Body;

    public UserAlbumReplyMessage()
    {

    }

    public UserAlbumReplyMessage(_Head head, UserAlbumReplyBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UserAlbumReplyBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UserAlbumReplyBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
