/*
 * Pairs a shared _Head with an AtUserInfoRequestBody under the Message root of the user search
 * request. XStream writes Head and then Body in declaration order, and leaves out either one that
 * is still null. The no-argument constructor leaves both unset until the setters run.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 搜索关注人用户,Message节点对应实体类
 */
@XStreamAlias("Message")
public class AtUserInfoRequestMessage {

    private _Head Head;
    private AtUserInfoRequestBody Body;

    public _Head getHead() {
        return Head;
    }

    public void setHead(_Head head) {
        Head = head;
    }

    public AtUserInfoRequestBody getBody() {
        return Body;
    }

    public void setBody(AtUserInfoRequestBody body) {
        Body = body;
    }

    public AtUserInfoRequestMessage() {
        super();
    }

    public AtUserInfoRequestMessage(_Head head, AtUserInfoRequestBody body) {
        super();
        Head = head;
        Body = body;
    }

}
