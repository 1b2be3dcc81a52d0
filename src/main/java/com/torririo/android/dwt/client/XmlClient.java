/*
 * Builds an XML request from a parameter map for each of two server commands, posts it over HTTP
 * and passes the reply text to an XML factory. CheckSoftUpdate wraps the XML in form fields and
 * returns whatever SoftUpdateFactory parses. getPhoneDwzswdAnswerInfos posts the raw XML and then
 * reads the factory's static status code to decide whether to return the parsed list.
 */
package com.torririo.android.dwt.client;

import android.content.Context;

import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.model.SoftUpdate;
import com.torririo.android.dwt.xml.factory.PhoneDwzswdAnswerInfoFactory;
import com.torririo.android.dwt.xml.factory.SoftUpdateFactory;
import com.torririo.utils.AppUtils;
import com.torririo.utils.HttpClientUtils;
import com.torririo.utils.XmlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XmlClient extends IClient {
	/**
	 * 
	 * @Title: CheckSoftUpdate
	 * @Description: 手机检查更新 770002
	 * @param context
	 * @return SoftUpdate 返回类型
	 */
	public static SoftUpdate CheckSoftUpdate(Context context) {
		String xml;
		// 1.拼装参数
		HashMap<String, Object> xmlMap = new HashMap<String, Object>();
		xmlMap.put("Token", "API_TOKEN_PLACEHOLDER_UPDATE");
		
		// Package name and version code are read from the installed app through the given Context.
		xmlMap.put("packageName", AppUtils.getAppPackageName(context));
		xmlMap.put("versionCode", AppUtils.getVersionCode(context));
		xmlMap.put("versionClass", "53");

		// The command ID goes both into the XML and into the separate CommandID form field that is
		// sent alongside it.
		xml = XmlUtils.toXML("770002", xmlMap);
		Map<String, String> params = new HashMap<String, String>();
		params.put("CommandID", "770002");
		params.put("xmlString", xml);
//提交地址			
		xml = HttpClientUtils.doPost("http://update.example/PhoneApi.action", params);
		
		// The raw reply is parsed by SoftUpdateFactory alone, with no status check in this method.
		return SoftUpdateFactory.parseResult(xml);
	}


	/**
	 * 
	 * @Title: getPhoneDwzswdAnswerInfos
	 * @Description: 知识问答答案 
	 * @param NID
	 * @return List<PhoneDwzswdAnswerInfo> 返回类型
	 */
	public static List<PhoneDwzswdAnswerInfo> getPhoneDwzswdAnswerInfos(
			String NID) {
		String xml;
		// 1.拼装参数
		HashMap<String, Object> xmlMap = new HashMap<String, Object>();
		xmlMap.put("Token", "API_TOKEN_PLACEHOLDER");
		xmlMap.put("ID", NID);
		// Unlike CheckSoftUpdate, this XML string is posted directly as the request body, not
		// wrapped in form fields.
		xml = XmlUtils.toXML("190060", xmlMap);
		
		// 提交命令 190060
		xml = HttpClientUtils.doPost("http://service.example/api/routing.action", xml);
		List<PhoneDwzswdAnswerInfo> list = PhoneDwzswdAnswerInfoFactory
				.parseResult(xml);

		// stateCode is a static field of the factory, read after parsing, so the check relies on
		// that shared state; the list is returned only for codes 0 and 1001.
		if( PhoneDwzswdAnswerInfoFactory.stateCode==0||PhoneDwzswdAnswerInfoFactory.stateCode==1001){
			return list;
		}
		else{
			// Any other code returns null rather than an empty list, so callers must check for
			// null.
			return null;
		}
	}


}
