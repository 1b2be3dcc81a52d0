/*
 * Holds the Body element of the user search reply: a status code, a status text and the matching
 * users as UserInfo entries. XStream fills it when it reads the Body of the reply. Each field name
 * must match its element name, or that value is not mapped.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class AtUserInfoRequestReplyBody {

    /**
     * A reply with no StateCode element leaves this at 0, and that looks the same as a reply that
     * really sent 0.
     */
    private int StateCode;  //状态码
    private String StateInfo;  //错误信息

    /**
     * XStreamImplicit drops the wrapping list element, so each UserInfo sits directly under Body.
     * When no such children arrive the list stays null rather than empty, so check getUserInfo for
     * null before iterating.
     */
    @XStreamImplicit
    private List<UserInfo> userInfo; //用户信息


    public AtUserInfoRequestReplyBody() {
    }

    public AtUserInfoRequestReplyBody(int stateCode, String stateInfo,
                                      List<UserInfo> userInfo) {
        super();
        StateCode = stateCode;
        StateInfo = stateInfo;
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "AtUserInfoRequestReplyBody [StateCode=" + StateCode
                + ", StateInfo=" + StateInfo + ", userInfo=" + userInfo + "]";
    }

    public int getStateCode() {
        return StateCode;
    }

    public void setStateCode(int stateCode) {
        StateCode = stateCode;
    }

    public String getStateInfo() {
        return StateInfo;
    }

    public void setStateInfo(String stateInfo) {
        StateInfo = stateInfo;
    }

    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfo> userInfo) {
        this.userInfo = userInfo;
    }


}
