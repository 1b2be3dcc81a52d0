/*
 * Publishes reposts, comments and new posts and runs user searches, always for the account in
 * UO.TOKEN and UO.USERID. Each posting method builds a Twitter stamped with the current time and
 * passes it to WeiboUtils.UpLoadBlog. It then turns the returned status code into a Chinese result
 * message, stores it in the static text field and returns it. GetSearchlist calls
 * WeiboUtils.Search and falls back to an empty list.
 */
package com.torririo.android.dwt.weibo.util;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.weibo.model.SearchRequestReplyBody;
import com.torririo.android.dwt.xml.model.Twitter;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：微博操作工具类
 */
public class TwitterUtil {
	/**
	 * Shared by all three posting methods; each call overwrites it, so it holds only the latest
	 * result.
	 */
	private static String text="";
	/**
	 * 
	 * @param newContent 转发内容
	 * @param twitterid 原创微博id
	 */
	public static String RedirectTwitter(String newContent,String twitterid){
 		   try {
 			   Twitter redirecttwitter = null;
 			   // The fifth argument "1" equals WeiboConstant.OPType_redirect; the comment and
 			   // new-post paths pass "2" and "0", matching OPType_comment and OPType_Originality.
 			   redirecttwitter = new Twitter(newContent, Long.valueOf(TimeUtil.getTimeStamp()), "57", twitterid, "1","");
 			   int statecode=WeiboUtils.UpLoadBlog(UO.TOKEN,UO.USERID,redirecttwitter);
 			   // Any nonzero code counts as failure and gets PubData.TXT_WEIBOMSG appended; an
 			   // exception instead yields the bare failure text without that suffix.
 			   if(statecode!=0){
 				  text="转发失败! "+PubData.TXT_WEIBOMSG;
 			   }else{
 				  text="转发成功";
 			   }
 		   } catch (Exception e) {
 			   text="转发失败!";
 			   e.printStackTrace();
 		   }
 		   return text;
 	}
	
	/**
	 * 
	 * @param newContent 评论内容
	 * @param twitterid 微博id
	 */
	public static String CommentTwitter(String newContent,String twitterid){
 		   try {
 			   Twitter commenttwitter = null;
 			   commenttwitter = new Twitter(newContent, Long.valueOf(TimeUtil.getTimeStamp()), "57", twitterid, "2","");
 			   int statecode2=WeiboUtils.UpLoadBlog(UO.TOKEN,UO.USERID,commenttwitter);
 			  if(statecode2!=0){
 				 text="评论失败! "+PubData.TXT_WEIBOMSG;
 			   }else{
 				 text="评论成功";
 			   }
 		   } catch (Exception e) {
 			   text="评论失败!";
 			   e.printStackTrace();
 		   }
 		   return text;
 	}
	
	
	public static String NewWeiBo(String newContent,String imgUrl) {
		try {
			Twitter Newtwitter = null;
			Newtwitter = new Twitter(newContent, Long.valueOf(TimeUtil.getTimeStamp()), "57", "0", "0", imgUrl);
			int statecode3 = WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID,Newtwitter);
			
            if(statecode3 != 0){
				   text = "发表新微博失败! "+PubData.TXT_WEIBOMSG;
			}else{
				   text = "发表新微博成功";
			}
			System.out.println("--------发表新微博结果---"+text);
		} catch (Exception e) { 
			text = "发表新微博失败!";
			e.printStackTrace();
		}
		return text;
	}
	
	public static List<UserInfo> GetSearchlist(String KeyWord,int pageNo,int number){
		       List<UserInfo> userInfos=new ArrayList<UserInfo>();
			   try {
			 	  // A null body throws on the next line and is caught, so on any failure callers
			 	  // get an empty list rather than null.
			 	  SearchRequestReplyBody body= WeiboUtils.Search(UO.TOKEN, UO.USERID,KeyWord,pageNo,number);
				  if (body.getUserinfos()!=null) {
						 userInfos = body.getUserinfos();
					  }
		    	 } catch (Exception e) {
			   	  e.printStackTrace();
			 }
		  return userInfos;
		}
	
}
