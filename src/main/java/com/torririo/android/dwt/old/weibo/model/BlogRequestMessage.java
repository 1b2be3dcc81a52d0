/*
 * Pairs a _Head with a BlogRequestBody under the Message root of the request for the user's own
 * posts. XStream writes Head and then Body, and leaves out either one that is left null.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 我的微博请求,message节点对应实体对象
 */
@XStreamAlias("Message")
public class BlogRequestMessage {

    private _Head Head;
    private BlogRequestBody Body;

    public _Head getHead() {
        return Head;
    }

    public void setHead(_Head head) {
        Head = head;
    }

    public BlogRequestBody getBody() {
        return Body;
    }

    public void setBody(BlogRequestBody body) {
        Body = body;
    }

    public BlogRequestMessage() {
    }

    public BlogRequestMessage(_Head head, BlogRequestBody body) {
        super();
        Head = head;
        Body = body;
    }
}
