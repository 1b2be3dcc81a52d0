/*
 * Pairs a _Head with a ConcernedPersonBody under the Message root of the followed-people list
 * request. XStream writes Head and then Body, and leaves out either one that is still null.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 关注人列表请求实体,message节点对应实体对象
 */
@XStreamAlias("Message")
public class ConcernedPersonMessage {

    private _Head Head;
    private ConcernedPersonBody Body;

    public _Head getHead() {
        return Head;
    }

    public void setHead(_Head head) {
        Head = head;
    }

    public ConcernedPersonBody getBody() {
        return Body;
    }

    public void setBody(ConcernedPersonBody body) {
        Body = body;
    }

    public ConcernedPersonMessage() {
        super();
    }

    public ConcernedPersonMessage(_Head head, ConcernedPersonBody body) {
        super();
        Head = head;
        Body = body;
    }

}
