/*
 * Pairs a header with a PhotoInfoReqBody under a Message element, so XStream writes one photo list
 * request.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PhotoInfoReqMessage extends BaseMessage implements Serializable {


    private static final long serialVersionUID = -8623096082373714775L;
    
    private PhotoInfoReqBody Body;



    public PhotoInfoReqMessage() {
        super();
    }


    /**
     * Assigns the inherited Head directly; a null head or body is left out of the written XML.
     */
    public PhotoInfoReqMessage(_Head head, PhotoInfoReqBody body) {
        Head = head;
        Body = body;
    }

    

    public PhotoInfoReqBody getBody() {
        return Body;
    }


    public void setBody(PhotoInfoReqBody body) {
        Body = body;
    }


    /**
     * PhotoInfoReqBody does not override toString, so the body appears here as its class name and
     * hash code.
     */
    @Override
    public String toString() {
        return "PhotoInfoReqBody [Body=" + Body + "]";
    }


   
}
