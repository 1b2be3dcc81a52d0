/*
 * Collects the constants that the Weibo screens share: service URLs, numeric request codes, page
 * sizes, tab indices, and string codes for post categories, callback kinds and operation types. It
 * also holds mutable static state that every caller sees: the current activity mode, the sort
 * sequence, the group, follow and topic lists, per-item expand flags and a signature status code.
 * That state starts empty or at its initial value and lasts as long as the class stays loaded;
 * nothing here resets it.
 */
package com.torririo.android.dwt.old.weibo.util;

import com.torririo.android.dwt.old.MenuActivity.IsetMode;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 定义常量类
 */
public class WeiboConstant {
	/*
	 * 返回服务地址
	 */
	public static final String WS_URL = "http://social.example/library/Page/gddjTwitterAPI2.aspx";
	/*
	 * 用户登录提交请求标志
	 */
	public static final int LoginRequest = 100001;
	/*
	 * 私信提交请求标志
	 */
	public static final int WeiboMaliRequest = 110001;
	/*
	 * 私信设置已读请求标志
	 */
	public static final int SetMaliReadRequest = 110002;
	/*
	 * 发送私信请求标志
	 */
	public static final int SendMaliRequest = 110003;
	/*
	 * 上传图片请求标志
	 */
	public static final int UpLoadPhotoRequest = 100003;
	/*
	 * 搜索微博用户标志
	 */
	public static final int SearchTwitterRequest = 100004;
	/*
	 * 查询用户标志
	 */
	public static final int UserInfoRequest = 100005;
	/*
	 * 通过用户名称读取用户信息标志
	 */
	public static final int getUserInfoByUserNameRequest = 100006;
	/*
	 * 读取微博信息标志
	 */
	public static final int BlogRequest = 100007;
	/*
	 * 上传微博信息标志
	 */
	public static final int UploadBlogRequest = 100008;
	/*
	 * 读取其它记录信息标志(评论,转发等) 表示对微博或评论进行操作的记录信息
	 */
	public static final int BlogHandlerRequest = 100009;
	/*
	 * 获取单条微博标志
	 */
	public static final int SingleBlogRequest = 100010;
	/*
	 * 读取组列表请求
	 */
	public static final int ConcernedRequest = 100016;
	/*
	 * 从分组读取数据标志
	 */
	public static final int ConcernedPersonRequest = 100014;
	/*
	 * 关注用户
	 */
	public static final int SearchConcernRequest = 100018;
	/*
	 * 话题列表请求
	 */
	public static final int TopicListRequest = 100019;
	/*
	 * 话题微博列表请求
	 */
	public static final int TopicBlogRequest = 100020;
	/*
	 * 达人榜列表请求
	 */
	public static final int StarMemberRequest = 100021;
	/*
	 * 修改分组名称
	 */
	public static final int GroupTwitterRequest = 100022;
	/*
	 * 删除微博标志
	 */
	public static final int DeleteWeiBoRequest = 100023;
	/*
	 * 用户分组列表请求
	 */
	public static final int UserGroupRequest = 100024;
	/*
	 * 用户消息列表请求
	 */
	public static final int UserNewsRequest = 100025;
	/*
	 * 激活账号请求标示
	 */
	public static final int ACCOUNT_ACTIVATION = 100026;
	/*
	 * 文件上传组类
	 */
	public final static int Group_IC = 2; // 相片
	public final static int Group_QZ = 1; // 圈子
	public final static int Group_ZB = 0;// 组内博客，话题博客

	/*
	 * 更新签名默认标志：未读取用户信息！
	 */
	public final static int REQ_USERNAME = -4;
	/*
	 * 默认页数
	 */
	public final static int PAGE_SIZE = 10;
	/*
	 * 话题微博默认页数
	 */
	public final static int Topic_Number = 20;
	/*
	 * 用户微博默认页数
	 */
	public final static int User_Number = 30;
	/*
	 * 页面索引
	 */
	public static final int Home = 0;
	/**
	 * Msg through More continue the run 0 to 4 that Home begins, while Share is 10 and so stays
	 * clear of those indices.
	 */
	public static final int Msg = 1;
	public static final int Friends = 2;
	public static final int Plaza = 3;
	public static final int More = 4;
	public static final int Share = 10;
	/*
	 * 微博类型常量
	 */
	public final static String concerned_yes = "1";// 加关注
	/**
	 * These codes are strings, so compare them with equals rather than by numeric value.
	 */
	public final static String concerned_no = "0";// 取消关注

	/**
	 * Category codes 0 to 7 are strings, and the callback codes below reuse the digits 0 to 3, so
	 * the two sets must be kept apart.
	 */
	public final static String DS_dynamic = "0";// 微博动态
	public final static String DS_publishbyme = "1";// 我的微博
	public final static String DS_referredme = "2";// 提到我的
	public final static String DS_mycomment = "3";// 我的评论
	public final static String DS_squaredynablog = "4";// 广场动态
	public final static String DS_squarehotblog = "5";// 广场热门:热门微博
	public final static String DS_squarerecomblog = "6";// 广场推荐:推荐微博
	public final static String DS_partweibo = "7";						//组内博客信息
	/*
	 * 微博回调信息常量
	 */
	public final static String Handler_DS_all = "0";// 全部微博回调信息
	public final static String Handler_DS_redirect = "1";// 转发微博回调信息
	public final static String Handler_DS_comment = "2";// 评论微博回调信息
	public final static String Handler_DS_topicblog = "3";// 起话题微博回调信息
	/**
	 * 注意：群组ID为0时：
	 * 
	 * OperationType=0 创建话题博； OperationType=-2
	 * 读取指定DynamicSpecies=0的，指定用户（OperateorID=0，默认读取登录用户UserID）的话题博
	 * OperationType=-3
	 * 读取指定DynamicSpecies=6的，指定用户（OperateorID=0，默认读取登录用户UserID）的推荐博
	 */
	public final static int fixedone = -2;
	/**
	 * Pairs with fixedone: -3 and -2 are the OperationType values described above for reading
	 * recommended posts and topic posts.
	 */
	public final static int fixedtwo = -3;

	/*
	 * 微博操作类型
	 */
	public final static String OPType_Originality = "0";// 发表原文
	/**
	 * TwitterUtil passes OPType_comment and OPType_redirect as the Twitter operation type;
	 * appending an empty string there leaves them unchanged.
	 */
	public final static String OPType_redirect = "1";// 转发微博
	public final static String OPType_comment = "2";// 评论微博

	/**
	 * Null until some code assigns it, so readers must check for null.
	 */
	public static IsetMode ACT = null;// 进入activity

	/*
	 * 微博图片上传标志
	 */

	public static final int UpLoadAvatarRequest = 100030;
	/*
	 * 定义用户相册
	 */
	public static final int UserAlbumRequest = 100031;
	/*
	 * 上传相片
	 */
	public final static int PhotoInfoRequest = 100032;
	/*
	 * 微博排序 orderbyservice:'';按服务器响应排序,orderbytimeAscending:'';按微博发表时间 升序,orderbytimeDescending:'';按微博发表时间 降序
	 */
	public final static int ST_orderbyservice = 0;// 服务器响应序列
	public final static int ST_orderbytimeAscending = 1;// 升序
	public final static int ST_orderbytimeDescending = 2;// 降序
	/**
	 * Mutable; starts at 1, the value of ST_orderbytimeAscending.
	 */
	public static int sequence = 1;
	/**
	 * 记录分组成员实体类
	 */
	public static List<TwitterGroup> listgroup = new ArrayList<TwitterGroup>();

	/**
	 * Like the other static lists here, it is shared by all callers and keeps its contents until
	 * someone changes it.
	 */
	public static List<UserInfo> Concerns = new ArrayList<UserInfo>();

	/*
	 * 话题列表数据集
	 */
	public static List<Topic> topics = new ArrayList<Topic>();
	/**
	 * Starts as an empty string, not null.
	 */
	public static String backArrs = new String();
	public static String weibo_backArrs = new String();

	/*
	 * 评论转发值，HashMap评论是否展开标志
	 */
	public static HashMap<Integer, Boolean> STAT = new HashMap<Integer, Boolean>();

	/*
	 * 微博更新签名标志
	 */
	public static final int UpdateQMRequest = 100029;
	/**
	 * Mutable status code that starts at 1.
	 */
	public static int QM_StateCode = 1;
	/*
	 * 群发短信标志
	 */
	public static final int PARTY_PM_MASS_TEXTING = 120007;
	/*
	 * 提交群发短信地址
	 */
	public static final String SEND_MESSAGE = "http://social.example/library/Page/partyAPI.aspx";
	/*
	 * 报表类型
	 */
	public static final int private_mali = 1;// 私信类
	public static final int public_mali = 0; // 公告类
	/*
	 * 举报信息标示
	 */
	public static final int reportRequest =100033;
	/**
	 * 当前页已到最后一页，没有获取到数据时显示
	 */
	public static final String txt_lastpage = "已到最后一页！";
}
