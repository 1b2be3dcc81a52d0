/*
 * Builds XML request messages for groups, party members, news lists and a news body, posts each
 * one to PubData.GROUP_URL through NetU, and parses the XML reply back into model objects. Every
 * method follows the same steps: a _Head with a fixed code and the next value of the shared
 * sequence counter, a body carrying UO.TOKEN plus the caller's paging arguments, XmlU.genXML,
 * NetU.getResponse, then XmlU.parseXML. The list methods return a new list that is empty when the
 * reply cannot be parsed or holds no items, so callers can add the result without a null check.
 */
package com.torririo.android.dwt.partywork;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.xml.model.GMInfo;
import com.torririo.android.dwt.xml.model.GMlistReqBody;
import com.torririo.android.dwt.xml.model.GMlistReqMessage;
import com.torririo.android.dwt.xml.model.GMlistRespMessage;
import com.torririo.android.dwt.xml.model.GPInfo;
import com.torririo.android.dwt.xml.model.GrouplistReqBody;
import com.torririo.android.dwt.xml.model.GrouplistReqMessage;
import com.torririo.android.dwt.xml.model.GrouplistRespMessage;
import com.torririo.android.dwt.xml.model.NewsContentReqBody;
import com.torririo.android.dwt.xml.model.NewsContentReqMessage;
import com.torririo.android.dwt.xml.model.NewsContentRespMessage;
import com.torririo.android.dwt.xml.model.NewsInfo;
import com.torririo.android.dwt.xml.model.NewsInfoReqBody;
import com.torririo.android.dwt.xml.model.NewsInfoReqMessage;
import com.torririo.android.dwt.xml.model.NewsInfoRespMessage;
import com.torririo.android.dwt.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类
 *
 */
public class PWUtils {

	/**
	 * 编号
	 */
	public static int sequence = 1;

	/**
	 * 请求党代表组/委员会列表
	 * 
	 * @param dataSource
	 *            ： 数据来源 1：机关党委，2：基层党代表
	 * @param groupTypeID
	 *            ：组类型ID。8：机关党委，9：基层党代表
	 * @param keyWord
	 *            ：关键字意
	 * @param pageSize
	 *            ：分页大小,预留
	 * @param dir
	 *            ：查询方法:0 – 查询groupID指定记录；1 – 获取groupID最新的pageSize条记录, 下拉刷新；2 -
	 *            获取groupID往前lastnum条记录，上拉刷新. 
	 * @param groupID
	 *            ：组ID
	 */
	public static List<GPInfo> getGroupList(int dataSource, int groupTypeID,
			String keyWord, int pageSize, int dir, int groupID) {
		// Returned even when nothing is fetched, so callers always get a non-null list.
		List<GPInfo> list = new ArrayList<GPInfo>();
		// Only the group request is guarded this way: with an empty UO.USERID no request is sent,
		// the counter does not advance and an empty list comes back.
		if (!"".equals(UO.USERID)) {
			GrouplistReqMessage gplistReqMessage = new GrouplistReqMessage();
			gplistReqMessage.setHead(new _Head("1",
					140001, sequence++));
			gplistReqMessage.setBody(new GrouplistReqBody(UO.TOKEN, dataSource,
					groupTypeID, keyWord, pageSize, dir, groupID));
			String data = XmlU.genXML(gplistReqMessage);
			String result = NetU.getResponse(PubData.GROUP_URL, data);
			// A null result means the reply could not be parsed into the response class, and the
			// body is then not touched.
			GrouplistRespMessage grouplistResponseMessage = (GrouplistRespMessage) XmlU.parseXML(
					result, GrouplistRespMessage.class);
			if (grouplistResponseMessage != null) {
				// The group list in the body may be null when the server sends no entries, so it
				// is checked before addAll.
				if (grouplistResponseMessage.getBody().getGroupInfo() != null) {
					list.addAll(grouplistResponseMessage.getBody().getGroupInfo());
				}
			}
		}
		return list;
	};

	/**
	 * -请求党员列表
	 * @param keyWord
	 *            ：关键字意
	 * @param pageSize
	 *            ：分页大小,预留
	 * @param userID
	 *            :党员ID
	 * @param groupId
	 *            ：组ID
	 */
	public static List<GMInfo> getParymemberList(String keyWord,int pageSize,int userID,int groupId){
		List<GMInfo> list = new ArrayList<GMInfo>();
		GMlistReqMessage partymemberListReqMessage = new GMlistReqMessage();
		// Same steps as the group request but with a different head code and no user-id guard, so
		// the request is sent whatever UO.USERID holds.
		partymemberListReqMessage.setHead(new _Head("1",
				140005, sequence++));
		partymemberListReqMessage.setBody(new GMlistReqBody(UO.TOKEN,keyWord,pageSize,userID,groupId));
		String data = XmlU.genXML(partymemberListReqMessage);
        String result = NetU.getResponse(PubData.GROUP_URL, data);
        GMlistRespMessage pmlistRespMessage = (GMlistRespMessage) XmlU.parseXML(result, GMlistRespMessage.class);
        if (pmlistRespMessage!=null) {
			if (pmlistRespMessage.getBody().getPMInfo()!=null) {
				list.addAll(pmlistRespMessage.getBody().getPMInfo());
			}
		}
		return list;
	}
	
	/**
	 * 请求通知文件/工作动态
	 * @param classify
	 *            ：classify 0:通知文件  1:工作动态
	 * @param keyWord
	 *            ：关键字意
	 * @param pageSize
	 *            ：分页大小,预留
	 * @param dir
	 *            ：查询方法:0－查询NewsID指定记录
	 *                       1－获取NewsID最新的pageSize条记录（上拉刷新）
	 *                       2 -获取NewsID往前lastnum条记录（下拉刷新）
	 * @param newsInfoID
	 *            ：通知ID
	 */
	public static List<NewsInfo> getNewsInfoList(int classify,String keyWord,int pageSize, int dir, int newsInfoID){
		List<NewsInfo> list = new ArrayList<NewsInfo>();
		NewsInfoReqMessage newsInfoReqMessage = new NewsInfoReqMessage();
		newsInfoReqMessage.setHead(new _Head("1",
				140003, sequence++));
		// dir and newsInfoId work as a cursor: in this package, callers pass 0 with the first
		// shown id to refresh, or 1 or 2 with the last shown id to page further.
		newsInfoReqMessage.setBody(new NewsInfoReqBody(UO.TOKEN,classify,keyWord,pageSize,dir,newsInfoID));
		String data = XmlU.genXML(newsInfoReqMessage);
        String result = NetU.getResponse(PubData.GROUP_URL, data);
        NewsInfoRespMessage newsInfoRespMessage = (NewsInfoRespMessage) XmlU.parseXML(result, NewsInfoRespMessage.class);
        if (newsInfoRespMessage!=null) {
        	if (newsInfoRespMessage.getBody().getNewsInfo()!=null) {
        		list.addAll(newsInfoRespMessage.getBody().getNewsInfo());
			}
		}
		return list;
	}
	
	/**
	 * 加载工作动态/通知文件内容
	 * @param newsid
	 *            ：通知ID
	 * @return strNewsContent:String 内容                
	 */
	public static String getNewsContent(int newsid){
		// Starts empty so that an unparseable reply yields an empty string rather than null.
		String strNewsContent = "";
		NewsContentReqMessage newsContentReqMessage = new NewsContentReqMessage();
		newsContentReqMessage.setHead(new _Head("1",
				140004, sequence++));
		newsContentReqMessage.setBody(new NewsContentReqBody(UO.TOKEN,newsid));
		String data = XmlU.genXML(newsContentReqMessage);
        String result = NetU.getResponse(PubData.GROUP_URL, data);
        NewsContentRespMessage newsContentRespMessage = (NewsContentRespMessage) XmlU.parseXML(result, NewsContentRespMessage.class);
        if (newsContentRespMessage!=null) {
			// Whatever the body holds is returned as is, with no further check.
			strNewsContent = newsContentRespMessage.getBody().getNewsContent();
		}
		return strNewsContent;
	}
}
