/*
 * Request body for fetching meetings. It carries a token, a data-source code, a keyword, a page
 * size, a reading direction and a reference meeting id, and XStream writes each as a child element
 * named after its field. All values pass through unchanged, and the class holds no logic beyond
 * accessors and a toString.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PartyMeetingReqBody implements Serializable {

    private static final long serialVersionUID = 3523547630625333069L;
    // 用户口令，唯一标识
    private String Token;
    // 数据来源
    private int DataSource;
    // 关键词
    private String KeyWord;
    // 设置读取的条目数
    private int PageSize;
    // 读取方向
    private int Dir;
    // 会议ID
    private int MeetingID;

    public PartyMeetingReqBody() {
        super();
    }


    /**
     * Parameters follow the field declaration order. Swapping pageSize and dir still compiles
     * silently, because both are ints.
     */
    public PartyMeetingReqBody(String token, int dataSource, String keyWord,
            int pageSize, int dir, int meetingID) {
        super();
        Token = token;
        DataSource = dataSource;
        KeyWord = keyWord;
        PageSize = pageSize;
        Dir = dir;
        MeetingID = meetingID;
    }




    public int getDataSource() {
        return DataSource;
    }




    public int getDir() {
        return Dir;
    }




    public String getKeyWord() {
        return KeyWord;
    }




    /**
     * Reads 0 when unset, and XStream still writes that 0 because an int field cannot be null. The
     * same holds for DataSource, PageSize and Dir.
     */
    public int getMeetingID() {
        return MeetingID;
    }




    public int getPageSize() {
        return PageSize;
    }




    public String getToken() {
        return Token;
    }




    public void setDataSource(int dataSource) {
        DataSource = dataSource;
    }




    public void setDir(int dir) {
        Dir = dir;
    }




    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }




    public void setMeetingID(int meetingID) {
        MeetingID = meetingID;
    }




    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }




    public void setToken(String token) {
        Token = token;
    }




    @Override
    public String toString() {
        return "PartyMeetingListRequestBody [Token=" + Token
                + ", DataSource=" + DataSource + ", KeyWord=" + KeyWord
                + ", PageSize=" + PageSize + ", Dir=" + Dir + ", MeetingID="
                + MeetingID + "]";
    }

}
