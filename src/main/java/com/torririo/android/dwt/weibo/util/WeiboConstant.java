/*
 * Holds app-wide values for the microblog feature: numeric request codes, data-source, handler,
 * operation and sort codes, page sizes, service endpoints and tab indices. Most are final
 * constants, but several are plain public statics that act as shared mutable state: ACT, sequence,
 * QM_StateCode, the listgroup, Concerns and topics lists, the two back strings and the STAT map.
 * Any class can read or replace these, so their values depend on the order in which other code
 * writes them.
 */
package com.torririo.android.dwt.weibo.util;

import com.torririo.android.dwt.MenuActivity;
import com.torririo.android.dwt.weibo.model.TwitterGroup;
import com.torririo.android.dwt.xml.model.Topic;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：常量类
 */
public class WeiboConstant {

	/**
	 * Not final: it starts at 1 and any caller can change it.
	 */
	public static int QM_StateCode=1;
	public static final int ACCOUNT_ACTIVATION=100026;
	/**
	 * Request codes in the 1000xx range. They are not contiguous, with gaps such as 100011 to
	 * 100013, and ACCOUNT_ACTIVATION at 100026 sits just after UserNewsRequest.
	 */
	public static final int LoginRequest = 100001;
	public static final int UpLoadPhotoRequest = 100003;
	public static final int SearchTwitterRequest = 100004;
	public static final int UserInfoRequest=100005;
	public static final int getUserInfoByUserNameRequest = 100006;
	public static final int BlogRequest = 100007;
	public static final int UploadBlogRequest = 100008;
	public static final int BlogHandlerRequest = 100009;
	public static final int SingleBlogRequest = 100010;
	public static final int ConcernedPersonRequest = 100014;
	public static final int ConcernedRequest = 100016;
	public static final int SearchConcernRequest = 100018;
	public static final int TopicListRequest = 100019;
	public static final int TopicBlogRequest = 100020;
	public static final int StarMemberRequest = 100021;
	public static final int GroupTwitterRequest=100022;
	public static final int DeleteWeiBoRequest = 100023;
	public static final int UserGroupRequest=100024;
	public static final int UserNewsRequest=100025;
	public static final int UpdateQMRequest=100029;
	public static final int UpLoadAvatarRequest=100030;
	public static final int UserAlbumRequest=100031;
	public static final int PhotoInfoRequest=100032;
	public static final int reportRequest=100033;
	
	/**短信请求*/
	public static final int WeiboMaliRequest=110001;
	/**
	 * Message codes use a separate 1100xx range, and PARTY_PM_MASS_TEXTING uses 120007.
	 */
	public static final int SetMaliReadRequest=110002;
	public static final int SendMaliRequest=110003;
	/**政务平台*/
    public static final int PARTY_PM_MASS_TEXTING = 120007;
    
	
	/**
	 * Null until some other code assigns it, so readers need to check for null before use.
	 */
	public static MenuActivity.IsetMode ACT = null;
	/**
	 * A counter starting at 1; because it is not final, every writer shares and changes the same
	 * value.
	 */
	public static int sequence = 1;
	public static final int REQ_USERNAME = -4;
	/**默认值=-2*/
	public static final int fixedone=-2;
	/**固定值=-3*/
	public static final int fixedtwo=-3;
 
	/**
	 * Equals the default PageSize in GMlistReqBody.
	 */
	public static final int PAGE_SIZE=10;
	public static final String concerned_no="0";
	public static final String concerned_yes="1";
	public static final String txt_lastpage="已到最后一页！";
	public static final int Topic_Number=20;
	/**默认显示30人的头像**/
	public static final int User_Number=30;
	/**动态*/
	public static final String DS_dynamic="0";
	/**我发表的*/
	public static final String DS_publishbyme="1";
	/**提到我的*/
	public static final String DS_referredme="2";
	/**我的评论*/
	public static final String DS_mycomment="3";
	/**微博广场动态*/
	public static final String DS_squaredynablog="4";
	/**微博广场热点*/
	public static final String DS_squarehotblog="5";
	public static final String DS_partweibo="7";
	/**微博广场推荐*/
	public static final String DS_squarerecomblog="6";
	/**
	 * The handler codes reuse the strings "0" to "3", which overlap with the DS_ values above, so
	 * the two sets cannot be told apart by value alone.
	 */
	public static final String Handler_DS_all="0";
	public static final String Handler_DS_redirect="1";
	public static final String Handler_DS_comment="2";
	public static final String Handler_DS_topicblog="3";
	
	
	/**
	 * TwitterUtil passes these same strings to the Twitter constructor: "0" for a new post, "1"
	 * for a repost and "2" for a comment.
	 */
	public static final String OPType_Originality="0";
	public static final String OPType_comment="2";
	public static final String OPType_redirect="1";
	/**按服务顺序排序**/
	public static final int ST_orderbyservice=0;
	/**按时间顺序排序**/
	public static final int ST_orderbytimeAscending=1;
	/**按时间倒序排序**/
	public static final int ST_orderbytimeDescending=2;
	/**
	 * Shared lists created once at class load. They start empty, and any class may add to them or
	 * replace them.
	 */
	public static List<TwitterGroup> listgroup = new ArrayList<TwitterGroup>();
	public static List<UserInfo> Concerns=new ArrayList<UserInfo>();
	public static List<Topic> topics=new ArrayList<Topic>();
	public static String backArrs =new String();
	public static String weibo_backArrs =new String();
	/**记录顶部菜单状态**/
	public static HashMap<Integer, Boolean> STAT=new HashMap<Integer, Boolean>();
	// home:首页,Msg:短信流,Friends:微友,Plaza:微广场,More:更多
	public static final int Home = 0, Msg = 1, Friends = 2, Plaza = 3, More = 4 , Share = 10; 
	/**
	 * Fixed endpoint addresses; changing them changes every request that reads them.
	 */
	public static final String SEND_MESSAGE="http://api.example/library/Page/partyAPI.aspx";
	public static final String WS_URL="http://api.example/library/Page/gddjTwitterAPI2.aspx";
    public static final int Group_ZB=0,Group_QZ=1,Group_IC=2;
    /*****************短信类型*********************/
    public final static int public_mali=0;	//公共短信
    public final static int private_mali=1;	//个人短信
}
