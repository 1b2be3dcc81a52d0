/*
 * Builds XML requests for groups, news lists, news bodies and party members, posts each to
 * PubData.GROUP_URL and turns the parsed reply into a list or a string. Every method follows the
 * same steps: stamp a _Head with "1", a per-method command code and the shared sequence counter;
 * attach a body carrying UO.TOKEN and the query fields; serialise with XmlU.genXML; send with
 * NetU.getResponse; parse into the matching response class. The list methods return an empty list,
 * and getNewsContent returns "", when parseXML yields null.
 */
package com.torririo.android.dwt.old.partywork;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.xml.model.GMInfo;
import com.torririo.android.dwt.old.xml.model.GMlistReqBody;
import com.torririo.android.dwt.old.xml.model.GMlistReqMessage;
import com.torririo.android.dwt.old.xml.model.GMlistRespMessage;
import com.torririo.android.dwt.old.xml.model.GPInfo;
import com.torririo.android.dwt.old.xml.model.GrouplistReqBody;
import com.torririo.android.dwt.old.xml.model.GrouplistReqMessage;
import com.torririo.android.dwt.old.xml.model.GrouplistRespMessage;
import com.torririo.android.dwt.old.xml.model.NewsContentReqBody;
import com.torririo.android.dwt.old.xml.model.NewsContentReqMessage;
import com.torririo.android.dwt.old.xml.model.NewsContentRespMessage;
import com.torririo.android.dwt.old.xml.model.NewsInfo;
import com.torririo.android.dwt.old.xml.model.NewsInfoReqBody;
import com.torririo.android.dwt.old.xml.model.NewsInfoReqMessage;
import com.torririo.android.dwt.old.xml.model.NewsInfoRespMessage;
import com.torririo.android.dwt.old.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

public class PWUtils {

	/**
	 * Shared by all four methods and read with post-increment, so the first request of the process
	 * carries 1, the next 2, and so on, whichever method sends it.
	 */
	public static int sequence = 1;
	public static List<GPInfo> getGroupList(int classID, int pageSize,
			String keyWord, int pageNum, int dir, int groupID) {
		List<GPInfo> list = new ArrayList<GPInfo>();
		// When UO.USERID equals "", no request is sent and the caller gets an empty list; the
		// other three methods do not make this check.
		if (!"".equals(UO.USERID)) {
			GrouplistReqMessage msg = new GrouplistReqMessage();
			// The command code picks the operation: 140001 here, 140003 for the news list, 140004
			// for news content and 140005 for the member list.
			msg.setHead(new _Head("1", 140001, sequence++));
			msg.setBody(new GrouplistReqBody(UO.TOKEN, classID,
					pageSize, keyWord, pageNum, dir, groupID));
			String req = XmlU.genXML(msg);
			String resp = NetU.getResponse(PubData.GROUP_URL, req);
			GrouplistRespMessage rmsg = (GrouplistRespMessage) XmlU.parseXML(
					resp, GrouplistRespMessage.class);
			// A reply whose group list is absent leaves the result empty, so callers can test
			// size() without a null check.
			if (rmsg != null && rmsg.getBody().getGroupInfo() != null)
				list.addAll(rmsg.getBody().getGroupInfo());
		}
		return list;
	}
	/**
	 * 新闻详情
	 * @param newID
	 * @return
	 */
	public static String getNewsContent(int newID) {
		NewsContentReqMessage msg = new NewsContentReqMessage();
		msg.setHead(new _Head("1", 140004, sequence++));
		msg.setBody(new NewsContentReqBody(UO.TOKEN, newID));
		String req = XmlU.genXML(msg);
		String resp = NetU.getResponse(PubData.GROUP_URL, req);
		NewsContentRespMessage rmsg = (NewsContentRespMessage) XmlU.parseXML(resp,
				NewsContentRespMessage.class);
		// Only a null parse result falls back to "".
		if(rmsg != null )
			return rmsg.getBody().getNewsContent();
		return "";
	}
	/**
	 * 新闻列表
	 * 
	 * @param classID
	 * @param keyWord
	 * @param pageSize
	 * @param dir
	 * @param newsID
	 * @return
	 */
	public static List<NewsInfo> getNewsInfoList(int classID, String keyWord,
			int pageSize, int dir, int newsID) {
		List<NewsInfo> list = new ArrayList<NewsInfo>();
		NewsInfoReqMessage msg = new NewsInfoReqMessage();
		msg.setHead(new _Head("1", 140003, sequence++));
		msg.setBody(new NewsInfoReqBody(UO.TOKEN, classID,
				keyWord, pageSize, dir, newsID));
		String req = XmlU.genXML(msg);
		String resp = NetU.getResponse(PubData.GROUP_URL, req);
		NewsInfoRespMessage rmsg = (NewsInfoRespMessage) XmlU.parseXML(resp,
				NewsInfoRespMessage.class);
		if (rmsg != null && rmsg.getBody().getNewsInfo() != null)
			list.addAll(rmsg.getBody().getNewsInfo());
		return list;
	}
	/**
	 * 党员信息
	 * @param keyWord
	 * @param pageNum
	 * @param userID
	 * @param groupID
	 * @return
	 */
	public static List<GMInfo> getParymemberList(String keyWord, int pageNum,
			int userID, int groupID) {
		List<GMInfo> list = new ArrayList<GMInfo>();
		GMlistReqMessage msg = new GMlistReqMessage();
		msg.setHead(new _Head("1", 140005, sequence++));
		msg.setBody(new GMlistReqBody(UO.TOKEN, keyWord, pageNum, userID, groupID));
		String req = XmlU.genXML(msg);
		String resp = NetU.getResponse(PubData.GROUP_URL, req);
		GMlistRespMessage rmsg = (GMlistRespMessage) XmlU.parseXML(resp,
				GMlistRespMessage.class);
		if (rmsg != null && rmsg.getBody().getPMInfo() != null)
			list.addAll(rmsg.getBody().getPMInfo());
		return list;
	}
}
