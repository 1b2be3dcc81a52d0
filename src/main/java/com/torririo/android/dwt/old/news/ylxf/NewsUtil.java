/*
 * Fetches news over an XML request/response exchange. Each method builds a header from a message
 * code and the shared sequence number. It wraps a body that carries the PubData token, serializes
 * it with XmlU and posts it to PubData.YLXFURL through NetU. The reply is then parsed into the
 * matching response class. A reply that fails to parse or has a non-zero state code is reported to
 * the caller as null rather than thrown.
 */
package com.torririo.android.dwt.old.news.ylxf;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.news.ylxf.model.NewsList;
import com.torririo.android.dwt.old.news.ylxf.model.PubData;
import com.torririo.android.dwt.old.news.ylxf.model.YLXFNewsContentRequesMessage;
import com.torririo.android.dwt.old.news.ylxf.model.YLXFNewsContentRequestBody;
import com.torririo.android.dwt.old.news.ylxf.model.YLXFNewsContentResponseMessage;
import com.torririo.android.dwt.old.news.ylxf.model.YLXFNewsRequestBody;
import com.torririo.android.dwt.old.news.ylxf.model.YLXFNewsRequestMessage;
import com.torririo.android.dwt.old.news.ylxf.model.YLXFNewsResponseMessage;
import com.torririo.android.dwt.old.xml.model._Head;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class NewsUtil {
    /**
     * A single counter shared by both request methods. Each request reads it and then increments
     * it, so the first request sent carries 1, the next 2, and so on.
     */
    public static int sequence = 1;

    public static String getNewsContent(int newsId) {
        String newsConent = null;
        //生成新闻内容请求报文
        _Head header = new _Head("1.0", 10100006, sequence++);
        // The content request needs only the token and the numeric news id.
        YLXFNewsContentRequestBody body = new YLXFNewsContentRequestBody(PubData.YLXFTOKEN, newsId);
        YLXFNewsContentRequesMessage req = new YLXFNewsContentRequesMessage(header, body);
        //向服务器发送请求报文并自动解析返回报文
        String xmlReq = XmlU.genXML(req);
        String xmlResp = NetU.getResponse(PubData.YLXFURL, xmlReq);
        YLXFNewsContentResponseMessage resp = (YLXFNewsContentResponseMessage) XmlU.parseXML(xmlResp,
                YLXFNewsContentResponseMessage.class);
        // State code 0 means success; only then is the body's content decoded. Otherwise the
        // method returns null.
        if (resp != null && !"".equals(resp) && resp.getBody().getStateCode() == 0) {
            String content = resp.getBody().getNewsContents();
            try {
                // Contents arrive URL-encoded as UTF-8, so "a+b%2Fc" decodes to "a b/c". An
                // encoding failure leaves the result null.
                newsConent = URLDecoder.decode(content, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return newsConent;
    }

    public static List<NewsList> getNewsList(String classid, int type, String order, int pageSize) {
        // The list is created up front but replaced with null on failure, so callers can tell a
        // failed request (null) from an empty page (empty list).
        List<NewsList> newsList = new ArrayList<NewsList>();
        //生成请求报文
        _Head header = new _Head("1.0", 10100007, sequence++);
        // classid, type and order pass straight through. The tab activity sends type 0 with an
        // empty order for the first page, and type 2 with the last item's order value to page
        // further.
        YLXFNewsRequestBody body = new YLXFNewsRequestBody(PubData.YLXFTOKEN, classid, type, order, pageSize);
        YLXFNewsRequestMessage req = new YLXFNewsRequestMessage(header, body);
        //向服务器发送请求报文并自动解析返回报文
        String xmlReq = XmlU.genXML(req);

        String xmlResp = NetU.getResponse(PubData.YLXFURL, xmlReq);
        YLXFNewsResponseMessage resp = (YLXFNewsResponseMessage) XmlU.parseXML(xmlResp, YLXFNewsResponseMessage.class);
        if (resp != null && resp.getBody().getStateCode() == 0) {
            newsList.addAll(resp.getBody().getNewsList());
        } else {
            newsList = null;
        }
        return newsList;
    }

}
