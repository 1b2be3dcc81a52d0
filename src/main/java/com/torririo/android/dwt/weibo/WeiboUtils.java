/*
 * Wraps each remote microblog operation as one static, blocking call. A request body is built from
 * the arguments, often with UO.TOKEN and UO.USERID, and paired with a _Head that carries a numeric
 * operation code and a sequence number. The message is serialized by XmlU.genXML and posted by
 * NetU.getResponse, and XmlU.parseXML maps the reply string back to the matching reply class,
 * which is then read. Methods from getParymemberInfo through addAttention draw their sequence
 * number from the static sequence field here, while UpLoadBlog onward draw it from
 * WeiboConstant.sequence, so the two counters advance independently. Several calls also write
 * results into shared statics such as PubData.maxPageNo, which afterwards holds whatever the most
 * recent such call stored.
 */
package com.torririo.android.dwt.weibo;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.model.AtUserInfoRequestBody;
import com.torririo.android.dwt.weibo.model.AtUserInfoRequestMessage;
import com.torririo.android.dwt.weibo.model.AtUserInfoRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.BlogRequestBody;
import com.torririo.android.dwt.weibo.model.BlogRequestMessage;
import com.torririo.android.dwt.weibo.model.BlogRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.ConcernedPersonBody;
import com.torririo.android.dwt.weibo.model.ConcernedPersonMessage;
import com.torririo.android.dwt.weibo.model.ConcernedPersonReplyMessage;
import com.torririo.android.dwt.weibo.model.ConcernedRequestBody;
import com.torririo.android.dwt.weibo.model.ConcernedRequestMessage;
import com.torririo.android.dwt.weibo.model.ConcernedRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.Conment;
import com.torririo.android.dwt.weibo.model.ConmentRequestBody;
import com.torririo.android.dwt.weibo.model.ConmentRequestMessage;
import com.torririo.android.dwt.weibo.model.ConmentRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.DeleteWeiBoRequestBody;
import com.torririo.android.dwt.weibo.model.DeleteWeiBoRequestMessage;
import com.torririo.android.dwt.weibo.model.DeleteWeiBoRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.GropBlogRequestBody;
import com.torririo.android.dwt.weibo.model.GroupBlogRequestMessage;
import com.torririo.android.dwt.weibo.model.GroupBlogRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.MaliRequestBody;
import com.torririo.android.dwt.weibo.model.MaliRequestMessage;
import com.torririo.android.dwt.weibo.model.MaliRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.NewsRequestBody;
import com.torririo.android.dwt.weibo.model.NewsRequestMessage;
import com.torririo.android.dwt.weibo.model.NewsRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.PMSendMassTextingReplyMessage;
import com.torririo.android.dwt.weibo.model.PMSendMassTextingRequestBody;
import com.torririo.android.dwt.weibo.model.PMSendMassTextingRequestMessage;
import com.torririo.android.dwt.weibo.model.PhotoInfoRequestBody;
import com.torririo.android.dwt.weibo.model.PhotoInfoRequestMessage;
import com.torririo.android.dwt.weibo.model.PhotoInfoRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.ReportRequestBody;
import com.torririo.android.dwt.weibo.model.ReportRequestMessage;
import com.torririo.android.dwt.weibo.model.ReportRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.SearchRequestBody;
import com.torririo.android.dwt.weibo.model.SearchRequestMessage;
import com.torririo.android.dwt.weibo.model.SearchRequestReplyBody;
import com.torririo.android.dwt.weibo.model.SearchRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.SendMailRequestBody;
import com.torririo.android.dwt.weibo.model.SendMailRequestMessage;
import com.torririo.android.dwt.weibo.model.SendMailRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.SetMailRedRequestBody;
import com.torririo.android.dwt.weibo.model.SetMailRedRequestMessage;
import com.torririo.android.dwt.weibo.model.SetMailRedRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.SingleBlogRequestBody;
import com.torririo.android.dwt.weibo.model.SingleBlogRequestMessage;
import com.torririo.android.dwt.weibo.model.SingleBlogRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.StarMemberRequestBody;
import com.torririo.android.dwt.weibo.model.StarMemberRequestMessage;
import com.torririo.android.dwt.weibo.model.StarMemberRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.TopicListRequestBody;
import com.torririo.android.dwt.weibo.model.TopicListRequestMessage;
import com.torririo.android.dwt.weibo.model.TopicListRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.TopicWeiBoRequestBody;
import com.torririo.android.dwt.weibo.model.TopicWeiBoRequestMessage;
import com.torririo.android.dwt.weibo.model.TopicWeiBoRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.TwitterGroup;
import com.torririo.android.dwt.weibo.model.UpLoadAvatarReplyModule;
import com.torririo.android.dwt.weibo.model.UpLoadAvatarRequestBody;
import com.torririo.android.dwt.weibo.model.UpLoadAvatarRequestMessage;
import com.torririo.android.dwt.weibo.model.UpLoadPhotoReplyModule;
import com.torririo.android.dwt.weibo.model.UpLoadPhotoRequestBody;
import com.torririo.android.dwt.weibo.model.UpLoadPhotoRequestMessage;
import com.torririo.android.dwt.weibo.model.UpdateQMRequestBody;
import com.torririo.android.dwt.weibo.model.UpdateQMRequestMessage;
import com.torririo.android.dwt.weibo.model.UpdateQMRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.UploadAvatarRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.UploadBlogRequestBody;
import com.torririo.android.dwt.weibo.model.UploadBlogRequestMessage;
import com.torririo.android.dwt.weibo.model.UploadBlogRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.UploadPhotoRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.UserAlbumReplyMessage;
import com.torririo.android.dwt.weibo.model.UserAlbumRequestBody;
import com.torririo.android.dwt.weibo.model.UserAlbumRequestMessage;
import com.torririo.android.dwt.weibo.model.UserGroupRequestBody;
import com.torririo.android.dwt.weibo.model.UserGroupRequestMessage;
import com.torririo.android.dwt.weibo.model.UserGroupRequestReplyMessage;
import com.torririo.android.dwt.weibo.model.UserMail;
import com.torririo.android.dwt.weibo.util.WeiboConstant;
import com.torririo.android.dwt.xml.model.ActivationReqBody;
import com.torririo.android.dwt.xml.model.ActivationReqMessage;
import com.torririo.android.dwt.xml.model.ActivationRespBody;
import com.torririo.android.dwt.xml.model.ActivationRespMessage;
import com.torririo.android.dwt.xml.model.AddAttentionReqBody;
import com.torririo.android.dwt.xml.model.AddAttentionReqMessage;
import com.torririo.android.dwt.xml.model.AddAttentionRespMessage;
import com.torririo.android.dwt.xml.model.AttentionReqBody;
import com.torririo.android.dwt.xml.model.AttentionReqMessage;
import com.torririo.android.dwt.xml.model.AttentionRespMessage;
import com.torririo.android.dwt.xml.model.GetCodeReqBody;
import com.torririo.android.dwt.xml.model.GetCodeReqMessage;
import com.torririo.android.dwt.xml.model.GetCodeRespBody;
import com.torririo.android.dwt.xml.model.GetCodeRespMessage;
import com.torririo.android.dwt.xml.model.PartyTwitterReqBody;
import com.torririo.android.dwt.xml.model.PartyTwitterReqMessage;
import com.torririo.android.dwt.xml.model.PhotoInfo;
import com.torririo.android.dwt.xml.model.PhotoInfoReqBody;
import com.torririo.android.dwt.xml.model.PhotoInfoReqMessage;
import com.torririo.android.dwt.xml.model.PhotoInfoRespMessage;
import com.torririo.android.dwt.xml.model.ResetPassReqBody;
import com.torririo.android.dwt.xml.model.ResetPassReqMessage;
import com.torririo.android.dwt.xml.model.ResetPassRespBody;
import com.torririo.android.dwt.xml.model.ResetPassRespMessage;
import com.torririo.android.dwt.xml.model.SingleTwitterReqBody;
import com.torririo.android.dwt.xml.model.SingleTwitterReqMessage;
import com.torririo.android.dwt.xml.model.Topic;
import com.torririo.android.dwt.xml.model.TopicReqBody;
import com.torririo.android.dwt.xml.model.TopicReqMessage;
import com.torririo.android.dwt.xml.model.TopicRespMessage;
import com.torririo.android.dwt.xml.model.TopicTwitterReqBody;
import com.torririo.android.dwt.xml.model.TopicTwitterReqMessage;
import com.torririo.android.dwt.xml.model.TopicTwitterRespMessage;
import com.torririo.android.dwt.xml.model.Twitter;
import com.torririo.android.dwt.xml.model.TwitterReqBody;
import com.torririo.android.dwt.xml.model.TwitterReqMessage;
import com.torririo.android.dwt.xml.model.TwitterRespMessage;
import com.torririo.android.dwt.xml.model.UserAlbum;
import com.torririo.android.dwt.xml.model.UserAlbumReqBody;
import com.torririo.android.dwt.xml.model.UserAlbumReqMessage;
import com.torririo.android.dwt.xml.model.UserAlbumRespMessage;
import com.torririo.android.dwt.xml.model.UserInfo;
import com.torririo.android.dwt.xml.model.UserInfoReqBody;
import com.torririo.android.dwt.xml.model.UserInfoReqMessage;
import com.torririo.android.dwt.xml.model.UserInfoRespMessage;
import com.torririo.android.dwt.xml.model.UserNote;
import com.torririo.android.dwt.xml.model.UserNoteReqBody;
import com.torririo.android.dwt.xml.model.UserNoteReqMessage;
import com.torririo.android.dwt.xml.model.UserNoteRespMessage;
import com.torririo.android.dwt.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

/**
 * 微博接口工具类
 */
public class WeiboUtils {
	/**
	 * Holds the list last returned by SearchTwitter and is replaced on every such call.
	 * getTopicTwitterList declares a local of the same name, so it leaves this field alone.
	 */
	private static List<Twitter> twitters;
	/**
	 * Holds the list last returned by StarParty. getParymemberInfo declares a local list of the
	 * same name, so that method never touches this field.
	 */
	private static List<UserInfo> list;
	/**
	 * Sequence counter for the first group of methods. Each reads it and then raises it by one
	 * through the post-increment, so starting from 1 the first request carries 1 and the field
	 * becomes 2. It is public, so other code can read or reset it between calls.
	 */
	public static int sequence = 1;

	/**
	 * 获取用户信息
	 * @param infoUserID	查询的用户ID
	 * @return
	 */
	public static List<UserInfo> getParymemberInfo(String infoUserID) {
		// A fresh list is created per call, so a reply that is missing, cannot be parsed or has no
		// user list still yields an empty list.
		List<UserInfo> list = new ArrayList<UserInfo>();
		UserInfoReqMessage message = new UserInfoReqMessage();
		// Operation code 100005. In this first group the first head argument is the string "1",
		// whereas from UpLoadBlog on the int 1 is passed.
		message.setHead(new _Head("1", 100005, sequence++));
		message.setBody(new UserInfoReqBody(UO.TOKEN, UO.USERID, infoUserID));
		String data = XmlU.genXML(message);
		// Unlike the other methods in this group, the endpoint comes from PubData.WEIBO_URL rather
		// than a literal string.
		String result = NetU.getResponse(PubData.WEIBO_URL, data);
		UserInfoRespMessage userInfoRespMessage = (UserInfoRespMessage) XmlU.parseXML(result, UserInfoRespMessage.class);
		// Both the parsed message and its user list must be non-null before anything is copied;
		// otherwise the empty list created above is returned.
		if(userInfoRespMessage != null && userInfoRespMessage.getBody().getUserInfo() != null){
			// addAll copies the element references into the local ArrayList, so the returned list
			// is a separate list object from the one held by the reply body.
			list.addAll(userInfoRespMessage.getBody().getUserInfo());
		}
		return list;
		
	}
	
	/**
	 * 微博列表
	 * @param userId		用户ID
	 * @param dataSource	数据源
	 * @param pageSize		页大小
	 * @param pageNumber	页码
	 * @return
	 */
	public static List<Twitter> getWeiboList(String userId, String dataSource, int pageSize, int pageNumber){
		List<Twitter> list = new ArrayList<Twitter>();
		TwitterReqMessage message = new TwitterReqMessage();
		message.setHead(new _Head("1", 100007, sequence++));
		// userId comes from the argument rather than UO.USERID, so any user's list can be
		// requested. The literal 0 sits between dataSource and the paging arguments, and pageSize
		// precedes pageNumber.
		message.setBody(new TwitterReqBody(UO.TOKEN, userId, dataSource, 0, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		// BlogRequest sends the same code 100007, but it uses different message classes, a
		// different endpoint string and the other sequence counter.
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		TwitterRespMessage twitterRespMessage = (TwitterRespMessage) XmlU.parseXML(result,TwitterRespMessage.class);
		if(twitterRespMessage != null && twitterRespMessage.getBody().getTwitter() != null){
			// The entries are copied into the local list. Reposts are not expanded here, unlike in
			// BlogRequest.
			list.addAll(twitterRespMessage.getBody().getTwitter());
		}
		
		return list;
	}
	
	/**
	 * 获取特定动态
	 * @param teitterId	动态ID
	 * @return
	 */
	public static Twitter getSingleWeibo(String teitterId) {
		// A blank Twitter is the fallback result when the reply or its list is missing.
		Twitter t = new Twitter();
		SingleTwitterReqMessage message = new SingleTwitterReqMessage();
		// Code 100010 matches SingeleBlogRequest, which performs the same kind of lookup with the
		// other message classes and counter.
		message.setHead(new _Head("1", 100010, sequence++));
		message.setBody(new SingleTwitterReqBody(UO.TOKEN, teitterId));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		// The reply is read with TwitterRespMessage, the same reply class as the list calls, so
		// the single entry arrives inside a list.
		TwitterRespMessage twitterRespMessage = (TwitterRespMessage) XmlU.parseXML(result,TwitterRespMessage.class);		
		if(twitterRespMessage != null && twitterRespMessage.getBody().getTwitter() != null){
			// Only the first entry of the returned list is kept. If the reply or its list is null,
			// the blank Twitter created above is returned instead.
			t = twitterRespMessage.getBody().getTwitter().get(0);
		}
		
		return t;
	}
	/**
	 * 获取微博列表
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	public static List<Twitter> getPartyWeiboList(int pageSize, int pageNumber){
		List<Twitter> list = new ArrayList<Twitter>();
		PartyTwitterReqMessage message = new PartyTwitterReqMessage();
		// Code 100022 is also used by GropBlogRequest, which supplies the grouping values that
		// this body fixes.
		message.setHead(new _Head("1",100022,sequence++));
		// The user comes from UO.USERID. Around the paging arguments sit the fixed values 0, "0"
		// and 0, and pageSize is passed before pageNumber.
		message.setBody(new PartyTwitterReqBody(UO.TOKEN, UO.USERID, 0, "0", 0, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		TwitterRespMessage twitterRespMessage = (TwitterRespMessage) XmlU.parseXML(result,TwitterRespMessage.class);
		if(twitterRespMessage != null && twitterRespMessage.getBody().getTwitter() != null){
			// Copied element by element into the local list; if nothing arrives, the list stays
			// empty.
			list.addAll(twitterRespMessage.getBody().getTwitter());
		}
		
		return list;
	}		
	/**
	 * 一对一信息列表
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	public static List<UserNote> getUserNote(int pageSize,int pageNumber){
		List<UserNote> userNotes = new ArrayList<UserNote>();
		UserNoteReqMessage message = new UserNoteReqMessage();
		// Code 100025 is shared with GetNews, which also records the reply's max page in
		// PubData.maxPageNo.
		message.setHead(new _Head("1", 100025, sequence++));
		message.setBody(new UserNoteReqBody(UO.TOKEN, UO.USERID, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		UserNoteRespMessage userNoteRespMessage = (UserNoteRespMessage) XmlU.parseXML(result,UserNoteRespMessage.class);		
		if(userNoteRespMessage != null && userNoteRespMessage.getBody().getUserNotelst() != null){
			// The reply's own list object replaces userNotes rather than being copied into it, so
			// callers receive whatever list the getter returned.
			userNotes = userNoteRespMessage.getBody().getUserNotelst();
		}
		
		return userNotes;
		
	}
	/**
	 * 获取关注、粉丝列表
	 * @param dateSource
	 * @param userId	
	 * @param pageNumber
	 * @param pageSize
	 * @return
	 */
	public static List<UserInfo> getAttentionList(String dateSource, String userId, int pageSize, int pageNumber) {
		// Stays the empty fallback unless the reply carries a user list.
		List<UserInfo> attentions = new ArrayList<UserInfo>();
		AttentionReqMessage message = new AttentionReqMessage();
		// Code 100014 is shared with getFunsOrConAndGroup, which fills the position of the second
		// zero here with a caller-supplied group id.
		message.setHead(new _Head("1", 100014, sequence++));
		// dateSource is passed third, followed by two fixed zeros and then pageSize and
		// pageNumber. The user comes from the argument, not UO.USERID.
		message.setBody(new AttentionReqBody(UO.TOKEN, userId, dateSource, 0, 0, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result= NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		AttentionRespMessage attentionRespMessage = (AttentionRespMessage) XmlU.parseXML(result,AttentionRespMessage.class);
		if(attentionRespMessage !=null && attentionRespMessage.getBody().getAttentions()!=null){
			// The reply's list object is returned as the getter gave it, not copied.
			attentions=attentionRespMessage.getBody().getAttentions();
		}
		
		return attentions;
	}	

	/**
	 * 获取话题列表
	 * @param userID
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	public static List<Topic> getTopicList(String userID, int pageSize, int pageNumber){
		// Empty fallback, returned when the reply or its topic list is missing.
		List<Topic> topics = new ArrayList<Topic>();
		TopicReqMessage message = new TopicReqMessage();
		// Code 100019 is shared with getTopiclist, which sends its own sorttype where this body
		// carries the literal 2.
		message.setHead(new _Head("1", 100019, sequence++));
		message.setBody(new TopicReqBody(UO.TOKEN, userID, 2, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		TopicRespMessage topicRespMessage = (TopicRespMessage) XmlU.parseXML(result, TopicRespMessage.class);
		if(topicRespMessage != null && topicRespMessage.getBody().getTopics() != null){
			// The topic list from the reply is returned directly in place of the fallback.
			topics = topicRespMessage.getBody().getTopics();
		}
		
		return topics;
	}
	
	/**
	 * 获取某一话题下的微博
	 * @param topic
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	public static List<Twitter> getTopicTwitterList(String topic, int pageSize, int pageNumber){
		// This local list shadows the static twitters field, which therefore keeps whatever
		// SearchTwitter last stored.
		List<Twitter> twitters = new ArrayList<Twitter>();
		TopicTwitterReqMessage message = new TopicTwitterReqMessage();
		// Code 100020 is shared with getTopiceWeiBo, which also expands reposts with their source
		// entries; this method does not.
		message.setHead(new _Head("1", 100020, sequence++));
		message.setBody(new TopicTwitterReqBody(UO.TOKEN, topic, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		TopicTwitterRespMessage topicTwitterRespMessage = (TopicTwitterRespMessage)XmlU.parseXML(result, TopicTwitterRespMessage.class);
		if(topicTwitterRespMessage != null && topicTwitterRespMessage.getBody().getTwitters() != null){
			// The reply's own list replaces the empty fallback, and its entries are returned as
			// delivered.
			twitters = topicTwitterRespMessage.getBody().getTwitters();
		}
		
		return twitters;
	}
	
	/**
	 * 获取用户相册
	 * @param userID
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	public static List<UserAlbum> getUserAlbumList(String userID, int pageSize, int pageNumber){
		// Empty fallback, kept when the reply or its album list is missing.
		List<UserAlbum> userAlbums = new ArrayList<UserAlbum>();
		UserAlbumReqMessage message = new UserAlbumReqMessage();
		// Code 100031 is shared with getUserAlbum, which goes to a different endpoint string and
		// uses the other counter.
		message.setHead(new _Head("1", 100031, sequence++));
		message.setBody(new UserAlbumReqBody(UO.TOKEN, userID, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		UserAlbumRespMessage userAlbumRespMessage= (UserAlbumRespMessage)XmlU.parseXML(result, UserAlbumRespMessage.class);
		if(userAlbumRespMessage != null && userAlbumRespMessage.getBody().getUserAlbums() !=null){
			userAlbums = userAlbumRespMessage.getBody().getUserAlbums();
		}
		
		return userAlbums;
	}
	
	/**
	 * 获取用户相册下的图片列表
	 * @param userID
	 * @param albumID
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	public static List<PhotoInfo> getUserPhotoList(String userID, int albumID, int pageSize, int pageNumber){
		List<PhotoInfo> photoInfos = new ArrayList<PhotoInfo>();
		PhotoInfoReqMessage message = new PhotoInfoReqMessage();
		// Code 100032 is shared with getPhotosByAlbumID. albumID is an int and is placed between
		// the user id and the paging arguments.
		message.setHead(new _Head("1", 100032, sequence++));
		message.setBody(new PhotoInfoReqBody(UO.TOKEN, userID, albumID, pageSize, pageNumber));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		PhotoInfoRespMessage photoInfoRespMessage= (PhotoInfoRespMessage)XmlU.parseXML(result, PhotoInfoRespMessage.class);
		if(photoInfoRespMessage != null && photoInfoRespMessage.getBody().getPhotoInfos() !=null){
			// The reply's photo list replaces the empty fallback and is returned as the getter
			// gave it.
			photoInfos = photoInfoRespMessage.getBody().getPhotoInfos();
		}
		
		return photoInfos;
	}
	
	/**
	 * 关注操作
	 * @param oPUserID
	 * @param oPType
	 * @return
	 */
	public static String addAttention(String oPUserID,String oPType){
		// Starts as an empty string, so a reply that cannot be parsed makes the method return ""
		// rather than a state code.
		String code ="";
		AddAttentionReqMessage message = new AddAttentionReqMessage();
		// Code 100016 is also sent by addFocus, which returns state text where this method returns
		// the state code.
		message.setHead(new _Head("1", 100016, sequence++));
		// The acting user comes from UO.USERID. The trailing empty string fills the slot that
		// addFocus fills with its groupids argument.
		message.setBody(new AddAttentionReqBody(UO.TOKEN, UO.USERID, oPUserID, oPType,""));
		String data = XmlU.genXML(message);
		String result = NetU.getResponse("http://weibo-api.example/library/Page/DWTTwitterAPI.aspx", data);
		AddAttentionRespMessage addAttentionRespMessage = (AddAttentionRespMessage) XmlU.parseXML(result, AddAttentionRespMessage.class);
		if(addAttentionRespMessage != null ){			
			code = addAttentionRespMessage.getBody().getStateCode();
		}
		
		return code;
	}

	/**
	 * 上传文字微博
	 * @param tokens 令牌
	 * @param userids 用户id
	 * @param twitter
	 * @return 状态码
	 */
	public static int UpLoadBlog(String tokens, String userids , Twitter twitter) {
		// 实例化微博上传请求消息对象
		UploadBlogRequestMessage message = new UploadBlogRequestMessage();
		//实例化请求目标对象
		_Head head = new _Head(1, 100008, WeiboConstant.sequence ++);
		// The token and user id come from the caller rather than from UO. The head built above
		// uses code 100008 and draws on WeiboConstant.sequence, as every method from here on does.
		UploadBlogRequestBody body = new UploadBlogRequestBody(tokens, userids, twitter);
		message.setHead(head);
		message.setBody(body);
		//_Head:表示消息头
		//封装对象为xml格式的字符串
		String xml = XmlU.genXML(message);
		//发送并拿到返回数据
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
		// 将返回的xml数据进行解析反序列化成UploadBlogRequestReplyMessage对象
		UploadBlogRequestReplyMessage messagereply = (UploadBlogRequestReplyMessage) XmlU.parseXML(response, UploadBlogRequestReplyMessage.class);
		// The reply is read without the null guard the earlier methods use, so a missing reply
		// surfaces as an exception from this call rather than as a default value.
		int statecode =messagereply.getBody().getStateCode();
		// The numeric state code is returned while the state text goes to PubData.TXT_WEIBOMSG. A
		// caller wanting the message must read that field before the next upload overwrites it.
		PubData.TXT_WEIBOMSG = messagereply.getBody().getStateInfo();
		return statecode;
	}
	
	/**
	 * 本人微博列表请求，关注列表，监督列表
	 * @param token
	 * @param userid
	 * @param dstype
	 * @param storder
	 * @param pageno
	 * @return
	 */
	public static List<Twitter> BlogRequest(String token, String userid,String dstype,int storder,int pageno) {
		List<Twitter> twitterList = new ArrayList<Twitter>();
		// An empty token skips the request entirely: an empty list is returned and
		// PubData.maxPageNo keeps its old value. A null token passes this check, since
		// "".equals(null) is false.
		if (!"".equals(token)) {
			// 实例化微博列表请求消息对象
			BlogRequestBody blogrequest = new BlogRequestBody(token,userid,dstype,storder,10,pageno);
			// The body built above fixes the page size at 10, so only the page number, data source
			// and sort order come from the caller.
			BlogRequestMessage message = new BlogRequestMessage();
			_Head head = new _Head(1, 100007, WeiboConstant.sequence ++);
			message.setBody(blogrequest);
			message.setHead(head);
			//_Head:表示消息头
			//封装对象为xml格式的字符串
			String xml = XmlU.genXML(message);
			//发送并拿到返回数据
			String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
			// 将返回的xml数据进行解析反序列化成BlogRequestReplyMessage对象
			BlogRequestReplyMessage messagereply = (BlogRequestReplyMessage) XmlU.parseXML(response, BlogRequestReplyMessage.class);
			// Copying into twitterList keeps the result non-null, so on an empty page the loop
			// below runs zero times.
			if (messagereply.getBody().getTwitters() != null) // 没有微博时应答里没有列表
				twitterList.addAll(messagereply.getBody().getTwitters());
			//获取原始微博
			for(Twitter twitter : twitterList){
				// Each entry whose OPType is "1" gets one more blocking SingeleBlogRequest for its
				// SourceTID, and the fetched entry is attached with setPreTwitter. For example, a
				// page of 10 with 3 such entries sends 4 requests and raises
				// WeiboConstant.sequence by 4.
				if(twitter.getOPType().equals("1")){
					String sourceid = twitter.getSourceTID();
					Twitter twitter2=SingeleBlogRequest(token,sourceid);
					twitter.setPreTwitter(twitter2);
				}
			}
			// This is written only after every source lookup has returned, so an exception in any
			// lookup leaves PubData.maxPageNo at its previous value.
			PubData.maxPageNo = messagereply.getBody().getMaxPage();
		}
		return twitterList;
	}
	
	/**
	 * Fetches one entry by id with code 100010 and returns the Twitter from the reply body.
	 * BlogRequest, GropBlogRequest and getTopiceWeiBo call it once per repost, and each call
	 * advances WeiboConstant.sequence by one.
	 */
	public static Twitter SingeleBlogRequest(String token, String sourceid) {
		SingleBlogRequestBody sbody = new SingleBlogRequestBody(token,sourceid);
		SingleBlogRequestMessage smessage = new SingleBlogRequestMessage();
		_Head shead = new _Head(1,100010,WeiboConstant.sequence++);
		smessage.setHead(shead);
		smessage.setBody(sbody);
		String sreq = XmlU.genXML(smessage);
		String res = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", sreq);
		SingleBlogRequestReplyMessage replyMessage = (SingleBlogRequestReplyMessage) XmlU.parseXML(res, SingleBlogRequestReplyMessage.class);
		// Whatever the reply body holds is returned, so a reply without an entry gives the caller
		// a null preceding entry.
		return replyMessage.getBody().getTwitter();
	}

	/**
	 * Sends code 100016 for othuserid with the acting user from UO.USERID, forwarding isconcerned
	 * and groupids unchanged. It returns the reply's state text, whereas addAttention, which uses
	 * the same code, returns the state code.
	 */
	public static String addFocus(String othuserid,String isconcerned,String groupids) {
		ConcernedRequestMessage message = new ConcernedRequestMessage();
		ConcernedRequestBody body = new ConcernedRequestBody(UO.TOKEN,UO.USERID,othuserid,isconcerned,groupids);
		_Head head = new _Head(1,100016,WeiboConstant.sequence++);
		message.setBody(body);
		message.setHead(head);
		String requestxml = XmlU.genXML(message);
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", requestxml);
		ConcernedRequestReplyMessage replymessage = (ConcernedRequestReplyMessage) XmlU.parseXML(response, ConcernedRequestReplyMessage.class);
		// The state text is the only result; no state code reaches the caller.
		return replymessage.getBody().getStateInfo();
	}

	/**
	 * Same code 100014 as getAttentionList, but groupid takes the position that getAttentionList
	 * fills with a fixed 0. The data source, user and paging come from the arguments.
	 */
	public static List<UserInfo> getFunsOrConAndGroup(String userid,String datasource,int groupid,int pagesize,int pagenumber) {
		ConcernedPersonBody body = new ConcernedPersonBody(UO.TOKEN,userid,datasource,0,groupid,pagesize,pagenumber);
		ConcernedPersonMessage message = new ConcernedPersonMessage();
		_Head head = new _Head(1, 100014, WeiboConstant.sequence++);
		message.setBody(body);
		message.setHead(head);
		String req = XmlU.genXML(message);
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", req);
		ConcernedPersonReplyMessage replymessage = (ConcernedPersonReplyMessage) XmlU.parseXML(response, ConcernedPersonReplyMessage.class);
		// The reply's user list is returned as the getter gives it, with no fallback list
		// substituted.
		return replymessage.getBody().getUserinfos();
	}

	/**
	 * 获取话题列表
	 * @param userid
	 * @param sorttype
	 * @param pageno
	 * @param number
	 * @return
	 */
	public static List<Topic> getTopiclist(String userid,int sorttype,int pageno,int number) {
		// 实例化请求实体对象
		TopicListRequestBody topicListRequestBody = new TopicListRequestBody(
				UO.TOKEN, userid,sorttype,number,pageno);
		// 实例化请求消息对象
		TopicListRequestMessage topicBlogRequestMessage = new TopicListRequestMessage();
		// The body built above receives number before pageno, the reverse of the order in this
		// method's parameters. Code 100019 is shared with getTopicList.
		_Head topichead = new _Head(1, 100019, WeiboConstant.sequence++);
		topicBlogRequestMessage.setHead(topichead);
		topicBlogRequestMessage.setBody(topicListRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String topiclistxml = XmlU.genXML(topicBlogRequestMessage);
		String topiclistresponse = NetU.getResponse(
				"http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", topiclistxml);
		// The raw reply is printed to standard output before parsing on every call.
		System.out.println("话题请求回应"+topiclistresponse);
		// 将返回的xml数据进行解析反序列化成TopicListRequestReplyMessage对象
		TopicListRequestReplyMessage reply = (TopicListRequestReplyMessage) XmlU
				.parseXML(topiclistresponse,
						TopicListRequestReplyMessage.class);
		// Unlike getTopicList, the reply's title list is returned directly.
		return reply.getBody().getTopictitles();
	}

	/**
	 * Sends a keyword search with code 100018 and returns the whole reply body, so the caller
	 * picks the result lists out of it. SearchTwitter sends the same body type with code 100004.
	 */
	public static SearchRequestReplyBody Search(String token,String userid,String KeyWord, int pageno ,int number) {
		// 实例化请求实体对象
		SearchRequestBody searchRequestBody = new SearchRequestBody(token,userid,KeyWord,number,pageno);
		// 实例化请求消息对象
		SearchRequestMessage searchRequestMessage = new SearchRequestMessage();
		_Head searchhead = new _Head(1, 100018, WeiboConstant.sequence++);
		searchRequestMessage.setHead(searchhead);
		searchRequestMessage.setBody(searchRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String searchtxml = XmlU.genXML(searchRequestMessage);
		String searchresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", searchtxml);
		// 将返回的xml数据进行解析反序列化成SearchRequestReplyMessage对象
		SearchRequestReplyMessage reply = (SearchRequestReplyMessage) XmlU.parseXML(searchresponse,SearchRequestReplyMessage.class);
		// The full body is handed back rather than one of its lists.
		SearchRequestReplyBody rbody = reply.getBody();
		return rbody;
	}
	/**
	 * Builds the same request body as Search but with head code 100004. The reply is read as a
	 * BlogRequestReplyMessage, so the result is a list of Twitter entries.
	 */
	public static List<Twitter> SearchTwitter(String token,String userid,String KeyWord, int pageno ,int number) {
	// 实例化请求实体对象
	SearchRequestBody searchRequestBody = new SearchRequestBody(token,userid,KeyWord,number,pageno);
	// 实例化请求消息对象
	SearchRequestMessage searchRequestMessage = new SearchRequestMessage();
	_Head searchhead = new _Head(1, 100004, WeiboConstant.sequence++);
	searchRequestMessage.setHead(searchhead);
	searchRequestMessage.setBody(searchRequestBody);
	// _Head:表示消息头
	// 封装对象为xml格式的字符串
	String searchtxml = XmlU.genXML(searchRequestMessage);
	String searchresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", searchtxml);
	// 将返回的xml数据进行解析反序列化成BlogRequestReplyMessage对象
	BlogRequestReplyMessage reply = (BlogRequestReplyMessage) XmlU.parseXML(searchresponse,BlogRequestReplyMessage.class);
		// The result is also stored in the static twitters field, replacing the previous search.
		// Reposts are not expanded with their source entries here.
		twitters = reply.getBody().getTwitters();
	return twitters;
}
	/**
	 * Requests a member list with code 100021, passing SortType unchanged. number precedes pageno
	 * in the body, and the token and user come from the arguments.
	 */
	public static List<UserInfo> StarParty(String token,String userid,int SortType,int pageno ,int number) {
		// 实例化请求实体对象
		StarMemberRequestBody starMemberRequestBody = new StarMemberRequestBody(token,userid,SortType,number,pageno);
		// 实例化请求消息对象
		StarMemberRequestMessage starMemberRequestMessage = new StarMemberRequestMessage();
		_Head starMemberhead = new _Head(1, 100021, WeiboConstant.sequence++);
		starMemberRequestMessage.setHead(starMemberhead);
		starMemberRequestMessage.setBody(starMemberRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String starMembertxml = XmlU.genXML(starMemberRequestMessage);
		String starMemberresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", starMembertxml);
		// 将返回的xml数据进行解析反序列化成StarMemberRequestReplyMessage对象
		StarMemberRequestReplyMessage reply = (StarMemberRequestReplyMessage) XmlU.parseXML(starMemberresponse,StarMemberRequestReplyMessage.class);
		// The list is also stored in the static list field, replacing the one stored by the
		// previous call.
		list = reply.getBody().getUserinfos();
		return list;
	}

	/**
	 * 获取用户分组
	 * @param token
	 * @param userid
	 * @return
	 */
	public static List<TwitterGroup> GetTwitterGroup(String token,String userid){
		// 实例化请求实体对象
		UserGroupRequestBody userGroupRequestBody = new UserGroupRequestBody(token,userid);
		// 实例化请求消息对象
		UserGroupRequestMessage userGroupRequestMessage = new UserGroupRequestMessage();
		// Code 100024 with only the token and user id. No paging values are sent, so the reply's
		// group list comes back in a single response.
		_Head userGrouphead = new _Head(1, 100024, WeiboConstant.sequence++);
		userGroupRequestMessage.setHead(userGrouphead);
		userGroupRequestMessage.setBody(userGroupRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String userGroupxml = XmlU.genXML(userGroupRequestMessage);
		String userGroupsresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", userGroupxml);
		// 将返回的xml数据进行解析反序列化成UserGroupRequestReplyMessage对象
		UserGroupRequestReplyMessage reply = (UserGroupRequestReplyMessage) XmlU.parseXML(userGroupsresponse,UserGroupRequestReplyMessage.class);
		// The group list is returned as the getter gives it.
		return reply.getBody().getTwitterGroups();
		
	}
	/**
	 * 标题分类微博
	 * @param groupid
	 * @param grouptype
	 * @param dstype
	 * @param storder
	 * @param pageSize
	 * @param number
	 * @return
	 */
	public static List<Twitter> GropBlogRequest(int groupid,int grouptype,String dstype,int storder,int pageSize,int number) {
		// The body built next takes the token and user from UO and puts number before pageSize.
		// The result list is then filled and its reposts expanded as in BlogRequest.
		List<Twitter> twitterList = new ArrayList<Twitter>();
		// 实例化微博列表请求消息对象
		GropBlogRequestBody Gropblogrequest = new GropBlogRequestBody(UO.TOKEN,UO.USERID,groupid,grouptype,dstype,storder,number,pageSize);
		GroupBlogRequestMessage message = new GroupBlogRequestMessage();
		// Code 100022 is also used by getPartyWeiboList, which fixes the grouping values that the
		// arguments supply here.
		_Head head = new _Head(1, 100022, WeiboConstant.sequence ++);
		message.setHead(head);
		message.setBody(Gropblogrequest);
		//_Head:表示消息头
		//封装对象为xml格式的字符串
		String xml = XmlU.genXML(message);
		//发送并拿到返回数据
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
		// 将返回的xml数据进行解析反序列化成GroupBlogRequestReplyMessage对象
		GroupBlogRequestReplyMessage messagereply = (GroupBlogRequestReplyMessage) XmlU.parseXML(response, GroupBlogRequestReplyMessage.class);
		if (messagereply.getBody().getTwitters() != null) // 没有微博时应答里没有列表
			twitterList.addAll(messagereply.getBody().getTwitters());
		//获取原始微博
		for(Twitter twitter : twitterList){
			// Each repost costs one more SingeleBlogRequest using UO.TOKEN, so a page with k
			// entries whose OPType is "1" sends 1 + k requests in total.
			if(twitter.getOPType().equals("1")){
				String sourceid = twitter.getSourceTID();
				Twitter twitter2=SingeleBlogRequest(UO.TOKEN,sourceid);
				twitter.setPreTwitter(twitter2);
			}
		}
		// Stored last, after all source lookups, so PubData.maxPageNo changes only when the whole
		// listing completes.
		PubData.maxPageNo = messagereply.getBody().getMaxPage();
		return twitterList;
	}

	/**
	 * 一对一的消息
	 * @param token
	 * @param userid
	 * @param pagesize
	 * @param pagenumber
	 * @return
	 */
	public static List<UserNote> GetNews(String token,String userid,int pagesize,int pagenumber) {
		// 实例化请求实体对象
		NewsRequestBody newsRequestBody = new NewsRequestBody(token,userid,pagesize,pagenumber);
		// 实例化请求消息对象
		NewsRequestMessage newsRequestMessage = new NewsRequestMessage();
		// Code 100025, the same as getUserNote; this variant takes the token and user from the
		// arguments.
		_Head starMemberhead = new _Head(1, 100025, WeiboConstant.sequence++);
		newsRequestMessage.setHead(starMemberhead);
		newsRequestMessage.setBody(newsRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String newsxml = XmlU.genXML(newsRequestMessage);
		String newsresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", newsxml);
		// 将返回的xml数据进行解析反序列化成NewsRequestReplyMessage对象
		NewsRequestReplyMessage reply = (NewsRequestReplyMessage) XmlU.parseXML(newsresponse,NewsRequestReplyMessage.class);
		// PubData.maxPageNo is shared with the other paged calls, so callers must read it before
		// another paged request replaces it.
		PubData.maxPageNo = reply.getBody().getMaxPage();
		return reply.getBody().getUserNotelst();
	}

	public static List<Conment> CommentRedirect(String id,String datasource,int pagesize,int pagenumber) {
		// 实例化请求实体对象
		ConmentRequestBody conmentRequestBody = new ConmentRequestBody(UO.TOKEN,UO.USERID,id,datasource,0,pagesize,pagenumber);
		// 实例化请求消息对象
		ConmentRequestMessage conmentRequestMessage = new ConmentRequestMessage();
		// The body built above carries UO.TOKEN, UO.USERID, the target id, datasource, a fixed 0
		// and then the paging values. Code 100009 is used by no other method here.
		_Head conmenthead = new _Head(1, 100009, WeiboConstant.sequence++);
		conmentRequestMessage.setHead(conmenthead);
		conmentRequestMessage.setBody(conmentRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String conmentxml = XmlU.genXML(conmentRequestMessage);
		String conmentresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", conmentxml);
		// 将返回的xml数据进行解析反序列化成ConmentRequestReplyMessage对象
		ConmentRequestReplyMessage reply = (ConmentRequestReplyMessage) XmlU.parseXML(conmentresponse,ConmentRequestReplyMessage.class);
		// As in GetNews, the max page goes to the shared PubData.maxPageNo before the comment list
		// is returned.
		PubData.maxPageNo = reply.getBody().getMaxPage();
		return reply.getBody().getConments();
	}

	/**
	 * 站内消息列表获取
	 * @param datasource
	 * @param senduserid
	 * @param pagesize
	 * @param pagenumber
	 * @return
	 */
	public static List<UserMail> MaliRequest(int datasource,int senduserid,int pagesize,int pagenumber) {
		// 实例化请求实体对象
		MaliRequestBody maliRequestBody = new MaliRequestBody(UO.TOKEN,UO.USERID,datasource,senduserid,pagesize,pagenumber);
		// 实例化请求消息对象
		MaliRequestMessage maliRequestMessage = new MaliRequestMessage();
		// The mail calls use codes 110001 to 110003: this listing, SetMailRedRequest and SendMail.
		// Here datasource and senduserid are ints, unlike the string ids used elsewhere.
		_Head malihead = new _Head(1, 110001, WeiboConstant.sequence++);
		maliRequestMessage.setHead(malihead);
		maliRequestMessage.setBody(maliRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String malixml = XmlU.genXML(maliRequestMessage);
		String maliresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", malixml);
		// 将返回的xml数据进行解析反序列化成MaliRequestReplyMessage对象
		MaliRequestReplyMessage reply = (MaliRequestReplyMessage) XmlU.parseXML(maliresponse,MaliRequestReplyMessage.class);
		// Overwrites the shared PubData.maxPageNo with this mail listing's value.
		PubData.maxPageNo = reply.getBody().getMaxPage();
		return reply.getBody().getMails();
	}

	/**
	 * 设置邮件为已读状态
	 * @param mailid
	 * @return
	 */
	public static int SetMailRedRequest(String mailid) {
		// 实例化请求实体对象
		SetMailRedRequestBody setMailRedRequestBody = new SetMailRedRequestBody(UO.TOKEN,UO.USERID,mailid);
		// 实例化请求消息对象
		SetMailRedRequestMessage setMailRedRequestMessage = new SetMailRedRequestMessage();
		// Marks one mail by its id with code 110002, acting as UO.USERID.
		_Head SetMailRedhead = new _Head(1, 110002, WeiboConstant.sequence++);
		setMailRedRequestMessage.setHead(SetMailRedhead);
		setMailRedRequestMessage.setBody(setMailRedRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String setMailRedxml = XmlU.genXML(setMailRedRequestMessage);
		String SetMailRedresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", setMailRedxml);
		// 将返回的xml数据进行解析反序列化成SetMailRedRequestReplyMessage对象
		SetMailRedRequestReplyMessage reply = (SetMailRedRequestReplyMessage) XmlU.parseXML(SetMailRedresponse,SetMailRedRequestReplyMessage.class);
		// The integer state code is returned, not the state text.
		return reply.getBody().getStateCode();	
	}
	
	/**
	 * 发送邮件
	 * @param mailcontent
	 * @param sendToUserIDS
	 * @return
	 */
	public static String SendMail(String mailcontent,String sendToUserIDS) {
		// 实例化请求实体对象
		SendMailRequestBody sendMailRequestBody = new SendMailRequestBody(UO.TOKEN,UO.USERID,mailcontent,sendToUserIDS);
		// 实例化请求消息对象
		SendMailRequestMessage sendMailRequestMessage = new SendMailRequestMessage();
		// Code 110003. sendToUserIDS is forwarded as one string, so any recipients must already be
		// combined into it by the caller.
		_Head SendMailhead = new _Head(1, 110003, WeiboConstant.sequence ++);
		sendMailRequestMessage.setHead(SendMailhead);
		sendMailRequestMessage.setBody(sendMailRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String SendMailxml = XmlU.genXML(sendMailRequestMessage);
		String SendMailresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", SendMailxml);
		// 将返回的xml数据进行解析反序列化成SendMailRequestReplyMessage对象
		SendMailRequestReplyMessage reply = (SendMailRequestReplyMessage) XmlU.parseXML(SendMailresponse,SendMailRequestReplyMessage.class);
		// Only the state text reaches the caller.
		return reply.getBody().getStateInfo();
	}
	/**
	 * 
	 * @param tokens 令牌
	 * @param userid 用户id
	 * @param filename 图片名
	 * @param filebyte 图片字符串
	 * 
	 * @return UpLoadPhotoReplyModule 自定义的更新图片的模型类
	 */
	public static UpLoadPhotoReplyModule UpLoadPhoto(String tokens, String userid, String filename,String filebyte) {
		// The result object is filled field by field from the reply body, so the caller receives
		// the state code, state text and image url together.
		UpLoadPhotoReplyModule photoReplyModule = new UpLoadPhotoReplyModule();
		// 实例化图片上传请求消息对象
		UpLoadPhotoRequestMessage message = new UpLoadPhotoRequestMessage();
		// Code 100003. The token and user come from the arguments, and the file content must
		// already be a string, as filebyte is declared.
		_Head head = new _Head(1, 100003, WeiboConstant.sequence ++);
		UpLoadPhotoRequestBody body = new UpLoadPhotoRequestBody(tokens, userid, filename,filebyte);
		message.setHead(head);
		message.setBody(body);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String xml = XmlU.genXML(message);
        // 发送并拿到返回数据
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
		UploadPhotoRequestReplyMessage messagereply = (UploadPhotoRequestReplyMessage) XmlU.parseXML(response,UploadPhotoRequestReplyMessage.class);
		// The three values are copied one by one from the reply body.
		photoReplyModule.setStatecode(messagereply.getBody().getStateCode());
		photoReplyModule.setStateinfo(messagereply.getBody().getStateInfo());
		photoReplyModule.setImgurl(messagereply.getBody().getImgUrl());
		return photoReplyModule;
	}

	/**
	 * 删除微博
	 * @param twitterID
	 * @param opType
	 * @return
	 */
	public static String DeleteWeiBo(String twitterID,int opType) {
		// 实例化请求实体对象
		DeleteWeiBoRequestBody deleteWeiBoRequestBody = new DeleteWeiBoRequestBody(UO.TOKEN,UO.USERID,twitterID,opType);
		// 实例化请求消息对象
		DeleteWeiBoRequestMessage deleteWeiBoRequestMessage = new DeleteWeiBoRequestMessage();
		// Code 100023. twitterID and the int opType are forwarded unchanged with UO.TOKEN and
		// UO.USERID.
		_Head DeleteWeiBohead = new _Head(1, 100023, WeiboConstant.sequence ++);
		deleteWeiBoRequestMessage.setHead(DeleteWeiBohead);
		deleteWeiBoRequestMessage.setBody(deleteWeiBoRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String DeleteWeiBoxml = XmlU.genXML(deleteWeiBoRequestMessage);
		String DeleteWeiBoresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", DeleteWeiBoxml);
		// 将返回的xml数据进行解析反序列化成DeleteWeiBoRequestReplyMessage对象
		DeleteWeiBoRequestReplyMessage reply = (DeleteWeiBoRequestReplyMessage) XmlU.parseXML(DeleteWeiBoresponse,DeleteWeiBoRequestReplyMessage.class);
		// The state text of the reply is the whole result.
		return reply.getBody().getStateInfo();
	}
	
	/**
	 * 根据话题名称获取相关的微博
	 * @param topic
	 * @param pagesize
	 * @param pagenumber
	 * @return
	 */
	public static List<Twitter> getTopiceWeiBo(String topic,int pagesize,int pagenumber){
		// Starts empty, then receives the reply's entries below.
		List<Twitter> twitterList = new ArrayList<Twitter>();
		TopicWeiBoRequestBody topicWeiBoRequestBody = new TopicWeiBoRequestBody(UO.TOKEN,topic,pagesize,pagenumber);
		TopicWeiBoRequestMessage topicWeiBoRequestMessage = new TopicWeiBoRequestMessage();
		// Code 100020, the same as getTopicTwitterList, but on the other endpoint and counter;
		// this variant expands reposts.
		_Head DeleteWeiBohead = new _Head(1, 100020, WeiboConstant.sequence ++);
		topicWeiBoRequestMessage.setHead(DeleteWeiBohead);
		topicWeiBoRequestMessage.setBody(topicWeiBoRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String topicWeiBoxml = XmlU.genXML(topicWeiBoRequestMessage);
		String topicWeiBoresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", topicWeiBoxml);
		// 将返回的xml数据进行解析反序列化成TopicWeiBoRequestReplyMessage对象
		TopicWeiBoRequestReplyMessage reply = (TopicWeiBoRequestReplyMessage) XmlU.parseXML(topicWeiBoresponse,TopicWeiBoRequestReplyMessage.class);
		// Copying into twitterList means the loop below updates the Twitter objects themselves
		// while the returned list is a new one.
		twitterList.addAll(reply.getBody().getTwitters());
		//把原始微博找出来
		for(Twitter twitter : twitterList){
			// For each entry with OPType "1", one SingeleBlogRequest fetches its source by
			// SourceTID. No max page is recorded for this listing.
			if(twitter.getOPType().equals("1")){
				String sourceid = twitter.getSourceTID();
				Twitter twitter2=SingeleBlogRequest(UO.TOKEN,sourceid);
				twitter.setPreTwitter(twitter2);
			}
		}
		return twitterList;
	}

	/**
	 * 更新签名
	 * @param userid
	 * @param content
	 * @return
	 */
	public static String updateQM(String userid,String content) {
		// 实例化请求实体对象
		UpdateQMRequestBody updateQMRequestBody = new UpdateQMRequestBody(UO.TOKEN,userid,content);
		// 实例化请求消息对象
		UpdateQMRequestMessage updateQMRequestMessage = new UpdateQMRequestMessage();
		// Code 100029. The user comes from the argument while the token comes from UO.TOKEN.
		_Head updateQMhead = new _Head(1, 100029, WeiboConstant.sequence ++);
		updateQMRequestMessage.setHead(updateQMhead);
		updateQMRequestMessage.setBody(updateQMRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String updateQMxml = XmlU.genXML(updateQMRequestMessage);
		String updateQMresponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", updateQMxml);
		// 将返回的xml数据进行解析反序列化成UpdateQMRequestReplyMessage对象
		UpdateQMRequestReplyMessage reply = (UpdateQMRequestReplyMessage) XmlU.parseXML(updateQMresponse,UpdateQMRequestReplyMessage.class);
		// The state code goes to the static WeiboConstant.QM_StateCode and only the state text is
		// returned, so a caller checks the outcome by reading that field right after the call.
		WeiboConstant.QM_StateCode = reply.getBody().getStateCode();
		return reply.getBody().getStateInfo();
	}
	/**
	 * 更新用户头像
	 * @param tokens 令牌
	 * @param userid 用户id
	 * @param filename 图片名
	 * @param filebyte 图片字符串
	 * 
	 * @return UpLoadAvatarReplyModule 自定义的更新头像的模型类
	 */
	public static UpLoadAvatarReplyModule UpLoadAvatar(String tokens,String userid,String filename,String filebyte) {
		UpLoadAvatarReplyModule avatarReplyModule = new UpLoadAvatarReplyModule();
		// 实例化图片上传请求消息对象
		UpLoadAvatarRequestMessage UpLoadAvatarRequestMessage1 = new UpLoadAvatarRequestMessage();
		// Code 100030. As in UpLoadPhoto, the token, user and file come from the arguments and the
		// reply fields are copied into a module object.
		_Head head = new _Head(1, 100030, WeiboConstant.sequence ++);
		UpLoadAvatarRequestBody body = new UpLoadAvatarRequestBody(tokens, userid, filename,filebyte);
		UpLoadAvatarRequestMessage1.setHead(head);
		UpLoadAvatarRequestMessage1.setBody(body);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String updateAvatarxml = XmlU.genXML(UpLoadAvatarRequestMessage1);
        // 发送并拿到返回数据
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", updateAvatarxml);
		// The raw reply is printed before parsing on every call.
		System.out.println("图片请求回应"+response);
		UploadAvatarRequestReplyMessage messagereply = (UploadAvatarRequestReplyMessage) XmlU.parseXML(response,UploadAvatarRequestReplyMessage.class);
		// The state code is copied into the module first.
		avatarReplyModule.setStatecode(messagereply.getBody().getStateCode());
		avatarReplyModule.setStateinfo(messagereply.getBody().getStateInfo());
		avatarReplyModule.setStateinfo(messagereply.getBody().getHeadPortritName());
		// The reply's avatar url becomes the module's image url.
		avatarReplyModule.setImgurl(messagereply.getBody().getHeadPortritURL());
		return avatarReplyModule;
	}
	/**
	 * 相册请求
	 * @param userid
	 * @param pagesize
	 * @param pagenumber
	 * @return
	 */
	public static List<UserAlbum> getUserAlbum(String userid,int pagesize,int pagenumber) {
		// 实例化请求实体对象
		UserAlbumRequestBody userAlbumRequestBody = new UserAlbumRequestBody(UO.TOKEN,userid,pagesize,pagenumber);
		// 实例化请求消息对象
		UserAlbumRequestMessage userAlbumRequestMessage = new UserAlbumRequestMessage();
		// Code 100031, as in getUserAlbumList, but on the other endpoint and
		// WeiboConstant.sequence.
		_Head UserAlbumhead = new _Head(1, 100031, WeiboConstant.sequence ++);
		userAlbumRequestMessage.setHead(UserAlbumhead);
		userAlbumRequestMessage.setBody(userAlbumRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String UserAlbumxml = XmlU.genXML(userAlbumRequestMessage);
		String UserAlbumResponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", UserAlbumxml);
		// 将返回的xml数据进行解析反序列化成UserAlbumReplyMessage对象
		UserAlbumReplyMessage reply = (UserAlbumReplyMessage) XmlU.parseXML(UserAlbumResponse,UserAlbumReplyMessage.class);
		// The album list is returned as the getter gives it.
		return reply.getBody().getUserAlbums();
	}
	/**
	 * 根据相册ID获取相片
	 * @param userid
	 * @param albumid
	 * @param pagesize
	 * @param pagenumber
	 * @return
	 */
	public static List<PhotoInfo> getPhotosByAlbumID(String userid,int albumid,int pagesize,int pagenumber) {
		// 实例化请求实体对象
		PhotoInfoRequestBody photoInfoRequestBody = new PhotoInfoRequestBody(UO.TOKEN,userid,albumid,pagesize,pagenumber);
		// 实例化请求消息对象
		PhotoInfoRequestMessage photoInfoRequestMessage = new PhotoInfoRequestMessage();
		// Code 100032, as in getUserPhotoList, with albumid chosen by the caller.
		_Head photoInfohead = new _Head(1, 100032, WeiboConstant.sequence ++);
		photoInfoRequestMessage.setHead(photoInfohead);
		photoInfoRequestMessage.setBody(photoInfoRequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String photoInfoxml = XmlU.genXML(photoInfoRequestMessage);
		String UserAlbumResponse = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", photoInfoxml);
		// 将返回的xml数据进行解析反序列化成PhotoInfoRequestReplyMessage对象
		PhotoInfoRequestReplyMessage reply = (PhotoInfoRequestReplyMessage) XmlU.parseXML(UserAlbumResponse,PhotoInfoRequestReplyMessage.class);
		// The photo list from the reply body is returned unchanged.
		return reply.getBody().getPhotoInfos();
	}
	/**
	 * @微博时获取联想词
	 * @param userid
	 * @param infousername
	 * @return
	 */
	public static List<UserInfo> getAtUserInfo(String userid,String infousername) {
		// 实例化请求实体对象
		AtUserInfoRequestBody RequestBody = new AtUserInfoRequestBody(UO.TOKEN,userid,infousername);
		// 实例化请求消息对象
		AtUserInfoRequestMessage RequestMessage = new AtUserInfoRequestMessage();
		// Code 100006. The typed fragment in infousername is sent with UO.TOKEN and the given
		// user.
		_Head head = new _Head(1, 100006, WeiboConstant.sequence ++);
		RequestMessage.setHead(head);
		RequestMessage.setBody(RequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String Requestxml = XmlU.genXML(RequestMessage);
		String Response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", Requestxml);
		// 将返回的xml数据进行解析反序列化成AtUserInfoRequestReplyMessage对象
		AtUserInfoRequestReplyMessage reply = (AtUserInfoRequestReplyMessage) XmlU.parseXML(Response,AtUserInfoRequestReplyMessage.class);
		// The reply's user list is returned unchanged.
		return reply.getBody().getUserInfo();
	}
	/**
	 * 举报
	 * @param userid
	 * @param id
	 * @param content
	 * @param optype
	 * @return
	 */
	public static String reportInfo(String userid,int id,String content,int optype){
		// 实例化请求实体对象
		ReportRequestBody RequestBody = new ReportRequestBody(UO.TOKEN,userid,id,content,optype);
		// 实例化请求消息对象
		ReportRequestMessage RequestMessage = new ReportRequestMessage();
		// Code 100033. id is an int, and content and optype are forwarded unchanged; the raw reply
		// is printed before parsing.
		_Head head = new _Head(1, 100033, WeiboConstant.sequence ++);
		RequestMessage.setHead(head);
		RequestMessage.setBody(RequestBody);
		// _Head:表示消息头
		// 封装对象为xml格式的字符串
		String Requestxml = XmlU.genXML(RequestMessage);
		String Response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", Requestxml);
		System.out.println("举报请求回应==========="+Response);
		// 将返回的xml数据进行解析反序列化成ReportRequestReplyMessage对象
		ReportRequestReplyMessage reply = (ReportRequestReplyMessage) XmlU.parseXML(Response,ReportRequestReplyMessage.class);
		// Returns the state text of the report reply.
		return reply.getBody().getStateInfo();
	}
	/**
	 * 支部群发
	 * @param token
	 * @param userid
	 * @param msgcontent
	 * @return
	 */
	public static String sendMassTexting(String token,String userid,String msgcontent){
		// Unlike the other methods, this request goes to a third endpoint string, with code 120007
		// and a token and user taken from the arguments.
		PMSendMassTextingRequestBody sendMassTextingRequestBody = new PMSendMassTextingRequestBody(token, userid, msgcontent);
		PMSendMassTextingRequestMessage sendMassTextingRequestMessage = new PMSendMassTextingRequestMessage();
		_Head head = new _Head(1,120007,WeiboConstant.sequence++);
		sendMassTextingRequestMessage.setBody(sendMassTextingRequestBody);
		sendMassTextingRequestMessage.setHead(head);
		String xml = XmlU.genXML(sendMassTextingRequestMessage);
		String response = NetU.getResponse("http://weibo-api.example/library/Page/partyAPI.aspx", xml);
		PMSendMassTextingReplyMessage sendMassTextingReplyMessage = (PMSendMassTextingReplyMessage) XmlU.parseXML(response, PMSendMassTextingReplyMessage.class);
		// Only the state text of the reply is returned.
		return sendMassTextingReplyMessage.getBody().getStateInfo();
		
	}
	/**
	 * 激活
	 * @param RealName
	 * @param IDCardNO
	 * @param UserName
	 * @param MobileNO
	 * @param Email
	 * @param Password
	 * @param ConfirmPassword
	 * @return
	 */
	public static ActivationRespBody activation(String RealName,String IDCardNO,
			String UserName,String MobileNO,String Email,String Password,String ConfirmPassword){
		// The seven values are forwarded exactly as given; this method compares none of them.
		ActivationReqBody activationReqBody = new ActivationReqBody(RealName,IDCardNO,UserName,MobileNO,Email,Password,ConfirmPassword);
		ActivationReqMessage activationReqMessage = new ActivationReqMessage();
		// Code 100026. Unlike most calls here, the body carries no token or user id from UO.
		_Head head = new _Head(1,100026,WeiboConstant.sequence++);
		activationReqMessage.setBody(activationReqBody);
		activationReqMessage.setHead(head);
		String xml = XmlU.genXML(activationReqMessage);
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
		System.out.println("支部群发请求回应----"+response);
		ActivationRespMessage activationRespMessage = (ActivationRespMessage) XmlU.parseXML(response, ActivationRespMessage.class);
		// The whole reply body is returned, so the caller reads whichever state fields it needs.
		return activationRespMessage.getBody();
	}
	
	
	/**
	 * 获取验证码
	 * @param mobileNO
	 * @return
	 */
	public static GetCodeRespBody getCode(String mobileNO){
		// An empty response body is the fallback, returned unchanged when parsing yields null.
		GetCodeRespBody rpr = new GetCodeRespBody();
		GetCodeReqBody retrievePassReqBody = new GetCodeReqBody(mobileNO);
		GetCodeReqMessage retrievePassReqMessage = new GetCodeReqMessage();
		// Code 100027. Only the mobile number is sent, and both the request and the reply are
		// printed to standard output.
		_Head head = new _Head(1,100027,WeiboConstant.sequence++);
		retrievePassReqMessage.setBody(retrievePassReqBody);
		retrievePassReqMessage.setHead(head);
		String xml = XmlU.genXML(retrievePassReqMessage);
		System.out.println("支部群发请求----"+xml);
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
		System.out.println("支部群发请求回应----"+response);
		GetCodeRespMessage retrievePassRespMessage = (GetCodeRespMessage) XmlU.parseXML(response, GetCodeRespMessage.class);
		if(retrievePassRespMessage != null){
			rpr = retrievePassRespMessage.getBody();
		}
		return rpr;
	}
	
	/**
	 * 重置密码
	 * @param mobileNO
	 * @param mobileVCode
	 * @param newPassword
	 * @param confirmNewPassword
	 * @return
	 */
	public static ResetPassRespBody resetPass(String mobileNO,String mobileVCode,String newPassword, 
			String confirmNewPassword){
		// An empty response body is returned as is when parsing yields null.
		ResetPassRespBody rprb = new ResetPassRespBody();
		ResetPassReqBody resetPassReqBody = new ResetPassReqBody(mobileNO, mobileVCode, newPassword, confirmNewPassword);
		ResetPassReqMessage resetPassReqMessage = new ResetPassReqMessage();
		// Code 100028. The mobile number, received code and both new password fields are sent
		// exactly as given.
		_Head head = new _Head(1,100028,WeiboConstant.sequence++);
		resetPassReqMessage.setBody(resetPassReqBody);
		resetPassReqMessage.setHead(head);
		String xml = XmlU.genXML(resetPassReqMessage);
		String response = NetU.getResponse("http://weibo-api.example/library/Page/gddjTwitterAPI2.aspx", xml);
		System.out.println("支部群发请求回应----"+response);
		ResetPassRespMessage resetPassRespMessage = (ResetPassRespMessage) XmlU.parseXML(response, ResetPassRespMessage.class);
		if(resetPassRespMessage != null){
			rprb = resetPassRespMessage.getBody();
		}
		return rprb;
	}
	

}
