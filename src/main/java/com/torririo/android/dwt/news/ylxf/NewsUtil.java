/*
 * Builds XML request messages for the news service, posts them to PubData.YLXFURL and parses the
 * XML reply into a list of items or an article's text. Both methods stamp a _Head with a message
 * type code and the next value of the shared sequence counter. Both return null when the reply
 * cannot be parsed or its state code is not 0.
 */
package com.torririo.android.dwt.news.ylxf;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.news.ylxf.model.NewsList;
import com.torririo.android.dwt.news.ylxf.model.PubData;
import com.torririo.android.dwt.news.ylxf.model.YLXFNewsContentRequesMessage;
import com.torririo.android.dwt.news.ylxf.model.YLXFNewsContentRequestBody;
import com.torririo.android.dwt.news.ylxf.model.YLXFNewsContentResponseMessage;
import com.torririo.android.dwt.news.ylxf.model.YLXFNewsRequestBody;
import com.torririo.android.dwt.news.ylxf.model.YLXFNewsRequestMessage;
import com.torririo.android.dwt.news.ylxf.model.YLXFNewsResponseMessage;
import com.torririo.android.dwt.xml.model._Head;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求服务器取得新闻数据
 *
 */
public class NewsUtil {

	
	/** 报文序列号 */
	public static int sequence = 1;
	
	/**
	 * 取得新闻列表
	 * @param classID 栏目ID
	 * @param getType 获取方式
	 * @param OrderBy 列表上当前显示的记录的排序值
	 * @param getMaxSize 获取最多条新闻
	 * @return 新闻列表对象<BR>
	 * 		   <b>失败</b>：返回null
	 */
	public static List<NewsList> getNewsList(String classID,int getType,String OrderBy,int getMaxSize){
		List<NewsList> list =new ArrayList<NewsList>();
		// Type code 10100007 marks a list request. sequence++ sends the current value and then
		// advances it, so if the counter is at 1, one call of either method sends 1 and the next
		// sends 2.
		_Head head = new _Head("1.0", 10100007, sequence++);
		// The token comes from PubData; getType and OrderBy tell the server where the requested
		// batch starts, and getMaxSize caps its size.
		YLXFNewsRequestBody body = new YLXFNewsRequestBody(PubData.YLXFTOKEN, classID, getType, OrderBy, getMaxSize);
		YLXFNewsRequestMessage requestMessage = new YLXFNewsRequestMessage(head, body);
		//转换成xml
		String xml = XmlU.genXML(requestMessage);
		String response = NetU.getResponse(PubData.YLXFURL, xml);
		YLXFNewsResponseMessage responseMessage = (YLXFNewsResponseMessage) XmlU.parseXML(response, YLXFNewsResponseMessage.class);
		// On state 0 the parsed rows are copied into the new list. Otherwise null is returned
		// instead of an empty list, so callers can tell a failure apart from an empty page.
		if(responseMessage!=null&&responseMessage.getBody().getStateCode()==0){		
			list.addAll(responseMessage.getBody().getNewsList());
		}else{
			list=null;
		}
		return  list;
		
	}
	
	
	/**
	 * 取内容详细内容
	 * @param NewsID：ID
	 * @return 详细内容
	 * 		   <b>失败</b>：返回null
	 */
	public static String getNewsContent(int NewsID){
		String s=null;
		// Type code 10100006 marks an article-content request; it shares the sequence counter with
		// getNewsList.
		_Head head = new _Head("1.0", 10100006, sequence++);
		YLXFNewsContentRequestBody body = new YLXFNewsContentRequestBody(PubData.YLXFTOKEN, NewsID);
		YLXFNewsContentRequesMessage requestMessage = new YLXFNewsContentRequesMessage(head, body);
		//转换成xml
		String xml = XmlU.genXML(requestMessage);
		String response = NetU.getResponse(PubData.YLXFURL, xml);
		YLXFNewsContentResponseMessage responseMessage = (YLXFNewsContentResponseMessage) XmlU.parseXML(response, YLXFNewsContentResponseMessage.class);
		if(responseMessage!=null&&!"".equals(responseMessage)&&responseMessage.getBody().getStateCode()==0){		
			String newsContents = responseMessage.getBody().getNewsContents();
			try {
				// The contents arrive URL-encoded. Decoding them as UTF-8 turns, for example,
				// "a+b%21" into "a b!".
				s = URLDecoder.decode(newsContents,"utf-8");
			} catch (UnsupportedEncodingException e) {
				// If decoding fails, s stays null, so the caller sees the same result as a failed
				// request.
				e.printStackTrace();
			}
		}
		return  s;
		
	}
}
