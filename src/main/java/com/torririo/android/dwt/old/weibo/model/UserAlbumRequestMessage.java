/*
 * Message envelope for an album listing request, pairing a _Head with a UserAlbumRequestBody that
 * XStream maps to Head and Body children of a Message element; the paging values travel inside the
 * body.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserAlbumRequestMessage
{

    private _Head Head;

    private UserAlbumRequestBody Body;

    public UserAlbumRequestMessage()
    {

    }

    public UserAlbumRequestMessage(_Head head, UserAlbumRequestBody body)
    {
        super();
        Head = head;
        Body = body;
    }

    public UserAlbumRequestBody getBody()
    {
        return Body;
    }

    public _Head getHead()
    {
        return Head;
    }

    public void setBody(UserAlbumRequestBody body)
    {
        Body = body;
    }

    public void setHead(_Head head)
    {
        Head = head;
    }

}
