/*
 * Static helpers that each wrap one remote call: build a request message from a `_Head` plus a
 * body, serialize it with `XmlU.genXML`, post it with `NetU.getResponse`, then parse the reply
 * with `XmlU.parseXML` into the matching reply class and return part of its body. Calls to the
 * TwitterAPI2 and partyAPI pages use the `weibo.model` classes, an int first head value and the
 * shared `WeiboConstant.sequence` counter. Calls to TwitterAPI.aspx or `PubData.WEIBO_URL` use the
 * `xml.model` classes, a string "1" and this class's own `sequence`. Several methods also write
 * results into shared static fields (`PubData.maxPageNo`, `PubData.TXT_WEIBOMSG`,
 * `WeiboConstant.QM_StateCode`), so callers read those after the call returns.
 */
package com.torririo.android.dwt.old.weibo;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.model.AtUserInfoRequestBody;
import com.torririo.android.dwt.old.weibo.model.AtUserInfoRequestMessage;
import com.torririo.android.dwt.old.weibo.model.AtUserInfoRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.BlogRequestBody;
import com.torririo.android.dwt.old.weibo.model.BlogRequestMessage;
import com.torririo.android.dwt.old.weibo.model.BlogRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.ConcernedPersonBody;
import com.torririo.android.dwt.old.weibo.model.ConcernedPersonMessage;
import com.torririo.android.dwt.old.weibo.model.ConcernedPersonReplyMessage;
import com.torririo.android.dwt.old.weibo.model.ConcernedRequestBody;
import com.torririo.android.dwt.old.weibo.model.ConcernedRequestMessage;
import com.torririo.android.dwt.old.weibo.model.ConcernedRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.Conment;
import com.torririo.android.dwt.old.weibo.model.ConmentRequestBody;
import com.torririo.android.dwt.old.weibo.model.ConmentRequestMessage;
import com.torririo.android.dwt.old.weibo.model.ConmentRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.DeleteWeiBoRequestBody;
import com.torririo.android.dwt.old.weibo.model.DeleteWeiBoRequestMessage;
import com.torririo.android.dwt.old.weibo.model.DeleteWeiBoRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.GropBlogRequestBody;
import com.torririo.android.dwt.old.weibo.model.GroupBlogRequestMessage;
import com.torririo.android.dwt.old.weibo.model.GroupBlogRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.MaliRequestBody;
import com.torririo.android.dwt.old.weibo.model.MaliRequestMessage;
import com.torririo.android.dwt.old.weibo.model.MaliRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.NewsRequestBody;
import com.torririo.android.dwt.old.weibo.model.NewsRequestMessage;
import com.torririo.android.dwt.old.weibo.model.NewsRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.PMSendMassTextingReplyMessage;
import com.torririo.android.dwt.old.weibo.model.PMSendMassTextingRequestBody;
import com.torririo.android.dwt.old.weibo.model.PMSendMassTextingRequestMessage;
import com.torririo.android.dwt.old.weibo.model.PhotoInfoRequestBody;
import com.torririo.android.dwt.old.weibo.model.PhotoInfoRequestMessage;
import com.torririo.android.dwt.old.weibo.model.PhotoInfoRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.ReportRequestBody;
import com.torririo.android.dwt.old.weibo.model.ReportRequestMessage;
import com.torririo.android.dwt.old.weibo.model.ReportRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.SearchRequestBody;
import com.torririo.android.dwt.old.weibo.model.SearchRequestMessage;
import com.torririo.android.dwt.old.weibo.model.SearchRequestReplyBody;
import com.torririo.android.dwt.old.weibo.model.SearchRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.SendMailRequestBody;
import com.torririo.android.dwt.old.weibo.model.SendMailRequestMessage;
import com.torririo.android.dwt.old.weibo.model.SendMailRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.SetMailRedRequestBody;
import com.torririo.android.dwt.old.weibo.model.SetMailRedRequestMessage;
import com.torririo.android.dwt.old.weibo.model.SetMailRedRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.SingleBlogRequestBody;
import com.torririo.android.dwt.old.weibo.model.SingleBlogRequestMessage;
import com.torririo.android.dwt.old.weibo.model.SingleBlogRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.StarMemberRequestBody;
import com.torririo.android.dwt.old.weibo.model.StarMemberRequestMessage;
import com.torririo.android.dwt.old.weibo.model.StarMemberRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.TopicListRequestBody;
import com.torririo.android.dwt.old.weibo.model.TopicListRequestMessage;
import com.torririo.android.dwt.old.weibo.model.TopicListRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.TopicWeiBoRequestBody;
import com.torririo.android.dwt.old.weibo.model.TopicWeiBoRequestMessage;
import com.torririo.android.dwt.old.weibo.model.TopicWeiBoRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;
import com.torririo.android.dwt.old.weibo.model.UpLoadAvatarReplyModule;
import com.torririo.android.dwt.old.weibo.model.UpLoadAvatarRequestBody;
import com.torririo.android.dwt.old.weibo.model.UpLoadAvatarRequestMessage;
import com.torririo.android.dwt.old.weibo.model.UpLoadPhotoReplyModule;
import com.torririo.android.dwt.old.weibo.model.UpLoadPhotoRequestBody;
import com.torririo.android.dwt.old.weibo.model.UpLoadPhotoRequestMessage;
import com.torririo.android.dwt.old.weibo.model.UpdateQMRequestBody;
import com.torririo.android.dwt.old.weibo.model.UpdateQMRequestMessage;
import com.torririo.android.dwt.old.weibo.model.UpdateQMRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.UploadAvatarRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.UploadBlogRequestBody;
import com.torririo.android.dwt.old.weibo.model.UploadBlogRequestMessage;
import com.torririo.android.dwt.old.weibo.model.UploadBlogRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.UploadPhotoRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.UserAlbumReplyMessage;
import com.torririo.android.dwt.old.weibo.model.UserAlbumRequestBody;
import com.torririo.android.dwt.old.weibo.model.UserAlbumRequestMessage;
import com.torririo.android.dwt.old.weibo.model.UserGroupRequestBody;
import com.torririo.android.dwt.old.weibo.model.UserGroupRequestMessage;
import com.torririo.android.dwt.old.weibo.model.UserGroupRequestReplyMessage;
import com.torririo.android.dwt.old.weibo.model.UserMail;
import com.torririo.android.dwt.old.weibo.util.WeiboConstant;
import com.torririo.android.dwt.old.xml.model.ActivationReqBody;
import com.torririo.android.dwt.old.xml.model.ActivationReqMessage;
import com.torririo.android.dwt.old.xml.model.ActivationRespBody;
import com.torririo.android.dwt.old.xml.model.ActivationRespMessage;
import com.torririo.android.dwt.old.xml.model.AddAttentionReqBody;
import com.torririo.android.dwt.old.xml.model.AddAttentionReqMessage;
import com.torririo.android.dwt.old.xml.model.AddAttentionRespMessage;
import com.torririo.android.dwt.old.xml.model.AttentionReqBody;
import com.torririo.android.dwt.old.xml.model.AttentionReqMessage;
import com.torririo.android.dwt.old.xml.model.AttentionRespMessage;
import com.torririo.android.dwt.old.xml.model.GetCodeReqBody;
import com.torririo.android.dwt.old.xml.model.GetCodeReqMessage;
import com.torririo.android.dwt.old.xml.model.GetCodeRespBody;
import com.torririo.android.dwt.old.xml.model.GetCodeRespMessage;
import com.torririo.android.dwt.old.xml.model.PartyTwitterReqBody;
import com.torririo.android.dwt.old.xml.model.PartyTwitterReqMessage;
import com.torririo.android.dwt.old.xml.model.PhotoInfo;
import com.torririo.android.dwt.old.xml.model.PhotoInfoReqBody;
import com.torririo.android.dwt.old.xml.model.PhotoInfoReqMessage;
import com.torririo.android.dwt.old.xml.model.PhotoInfoRespMessage;
import com.torririo.android.dwt.old.xml.model.ResetPassReqBody;
import com.torririo.android.dwt.old.xml.model.ResetPassReqMessage;
import com.torririo.android.dwt.old.xml.model.ResetPassRespBody;
import com.torririo.android.dwt.old.xml.model.ResetPassRespMessage;
import com.torririo.android.dwt.old.xml.model.SingleTwitterReqBody;
import com.torririo.android.dwt.old.xml.model.SingleTwitterReqMessage;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.TopicReqBody;
import com.torririo.android.dwt.old.xml.model.TopicReqMessage;
import com.torririo.android.dwt.old.xml.model.TopicRespMessage;
import com.torririo.android.dwt.old.xml.model.TopicTwitterReqBody;
import com.torririo.android.dwt.old.xml.model.TopicTwitterReqMessage;
import com.torririo.android.dwt.old.xml.model.TopicTwitterRespMessage;
import com.torririo.android.dwt.old.xml.model.Twitter;
import com.torririo.android.dwt.old.xml.model.TwitterReqBody;
import com.torririo.android.dwt.old.xml.model.TwitterReqMessage;
import com.torririo.android.dwt.old.xml.model.TwitterRespMessage;
import com.torririo.android.dwt.old.xml.model.UserAlbum;
import com.torririo.android.dwt.old.xml.model.UserAlbumReqBody;
import com.torririo.android.dwt.old.xml.model.UserAlbumReqMessage;
import com.torririo.android.dwt.old.xml.model.UserAlbumRespMessage;
import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.torririo.android.dwt.old.xml.model.UserInfoReqBody;
import com.torririo.android.dwt.old.xml.model.UserInfoReqMessage;
import com.torririo.android.dwt.old.xml.model.UserInfoRespMessage;
import com.torririo.android.dwt.old.xml.model.UserNote;
import com.torririo.android.dwt.old.xml.model.UserNoteReqBody;
import com.torririo.android.dwt.old.xml.model.UserNoteReqMessage;
import com.torririo.android.dwt.old.xml.model.UserNoteRespMessage;
import com.torririo.android.dwt.old.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static state and static methods; every method performs a blocking network round trip
 * before it returns.
 */
public class WeiboUtils 
{
	/**
	 * Counter used only by the methods that build `_Head` with the string "1" (for example
	 * addAttention and getWeiboList); it is separate from `WeiboConstant.sequence`. Post-increment
	 * means the first such request carries 1 and the counter then reads 2.
	 */
	public static int sequence = 1;
	
	/**
	 * Overwritten by each StarParty call with the member list from the latest reply, and returned
	 * by that same call.
	 */
	private static List<UserInfo> list;
	//聚合头条--我的头条+关注人头条+自己和关注人头条
		public static List<Twitter> BlogRequest(String Token, String UserID, String MgrIDs, int Scope, int TBDate) 
		{
			// A fresh list per call, so the caller owns the result; it is returned empty when
			// Token is the empty string.
			List<Twitter> list = new ArrayList<Twitter>();
			// Only an exact empty string skips the request; `"".equals(null)` is false, so a null
			// Token still goes to the network.
			if(!"".equals(Token))
			{
				// The page size is fixed at 10 here, unlike the other paged methods, which take it
				// from the caller.
				BlogRequestBody body = new BlogRequestBody(Token, UserID, MgrIDs, Scope,10,TBDate);
				BlogRequestMessage message = new BlogRequestMessage();
				_Head head = new _Head(1, 100007, WeiboConstant.sequence++);
				message.setBody(body);
				message.setHead(head);
				String xml = XmlU.genXML(message);
				
				String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
				
				BlogRequestReplyMessage param = (BlogRequestReplyMessage) XmlU.parseXML(response, BlogRequestReplyMessage.class);
				
				// Copying into the local list keeps the result non-null even when the reply omits
				// the list.
				if (param.getBody().getTwitters() != null) // 没有微博时应答里没有列表
					list.addAll(param.getBody().getTwitters());
				// Each item whose OPType is the string "1" gets its source post fetched and
				// attached as preTwitter. This costs one extra request per such item: a page of 10
				// with 3 of them makes 4 round trips in all.
				for(Twitter t : list){
					if(t.getOPType().equals("1")){
						t.setPreTwitter(SingeleBlogRequest(Token, t.getSourceTID()));
					}
				}
				// The page count is published globally only after the expansion loop, so a caller
				// reading maxPageNo after this returns sees this request's value.
				PubData.maxPageNo = param.getBody().getMaxPage();
				return list;
			}
			else
			{
				return list;
			}
					
		}
		
		/**
		 * Uses the logged-in `UO.TOKEN` and `UO.USERID` rather than parameters, and always sends 0
		 * in the body's fifth position. Like the other paged list calls, it replaces
		 * `PubData.maxPageNo` with the reply's page count.
		 */
		public static List<Conment> CommentRedirect(String TID, String From, int OkType,int pageSize)
		{
			ConmentRequestBody body = new ConmentRequestBody(UO.TOKEN, UO.USERID, TID, From,0,OkType,pageSize);
			ConmentRequestMessage message = new ConmentRequestMessage();
			_Head head = new _Head(1, 100009, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			ConmentRequestReplyMessage param = (ConmentRequestReplyMessage) XmlU.parseXML(response, ConmentRequestReplyMessage.class);
			PubData.maxPageNo = param.getBody().getMaxPage();
			// The list is returned exactly as parsed, with no substitution when the reply has no
			// entries.
			return param.getBody().getConments();
		}

		//删除微博
		public static String DeleteWeiBo(String TID,int type)
		{
			DeleteWeiBoRequestBody body = new DeleteWeiBoRequestBody(UO.TOKEN, UO.USERID,TID,type);
			DeleteWeiBoRequestMessage message = new DeleteWeiBoRequestMessage();
			_Head head = new _Head(1, 100023, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			DeleteWeiBoRequestReplyMessage param = (DeleteWeiBoRequestReplyMessage) XmlU.parseXML(response, DeleteWeiBoRequestReplyMessage.class);
			return param.getBody().getStateInfo();
		}
		
		//我的消息--列表
		public static List<UserNote> GetNews(String TID, String From, int pageNo,int pageSize)
		{
			NewsRequestBody body = new NewsRequestBody(TID, From, pageNo,pageSize);
			NewsRequestMessage message = new NewsRequestMessage();
			_Head head = new _Head(1, 100025, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			NewsRequestReplyMessage param = (NewsRequestReplyMessage) XmlU.parseXML(response, NewsRequestReplyMessage.class);
			PubData.maxPageNo = param.getBody().getMaxPage();
			return param.getBody().getUserNotelst();
		}
		
		//我的关注分组
		public static List<TwitterGroup> GetTwitterGroup(String Token, String UserID)
		{
			UserGroupRequestBody body = new UserGroupRequestBody(Token, UserID);
			UserGroupRequestMessage message = new UserGroupRequestMessage();
			_Head head = new _Head(1, 100024, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			UserGroupRequestReplyMessage param = (UserGroupRequestReplyMessage) XmlU.parseXML(response, UserGroupRequestReplyMessage.class);
			return param.getBody().getTwitterGroups();
		}
		
		/**
		 * The caller passes pageIndex before pageSize, but the body constructor receives pageSize
		 * first. Two user ids go out: `UO.USERID` for the requester and the UserID parameter.
		 */
		public static List<Twitter> GropBlogRequest(int GroupID, int Scope, String UserID, int TBDate,int pageIndex,int pageSize){
			List<Twitter> list = new ArrayList<Twitter>();
			GropBlogRequestBody body = new GropBlogRequestBody(UO.TOKEN, UO.USERID, GroupID, Scope, UserID, TBDate,pageSize,pageIndex);
			GroupBlogRequestMessage message = new GroupBlogRequestMessage();
			_Head head = new _Head(1, 100022, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			GroupBlogRequestReplyMessage param = (GroupBlogRequestReplyMessage) XmlU.parseXML(response, GroupBlogRequestReplyMessage.class);
			// Same guard as BlogRequest, so a reply without twitters gives an empty list rather
			// than null.
			if (param.getBody().getTwitters() != null) // 没有微博时应答里没有列表
				list.addAll(param.getBody().getTwitters());
			// Same forward expansion as BlogRequest: each item with OPType "1" triggers a
			// SingeleBlogRequest for its source TID.
			for(Twitter t : list){
				if(t.getOPType().equals("1")){
					String ctid = t.getSourceTID();
					Twitter ret = WeiboUtils.SingeleBlogRequest(UO.TOKEN, ctid);
					t.setPreTwitter(ret);
				}
			}
			PubData.maxPageNo = param.getBody().getMaxPage();
			return list;
		}
		
		//获取邮件列表
		public static List<UserMail> MaliRequest(int type, int Readed, int pageNo,int pageSize)
		{
			MaliRequestBody body = new MaliRequestBody(UO.TOKEN, UO.USERID, type, Readed, pageNo,pageSize);
			MaliRequestMessage message = new MaliRequestMessage();
			_Head head = new _Head(1, 110001, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			MaliRequestReplyMessage param = (MaliRequestReplyMessage) XmlU.parseXML(response, MaliRequestReplyMessage.class);
			// The page count is stored before returning the list, so paging UI reads it right
			// after this call.
			PubData.maxPageNo = param.getBody().getMaxPage();
			return param.getBody().getMails();
		}
		
		//微博搜索
		   public static SearchRequestReplyBody Search(String Token, String KeyWord, String UserID, int Scope, int TBDate){
			   SearchRequestBody body = new SearchRequestBody(Token, KeyWord, UserID, TBDate, Scope);
			   SearchRequestMessage message = new SearchRequestMessage();
			   _Head head = new _Head(1, 100018, WeiboConstant.sequence++);
			   message.setHead(head);
			   message.setBody(body);
			   String xml = XmlU.genXML(message);
			   String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			   SearchRequestReplyMessage param = (SearchRequestReplyMessage) XmlU.parseXML(response, SearchRequestReplyMessage.class);
			   return param.getBody();
		   }
		   
		   /**
		    * Written by each SearchTwitter call; holds the parsed reply list, or null when the
		    * reply had none.
		    */
		   private static List<Twitter> twitters ;
		   /**
		    * 搜索微博列表
		    * @param Token
		    * @param KeyWord
		    * @param UserID
		    * @param pageIndex
		    * @param pageSize
		    * @return
		    */
		   public static List<Twitter> SearchTwitter(String Token, String KeyWord, String UserID, int pageIndex, int pageSize){
			   // The same request body class as Search, but this passes pageSize and pageIndex in
			   // the positions where Search passes TBDate and Scope.
			   SearchRequestBody body = new SearchRequestBody(Token, KeyWord, UserID, pageSize, pageIndex);
			   SearchRequestMessage message = new SearchRequestMessage();
			   // Head value 100004 is used only here, and the reply is parsed with the blog list
			   // reply class, not the search reply class.
			   _Head head = new _Head(1, 100004, WeiboConstant.sequence++);
			   message.setHead(head);
			   message.setBody(body);
			   String xml = XmlU.genXML(message);
			   String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			    BlogRequestReplyMessage param = (BlogRequestReplyMessage) XmlU.parseXML(response, BlogRequestReplyMessage.class);
				twitters = param.getBody().getTwitters();
				// Maps a missing list to a new empty list. When a list is present, the parsed list
				// itself is returned, the same object held in the static field.
				return twitters == null ? new ArrayList<Twitter>() : twitters; // 没有找到时应答里没有列表
		   }
		   //发邮件
		public static String SendMail(String MailName,String Mail){
			 SendMailRequestBody body = new SendMailRequestBody(UO.TOKEN, UO.USERID, MailName, Mail);
			 SendMailRequestMessage message = new SendMailRequestMessage();
			 _Head head = new _Head(1, 110003, WeiboConstant.sequence++);
			 message.setHead(head);
			 message.setBody(body);
			 String xml = XmlU.genXML(message);
			 String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			 SendMailRequestReplyMessage param = (SendMailRequestReplyMessage) XmlU.parseXML(response, SendMailRequestReplyMessage.class);
			 return param.getBody().getStateInfo();
		}
		/**
		 * Returns the numeric state code, unlike SendMail, which returns text.
		 */
		public static int SetMailRedRequest(String ID){
			SetMailRedRequestBody body = new SetMailRedRequestBody(UO.TOKEN, UO.USERID, ID);	
			SetMailRedRequestMessage message = new SetMailRedRequestMessage();
			_Head head = new _Head(1, 110002, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			SetMailRedRequestReplyMessage param = (SetMailRedRequestReplyMessage) XmlU.parseXML(response, SetMailRedRequestReplyMessage.class);
			return param.getBody().getStateCode();
		}
		//微博转发
		public static Twitter SingeleBlogRequest(String Token, String TID){
			SingleBlogRequestBody body = new SingleBlogRequestBody(Token, TID);
			SingleBlogRequestMessage message = new SingleBlogRequestMessage();
			_Head head = new _Head(1, 100010, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			SingleBlogRequestReplyMessage param = (SingleBlogRequestReplyMessage) XmlU.parseXML(response, SingleBlogRequestReplyMessage.class);
			// Returned as parsed; if the reply body holds no twitter, the result is whatever the
			// getter yields.
			Twitter t = param.getBody().getTwitter();
			return t;
		}
		
		//查看支部成员
	public static List<UserInfo> StarParty(String Token, String UserID, int Scope, int pageSize, int pageIndex){
			   
			   StarMemberRequestBody body = new StarMemberRequestBody(Token, UserID, Scope, pageIndex, pageSize);
			   StarMemberRequestMessage message = new StarMemberRequestMessage();
			   _Head head = new _Head(1, 100021, WeiboConstant.sequence++);
			   message.setHead(head);
			   message.setBody(body);
			   String xml = XmlU.genXML(message);
			   
			   String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			   
			   StarMemberRequestReplyMessage param = (StarMemberRequestReplyMessage) XmlU.parseXML(response, StarMemberRequestReplyMessage.class);
			   // Stores the result in the static list field as well as returning it, so a later
			   // call replaces what an earlier caller may still hold.
			   list = param.getBody().getUserinfos();
			   return list;
		   }
		
		//修改头像
		public static UpLoadAvatarReplyModule UpLoadAvatar(String Token, String UserID, String ImgType, String ImgBuff)
		{
			UpLoadAvatarReplyModule module = new UpLoadAvatarReplyModule();
			UpLoadAvatarRequestMessage message = new UpLoadAvatarRequestMessage();
			_Head head = new _Head(1, 100030, WeiboConstant.sequence++);
			UpLoadAvatarRequestBody body = new UpLoadAvatarRequestBody(Token, UserID, ImgType, ImgBuff);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			// Prints the raw response to standard output on every call.
			System.out.println("图片请求回应"+response);
			UploadAvatarRequestReplyMessage param = (UploadAvatarRequestReplyMessage) XmlU.parseXML(response, UploadAvatarRequestReplyMessage.class);	
			module.setStatecode(param.getBody().getStateCode());
			module.setStateinfo(param.getBody().getStateInfo());
			module.setStateinfo(param.getBody().getHeadPortritName());
			// The module's image URL comes from the reply's head portrait URL field.
			module.setImgurl(param.getBody().getHeadPortritURL());
			
			return module;
		} 
		
		//上传微博
		public static int UpLoadBlog(String Token, String UserID, Twitter weibos)
		{
			UploadBlogRequestMessage message = new UploadBlogRequestMessage();
			_Head head = new _Head(1, 100008, WeiboConstant.sequence++);
			UploadBlogRequestBody body = new UploadBlogRequestBody(Token, UserID, weibos);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			UploadBlogRequestReplyMessage param = (UploadBlogRequestReplyMessage) XmlU.parseXML(response, UploadBlogRequestReplyMessage.class);	
			int ret = param.getBody().getStateCode();
			// Overwritten on every upload, so the text belongs to the most recent UpLoadBlog call
			// only.
			PubData.TXT_WEIBOMSG = param.getBody().getStateInfo();
			return ret;
		} 
		
		//上传照片
		public static UpLoadPhotoReplyModule UpLoadPhoto(String Token, String UserID, String Code, String ImgBuff)
		{
			UpLoadPhotoReplyModule module = new UpLoadPhotoReplyModule();
			UpLoadPhotoRequestMessage message = new UpLoadPhotoRequestMessage();
			_Head head = new _Head(1, 100003, WeiboConstant.sequence++);
			UpLoadPhotoRequestBody body = new UpLoadPhotoRequestBody(Token, UserID, Code, ImgBuff);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			UploadPhotoRequestReplyMessage param = (UploadPhotoRequestReplyMessage) XmlU.parseXML(response, UploadPhotoRequestReplyMessage.class);	
			module.setStatecode(param.getBody().getStateCode());
			module.setStateinfo(param.getBody().getStateInfo());
			module.setImgurl(param.getBody().getImgUrl());
			return module;
		}
		
		/**
		 * 账号激活接口
		 * @param Token 
		 * @param userid 用户id
		 * @param password 用户密码
		 * @param linkname 用户姓名
		 * @param paperno  身份证号
		 * @param mobilephone  手机号
		 * @param address  常用地址
		 * @return 返回码
		 */
		public static ActivationRespBody activation(String Token,String userid,String password,String linkname,String paperno,String mobilephone,String address){
			
			ActivationReqBody body = new ActivationReqBody(Token,userid,password,linkname,paperno,mobilephone,address);
			ActivationReqMessage message = new ActivationReqMessage();
			_Head head = new _Head(1, 100026, WeiboConstant.sequence++);
			message.setBody(body);
			message.setHead(head);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			// Prints the raw response to standard output.
			System.out.println("支部群发请求回应----"+response);
			ActivationRespMessage param = (ActivationRespMessage) XmlU.parseXML(response, ActivationRespMessage.class);
			return param.getBody();
		}
		/**
		 * 添加关注
		 * @param attId 关注人ID
		 * @param content 内容
		 * @return
		 */
		public static String addAttention(String attId, String content){
			// Goes to TwitterAPI.aspx with head value 100016, the same value addFocus sends to
			// TwitterAPI2.
			AddAttentionReqMessage message = new AddAttentionReqMessage();
			message.setHead(new _Head("1", 100016, sequence++));
			// The fifth body value is always the empty string.
			message.setBody(new AddAttentionReqBody(UO.TOKEN, UO.USERID, attId, content, ""));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			AddAttentionRespMessage param = (AddAttentionRespMessage) XmlU.parseXML(response, AddAttentionRespMessage.class);
			// Starts as the empty string, which is returned when the reply does not parse to a
			// message.
			String code = "";
			if(param != null)
				code = param.getBody().getStateCode();
			return code;
		}
		/**
		 * 添加关注
		 * @param userid      被关注ID
		 * @param gid         关注组id
		 * @param reviewcontent  验证
		 * @return
		 */
		public static String addFocus(String userid,String gid,String reviewcontent) {
			ConcernedRequestMessage message = new ConcernedRequestMessage();
			ConcernedRequestBody body = new ConcernedRequestBody(UO.TOKEN, UO.USERID,userid, gid,reviewcontent);
			_Head head = new _Head(1, 100016, WeiboConstant.sequence++);
			message.setBody(body);
			message.setHead(head);
			
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			ConcernedRequestReplyMessage param = (ConcernedRequestReplyMessage) XmlU
					.parseXML(response, ConcernedRequestReplyMessage.class);
			return 	param.getBody().getStateInfo();
		}
		
		/**
		 * 读取所有关注信息
		 * @param userid
		 * @param username 人员姓名
		 * @param OkType
		 * @param pageSize
		 * @param pageIndex
		 * @return
		 */
		   public static List<UserInfo> getFunsOrConAndGroup(String userid,String username,int OkType,int pageSize,int pageIndex)
		   {
			   ConcernedPersonBody body = new ConcernedPersonBody(UO.TOKEN, userid,username, 0,OkType,pageSize,pageIndex);
		         ConcernedPersonMessage message = new ConcernedPersonMessage();
		         _Head head = new _Head(1, 100014, WeiboConstant.sequence++);
		         message.setBody(body);
		         message.setHead(head);
		   
		         String xml = XmlU.genXML(message);
		         String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
		         ConcernedPersonReplyMessage param = (ConcernedPersonReplyMessage) XmlU.parseXML(response, ConcernedPersonReplyMessage.class);
		         return param.getBody().getUserinfos();
		   }

		/**
	     * 读取艾特用户
	     * @param userid
	     * @param username 人员姓名
	     * @return
	     */
	       public static List<UserInfo> getAtUserInfo(String userid,String username)
	       {
	    	   AtUserInfoRequestBody body = new AtUserInfoRequestBody(UO.TOKEN,userid,username);
	          AtUserInfoRequestMessage message = new AtUserInfoRequestMessage();
	          _Head head = new _Head(1, 100006, WeiboConstant.sequence++);
	          message.setBody(body);
	          message.setHead(head);
	          String xml = XmlU.genXML(message);
	          String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
	          AtUserInfoRequestReplyMessage param = (AtUserInfoRequestReplyMessage) XmlU.parseXML(response, AtUserInfoRequestReplyMessage.class);
	          return param.getBody().getUserInfo();
	       }
	       
	       /**
	        * 获取关注列表
	        * @param userName
	        * @param userId
	        * @param page
	        * @param pageSize
	        * @return UserInfo
	        */
	       public static List<UserInfo> getAttentionList(String userName,String userId,int page,int pageSize){
	    	   
	    	   // Default empty result, kept when the reply is null or has no attentions.
	    	   List<UserInfo> attentions = new ArrayList<UserInfo>();
	    	   AttentionReqMessage message = new AttentionReqMessage();
	    	   message.setHead(new _Head("1", 100014, sequence++));
	    	   // Head value 100014 matches getFunsOrConAndGroup, but this goes to TwitterAPI.aspx,
	    	   // with both type values fixed at 0 and page before pageSize.
	    	   message.setBody(new AttentionReqBody(UO.TOKEN, userId, userName, 0, 0, page, pageSize));
	    	   
	    	   String xml = XmlU.genXML(message);
	           String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
	    	   AttentionRespMessage param = (AttentionRespMessage) XmlU.parseXML(response, AttentionRespMessage.class);
	    	   if(param != null && param.getBody().getAttentions() != null)
	    		   attentions = param.getBody().getAttentions();
	    	   return attentions;
	       }
	       
		
		/**
		 * 获取支部微博数据
		 * 
		 * @param pageIndex 页数
		 * @param pageSize 页记录数
		 * @return 返回微博列表
		 */
		public static List<Twitter> getPartyWeiboList(int pageIndex,int pageSize){
			// A new list filled by addAll, so the result is never the parsed list object and is
			// empty when the reply is missing.
			List<Twitter> weibos = new ArrayList<Twitter>();
			PartyTwitterReqMessage message = new PartyTwitterReqMessage();
			message.setHead(new _Head("1", 100022, sequence++));
			// All filter values are fixed (0, "0", 0); only paging comes from the caller.
			message.setBody(new PartyTwitterReqBody(UO.TOKEN, UO.USERID, 0, "0", 0, pageIndex, pageSize));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			TwitterRespMessage param = (TwitterRespMessage) XmlU.parseXML(response, TwitterRespMessage.class);
			if(param != null && param.getBody().getTwitter() != null)
				weibos.addAll(param.getBody().getTwitter());
			return weibos;
		}
		/**
		* 查询支部成员信息
		 * @param parId 支部id
		 * @return 返回支部成员信息
		 */
		public static List<UserInfo> getParymemberInfo(String parId){
			List<UserInfo> users = new ArrayList<UserInfo>();
			
			UserInfoReqMessage message = new UserInfoReqMessage();
			message.setHead(new _Head("1", 100005, sequence++));
			message.setBody(new UserInfoReqBody(UO.TOKEN, UO.USERID, parId));
			String xml = XmlU.genXML(message);
			// Posts to the URL held in `PubData.WEIBO_URL` rather than a literal, so its target
			// follows that field.
			String response = NetU.getResponse(PubData.WEIBO_URL, xml);
			UserInfoRespMessage param = (UserInfoRespMessage) XmlU.parseXML(response, UserInfoRespMessage.class);
			if(param != null && param.getBody().getUserInfo() != null)
				users.addAll(param.getBody().getUserInfo());
			return users;
		}
		
		/**
		 * 获取相册列表
		 * @param userId
		 * @param page
		 * @param pageSize
		 * @return
		 */
		public static List<UserAlbum> getUserAlbumList(String userId,int page,int pageSize){
			List<UserAlbum> albums = new ArrayList<UserAlbum>();
			UserAlbumReqMessage message = new UserAlbumReqMessage();
			message.setHead(new _Head("1", 100031, sequence++));
			message.setBody(new UserAlbumReqBody(UO.TOKEN, userId, page, pageSize));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			UserAlbumRespMessage param = (UserAlbumRespMessage) XmlU.parseXML(response, UserAlbumRespMessage.class);
			if(param != null && param.getBody().getUserAlbums() != null)
				albums = param.getBody().getUserAlbums();
			return albums;
		}
		
		/**
		  * 获取相册列表
		  * @param userId
		  * @param page
		  * @param pageSize
		  * @return
		  */
		public static List<UserAlbum> getUserAlbum(String userId,int page,int pageSize){
			UserAlbumRequestBody body = new UserAlbumRequestBody(UO.TOKEN, userId,page,pageSize);
	          UserAlbumRequestMessage message = new UserAlbumRequestMessage();
	          _Head head = new _Head(1, 100031, WeiboConstant.sequence++);
	          message.setBody(body);
	          message.setHead(head);
	          String xml = XmlU.genXML(message);
	          String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
	          UserAlbumReplyMessage param = (UserAlbumReplyMessage) XmlU.parseXML(response, UserAlbumReplyMessage.class);
	          return param.getBody().getUserAlbums();
		}
		/**
		 * 获取当前用户个人述职本
		 * @param pageIndex
		 * @param pageSize
		 * @return
		 */
		public static List<UserNote> getUserNote(int pageIndex,int pageSize){
				List<UserNote> notes = new ArrayList<UserNote>();
				UserNoteReqMessage message = new UserNoteReqMessage();
				message.setHead(new _Head("1", 100025, sequence++));
				message.setBody(new UserNoteReqBody(UO.TOKEN, UO.USERID, pageIndex, pageSize));
				String xml = XmlU.genXML(message);
				String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
				UserNoteRespMessage param = (UserNoteRespMessage) XmlU.parseXML(response, UserNoteRespMessage.class);
				if(param != null && param.getBody().getUserNotelst() != null)
					notes = param.getBody().getUserNotelst();
				return notes;
		}
		/**
		 * 获取相册图片
		 * @param albumId
		 * @param page
		 * @param pageSize
		 * @param type
		 * @return
		 */
		public static List<PhotoInfo> getPhotosByAlbumID(String albumId,int page,int pageSize,int type){
			PhotoInfoRequestBody body = new PhotoInfoRequestBody(UO.TOKEN, albumId,page,pageSize,type);
	          PhotoInfoRequestMessage message = new PhotoInfoRequestMessage();
	          _Head head = new _Head(1, 100032, WeiboConstant.sequence++);
	          message.setBody(body);
	          message.setHead(head);
	          String xml = XmlU.genXML(message);
	          String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
	          PhotoInfoRequestReplyMessage param = (PhotoInfoRequestReplyMessage) XmlU.parseXML(response, PhotoInfoRequestReplyMessage.class);
	          return param.getBody().getPhotoInfos();
		}
		/**
		 * 获取用户照片
		 * @param userId
		 * @param pageIndex
		 * @param pageSize
		 * @param type
		 * @return
		 */
		public static List<PhotoInfo> getUserPhotoList(String userId,int pageIndex,int pageSize,int type){
			List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
			PhotoInfoReqMessage message = new PhotoInfoReqMessage();
			message.setHead(new _Head("1", 100032, sequence++));
			message.setBody(new PhotoInfoReqBody(UO.TOKEN, userId, pageIndex, pageSize,type));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			PhotoInfoRespMessage param = (PhotoInfoRespMessage) XmlU.parseXML(response, PhotoInfoRespMessage.class);
			if(param != null && param.getBody().getPhotoInfos() != null)
				photos = param.getBody().getPhotoInfos();
			return photos;
		}
		
		/**
		 * 获取党建微博数据
		 * 
		 * @param userId 用户编号
		 * @param title 
		 * @param pageIndex 页数
		 * @param pageSize 页记录数
		 * @return 返回微博列表
		 */
		public static List<Twitter> getWeiboList(String userId,String title,
				int pageIndex,int pageSize){
			List<Twitter> weibos = new ArrayList<Twitter>();
			TwitterReqMessage message = new TwitterReqMessage();
			message.setHead(new _Head("1", 100007, sequence++));
			// The fourth body value is always 0; title is sent as given.
			message.setBody(new TwitterReqBody(UO.TOKEN, userId, title, 0, pageIndex, pageSize));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			TwitterRespMessage param = (TwitterRespMessage) XmlU.parseXML(response, TwitterRespMessage.class);
			if(param != null && param.getBody().getTwitter() != null)
				weibos.addAll(param.getBody().getTwitter());
			return weibos;
		}
		
		/**
		 * 获取话题列表
		 * 
		 * @param userId 用户编号
		 * @param pageIndex 页数
		 * @param pageSize 页记录数
		 * @return 返回话题列表
		 */
		public static List<Topic> getTopicList(String userId,int pageIndex,int pageSize){
			List<Topic> topics = new ArrayList<Topic>();
			TopicReqMessage message = new TopicReqMessage();
			message.setHead(new _Head("1", 100019, sequence++));
			message.setBody(new TopicReqBody(UO.TOKEN, userId, 2, pageIndex, pageSize));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			TopicRespMessage param = (TopicRespMessage) XmlU.parseXML(response, TopicRespMessage.class);
			if(param != null && param.getBody().getTopics() != null)
				topics = param.getBody().getTopics();
			return topics;
		}
		
		/**
		 * 获取相关话题的微博内容
		 * 
		 * @param topicId 话题编号
		 * @param pageIndex 页数
		 * @param pageSize 页记录数
		 * @return 返回微博列表
		 */
		public static List<Twitter> getTopicTwitterList(String topicId,int pageIndex,int pageSize){
			List<Twitter> twitters = new ArrayList<Twitter>();
			TopicTwitterReqMessage message = new TopicTwitterReqMessage();
			message.setHead(new _Head("1", 100020, sequence++));
			message.setBody(new TopicTwitterReqBody(UO.TOKEN, topicId, pageIndex, pageSize));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			TopicTwitterRespMessage param = (TopicTwitterRespMessage) XmlU.parseXML(response, TopicTwitterRespMessage.class);
			if(param != null && param.getBody().getTwitters() != null)
				twitters = param.getBody().getTwitters();
			return twitters;
		}
		
		/**
		 * 获取单条微博
		 * @param twitterId
		 * @return
		 */
		public static Twitter getSingleWeibo(String twitterId){
			Twitter weibo = new Twitter();
			
			SingleTwitterReqMessage message = new SingleTwitterReqMessage();
			message.setHead(new _Head("1", 100010, sequence++));
			message.setBody(new SingleTwitterReqBody(UO.TOKEN, twitterId));
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI.aspx", xml);
			TwitterRespMessage param = (TwitterRespMessage) XmlU.parseXML(response, TwitterRespMessage.class);
			if(param != null && param.getBody().getTwitter() != null)
				weibo = param.getBody().getTwitter().get(0);
			return weibo;
		}
		
		/**
		 * 获取话题微博，转发的微博附带原微博
		 * @param topicId
		 * @param pageIndex
		 * @param pageSize
		 * @return
		 */
		public static List<Twitter> getTopiceWeiBo(String topicId,int pageIndex,int pageSize){
			List<Twitter> list = new ArrayList<Twitter>();
			TopicWeiBoRequestBody body = new TopicWeiBoRequestBody(UO.TOKEN, topicId, pageIndex, pageSize);
			TopicWeiBoRequestMessage message = new TopicWeiBoRequestMessage();
			_Head head = new _Head(1, 100020, WeiboConstant.sequence++);
			message.setHead(head);
			message.setBody(body);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			TopicWeiBoRequestReplyMessage param = (TopicWeiBoRequestReplyMessage) XmlU.parseXML(response, TopicWeiBoRequestReplyMessage.class);
			// Copied into a fresh list, so setting preTwitter in the loop acts on the same objects
			// the reply parsed.
			list.addAll(param.getBody().getTwitters());
			for(Twitter t : list){
				if(t.getOPType().equals("1")){
					String ctid = t.getSourceTID();
					t.setPreTwitter(SingeleBlogRequest(UO.TOKEN, ctid));
				}
			}
			return list;
		}
		
		/**
		 * The type comes from the caller, and the body receives pageSize before pageIndex, the
		 * reverse of this method's parameter order.
		 */
		public static List<Topic> getTopiclist(String userId,int type,int pageIndex,int pageSize){
			TopicListRequestBody body = new TopicListRequestBody(UO.TOKEN,userId,type,pageSize,pageIndex);
	          TopicListRequestMessage message = new TopicListRequestMessage();
	          _Head head = new _Head(1, 100019, WeiboConstant.sequence++);
	          message.setBody(body);
	          message.setHead(head);
	          String xml = XmlU.genXML(message);
	          String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
	          // Prints the raw response to standard output.
	          System.out.println("话题请求回应"+response);
	          TopicListRequestReplyMessage param = (TopicListRequestReplyMessage) XmlU.parseXML(response, TopicListRequestReplyMessage.class);
	          return param.getBody().getTopictitles();
		}
		/**
		 * 微博举报接口
		 * @param tid   被查报用户id
		 * @param reportType  举报类型
		 * @param reportContent  举报内容
		 * @param source 被查报来源  1 微博用户   2 留言用户  3   回复用户
		 * @return
		 */
	    public static String reportInfo(String tid,int reportType,String reportContent,int source)
	    {
	    	ReportRequestBody body = new ReportRequestBody(UO.TOKEN,tid,reportType,reportContent,source);
	          ReportRequestMessage message = new ReportRequestMessage();
	          _Head head = new _Head(1, 100033, WeiboConstant.sequence++);
	          message.setBody(body);
	          message.setHead(head);
	          String xml = XmlU.genXML(message);
	          String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
	          System.out.println("举报请求回应==========="+response);
	          ReportRequestReplyMessage param = (ReportRequestReplyMessage) XmlU.parseXML(response, ReportRequestReplyMessage.class);
	          return param.getBody().getStateInfo();
	    }
	    
	    /**重置密码
	     * @param userId 用户id
		 * @param username  用户名
		 * @param password 原密码
		 * @param newpsd 新密码
		 * @return 状态码
		 */
		public static ResetPassRespBody resetPass(String userId,String username,String password,String newpsd){
			ResetPassRespBody resp = new ResetPassRespBody();
			ResetPassReqBody body = new ResetPassReqBody(userId, username, password, newpsd);
			ResetPassReqMessage message = new ResetPassReqMessage();
			_Head head = new _Head(1, 100028, WeiboConstant.sequence++);
			message.setBody(body);
			message.setHead(head);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			System.out.println("支部群发请求回应----"+response);
			ResetPassRespMessage param = (ResetPassRespMessage) XmlU.parseXML(response, ResetPassRespMessage.class);
			// A reply that does not parse leaves the new empty ResetPassRespBody as the result, so
			// the caller always gets an object.
			if(param != null)
				resp = param.getBody();
			return resp;
		}
		
		/**
		 * 获取验证码
		 * @param phone 电话
		 * @return 状态码
		 */
		public static GetCodeRespBody getCode(String phone){
			GetCodeRespBody resp = new GetCodeRespBody();
			
			GetCodeReqBody body = new GetCodeReqBody(phone);
			GetCodeReqMessage message = new GetCodeReqMessage();
			_Head head = new _Head(1, 100027, WeiboConstant.sequence++);
			message.setBody(body);
			message.setHead(head);
			String xml = XmlU.genXML(message);
			// Prints both the outgoing XML and the raw response to standard output.
			System.out.println("支部群发请求----"+xml);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			System.out.println("支部群发请求回应----"+response);
			GetCodeRespMessage param = (GetCodeRespMessage) XmlU.parseXML(response, GetCodeRespMessage.class);
			if(param != null)
				resp = param.getBody();
			return resp;
		}

		//修改签名
		public static String updateQM(String UserID,String QM)
		{
			UpdateQMRequestBody body = new UpdateQMRequestBody(UO.TOKEN,UserID,QM);
			UpdateQMRequestMessage mssage = new UpdateQMRequestMessage();
			_Head head = new _Head(1, 100029, WeiboConstant.sequence++);
			mssage.setHead(head);
			mssage.setBody(body);
			String xml = XmlU.genXML(mssage);
			String response = NetU.getResponse("http://weibo.example/library/Page/TwitterAPI2.aspx", xml);
			UpdateQMRequestReplyMessage param = (UpdateQMRequestReplyMessage) XmlU.parseXML(response, UpdateQMRequestReplyMessage.class);
			// Set before the return, and overwritten by each call.
			WeiboConstant.QM_StateCode = param.getBody().getStateCode();
			return param.getBody().getStateInfo();
		}
		
		/**
		 * 支部群发
		 * @param Token
		 * @param UserID
		 * @param MessageText
		 * @return
		 */
		public static String sendMassTexting(String Token,String UserID,String MessageText){
			PMSendMassTextingRequestBody body = new PMSendMassTextingRequestBody(Token,UserID,MessageText);
			PMSendMassTextingRequestMessage message = new PMSendMassTextingRequestMessage();
			_Head head = new _Head(1, 120007, WeiboConstant.sequence++);
			message.setBody(body);
			message.setHead(head);
			String xml = XmlU.genXML(message);
			String response = NetU.getResponse("http://weibo.example/library/Page/partyAPI.aspx", xml);
			PMSendMassTextingReplyMessage param = (PMSendMassTextingReplyMessage) XmlU.parseXML(response, PMSendMassTextingReplyMessage.class);
			return param.getBody().getStateInfo();
		}
}
