/*
 * Wraps a UserInfoRespBody as the body of an XML element named Message, for XStream to read or
 * write.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class UserInfoRespMessage extends BaseMessage implements Serializable {
    private static final long serialVersionUID = 962544849885142821L;
    private UserInfoRespBody Body;

    public UserInfoRespBody getBody() {
	return Body;
    }

    public void setBody(UserInfoRespBody body) {
	Body = body;
    }

    /**
     * Sets only Body; Head keeps its inherited default.
     */
    public UserInfoRespMessage(UserInfoRespBody body) {
	Body = body;
    }

    public UserInfoRespMessage() {
    }

    @Override
    public String toString() {
	return "UserInfoRespBody [Body=" + Body + "]";
    }

}
