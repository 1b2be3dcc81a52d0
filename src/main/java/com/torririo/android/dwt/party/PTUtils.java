/*
 * Static helpers that each build an XML request message, post it to PubData.PARTY_URL and unpack
 * the parsed reply. Each method follows the same sequence: fill a _Head with its own numeric code
 * and the next value of the shared sequence counter, attach a body carrying UO.TOKEN plus the
 * call's arguments, serialize with XmlU.genXML, send with NetU.getResponse, and parse into the
 * matching response class with XmlU.parseXML. When parsing yields null, the methods return their
 * initial empty list, empty string or newly constructed object.
 */
package com.torririo.android.dwt.party;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.xml.model.GMInfo;
import com.torririo.android.dwt.xml.model.GMlistRespMessage;
import com.torririo.android.dwt.xml.model.NewsContentReqBody;
import com.torririo.android.dwt.xml.model.NewsContentReqMessage;
import com.torririo.android.dwt.xml.model.NewsContentRespMessage;
import com.torririo.android.dwt.xml.model.NewsInfo;
import com.torririo.android.dwt.xml.model.NewsInfoReqBody;
import com.torririo.android.dwt.xml.model.NewsInfoReqMessage;
import com.torririo.android.dwt.xml.model.NewsInfoRespMessage;
import com.torririo.android.dwt.xml.model.PMIntroReplyBody;
import com.torririo.android.dwt.xml.model.PMIntroReplyMessage;
import com.torririo.android.dwt.xml.model.PMIntroRequestBody;
import com.torririo.android.dwt.xml.model.PMIntroRequestMessage;
import com.torririo.android.dwt.xml.model.PMlistReqBody;
import com.torririo.android.dwt.xml.model.PMlistReqMessage;
import com.torririo.android.dwt.xml.model.PartyMeeting;
import com.torririo.android.dwt.xml.model.PartyMeetingContentReqBody;
import com.torririo.android.dwt.xml.model.PartyMeetingContentReqMessage;
import com.torririo.android.dwt.xml.model.PartyMeetingReqBody;
import com.torririo.android.dwt.xml.model.PartyMeetingReqMessage;
import com.torririo.android.dwt.xml.model.PartyMeetingRespMessage;
import com.torririo.android.dwt.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

public class PTUtils {
	/**
	 * 生成序列号
	 */
	public static int sequence = 1;
	
	/**
	 * 得到党员列表
	 * 
	 * @param keyWord
	 *            查询关键字
	 * @param userID
	 *            用户
	 * @param PageSize
	 *            每页显示最大条数
	 */
	public static List<GMInfo> getParymemberList(int userID,String keyWord,int PageSize) {
		List<GMInfo> Infos = new ArrayList<GMInfo>();
		// The request is only sent when UO.USERID differs from the empty string; otherwise no
		// sequence number is consumed and the empty list is returned.
		if (!"".equals(UO.USERID)) {
			PMlistReqMessage reqMessage = new PMlistReqMessage();
			reqMessage.setHead(new _Head("1", 120005, sequence++));
			// The body takes the token, keyword, page size and userID in that order, which differs
			// from this method's own parameter order.
			reqMessage.setBody(new PMlistReqBody(UO.TOKEN,keyWord,PageSize,userID));
			String xml = XmlU.genXML(reqMessage);

			// 向服务区发送请求并得到相应xml字符串
			String respStr = NetU.getResponse(PubData.PARTY_URL, xml);

			GMlistRespMessage respMessage = (GMlistRespMessage) XmlU.parseXML(
					respStr, GMlistRespMessage.class);
			if (respMessage != null) {
				// A reply whose member list is null leaves Infos empty; otherwise the members are
				// copied into the fresh ArrayList rather than the reply's list being returned.
				if (respMessage.getBody().getPMInfo() != null)
					Infos.addAll(respMessage.getBody().getPMInfo());
			}
		}
		return Infos;
	}

	/**
	 * 得到通知公告列标
	 * 
	 * @param dataSource
	 *            数据来源
	 * @param keyWord
	 *            查询关键字
	 * @param pageSize
	 *            每页显示最大条数
	 * @param dir
	 *            方向
	 * @param newsInfoId
	 *            参考编号
	 */
	public static List<NewsInfo> getNewsInfoList(int dataSource, String keyWord,
			int pageSize, int dir, int newsInfoId) {
		List<NewsInfo> newsInfos = new ArrayList<NewsInfo>();
        
		NewsInfoReqMessage reqMessage = new NewsInfoReqMessage();
		reqMessage.setHead(new _Head("1", 120001, sequence++));
		reqMessage.setBody(new NewsInfoReqBody(UO.TOKEN, dataSource, keyWord,
				pageSize, dir, newsInfoId));
		String xml = XmlU.genXML(reqMessage);

		// 向服务区发送请求并得到相应xml字符串
		String respStr = NetU.getResponse(PubData.PARTY_URL, xml);

		NewsInfoRespMessage respMessage = (NewsInfoRespMessage) XmlU.parseXML(
				respStr, NewsInfoRespMessage.class);

		if (respMessage != null) {
			if (respMessage.getBody().getNewsInfo() != null)
				newsInfos.addAll(respMessage.getBody().getNewsInfo());
		}

		return newsInfos;
	}

	/**
	 * 得到通知公告内容
	 */
	public static String getNewsContent(int newsInfoID) {
		// Stays the empty string when the reply cannot be parsed; otherwise the body's content
		// value is returned as it stands.
		String newsContent = "";

		NewsContentReqMessage reqMessage = new NewsContentReqMessage();
		reqMessage.setHead(new _Head("1", 120002, sequence++));
		reqMessage.setBody(new NewsContentReqBody(UO.TOKEN, newsInfoID));
		String xml = XmlU.genXML(reqMessage);

		// 向服务区发送请求并得到相应xml字符串
		String respStr = NetU.getResponse(PubData.PARTY_URL, xml);

		NewsContentRespMessage respMessage = (NewsContentRespMessage) XmlU
				.parseXML(respStr, NewsContentRespMessage.class);
		if (respMessage != null) {
			newsContent = respMessage.getBody().getNewsContent();
		}

		return newsContent;
	}

	/**
	 * 得到党员活动列表
	 */
	public static List<PartyMeeting> getPartyMeetingList(int pageSize, int dir,
			int meetingID) {
		List<PartyMeeting> partyMeetings = new ArrayList<PartyMeeting>();

		PartyMeetingReqMessage reqMessage = new PartyMeetingReqMessage();
		reqMessage.setHead(new _Head("1", 120003, sequence++));
		// The second and third body arguments are fixed to 0 and the empty string, so callers
		// cannot set those fields for this list.
		reqMessage.setBody(new PartyMeetingReqBody(UO.TOKEN, 0, "", pageSize, dir,
				meetingID));
		String xml = XmlU.genXML(reqMessage);

		// 向服务区发送请求并得到相应xml字符串
		String respStr = NetU.getResponse(PubData.PARTY_URL, xml);

		PartyMeetingRespMessage respMessage = (PartyMeetingRespMessage) XmlU
				.parseXML(respStr, PartyMeetingRespMessage.class);

		if (respMessage != null) {
			if (respMessage.getBody().getPartyMeetings() != null)
				partyMeetings.addAll(respMessage.getBody().getPartyMeetings());
		}

		return partyMeetings;
	}

	/**
	 * 得到党员活动内容
	 */
	public static PartyMeeting getPartyMeetingWithContent(int partyMeetingID) {
		// Returned unchanged, with default field values, when the reply is null or carries no
		// meeting list; otherwise the first meeting of the reply replaces it.
		PartyMeeting partyMeeting = new PartyMeeting();

		PartyMeetingContentReqMessage reqMessage = new PartyMeetingContentReqMessage();
		reqMessage.setHead(new _Head("1", 120004, sequence++));
		reqMessage.setBody(new PartyMeetingContentReqBody(UO.TOKEN,
				partyMeetingID));
		String xml = XmlU.genXML(reqMessage);

		// 向服务区发送请求并得到相应xml字符串
		String respStr = NetU.getResponse(PubData.PARTY_URL, xml);

		// The content request is answered with the same PartyMeetingRespMessage type as the list
		// request, and only its first entry is used.
		PartyMeetingRespMessage respMessage = (PartyMeetingRespMessage) XmlU
				.parseXML(respStr, PartyMeetingRespMessage.class);

		if (respMessage != null) {
			if (respMessage.getBody().getPartyMeetings() != null)
				partyMeeting = respMessage.getBody().getPartyMeetings().get(0);
		}

		return partyMeeting;
	}

	/**
	 * 获取支部信息
	 */
	public static PMIntroReplyBody getPartInfo() {
		// Default body returned when parsing fails or the reply has no body; unlike the other
		// methods, this request's body carries only the token.
		PMIntroReplyBody pmIntroReplyBody = new PMIntroReplyBody();
		PMIntroRequestMessage reqMessage = new PMIntroRequestMessage();
		reqMessage.setHead(new _Head("1", 120006, sequence++));
		reqMessage.setBody(new PMIntroRequestBody(UO.TOKEN));
		String xml = XmlU.genXML(reqMessage);
		String respStr = NetU.getResponse(PubData.PARTY_URL, xml);
		PMIntroReplyMessage respMessage = (PMIntroReplyMessage) XmlU.parseXML(
				respStr, PMIntroReplyMessage.class);

		if (respMessage != null) {
			if (respMessage.getBody() != null)
				pmIntroReplyBody = respMessage.getBody();
		}
		return pmIntroReplyBody;
	}
}
