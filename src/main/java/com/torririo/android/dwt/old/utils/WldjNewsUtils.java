/*
 * Requests news lists from a JSON news service. Each public method builds a JSON request naming a
 * server method plus paging and filter fields. getNewsListFromNet then posts it, parses the reply
 * with XmlU.parseJSON and appends the parsed items to the caller's list.
 */
package com.torririo.android.dwt.old.utils;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.news.model.News;
import com.torririo.android.dwt.old.news.model.NewsResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取新闻列表
 * 
 */

public class WldjNewsUtils {
	public static List<News> getNewsList(int areaId, String areaOrClass,
			int page, int objectType) throws JSONException {
		ArrayList<News> news = new ArrayList<News>();
		JSONObject srJson = new JSONObject();
		srJson.put("method", "getNewsList");
		srJson.put("pageNo", page);
		// The pageSize field carries the objectType argument.
		srJson.put("pageSize", objectType);
		srJson.put("type", areaId);
		srJson.put("areaId", "");
		getNewsListFromNet(srJson, areaId, news, page, objectType);
		return news;
	}

	private static void getNewsListFromNet(JSONObject srJson, int areaId,
										   List<News> news, int page, int objectType) {
		String url = "http://3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx";

		String xml = NetU.getResponse(url, srJson.toString());
		System.out.println("xml:" + xml);
		NewsResponse response = (NewsResponse) XmlU.parseJSON(xml, NewsResponse.class);
		news.addAll(response.getNewslist());

		// 类型为 1、3、5 时，来源标为云南网络党建
		if (areaId == 1 || areaId == 3 || areaId == 5) {
			// For type 1, 3 or 5, every item's origin is overwritten with a fixed source label.
			for (News s : news) {
				s.setOrig("云南网络党建");
			}
		}
	}

	
	public static List<News> getwldjNewsList(int areaID,int areaType,String IDs,int page,int objectType) throws JSONException {
		ArrayList<News> news = new ArrayList<News>();
		JSONObject srJson = new JSONObject();
		srJson.put("method", "getWLDJNewsList");
		srJson.put("pageNo", page);
		srJson.put("pageSize", objectType);
		srJson.put("areaID", areaID);
		srJson.put("classID", areaType);
		srJson.put("excludeIDs", IDs);
		// Passing 0 as areaId keeps each item's own origin label.
		getNewsListFromNet(srJson, 0, news, page, objectType);
		return news;
	}
	

}
