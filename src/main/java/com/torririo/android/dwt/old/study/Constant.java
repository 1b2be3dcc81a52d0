/*
 * Constants for the question-and-answer feature: activity request and result codes, page size,
 * timeout, paging directions, status codes, the server address, numeric command ids and query
 * filter values. Three fields are mutable statics, so every class reading them sees and shares the
 * same value.
 */
package com.torririo.android.dwt.old.study;

import com.torririo.android.dwt.old.PubData;

/**
 *  新版答疑解惑，常量类；对于部分常量做出说明
 */
public class Constant {

	public final static int VERSION = 1;	// 程序版本
	/**
	 * REQUESTCODE_RESULT and RESULTCODE_REFRESH are both 100, so a comparison against one also
	 * matches the other.
	 */
	public final static int REQUESTCODE_RESULT = 100;
	public final static int RESULTCODE_FINISH = 101;
	public final static int RESULTCODE_REFRESH = 100;		// 提交完毕后回去的刷新
	public final static int PAGESIZE = 10;					// 每次分页请求后返回的条数
	/**
	 * 60 * 1000 gives 60000.
	 */
	public final static int TIMEOUT = 60 * 1000;			// 超时时间
	public final static int DIR_UP = 0;
	public final static int DIR_DOWN = 1;
	public final static int DIR_FIRSTPAGE = 2;
	public final static int SC_SUCCESS = 0;
	public final static int SC_FAIL = 1;
	/**
	 * Copied from PubData once when this class is initialized; later changes to
	 * PubData.QUESTION_URL are not seen here.
	 */
	public final static String DJDT_URL_QA = PubData.QUESTION_URL;		// 新版服务器端地址
	public final static int CMD_QUESTIONLISTREQUEST = 110001;
	public final static int CMD_QUESTIONDETAILREQUEST = 110002;
	public final static int CMD_GETCOMMENTREQUEST = 110003;
	public final static int CMD_SENDCOMMENTREQUEST = 110004;
	public final static int CMD_SETBESTCOMMENT = 110005;
	/**
	 * These three are not final and may be changed at run time by any caller.
	 */
	public static int BID_LISTTYPE = 0;
	public static int QM_StateCode = 1;		//0:未解决，1：已解决
	public static int sequence = 1;

	// 专用变量
	public final static int AID_MIN = 0;	// APPID
	public final static int AID_ASK = 0;
	public final static int CID_XX = 0;		// 渠道ID
	public final static int CID_ALL = 0;
	public final static int IC_SOLVED = 1;	// 是否解决了：0：未解决，1：解决
	public final static int IC_UNSOLVE = 0;
	/**
	 * DS_UNSOLVE, DS_SOLVED and DS_MYQUESTION share the values 0, 1 and 2 with the page ids below;
	 * DS_JINJI (3) has no page title.
	 */
	public final static int DS_UNSOLVE = 0;	// 查询条件：0：未解决问题，1：已解决问题，2：我的问题
	public final static int DS_SOLVED = 1;
	public final static int DS_MYQUESTION = 2;
	public final static int DS_JINJI = 3;
	public final static int IJJ_YES = 1;		//是否是近期问题：1是近期问题
	public final static int IJJ_NOT = 0;
	public final static int PAGEID_UNSOLVE = 0;	// 页面索引，与PageTitles的顺序对应
	public final static int PAGEID_SOLVED = 1;
	public final static int PAGEID_MYQUESTION = 2;
	/**
	 * Indexed by the PAGEID_* values, e.g. PAGEID_SOLVED (1) selects the second title.
	 */
	public static String[] PageTitles = {"未解决问题", "已解决问题", "我的问题"};
}
