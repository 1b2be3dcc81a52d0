/*
 * Holds process-wide state as static fields: service endpoints, numeric category and command
 * codes, database and prefs names, and mutable reading and notification settings. MainActivity
 * passes the prefs it stores in sp to getSetting, and MenuActivity changes FONT_SIZE and
 * IS_Modeday directly, so every screen reads the same values without passing them around.
 * buildMenu produces the nine home menu entries in display order.
 */
package com.torririo.android.dwt;

import android.content.SharedPreferences;

import com.torririo.android.dwt.edu.EduActivity;
import com.torririo.android.dwt.groupwork.GroupworkActivity;
import com.torririo.android.dwt.life.LifeActivity;
import com.torririo.android.dwt.news.NewsActivity;
import com.torririo.android.dwt.notice.NoticeActivity;
import com.torririo.android.dwt.party.PartyActivity;
import com.torririo.android.dwt.partywork.PartyworkGroupActivity;
import com.torririo.android.dwt.study.StudyActivity;
import com.torririo.android.dwt.weibo.WeiboActivity;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 共有数据：用于存放系统的常量和设置数据
 */
public class PubData {

	/**
	 * GROUP_URL, PARTY_URL, DOING_URL, WEIBO_URL, QUESTION_URL and SELECTVILLAGE_ADDRESS further
	 * down are not final, so unlike these constants they can be reassigned at runtime.
	 */
	public static final String MSG_URL = "http://news.example/YnPartyMobileInfoServices/NewsInterface.aspx";

	public static final String STUDY_WS_URL = "http://api.example/library/Page/twitterAPI.aspx";
	public static final String WS_URL = "http://api.example/library/Page/DWTTwitterAPI.aspx";
	public static final String STUDY_URL = "http://study.example/app/android.action";
	public static final String STUDY_IMG_URL = "http://study.example/";
	public static final String STUDY_WLKT = "http://video.example/wlktAndroidVideo/";
	public static final String DJDT_URL = "http://news.example/YnPartyMobileInfoServices/NewsInterface.aspx";
	public static final int GD_AREAID = 8980;

	public static final int GD_CLASS_GDSJB = 2609;//公告 
	public static final int GD_CLASS_TZGG = 2610;//通知公告 
	public static final int GD_CLASS_YGXX = 2611;//有更新热点学习 
	public static final int GD_CLASS_HYTZ = 2612;//会议通知 

	/**
	 * Name of the prefs file that MainActivity.getData opens and hands to getSetting.
	 */
	public static final String LETF_MEUN_SETTING = "gddj_left_menu_setting_v91";
	public static final String STUDY_DB_NAME = "study_sqlite_database.db";
	public static final int STUDY_DB_VERSION = 1;
	public static final String STUDY_TABLE_FAVORITES = "t_favorites";
	public static final String STUDY_TABLE_DOWNLOAD = "t_download";
	public static final String STUDY_PATH_MOVIES = "/study/movies";

	/**
	 * The fv_ keys here and the dl_ keys below are plain strings; any code that builds or queries
	 * the favorites and download tables must use these exact values.
	 */
	public static final String STUDY_F_FV_ID = "fv_id";
	public static final String STUDY_F_FV_TITLE = "fv_title";
	public static final String STUDY_F_FV_COVER = "fv_cover";
	public static final String STUDY_F_FV_SPEAKER = "fv_speaker";
	public static final String STUDY_F_FV_DISC = "fv_disc";

	public static final String STUDY_F_DL_ID = "dl_id";
	public static final String STUDY_F_DL_TITLE = "dl_title";
	public static final String STUDY_F_DL_IMG = "dl_img";
	public static final String STUDY_SP_SETTING = "gddj_study_setting_v91";
	public static final String STUDY_SP_CATEGORY = "study_selected_category";
	public static final String STUDY_F_DL_SPEAKER = "dl_speaker";
	public static final String STUDY_F_DL_DISC = "dl_discription";
	public static final String STUDY_F_DL_FILE = "dl_file";
	public static final String STUDY_F_DL_FILESIZE = "dl_filesize";
	public static final String STUDY_F_DL_FILEPATH = "dl_filepath";
	public static final String STUDY_F_DL_ISOK = "dl_isok";
	public static final String STUDY_F_DL_FILEDOWNSIZE = "dl_filedownsize";

	/**
	 * Relative paths with no leading slash, unlike STUDY_PATH_MOVIES.
	 */
	public static final String STUDY_PATH_CACHE = "GDDJ/study";
	public static final String STUDY_PATH_SAVED = "GDDJ/study/savepic";

	public static final String BIND_GETINFO_TOKEN = "YOUR_BIND_GETINFO_TOKEN";

	public static String GROUP_URL = "http://api.example/library/page/groupAPI.aspx";
	public static String PARTY_URL = "http://api.example/library/page/partyAPI.aspx";
	public static String DOING_URL = "http://api.example/library/page/activeAPI.aspx";
	/** 定义返回数据的处理指令 */
	// 登录
	public static final int CMD_LOGIN_REQUEST = 100001;
	//	栏目
	public static final int CMD_SECTION_REQUEST = 100003;
	public static final int CMD_SINGNEWS_REQUEST = 100003;
	// 用户信息
	public static final int CMD_USER_INFO_REQUEST = 100005;
	// 修改用户信息
	public static final int CMD_MODIFY_USER_INFO_REQUEST = 100006;
	//	微博列表
	public static final int CMD_BLOG_REQUEST = 100007;
	//	微博上传
	public static final int CMD_UPLOAD_BLOG_REQUEST = 100008;
	//	微博详细处理
	public static final int CMD_BLOG_HANDLER_REQUEST = 100009;
	//	单条微博详细信息
	public static final int CMD_SINGLE_BLOG_REQUEST = 100010;
	//	关注
	public static final int CMD_CONCERNED_PERSION_REQUEST = 100014;

	//	针对单个用户添加关注
	public static final int CMD_CONCERNED_REQUEST = 100016;

	//	搜索用户
	public static final int CMD_SEARCH_REQUEST = 100018;

	//微博返回部分
	//	话题列表
	public static final int CMD_TOPIC_LIST_REQUEST = 100019;

	//	话题微博
	public static final int CMD_TOPIC_BLOG_REQUEST = 100020;
	//	知名用户
	public static final int CMD_STAR_MEMBER_REQUEST = 100021;

	//	群组列表
	public static final int CMD_GROUP_LIST_REQUEST = 140001;
	//	群组文件列表
	public static final int CMD_GROUP_DOCUMENT_REQUEST = 140002;
	//	支部通知
	public static final int CMD_PARTY_DOCUMENT_REQUEST = 120008;

	public static final int RC_MENU = 101;

	public static final int CMD_WEIBO_XXXX = 100000;
	public static String WEIBO_URL = "http://api.example/library/page/DWTTwitterAPI.aspx";
	public static String QUESTION_URL = "http://api.example/library/page/askAPI.aspx";

	/** 用户当前所选择的栏目编号 */
	public static List<Object> CLA = new ArrayList<Object>();
	public static int SEQUENCE = 1;

	/**
	 * Assigned by MainActivity.getData; null until that has run.
	 */
	public static SharedPreferences sp;
	public static UserInfo uInfo;

	public static String SELECTVILLAGE_ADDRESS = "http://village.example/jzpt/routing.action";
	public static int GET_DWZSWD = 190060;
	public static int msgListType;
	/**
	 * MenuActivity toggles IS_Modeday, but getSetting does not load it, so it starts true in each
	 * new process; DAY_MODE is the separate int read from prefs.
	 */
	public static boolean IS_Modeday = true; // 模式 白天/夜间
	/**
	 * The default of 18 matches the fallback getSetting uses when the "font" key is missing.
	 */
	public static int FONT_SIZE = 18;// DP字号
	public static int DAY_MODE = 0;// 模式 白天/夜间
	public static boolean PUSH_CHECKED = false;
	public static boolean SOUND_CHECKED = false;
	public static boolean SHOCK_CHECKED = false;
	public static boolean PIC_CHECKED = false;
	// 要发送的微博信息
	public static String TXT_WEIBOMSG = "";
	public static int maxPageNo = 0;

	// 是否发微博
	public static boolean ONE = true;
	public static int POSITION = 0;
	public static String URL = "";

	/**
	 * 构建主界面显示的菜单内容
	 * 
	 * @return
	 */
	public static List<MainMenuItem> buildMenu() {
		// Builds a new list on every call; the add order here is the display order, and each
		// entry's icon, title and target activity are fixed.
		List<MainMenuItem> items = new ArrayList<MainMenuItem>();
		MainMenuItem item = new MainMenuItem(R.drawable.gddj_9g_news, "党建新闻", NewsActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_msg, "专题教育", EduActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_fourgroup, "学习园地", StudyActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_zg, "官渡组工", GroupworkActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_study, "七彩生活", LifeActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_al, "通知公告", NoticeActivity.class);
		items.add(item);
		
		item = new MainMenuItem(R.drawable.gddj_9g_party, "党代表工作", PartyworkGroupActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_doing, "我的支部", PartyActivity.class);
		items.add(item);
		item = new MainMenuItem(R.drawable.gddj_9g_weibo, "党员微博", WeiboActivity.class);
		items.add(item);
		return items;
	}

	public static void getSetting(SharedPreferences preferences) {
		// Each read falls back to its field's initial value, so with no "font" key the size stays
		// 18 and with no "push" key the flag stays false; a first run therefore keeps the
		// initializers.
		PubData.FONT_SIZE = preferences.getInt("font", 18);
		PubData.DAY_MODE = preferences.getInt("day", 0);
		PubData.PUSH_CHECKED = preferences.getBoolean("push", false);
		PubData.SOUND_CHECKED = preferences.getBoolean("sound", false);
		PubData.SHOCK_CHECKED = preferences.getBoolean("shock", false);
		PubData.PIC_CHECKED = preferences.getBoolean("pic", false);

	}

}
