/*
 * Holds the single Token value sent as the Body of an intro request, mapped by XStream to a Token
 * child element.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PMIntroRequestBody implements Serializable {

    private static final long serialVersionUID = 3523547630625333069L;
    private String Token;

    public PMIntroRequestBody() {
        super();
    }

    /**
     * A null token leaves Token null, which XStream leaves out of the output rather than writing
     * an empty element.
     */
    public PMIntroRequestBody(String token) {
        Token = token;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }


    @Override
    public String toString() {
        return "PMIntroRequestBody [Token=" + Token + "]";
    }


}
