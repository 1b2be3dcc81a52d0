/*
 * Pairs a _Head with an AtUserInfoRequestReplyBody under the Message root of the user search
 * reply. Several classes use the same Message alias, so the class XStream builds for Message
 * depends on which registration it holds when it reads.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class AtUserInfoRequestReplyMessage {

    private _Head Head;
    private AtUserInfoRequestReplyBody Body;

    public _Head getHead() {
        return Head;
    }

    public void setHead(_Head head) {
        Head = head;
    }

    public AtUserInfoRequestReplyBody getBody() {
        return Body;
    }

    public void setBody(AtUserInfoRequestReplyBody body) {
        Body = body;
    }

    public AtUserInfoRequestReplyMessage() {
        super();
    }

    public AtUserInfoRequestReplyMessage(_Head head, AtUserInfoRequestReplyBody body) {
        super();
        Head = head;
        Body = body;
    }

}
