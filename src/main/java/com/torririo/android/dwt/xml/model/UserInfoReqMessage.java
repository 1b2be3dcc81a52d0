/*
 * Pairs a head with a UserInfoReqBody inside an XML element named Message, for XStream to read or
 * write.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class UserInfoReqMessage extends BaseMessage implements Serializable {
    private static final long serialVersionUID = -8623096082373714775L;
    private UserInfoReqBody Body;

    public UserInfoReqBody getBody() {
	return Body;
    }

    public void setBody(UserInfoReqBody body) {
	Body = body;
    }

    /**
     * Sets the inherited Head field and Body as given, with no null check on either.
     */
    public UserInfoReqMessage(_Head head, UserInfoReqBody body) {
	Head = head;
	Body = body;
    }

    public UserInfoReqMessage() {
    }

    @Override
    public String toString() {
	return "UserInfoReqMessage [Body=" + Body + "]";
    }

}
