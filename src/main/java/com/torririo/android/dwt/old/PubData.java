/*
 * Holds the app's shared process-wide state as public statics: the logged-in user, display and
 * notification settings, server endpoint addresses, request command codes, and the names the study
 * module uses for its preference file, directories, SQLite database, tables and columns. Any class
 * may read or reassign the non-final fields, so they act as global variables with no
 * synchronization. getSetting copies saved values from a SharedPreferences instance into the
 * setting fields, and until it runs those fields hold their initializer values. buildMenu
 * assembles the main menu entries, each tying an icon, a label and an Activity class together.
 */
package com.torririo.android.dwt.old;

import android.content.SharedPreferences;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.edu.EduActivity;
import com.torririo.android.dwt.old.groupwork.GroupworkActivity;
import com.torririo.android.dwt.old.life.LifeActivity;
import com.torririo.android.dwt.old.news.NewsActivity;
import com.torririo.android.dwt.old.notice.NoticeActivity;
import com.torririo.android.dwt.old.party.PartyActivity;
import com.torririo.android.dwt.old.partywork.PartyworkGroupActivity;
import com.torririo.android.dwt.old.study.StudyActivity;
import com.torririo.android.dwt.old.weibo.WeiboActivity;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * No instances are needed; every member is static and is reached as PubData.X.
 */
public class PubData {

	/** 未读消息 */
	public static final int RC_MENU = 101;

	/**
	 * Null until some caller assigns it; nothing in this class sets it, so readers must allow for
	 * null.
	 */
	public static UserInfo uInfo;

	/** 绑号接口密钥 */
	public static final String BIND_GETINFO_TOKEN = "YOUR_BIND_GETINFO_TOKEN";

	/** 排序方式 */
	public static int SEQUENCE = 1;

	/** 管理菜单 */
	public static List<Object> CLA = new ArrayList<Object>();

	/** 党群工作 */
	public static String GROUP_URL = "http://psns.yn.gov.cn/library/page/groupAPI.aspx";

	/** 党政工作 */
	public static String PARTY_URL = "http://psns.yn.gov.cn/library/page/partyAPI.aspx";

	/** 正在做的事 */
	public static String DOING_URL = "http://psns.yn.gov.cn/library/page/activeAPI.aspx";

	/** 微博接口 */
	public static String WEIBO_URL = "http://psns.yn.gov.cn/library/page/DWTTwitterAPI.aspx";

	/** 我要问 */
	public static String QUESTION_URL = "http://psns.yn.gov.cn/library/page/askAPI.aspx";

	/** 日夜模式切换 */
	public static boolean IS_Modeday = true;

	/** 字体大小 */
	public static int FONT_SIZE = 18;
	
	
	

	

	/** 微博消息列表显示类型（0关注、1自己、2我@的） */
	public static int msgListType;

	/** 微博的相关设置 */
	public static SharedPreferences sp;


	/**
	 * 日夜模式设置
	 */
	public static int DAY_MODE = 0;

	/**
	 * 消息通知设置
	 */
	public static boolean PUSH_CHECKED = false;
	/**
	 * Like PUSH_CHECKED, this is loaded by getSetting, here from the "sound" key, and is false
	 * when the key is absent.
	 */
	public static boolean SOUND_CHECKED = false;
	/**
	 * Loaded by getSetting from the "shock" key, and false when that key is missing.
	 */
	public static boolean SHOCK_CHECKED = false;

	/**
	 * 下载设置
	 */
	public static boolean PIC_CHECKED = false;

	/**
	 * 微博标记
	 */
	public static String TXT_WEIBOMSG = "";

	/**
	 * Starts at 0 and is never changed in this class, so any code that reads it depends on a
	 * caller setting it first.
	 */
	public static int maxPageNo = 0;

	public static boolean ONE = true;
	
	public static int POSITION = 0;
	
	/**
	 * Starts empty, so a read before any assignment gets an empty string rather than null.
	 */
	public static String URL="";
	
	public static final String DJDT_URL = "http://3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx";

	/**
	 * Holds the same address as DJDT_URL, so the two names refer to one endpoint.
	 */
	public static final String MSG_URL = "http://3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx";

	/**
	 * These are request command codes. Sixteen fall in the 1000xx range, two in 1400xx and one in
	 * 1200xx. They are declared out of numeric order, for example 100006 before 100005, so look a
	 * code up by its value, not by its position.
	 */
	public final static int CMD_WEIBO_XXXX = 100000;
	/**
	 * 绑定用户信息，无返回值
	 */
	public static final int CMD_LOGIN_REQUEST = 100001;
	public static final int CMD_SECTION_REQUEST = 100003;
	public static final int CMD_SINGNEWS_REQUEST = 100003;

	public static final int CMD_MODIFY_USER_INFO_REQUEST = 100006;
	public static final int CMD_USER_INFO_REQUEST = 100005;

	public static final int CMD_UPLOAD_BLOG_REQUEST = 100008;
	public static final int CMD_BLOG_REQUEST = 100007;
	
	public static final int CMD_BLOG_HANDLER_REQUEST = 100009;
 
	public static final int CMD_SINGLE_BLOG_REQUEST = 100010;
	
	/** 我的关注 */
	public static final int CMD_CONCERNED_PERSION_REQUEST = 100014;
	
	/** 我关注的人 */
	public static final int CMD_CONCERNED_REQUEST = 100016;
	
	/**查询关注人列表*/
	public static final int CMD_SEARCH_REQUEST = 100018;
	
	/** 话题列表 */
	public static final int CMD_TOPIC_LIST_REQUEST = 100019;
	
	/** 某个话题下的微博 */
	public static final int CMD_TOPIC_BLOG_REQUEST = 100020;
	
	/** 明星党员列表 */
	public static final int CMD_STAR_MEMBER_REQUEST = 100021;
	
	/**理论学习*/
	public static final int CMD_GROUP_LIST_REQUEST = 140001;
	
	public static final int CMD_GROUP_DOCUMENT_REQUEST = 140002;
	
	
	public static final int CMD_PARTY_DOCUMENT_REQUEST = 120008;
	
	
	
	
	
	/** 显示菜单 **/
	public static List<MainMenuItem> buildMenu() {
		// A new list is built on every call, so a caller may reorder or trim its copy without
		// affecting later calls.
		List<MainMenuItem> menuItems = new ArrayList<MainMenuItem>();
		// Each entry combines a drawable resource id, the visible label and an Activity class. The
		// order of these add calls is the order of the entries.
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_news, "党建新闻",
				NewsActivity.class)); // 党建新闻
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_msg, "专题教育",
				EduActivity.class)); // 专题教育
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_fourgroup, "学习园地",StudyActivity.class)); // 学习园地 
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_zg, "官渡组工",
				GroupworkActivity.class)); // 官渡组工
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_study, "七彩生活",
				LifeActivity.class)); // 七彩生活
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_al, "通知公告",
				NoticeActivity.class)); // 通知公告
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_party, "党代表工作",
				PartyworkGroupActivity.class)); // 党代表工作
		menuItems.add(new MainMenuItem(R.drawable.gddj_9g_doing, "我的支部",
				PartyActivity.class)); // 我的支部
        menuItems.add(new MainMenuItem(R.drawable.gddj_9g_weibo, "党员微博",
                WeiboActivity.class)); // 党员微博
		// The list always has nine entries, and the weibo entry is last.
		return menuItems;
	}

	/** 章节ID */
	public static final int GD_CLASS_GDSJB = 2609;
	/** 通知公告 */
	public static final int GD_CLASS_TZGG = 2610;
	/** 员工心声 */
	public static final int GD_CLASS_YGXX = 2611;
	/** 回音通知 */
	public static final int GD_CLASS_HYTZ = 2612;
	/** 地区ID */
	public static final int GD_AREAID = 8980;

	/**
	 * Unlike the neighbouring ids, this one is not final, so any class can reassign it at run
	 * time.
	 */
	public static int GET_DWZSWD = 190060;

	public static String SELECTVILLAGE_ADDRESS = "http://jzpt.ynwmfw.com/jzpt/routing.action";

	/**
	 * Name of the SharedPreferences file for left-menu settings. Changing it leaves values saved
	 * earlier in the old file.
	 */
	public static final String LETF_MEUN_SETTING = "gddj_left_menu_setting_v91";

	/************************** study_sqlite_database ************************/

	/*** sharedpreferences **/
	// 文件名称
	public static final String STUDY_SP_SETTING = "gddj_study_setting_v91";
	// 视听分类
	public static final String STUDY_SP_CATEGORY = "study_selected_category";

	public static final String WS_URL = "http://psns.yn.gov.cn/library/Page/DWTTwitterAPI.aspx";

	public static final String STUDY_WS_URL = "http://psns.yn.gov.cn/library/Page/twitterAPI.aspx";

	public static final String STUDY_WLKT = "http://wlktmobile.ynwmfw.com/wlktAndroidVideo/";

	public static final String STUDY_URL = "http://wlkt.yn.gov.cn/app/android.action";
	
	/**
	 * Ends with a slash, so a relative image path can be appended directly.
	 */
	public static final String STUDY_IMG_URL = "http://wlkt.yn.gov.cn/";
	// 存储视频的文件夹
	public static final String STUDY_PATH_MOVIES = "/study/movies";

	// 存储网页缓存的文件夹
	public static final String STUDY_PATH_CACHE = "GDDJ/study";

	// 存储下载图片存放目录
	public static final String STUDY_PATH_SAVED = "GDDJ/study/savepic";

	// 视听数据库名称
	public static final String STUDY_DB_NAME = "study_sqlite_database.db";
	// 视听数据库版本
	public static final int STUDY_DB_VERSION = 1;

	/** 视听收藏表 TABLE 名称 **/
	public static final String STUDY_TABLE_FAVORITES = "t_favorites";
	// 收藏ID
	public static final String STUDY_F_FV_ID = "fv_id";
	// 标题
	public static final String STUDY_F_FV_TITLE = "fv_title";
	// 讲师
	public static final String STUDY_F_FV_SPEAKER = "fv_speaker";
	// 简介
	public static final String STUDY_F_FV_DISC = "fv_disc";
	// 封面地址
	public static final String STUDY_F_FV_COVER = "fv_cover";

	/** 视听下载数据表 TABLE 名称 **/
	public static final String STUDY_TABLE_DOWNLOAD = "t_download";
	// 下载课程ID
	public static final String STUDY_F_DL_ID = "dl_id";
	// 下载课程名称
	public static final String STUDY_F_DL_TITLE = "dl_title";
	// 下载课程讲师
	public static final String STUDY_F_DL_SPEAKER = "dl_speaker";
	// 下载课程介绍
	public static final String STUDY_F_DL_DISC = "dl_discription";
	// 下载课程存储地址
	public static final String STUDY_F_DL_FILE = "dl_file";
	// 下载课程存储路径
	public static final String STUDY_F_DL_FILEPATH = "dl_filepath";
	// 下载课程大小
	public static final String STUDY_F_DL_FILESIZE = "dl_filesize";
	// 下载课程完成大小
	public static final String STUDY_F_DL_FILEDOWNSIZE = "dl_filedownsize";
	// 下载课程封面
	public static final String STUDY_F_DL_IMG = "dl_img";
	// 下载课程完成标记
	public static final String STUDY_F_DL_ISOK = "dl_isok";

	/**
	 * Reads six keys from the given preferences; the preferences argument must not be null. A
	 * missing key yields the same value as the field's initializer; for example, with "font"
	 * absent, FONT_SIZE becomes 18. Fields not read here, such as SEQUENCE, keep whatever value
	 * they already hold.
	 */
	public static void getSetting(SharedPreferences preferences) {
		FONT_SIZE = preferences.getInt("font", 18);
		// DAY_MODE is an int and is separate from the boolean IS_Modeday, which this method leaves
		// unchanged.
		DAY_MODE = preferences.getInt("day", 0);
		PUSH_CHECKED = preferences.getBoolean("push", false);
		SOUND_CHECKED = preferences.getBoolean("sound", false);
		SHOCK_CHECKED = preferences.getBoolean("shock", false);
		PIC_CHECKED = preferences.getBoolean("pic", false);
	}
	
}
