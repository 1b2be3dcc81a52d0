/*
 * Fetches news lists by posting a JSON request to a fixed news service and parsing the JSON reply
 * into News objects. Both public methods build the request and pass it to getNewsListFromNet,
 * which fills the list that they then return.
 */
package com.torririo.android.dwt.utils;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.news.model.News;
import com.torririo.android.dwt.news.model.NewsResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WldjNewsUtils {
	/**
	 * 请求网络党建
	 * 
	 * @param pageNo
	 *            页码
	 * @return
	 */
	public static List<News> getwldjNewsList(int area, int type,
			String ignoreId, int pageNo, int pageSize) throws JSONException {

		List<News> list = new ArrayList<News>();

		JSONObject json = new JSONObject();
		json.put("method", "getWLDJNewsList");
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		json.put("areaID", area);
		json.put("classID", type);
		json.put("excludeIDs", ignoreId);

		// Passes type 0 to the helper, so the source relabelling for types 1, 3 and 5 never runs
		// for this list; the category travels in classID instead.
		getNewsListFromNet(json, 0, list, pageNo, pageSize);

		return list;
	}

	/*
	 * 新闻
	 */
	public static List<News> getNewsList(int type, String id, int pageNo,
			int pageSize) throws JSONException {

		List<News> list = new ArrayList<News>();

		JSONObject json = new JSONObject();
		json.put("method", "getNewsList");
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		json.put("type", type);
		json.put("areaId", "");

		getNewsListFromNet(json, type, list, pageNo, pageSize);

		return list;
	}

	/* 解析生成新闻列表 */
	private static void getNewsListFromNet(JSONObject json, int type,
			List<News> list, int pageNo, int pageSize) {
		String url = "http://3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx";
		String xml = NetU.getResponse(url, json.toString());
		System.out.println("xml:" + xml);
		NewsResponse response = (NewsResponse) XmlU.parseJSON(xml, NewsResponse.class);
		list.addAll(response.getNewslist());
		// For types 1, 3 and 5, each News gets a fixed origin label. The list is new on each call,
		// so only the items just added are changed.
		if (type == 1 || type == 3 || type == 5) {
			for (News e : list) {
				e.setOrig("云南网络党建");
			}
		}
	}

}
