/*
 * Holds server base addresses, API tokens, response status codes, JSON tag names and news category
 * keys, plus getJsonData, which unwraps a server response by its StateCode. Most endpoint
 * constants append a path and a format=json query to one of the base addresses, so changing a base
 * address moves every endpoint built on it. The class is abstract and has only static members, so
 * it is used without instances.
 */
package com.torririo.android.dwt.client;

import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类描述: 服务器常量类</p>
 */
public abstract class IClient {

	/**
	 * The final String constants are compile-time constants that Java inlines into calling
	 * classes, so changing one requires recompiling every class that uses it.
	 */
	public static final String BIND_GETINFO_TOKEN = "YOUR_BIND_GETINFO_TOKEN";
	
	// CONSTANT VARIABLE

	/*缓存根目录*/
	public static String ROOT_DIR = Environment.getExternalStorageDirectory() + "/examplecorp/android/dwt/";
	
	/** 服务器根路径(用户档案)*/
	public static final String WLDJ_URL2 = "http://appserver.example/";
	/**
	 * WLDJ_URL is the base for most endpoints below and has the same value as WLDJ_URL2.
	 */
	public static final String WLDJ_URL = "http://appserver.example/";
	/**
	 * WLDJ_GW_URL is the base for the new verification-code, document-detail and password
	 * endpoints.
	 */
	public static final String WLDJ_GW_URL = "http://203.0.113.22:9702/";
	/**个人 页面_服务器地址*/
	public static final String JZPT_IP_URL= "http://portal.example/";
	/**VISITOR访问权限*/
	public static final String PIC_TOKEN = "YOUR_PIC_TOKEN";
	/**UPLOAD上传图片*/
	public static final String POST_UPLOAD_IMG = WLDJ_URL + "post/upload/imgs?format=json";
	/**USER激活*/
	public static final String USER_ACTIVATION_API = WLDJ_URL + "put/user/activation?format=json";
	public static final String USER_ACTIVATION_TOKEN = "YOUR_ACTIVATION_TOKEN";
	public static final String USER_ACTIVATION_TOKEN2 = "YOUR_ACTIVATION_TOKEN_V2";
	/**手机验证码获取*/
	public static final String PHONE_CODE_API = WLDJ_URL + "get/verificationcode?format=json";
	/**
	 * Same path as PHONE_CODE_API but built on the WLDJ_GW_URL base.
	 */
	public static final String PHONE_NEW_CODE_API = WLDJ_GW_URL + "get/verificationcode?format=json";
	
	/**服务器返回状态:成功*/
	public static final int SUCCESS = 200;
	/**服务器返回状态:失败*/
	public static final int FAIL = 1002;
	/**服务器返回状态:空数据*/
	public static final int FAIL_NOCONTENT = 1001;
	/**服务器返回状态:非法TOKEN*/
	public static final int FAIL_INVALID_TOKEN = 1003;
	/**服务器返回状态:异常失败*/
	public static final int FAIL_EXCEPTION = 1004;
	/**服务器返回状态:重复执行*/
	public static final int FAIL_OVERDUE = 1005;
	/**服务器返回状态:非法GUID*/
	public static final int FAIL_INVALID_METHOD = 1005;
	/**服务器返回状态:绑定参数错误*/
	public static final int FAIL_PARAMETER = 1007;
	/**服务器返回状态:缺少参数*/
	public static final int FAIL_PARAMETER_NOT = 1008;
	/**远程数据JSON解析TAG：人员信息*/
	public static final String USER_TAG = "UserEntity";
	/**远程数据JSON解析TAG：新闻列表*/
	public static final String WSDZB_NEWS_TAG = "NewsList";
	/**远程档案数据JSON解析TAG：动员活动列表*/
	public static final String MOBILIZE_LIST_TAG = "MobilizeEntityList";
	/*远程档案数据JSON解析TAG：图片*/
	public static final String IMG_FILE_TAG = "Listfile";
	/*远程数据JSON解析TAG:大列表图片*/
	public static final String MT_LIST_TAG = "MTList";
	/**远程档案数据JSON解析TAG：统计列表*/
	public static final String CHART_LIST_TAG = "StatisticEntityList";
	/**远程档案数据JSON解析TAG：组织成员列表*/
	public static final String PARTYMEMBER_TAG = "MemberList";
	/**远程档案数据JSON解析TAG：组织架构*/
	public static final String ORGANIZ_TAG = "OrganizEntity";
	/**远程档案数据JSON解析TAG：职位信息列表*/
	public static final String POSITION_TAG = "PositionEntityList";
	/**远程档案数据JSON解析TAG：政治面貌信息列表*/
	public static final String POLITICAL_TAG = "PoliticalEntityList";
	/**远程档案数据JSON解析TAG：文件列表*/
	public static final String DOC_LIST_TAG = "DocDetailEntityList";
	/**远程档案数据JSON解析TAG：缴费记录列表*/
	public static final String PAYRECORD_TAG = "CardTraceEntityList";
	/**远程档案数据JSON解析TAG：朋友圈条目*/
	public static final String MOMENTSENTITY_TAG = "MomentsEntity";
	
	/**远程数据JSON解析TAG:朋友圈*/
	public static final String MOMENTS_TAG = "MomentsEntityList";
	
	/**大问题平台档案数据请求地址·前缀*/
	public static final String DOCUMENT_SERVER = JZPT_IP_URL+"TVAPI/NewsAPI.aspx?dataformat=json";
	/**大问题平台对接接口密钥*/
	public static final String SYSTEM_KEY="YOUR_SYSTEM_KEY";
	
	/**大问题平台档案数据请求地址·新接口*/
	public static final String DOCUMENT_DETAIL_API = WLDJ_GW_URL + "moblie/get/documentdetail/list?format=json";
	/**
	 * Unlike its neighbours, GWJS_URL is a fixed literal with its query parameters already filled
	 * in, not built from a base constant.
	 */
	public static final String GWJS_URL = "http://203.0.113.22:9702/moblie/newsview.html?Token=123&Guid=123&PMGUID=123";
	/**
	 * DWGK_URL and ZZGK_URL end with an open query parameter, so callers append the Guid or Token
	 * value directly to the string.
	 */
	public static final String DWGK_URL = WLDJ_URL+"moblie/newscontent.html?Guid=";
	public static final String ZZGK_URL = WLDJ_URL+"moblie/situationcontent.html?Token=";
	
	/**单位概况对应栏目ID*/
	public static final int DWGK_CLASS_ID = 60;
	/**组织概况对应栏目ID*/
	public static final int ZZGK_CLASS_ID = 29;
	
	/**能够修改个人信息接口*/
	public static final String UPDATE_PERSONAL_INFO = WLDJ_URL + "moblie/put/partymember?format=json";

	/*--------------  活动管理接口  --------------*/
	/**获取动员活动列表*/
	public static final String PARTY_MOBILIZE_API = WLDJ_URL + "moblie/get/partymobilize/list?format=json";
	/**提交动员信息*/
	public static final String POST_PARTY_MOBILIZE_API = WLDJ_URL + "moblie/post/partymobilize?format=json";
	/**党员列表接口*/
	public static final String PARTYMEMBER_LIST_API = WLDJ_URL + "moblie/get/partymember/list?format=json";
	/**新闻列表接口*/
	public static final String NEWS_LIST_API = WLDJ_URL + "moblie/get/news/list?format=json";
	/**提交新闻内容*/
	public static final String POST_NEWS_LIST_API = WLDJ_URL + "moblie/post/news?format=json";
	/**党建组织列表接口*/
	public static final String ORGANIZATION_LIST_API = WLDJ_URL + "moblie/get/organization/list?format=json";
	/**党费缴纳JSON解析*/
	public static final String PARTYFEE_LIST_TAG = "PartyfeeList";
	/**党费信息列表接口*/
	public static final String PARTYFEE_LIST_API = WLDJ_URL + "moblie/get/partyfee/list?format=json";
	/**党费缴纳接口*/
	public static final String PARTYFEE_API = WLDJ_URL + "moblie/post/partyfee?format=json";
	/**职务列表*/
	public static final String DLZW_LIST_URL = WLDJ_URL + "public/get/position?format=json";
	/**政治面貌列表*/
	public static final String ZZMM_LIST_URL = WLDJ_URL + "public/get/politicalstatus?format=json";
	/*取管理员组织信息*/
	public static final String GET_ORGANIZATION = WLDJ_URL + "moblie/get/manager/organization?format=json";
	/*卡管---提交修改状态*/
	public static final String OPERATE_PAYRECORDS = WLDJ_URL + "moblie/put/cardtrace/id?format=json";
	/*卡管---获取缴费消费记录*/
	public static final String GET_PAYRECORDS = WLDJ_URL + "moblie/get/cardtrace?format=json";
	/**党员三会统计接口*/
	public static final String STATISTIC_API = WLDJ_URL + "moblie/get/partystatistic/list?format=json";
	/**党建会议类型接口*/
	public static final String PARTYMEETING_MEETING_TYPE_API = WLDJ_URL + "moblie/get/meetingtype/list?format=json";
	/**党建会议列表接口*/
	public static final String PARTYMEETING_LIST_API = WLDJ_URL + "moblie/get/partymeeting/list?format=json";
	/**提交党建会议*/
	public static final String POST_PARTYMEETING_MEETING_API = WLDJ_URL + "moblie/post/partymeeting?format=json";
	
	/*----获取总圈子列表----*/
	public static final String CIRCLE_LIST = WLDJ_URL + "moblie/get/moments/list?format=json";		
	/*----圈子删除----*/
	public static final String CIRCLE_DELETE = WLDJ_URL + "moblie/put/moments/id?format=json";		
	/*----圈子新添----*/
	public static final String CIRCLE_POST = WLDJ_URL + "moblie/post/moments?format=json";		
	/*----圈友列表----*/
	public static final String GLY_LIST_URL = WLDJ_URL + "moblie/get/momentsmember/list?format=json";		
	/*----评论列表----*/
	public static final String COMMENT_LIST = WLDJ_URL + "moblie/post/comment?format=json";		
	/*----评论删除----*/
	public static final String COMMENT_DELETE = WLDJ_URL + "moblie/put/comment/id?format=json";

	/**用户登录*/
	public static final String USER_LOGIN_API = WLDJ_URL + "put/user/login?format=json";
	/**用户登录 最新版*/
	public static final String USER_LOGIN_API_V2 = WLDJ_URL + "put/user/login_v2?format=json";
	/** 用户密码 修改绑定接口 / 信息获取接口*/
	public static final String USER_PWS_API = WLDJ_GW_URL + "put/user/password?format=json";
	/**
	 * Same value as USER_PWS_API, so either name reaches the same endpoint.
	 */
	public static final String USER_PWD_API = WLDJ_GW_URL + "put/user/password?format=json";
	/** 用户密码 修改绑定接口 / 信息获取接口  最新版*/
	public static final String UPDATA_PWS_API = WLDJ_GW_URL + "put/user/updatepassword?format=json";
	/**
	 * Differs from UPDATA_PWS_API only by the _v2 suffix; both stay available.
	 */
	public static final String UPDATA_PWS_API_V2 = WLDJ_GW_URL + "put/user/updatepassword_v2?format=json";
	
	/**
	 * Category keys are matched as full strings; all twelve values here and in the next group are
	 * distinct.
	 */
	public static final String NEWS_TZGG = "news_1001";//通知公告
	public static final String NEWS_DWGK = "news_1002";//单位概况
	public static final String NEWS_SHYK = "news_1003";//生活与文化
	public static final String NEWS_ZZGK = "news_1004";//组织概况
	public static final String NEWS_ZBJJ = "news_1005";//支部建家
	
	/**
	 * Second group of category keys, using the opc_ prefix and numbers 2001 to 2007.
	 */
	public static final String NEWS_DWQK = "opc_2001";//单位情况
	public static final String NEWS_DYHMC = "opc_2002";//党员画廊
	public static final String NEWS_DSZB = "opc_2003";//党身足迹
	public static final String NEWS_DZBZ = "opc_2004";//党组活动
	public static final String NEWS_3XKJ = "opc_2005";//“三项学习”、“三项教育”、“三项扶持”
	public static final String NEWS_DJZT = "opc_2006";//党建专题
	public static final String NEWS_SJB = "opc_2007";//时间表
	//版本更新接口
	public static final String JZPT_CHECKE_UPDATE = "http://update.example/PhoneApi.action";

	/**
	 * 通过字符串data获取JSON数据--key
	 * 
	 * @param data
	 * @return
	 */
	public static String getJsonData(String data, String key) {

		// Returns the value under key as a string when StateCode equals SUCCESS (200). Returns the
		// literal "[]" when it equals FAIL_NOCONTENT (1001), so callers can parse an empty JSON
		// array. Returns null for any other code.
		try {
			JSONObject json = new JSONObject(data);
			// getInt also accepts a numeric string such as "200"; a missing or non-numeric
			// StateCode throws and leads to the null return.
			int StateCode = json.getInt("StateCode");

			// For example, {"StateCode":1001} gives "[]" whatever key is passed, while
			// {"StateCode":1002} gives null.
			if (StateCode == SUCCESS) {

				// getString throws if key is absent, which also ends in null. A nested object or
				// array under key comes back as its JSON text, ready for a new JSONObject or
				// JSONArray.
				return json.getString(key);
				
			} else if (StateCode == FAIL_NOCONTENT) {
				// ========= NO Content ===========
				return "[]";
			}

		} catch (JSONException e) {
			// Parse failures are only logged, so callers cannot tell a malformed response from an
			// unrecognised StateCode; both yield null.
			e.printStackTrace();
		}
		return null;
	}
	
}
