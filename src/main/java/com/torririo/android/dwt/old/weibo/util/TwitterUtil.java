/*
 * Wraps WeiboUtils calls to post, comment on and forward a post and to search users, using the
 * token and user ID held in UO. Each post action builds a Twitter from the content, the current
 * time from TimeUtil and an operation type, then uploads it. A status code of 0 becomes a success
 * message and any other code a failure message; an exception is printed and gives a shorter
 * failure message.
 */
package com.torririo.android.dwt.old.weibo.util;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.weibo.model.SearchRequestReplyBody;
import com.torririo.android.dwt.old.xml.model.Twitter;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class TwitterUtil {

	/**
	 * Shared by the three post actions; each call overwrites it and then returns it.
	 */
	private static String text = "";
	/**
	 * 发表微博
	 * 
	 * @param Content
	 *            微博内容
	 * @param AttachmentPath
	 *            照片附件地址
	 */
	public static String NewWeiBo(String Content, String AttachmentPath) {
		try {
			// Target ID 0 and operation type 0, the value of OPType_Originality, mark an original
			// post; the attachment path goes last.
			Twitter info = new Twitter(Content, TimeUtil.getTimeStamp(), "57","0","0",AttachmentPath);
			int statCode = WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID, info);	
			if (statCode != 0) {
				// A non-zero code appends PubData.TXT_WEIBOMSG to the failure text.
				text = "发表新微博失败! "+PubData.TXT_WEIBOMSG;
			} else {
				text = "发表新微博成功";
			}
			System.out.println("--------发表新微博结果---"+text);
			
		} catch (Exception e) {
			e.printStackTrace();
			text = "发表新微博失败!";
		}
		
		return text;
	}

	/**
	 * 评论微博
	 * 
	 */
	public static String CommentTwitter(String Content, String TwitterID) {
		try {
			// The target post ID and OPType_comment, which is 2, make this a comment with no
			// attachment.
			Twitter info = new Twitter(Content, TimeUtil.getTimeStamp(), "57", TwitterID, WeiboConstant.OPType_comment+"","");
			int statCode = WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID, info);
			if (statCode != 0) {
				text = "评论失败! "+PubData.TXT_WEIBOMSG;
			} else {
				text = "评论成功";
			}
		} catch (Exception e) {
			e.printStackTrace();
			text = "评论失败!";
		}
		return text;
	}

	/**
	 * 转发微博
	 * 
	 * @param Content
	 */
	public static String RedirectTwitter(String Content, String TwitterID) {
		try {
			// Same as CommentTwitter, but with OPType_redirect, which is 1.
			Twitter info = new Twitter(Content, TimeUtil.getTimeStamp(), "57", TwitterID, WeiboConstant.OPType_redirect+"","");
			int statCode = WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID, info);
			if (statCode != 0) {
				text = "转发失败! "+PubData.TXT_WEIBOMSG;
			} else {
				text = "转发成功";
			}
		} catch (Exception e) {
			e.printStackTrace();
			text = "转发失败!";
		}
		return text;
	}

	/**
	 * 查询用户
	 * 
	 * @param SearchWords
	 *            :查询的符合条件数据
	 * @param PageIndex
	 *            :查询数据页索引
	 * @param PageSize
	 *            ：数据页数量
	 */
	public static List<UserInfo> GetSearchlist(String SearchWords, int PageIndex,
			int PageSize) {
		// Starts empty and is replaced only by a non-null result, so the method never returns
		// null; a null body or any exception leaves it empty.
		List<UserInfo> list = new ArrayList<UserInfo>();
		try {
			String token = UO.TOKEN;
			String userID = UO.USERID;
			SearchRequestReplyBody body = WeiboUtils.Search(token, SearchWords, userID,
					PageIndex++, PageSize);
			if(body.getUserinfos()!= null){
				list = body.getUserinfos();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
