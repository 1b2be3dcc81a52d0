/*
 * Wraps a PMIntroRequestBody as the Body of a Message element. Unlike the list and meeting request
 * messages, its constructor takes no header, so the inherited Head is left as BaseMessage sets it.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PMIntroRequestMessage extends BaseMessage implements Serializable {

    private static final long serialVersionUID = 962544849885142821L;
    private PMIntroRequestBody Body;

    public PMIntroRequestMessage() {
        super();
    }

    public PMIntroRequestMessage(PMIntroRequestBody body) {
        Body = body;
    }

    public PMIntroRequestBody getBody() {
        return Body;
    }

    public void setBody(PMIntroRequestBody body) {
        Body = body;
    }



}
