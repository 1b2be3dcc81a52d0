/*
 * Pairs a _Head with a BlogRequestReplyBody under the Message root of the reply for the user's own
 * posts. XStream reads Head and Body as child elements of that root.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 我的微博-响应,message节点对应实体对象
 */
@XStreamAlias("Message")
public class BlogRequestReplyMessage {

    private _Head Head;
    private BlogRequestReplyBody Body;

    public _Head getHead() {
        return Head;
    }

    public void setHead(_Head head) {
        Head = head;
    }

    public BlogRequestReplyBody getBody() {
        return Body;
    }

    public void setBody(BlogRequestReplyBody body) {
        Body = body;
    }

    public BlogRequestReplyMessage() {
        super();
    }

    public BlogRequestReplyMessage(_Head head, BlogRequestReplyBody body) {
        super();
        Head = head;
        Body = body;
    }

}
