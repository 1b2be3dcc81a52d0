/*
 * Shared constants for the question-and-answer requests: command IDs, request parameter values,
 * paging and direction codes, activity result codes and page titles. BID_LISTTYPE, QM_StateCode,
 * sequence and PageTitles are mutable statics, so any class can change them and every reader then
 * sees the new value.
 */
package com.torririo.android.dwt.study;

import com.torririo.android.dwt.PubData;

public class Constant {
	// 返回代码
	public static final int RESULTCODE_FINISH = 101;// 返回到列表页发表问题
	/**
	 * Shares the value 100 with RESULTCODE_REFRESH, so only the context decides which one a
	 * received 100 means.
	 */
	public static final int REQUESTCODE_RESULT = 100;// 用于从问题详情返回到列表页
	public static final int RESULTCODE_REFRESH = 100;// 用于从问题详情返回到列表页

	public static final int CMD_QUESTIONLISTREQUEST = 110001;// 问题列表请求接口ID
	public static final int CMD_QUESTIONDETAILREQUEST = 110002;// 问题详情请求接口ID
	public static final int CMD_GETCOMMENTREQUEST = 110003;// 评论列表请求接口ID
	public static final int CMD_SENDCOMMENTREQUEST = 110004;// 发表评论接口ID
	public static final int CMD_SETBESTCOMMENT = 110005;// 设为精华

	public static int BID_LISTTYPE = 0;// 问题列表请求接口参数bId：列表类型
	public static final int SC_SUCCESS = 0;// 问题列表请求接口参数sc：状态代码
	public static final int SC_FAIL = 1;// 问题列表请求接口参数sc：状态代码
	public static final int VERSION = 1;// 问题列表请求接口参数version：版本，常量，不参与传递
	public static final int AID_ASK = 0;// 问题列表请求接口参数AID：AID，常量，不参与传递
	public static final int AID_MIN = 0;// 问题列表请求接口参数AID：AID，常量，不参与传递
	public static final int CID_ALL = 0;// 问题列表请求接口参数CID：CID，常量，不参与传递
	public static final int CID_XX = 0;// 问题列表请求接口参数CID：CID，常量，不参与传递
	public static int QM_StateCode = 1;// 问题列表请求接口查询类型
	/**
	 * Captured once when Constant is initialised; a later change to PubData.QUESTION_URL is not
	 * seen here.
	 */
	public static final String DJDT_URL_QA = PubData.QUESTION_URL;// 请求接口地址
	/**
	 * 60 * 1000 = 60000.
	 */
	public static final int TIMEOUT = 60 * 1000;// 超时时间

	public static final int DS_UNSOLVE = 0;// 问题列表请求接口参数DS：状态，常量，不参与传递
	public static final int DS_SOLVED = 1;// 问题列表请求接口参数DS：状态，常量，不参与传递
	public static final int DS_MYQUESTION = 2;// 问题列表请求接口参数DS：状态，常量，不参与传递
	public static final int DS_JINJI = 3;// 问题列表请求接口参数DS：状态，常量，不参与传递
	public static final int PAGESIZE = 10;// 问题列表请求接口参数PS:分页大小,每页显示数目
	public static final int DIR_UP = 0;// 问题列表请求接口参数Dir：0，1，2//向上0，向下1，近期2
	public static final int DIR_DOWN = 1;// 问题列表请求接口参数Dir：0，1，2//向上0，向下1，近期2
	public static final int DIR_FIRSTPAGE = 2;// 问题列表请求接口参数Dir：0，1，2//向上0，向下1，近期2

	public static final int IC_UNSOLVE = 0;// 问题详情请求接口参数IC：解决标志：0：IC_UNSOLVE 1：IC_SOLVED
	public static final int IC_SOLVED = 1;// 问题详情请求接口参数IC：解决标志：0：IC_UNSOLVE 1：IC_SOLVED
	/**
	 * Mutable and shared: setting it changes the starting comment index for every later request.
	 */
	public static int sequence = 1;// 问题详情请求接口参数sequence, 评论列表起始索引
	public static final int PAGEID_UNSOLVE = 0;
	public static final int PAGEID_SOLVED = 1;
	public static final int PAGEID_MYQUESTION = 2;
	public static final int IJJ_NOT = 0;
	public static final int IJJ_YES = 1;
	/**
	 * Indexed by the PAGEID_* values 0, 1 and 2.
	 */
	public static String[] PageTitles = new String[] { "未解决问题", "已解决问题", "我的问题" };

}
