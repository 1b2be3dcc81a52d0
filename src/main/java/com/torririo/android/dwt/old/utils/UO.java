/*
 * Holds the process-wide session state and performs the login and user-info requests that fill it.
 * login stores the server's token and user id in TOKEN and USERID, which other request code reads,
 * so token-bearing requests depend on it having succeeded. Both requests build an XML message
 * whose head takes the next value of this class's own sequence counter, post it with NetU and
 * parse the reply with XmlU.
 */
package com.torririo.android.dwt.old.utils;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.xml.model.LoginBody;
import com.torririo.android.dwt.old.xml.model.LoginMessage;
import com.torririo.android.dwt.old.xml.model.LoginReplyMessage;
import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.torririo.android.dwt.old.xml.model.UserInfoReqBody;
import com.torririo.android.dwt.old.xml.model.UserInfoReqMessage;
import com.torririo.android.dwt.old.xml.model.UserInfoRespMessage;
import com.torririo.android.dwt.old.xml.model._Head;

public class UO {

	/**
	 * Advanced after each use in a request head, so consecutive login and user-info calls carry
	 * increasing numbers.
	 */
	public static int sequence = 1; //流水号
	public static String TOKEN = "";
	public static String USERID = "";
	public static UserInfo USERINFO = null;
	public static boolean IS_LOGIN = false;
	public static String WS_URL = "http://psns.yn.gov.cn/library/Page/twitterNewAPI.aspx";
	public static String CACHE_DIR = "/mnt/scard/cache/";
	public static boolean _isDEBUG = false;
	public static final int UploadBlogRequest = 100008;
	public static final int UserInfoRequest = 100005;
	public static final int LoginRequest = 100001;
	public static final int SingnewsRequest = 100003;
	public static final int SectionRequest=100003;
	public static final int ModifyUserInfoRequest=100006;
	public static final int BlogRequest=100007;
	public static final int BlogHandlerRequest=100009;
	public static final int SingleBlogRequest=100010;
	public static final int ConcernedPersonRequest=100014;
	public static final int ConcernedRequest=100016;
	public static final int SearchRequest=100018;
	public static final int TopicListRequest=100019;
	public static final int TopicBlogRequest=100020;
	public static final int StarMemberRequest=100021;
	/**
	 * Uses the default service address held in WS_URL.
	 */
	public static UserInfo GetUserInfo(String UserID, String NickName) {
		return GetUserInfo(WS_URL, UserID, NickName);
	}
	
	/**
	 * Sends the nickname as the user name as well.
	 */
	public static UserInfo GetUserInfo(String WsUrl, String UserID,String NickName) {
		return GetUserInfo(WsUrl,UserID,NickName,NickName);
	}

	public static UserInfo GetUserInfo(String WsUrl, String UserID,
			String NickName, String UserName) {
		UserInfo userInfo =null;
		try {
			userInfo= new UserInfo();
			// If UserID or NickName is empty, no request is sent and the blank UserInfo created
			// above is returned rather than null.
			if (!"".equals(UserID) && !"".equals(NickName)) {
				UserInfoReqBody reqBody = new UserInfoReqBody(UserID, NickName,
						UserName);
				UserInfoReqMessage req = new UserInfoReqMessage();
				req.setHead(new _Head("1.0", UserInfoRequest, sequence++));
				req.setBody(reqBody);
				/********** 第一步：请求数据 ************/
				String xmlContent = XmlU.genXML(req);
				String replyXml = NetU.getResponse(WsUrl, xmlContent);
				/********** 第二步：读取回复数据 ************/
				UserInfoRespMessage reply = (UserInfoRespMessage) XmlU.parseXML(replyXml,
						UserInfoRespMessage.class);
				/********** 第三步：解析并保存登录信息 ************/
				userInfo = (UserInfo) reply.getBody().getUserInfo().get(0);	
			}
		} catch (Exception e) {
			// Any failure lands here and makes the result null, including a missing reply or an
			// empty user list when its first entry is read.
			userInfo = null;
		}
		return userInfo;
	}
	
	public static String login(String NickName, String Password) {
		return login(WS_URL, NickName, Password);
	}

	/**
	 * Returns the server's state text when the reply parses. TOKEN and USERID are overwritten from
	 * any parsed reply, whatever its state says. Any exception clears both fields and returns
	 * null.
	 */
	public static String login(String WsUrl, String NickName, String password) {

		try {

			/********** 第一步：创建请求参数 ************/
			LoginBody loginBody = new LoginBody(NickName, password);
			LoginMessage loginMessage = new LoginMessage();
			loginMessage.setHead(new _Head("1.0", LoginRequest, sequence++));
			loginMessage.setBody(loginBody);

			/********** 第二步：请求数据 ************/
			String xmlContent = XmlU.genXML(loginMessage);

			// When _isDEBUG is set, the request XML, the address and the reply are written to
			// standard output.
			if (_isDEBUG) {
				System.out.println("---------------------------------------");
				System.out.println("登录内容：" + xmlContent);
				System.out.println("---------------------------------------");
				System.out.println(WsUrl);
			}

			String reXML = NetU.getResponse(WsUrl,xmlContent);

			if (_isDEBUG) {
				System.out.println("---------------------------------------");
				System.out.println("返回内容：" + reXML);
				System.out.println("---------------------------------------");
			}

			/********** 第三步：解析并保存登录信息 ************/
			LoginReplyMessage reply = (LoginReplyMessage) XmlU.parseXML(reXML,LoginReplyMessage.class);			
			TOKEN = reply.getBody().getToken();
			USERID = reply.getBody().getUserID();

			return reply.getBody().getStateInfo();

		} catch (Exception e) {
			System.out.println("登录出错");
			TOKEN = "";
			USERID = "";
			return null;
		}

	}
	

}
