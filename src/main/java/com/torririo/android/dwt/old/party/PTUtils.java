/*
 * Wraps each server request used by the party and news screens in one blocking call. Each call
 * builds a request message, gives it a _Head with its own operation code and the next sequence
 * number, and attaches a body carrying UO.TOKEN plus the call's arguments. The message is turned
 * into XML with XmlU.genXML and sent with NetU.getResponse to PubData.PARTY_URL, and the reply is
 * parsed into the matching response class with XmlU.parseXML. An unparsed reply gives an empty
 * result instead of null: an empty string, an empty list or a newly constructed object. All
 * methods share the static sequence counter.
 */
package com.torririo.android.dwt.old.party;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.xml.model.GMInfo;
import com.torririo.android.dwt.old.xml.model.GMlistRespMessage;
import com.torririo.android.dwt.old.xml.model.NewsContentReqBody;
import com.torririo.android.dwt.old.xml.model.NewsContentReqMessage;
import com.torririo.android.dwt.old.xml.model.NewsContentRespMessage;
import com.torririo.android.dwt.old.xml.model.NewsInfo;
import com.torririo.android.dwt.old.xml.model.NewsInfoReqBody;
import com.torririo.android.dwt.old.xml.model.NewsInfoReqMessage;
import com.torririo.android.dwt.old.xml.model.NewsInfoRespMessage;
import com.torririo.android.dwt.old.xml.model.PMIntroReplyBody;
import com.torririo.android.dwt.old.xml.model.PMIntroReplyMessage;
import com.torririo.android.dwt.old.xml.model.PMIntroRequestBody;
import com.torririo.android.dwt.old.xml.model.PMIntroRequestMessage;
import com.torririo.android.dwt.old.xml.model.PMlistReqBody;
import com.torririo.android.dwt.old.xml.model.PMlistReqMessage;
import com.torririo.android.dwt.old.xml.model.PartyMeeting;
import com.torririo.android.dwt.old.xml.model.PartyMeetingContentReqBody;
import com.torririo.android.dwt.old.xml.model.PartyMeetingContentReqMessage;
import com.torririo.android.dwt.old.xml.model.PartyMeetingReqBody;
import com.torririo.android.dwt.old.xml.model.PartyMeetingReqMessage;
import com.torririo.android.dwt.old.xml.model.PartyMeetingRespMessage;
import com.torririo.android.dwt.old.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

public class PTUtils {
	
	/**
	 * Shared by all request methods; each request reads the current value and then increments it,
	 * so the first request sent carries 1 and the next carries 2. It is public and static, so any
	 * caller can change it.
	 */
	public static int sequence = 1;

	/**
	 * 获取新闻内容
	 * @param newsID
	 */
	public static String getNewsContent(int newsID) {
		NewsContentReqMessage mess = new NewsContentReqMessage();
		
		// Each method here sends a different operation code in the head; this one uses 120002.
		_Head head = new _Head("1", 120002, sequence++);
		
		mess.setHead(head);
		
		NewsContentReqBody reqBody = new NewsContentReqBody(UO.TOKEN, newsID);
		mess.setBody(reqBody);
		
		String paramXml = XmlU.genXML(mess);
		
		String rspStr = NetU.getResponse(PubData.PARTY_URL, paramXml);
		
		NewsContentRespMessage rspMess = (NewsContentRespMessage)XmlU.parseXML(rspStr, NewsContentRespMessage.class);
		
		// A null parse result yields "", so callers get a string rather than null.
		if (null != rspMess) {

			return rspMess.getBody().getNewsContent();
		}
		
		return "";
	}
	
	/**
	 * 获取新闻列表
	 */
	public static List<NewsInfo> getNewsInfoList(int classID, String topicID,
								int pageIndex, int pageSize, int userRole) {
		// The result list is created up front and only filled, so a failed call returns an empty
		// list, never null.
		List<NewsInfo> ret = new ArrayList<NewsInfo>();
		
		NewsInfoReqMessage message = new NewsInfoReqMessage();
		
		_Head head = new _Head("1", 120001, sequence ++);
		message.setHead(head);
		
		NewsInfoReqBody body = new NewsInfoReqBody(UO.TOKEN, classID, topicID, 
				pageIndex, pageSize, userRole);
		message.setBody(body);
		
		String paramXml = XmlU.genXML(message);
		
		String rspStr = NetU.getResponse(PubData.PARTY_URL, paramXml);
		
		NewsInfoRespMessage rspMess = (NewsInfoRespMessage)XmlU.parseXML(rspStr, NewsInfoRespMessage.class);
		// Both the message and its news list are checked, so a reply without news entries also
		// gives an empty list.
		if (rspMess != null && rspMess.getBody().getNewsInfo() != null) {
			
			ret.addAll(rspMess.getBody().getNewsInfo());
		}
		
		return ret;
	}
	
	/**
	 * 获取党支部详情
	 */
	public static PMIntroReplyBody getPartInfo(){
		// Default object returned when the reply has no body, which keeps the return value
		// non-null.
		PMIntroReplyBody ret = new PMIntroReplyBody();
		
		PMIntroRequestMessage message = new PMIntroRequestMessage();
		_Head head = new _Head("1", 120006, sequence++);
		message.setHead(head);
		PMIntroRequestBody body = new PMIntroRequestBody(UO.TOKEN);
		message.setBody(body);
		String paramXml = XmlU.genXML(message);
		String rspStr = NetU.getResponse(PubData.PARTY_URL, paramXml);
		PMIntroReplyMessage rspMess = (PMIntroReplyMessage) XmlU.parseXML(rspStr, PMIntroReplyMessage.class);
		if (null != rspMess && null != rspMess.getBody()) {
	
			ret = rspMess.getBody();
		}
		return ret;
	}
	/**
	 * 获取党组织生活列表
	 * @param classID
	 */
	public static List<PartyMeeting> getPartyMeetingList(int classID, int pageIndex, int pageSize) {
		
		List<PartyMeeting> ret = new ArrayList<PartyMeeting>();
		
		PartyMeetingReqMessage message = new PartyMeetingReqMessage();
		
		_Head head = new _Head("1", 120003, sequence++);
		message.setHead(head);
		
		// The second and third arguments are always 0 and ""; only classID and the paging values
		// change between calls.
		PartyMeetingReqBody body = new PartyMeetingReqBody(UO.TOKEN, 0, "", classID, pageIndex, pageSize);
		message.setBody(body);

		String requestXml = XmlU.genXML(message);
		
		String rspStr = NetU.getResponse(PubData.PARTY_URL, requestXml);
		
		PartyMeetingRespMessage rspMess = (PartyMeetingRespMessage) XmlU.parseXML(rspStr, PartyMeetingRespMessage.class);
		
		if (rspMess != null && rspMess.getBody().getPartyMeetings() != null) {
			ret.addAll(rspMess.getBody().getPartyMeetings());
		}
		
		return ret;
	}

	/**
	 * 获取 指定 党组织生活的内容信息
	 * @param newsID
	 */
	public static PartyMeeting getPartyMeetingWithContent(int newsID) {

		// Fallback returned when the reply carries no meetings, so callers get a non-null
		// PartyMeeting whose fields are unset.
		PartyMeeting ret = new PartyMeeting();
		
		PartyMeetingContentReqMessage message = new PartyMeetingContentReqMessage();
		
		_Head head = new _Head("1", 120004, sequence++);
		message.setHead(head);

		PartyMeetingContentReqBody body = new PartyMeetingContentReqBody(UO.TOKEN, newsID);
		message.setBody(body);

		String requestXml = XmlU.genXML(message);
		
		String rspStr = NetU.getResponse(PubData.PARTY_URL, requestXml);
		
		// The content reply is parsed with the same response class as the list request, and only
		// its first meeting is used; any further entries are ignored.
		PartyMeetingRespMessage rspMess = (PartyMeetingRespMessage) XmlU.parseXML(rspStr, PartyMeetingRespMessage.class);
				
		if (rspMess != null && rspMess.getBody().getPartyMeetings() != null
				&& !rspMess.getBody().getPartyMeetings().isEmpty()) {
			
			return (PartyMeeting) rspMess.getBody().getPartyMeetings().get(0);
			
		}
		
		return ret;
	}
	/**
	 * 获得党员列表
	 * @param pageSize
	 * @param topicID
	 * @param pageIndex
	 */
	public static List<GMInfo> getParymemberList(int pageSize,String topicID,
			int pageIndex) {
		
		List<GMInfo> ret = new ArrayList<GMInfo>();
		// No request is made and sequence is not advanced when UO.USERID is empty; the method then
		// returns an empty list.
		if (!"".equals(UO.USERID)) {
		PMlistReqMessage message = new PMlistReqMessage();
		
		_Head head = new _Head("1", 120005, sequence++);
		message.setHead(head);
		
		// Parameters arrive as pageSize, topicID, pageIndex, but the body takes topicID,
		// pageIndex, pageSize, so callers must follow this method's order.
		PMlistReqBody body = new PMlistReqBody(UO.TOKEN, topicID, pageIndex, pageSize);
		message.setBody(body);

		String requestXml = XmlU.genXML(message);
		
		String rspStr = NetU.getResponse(PubData.PARTY_URL, requestXml);
		
		GMlistRespMessage rspMess = (GMlistRespMessage) XmlU.parseXML(rspStr, GMlistRespMessage.class);
		
		if (rspMess != null && rspMess.getBody().getPMInfo() != null) {
			ret.addAll(rspMess.getBody().getPMInfo());
		}
		
		}
		
		return ret;
	}
	
}
