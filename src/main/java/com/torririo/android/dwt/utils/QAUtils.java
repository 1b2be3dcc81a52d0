/*
 * Sends the online Q&A requests and turns the replies into model objects. Each method follows the
 * same steps: it builds a message whose _Head carries a request code and the next value of the
 * shared Constant.sequence counter, fills the body, serialises the message with XmlU.genXML, posts
 * it with NetU.getResponse, and parses the reply with XmlU.parseXML into the matching reply class.
 * The first five methods post to Constant.DJDT_URL_QA and put UO.TOKEN in the body. getQuestion
 * uses PubData's code and address and a fixed body instead.
 */
package com.torririo.android.dwt.utils;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.study.Constant;
import com.torririo.android.dwt.study.model.AskInfo;
import com.torririo.android.dwt.study.model.CommentInfo;
import com.torririo.android.dwt.study.model.QACommentReplyMessage;
import com.torririo.android.dwt.study.model.QACommentRequestBody;
import com.torririo.android.dwt.study.model.QACommentRequestMessage;
import com.torririo.android.dwt.study.model.QADetailReplyBody;
import com.torririo.android.dwt.study.model.QADetailReplyMessage;
import com.torririo.android.dwt.study.model.QADetailRequestBody;
import com.torririo.android.dwt.study.model.QADetailRequestMessage;
import com.torririo.android.dwt.study.model.QARequestBody;
import com.torririo.android.dwt.study.model.QARequestMessage;
import com.torririo.android.dwt.study.model.QARequestReplyMessage;
import com.torririo.android.dwt.study.model.QASendCommentReplyBody;
import com.torririo.android.dwt.study.model.QASendCommentReplyMessage;
import com.torririo.android.dwt.study.model.QASendCommentRequestBody;
import com.torririo.android.dwt.study.model.QASendCommentRequestMessage;
import com.torririo.android.dwt.study.model.QASetBestReplyBody;
import com.torririo.android.dwt.study.model.QASetBestReplyMessage;
import com.torririo.android.dwt.study.model.QASetBestRequestBody;
import com.torririo.android.dwt.study.model.QASetBestRequestMessage;
import com.torririo.android.dwt.study.model.QuestionRequestBody;
import com.torririo.android.dwt.study.model.QuestionRequestMessage;
import com.torririo.android.dwt.study.model.QuestionResponseMessage;
import com.torririo.android.dwt.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线答疑相关请求网络工具类
 */
public class QAUtils {
	
	/**
	 * 获取问题列表
	 * 
	 * @param dataSource
	 *            数据源
	 * @param classID
	 *            分类ID
	 * @param keyWord
	 *            根据关键词,搜索标题
	 * @param pageSize
	 *            每页数量
	 * @param dir
	 *            翻页方向
	 * @param askID
	 *            问题ID
	 * @return
	 */
	public static List<AskInfo> getQuestionList(int dataSource,int classID,String keyWord,int pageSize,
			int dir,int askID)
	{
		// New list returned to the caller. It stays empty when parsing yields no message or the
		// body carries no questions, so callers get an empty list rather than null.
		List<AskInfo> askInfos = new ArrayList<AskInfo>();
		//创建请求消息包对象
		QARequestMessage Message = new QARequestMessage();
		
		//设置头信息
		Message.setHead(new _Head("1", 110001, Constant.sequence++));
				
		//设置请求信息
		Message.setBody(new QARequestBody(UO.TOKEN, dataSource, classID, keyWord, pageSize, dir, askID));
		
		//序列化请求消息包对象
		String requestXML = XmlU.genXML(Message);
		
		//请求发送数据
		String responseXML = NetU.getResponse(Constant.DJDT_URL_QA, requestXML);
		
		//解析返回消息
		QARequestReplyMessage simpleMessage = (QARequestReplyMessage) XmlU.parseXML(responseXML, QARequestReplyMessage.class);
		
		//解析成功
		if(simpleMessage != null)
		{
			//有问题列表
			if(simpleMessage.getBody().getQuestions() != null)
			{
				// Copies the parsed questions into the local list, so the returned list is
				// separate from the message object.
				askInfos.addAll(simpleMessage.getBody().getQuestions());
			}
		}
				
		// Questions keep the order of the parsed reply; nothing is sorted or filtered.
		return askInfos;
	}
	
	
	/**
	 * 获取问题评论列表
	 * @param AskID		详细问题内容ID
	 * @param PageSize	每页数量
	 * @param CommentID 评论ID
	 * @return	评论列表
	 */
	public static List<CommentInfo> getComment(int AskID,int PageSize, int CommentID)
	{
		// Same flow as getQuestionList, with request code 110003 and AskID, PageSize and CommentID
		// in the body. An empty result means either no parsed message or no comments.
		List<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
		
		//构建请求消息包
		QACommentRequestMessage QACommentRequestMessage = new QACommentRequestMessage();
		//设置头信息
		QACommentRequestMessage.setHead(new _Head("1", 110003, Constant.sequence++));
		//设置请求信息
		QACommentRequestMessage.setBody(new QACommentRequestBody(UO.TOKEN, AskID, PageSize, CommentID));
		
		//序列化请求消息包
		String requestXML = XmlU.genXML(QACommentRequestMessage);
		//请求网络
		String responseXML = NetU.getResponse(Constant.DJDT_URL_QA, requestXML);
		
		//解析返回的xml
		QACommentReplyMessage QACommentReplyMessage = (QACommentReplyMessage) XmlU.parseXML(responseXML, QACommentReplyMessage.class);
		
		//判断
		if(QACommentReplyMessage != null)
		{
			//判断
			if(QACommentReplyMessage.getBody().getComments() != null)
			{
				// addAll copies the comments, so the result does not share the reply message's
				// list.
				commentInfos.addAll(QACommentReplyMessage.getBody().getComments());
			}
		}
		
		// This method and getQuestionList advance Constant.sequence once per call even when the
		// network reply fails, because the increment happens while the head is built.
		return commentInfos;
		
	}
	
	
	/**
	 * 添加评论
	 * @param askID
	 *            问题ID
	 * @param content
	 *            评论内容
	 * @return
	 */
	public static QASendCommentReplyBody sendComment(int askID,String content)
	{
		//构建请求消息包
		QASendCommentRequestMessage QASendCommentRequestMessage = new QASendCommentRequestMessage();
		//设置头信息
		QASendCommentRequestMessage.setHead(new _Head("1", 110004, Constant.sequence++));
		//设置请求信息
		QASendCommentRequestMessage.setBody(new QASendCommentRequestBody(UO.TOKEN, askID, content));
		//序列化请求消息包
		String requestXML = XmlU.genXML(QASendCommentRequestMessage);
		//发送请求
		String responseXML = NetU.getResponse(Constant.DJDT_URL_QA, requestXML);
		
		
		//解析返回的xml
		QASendCommentReplyMessage QASendCommentReplyMessage = (QASendCommentReplyMessage) XmlU.parseXML(responseXML, QASendCommentReplyMessage.class);
		
		// Returns null when parsing yields no QASendCommentReplyMessage, and its body otherwise.
		// The request code here is 110004.
		return QASendCommentReplyMessage == null ? null : QASendCommentReplyMessage.getBody();
	}
	
	
	/**
	 * 获取问题详细信息
	 * @param askID	问题ID
	 * @return
	 */
	public static QADetailReplyBody getDetail(int askID)
	{
		//创建请求消息包
		QADetailRequestMessage  QADetailRequestMessage = new QADetailRequestMessage();
		
		//设置头信息
		QADetailRequestMessage.setHead(new _Head("1", 110002, Constant.sequence++));
		
		//设置请求信息
		QADetailRequestMessage.setBody(new QADetailRequestBody(UO.TOKEN, askID));
		//序列化请求消息包
		String requestXML = XmlU.genXML(QADetailRequestMessage);
		//发送请求
		String responseXML = NetU.getResponse(Constant.DJDT_URL_QA, requestXML);
		//解析返回的xml
		QADetailReplyMessage QADetailReplyMessage = (QADetailReplyMessage) XmlU.parseXML(responseXML, QADetailReplyMessage.class);
		
		// Uses request code 110002 with the token and askID. Returns null when parsing yields no
		// message, and otherwise the reply body holding the question details.
		return QADetailReplyMessage == null ? null : QADetailReplyMessage.getBody();
	}
	
	
	
	/**
	 * 设置评论为最佳答案
	 * @param commentID
	 * @return
	 */
	public static QASetBestReplyBody setBestComment(int commentID)
	{
		//创建请求消息
		QASetBestRequestMessage QASetBestRequestMessage = new QASetBestRequestMessage();
		//设置头信息
		QASetBestRequestMessage.setHead(new _Head("1", 110005, Constant.sequence++));
		//设置设为最佳请求包
		QASetBestRequestMessage.setBody(new QASetBestRequestBody(UO.TOKEN, commentID));
		//序列化消息包
		String requestXML = XmlU.genXML(QASetBestRequestMessage);
		//发送请求
		String responseXML = NetU.getResponse(Constant.DJDT_URL_QA, requestXML);
		
		// Parses into QASetBestReplyMessage, whose body carries StateCode and StateInfo.
		QASetBestReplyMessage setBestReplyMessage = (QASetBestReplyMessage) XmlU.parseXML(responseXML, QASetBestReplyMessage.class);
		
		// Returns null when parsing yields no message, so callers must test for null before
		// reading StateCode.
		return setBestReplyMessage == null ? null : setBestReplyMessage.getBody(); 
	}
	
	
	
	/**
	 * 获取党务知识问答内容
	 * 
	 * @return   返回总消息包
	 */
	public static QuestionResponseMessage getQuestion()
	{
		
		//报文头
		_Head Head = new _Head(1,PubData.GET_DWZSWD,Constant.sequence++);
		
		//请求信息
		QuestionRequestBody Body = new QuestionRequestBody("torririo_FWT_mobile","");
		
		//报文总信息
		QuestionRequestMessage msg = new QuestionRequestMessage(Head,Body);
		
		//序列化
		String  xml =   XmlU.genXML(msg);
		
		//获取返回数据
		String response =    NetU.getResponse(PubData.SELECTVILLAGE_ADDRESS, xml);
		
		//解析返回数据
		QuestionResponseMessage relsponeMsg   =  (QuestionResponseMessage) XmlU.parseXML(response, QuestionResponseMessage.class);
		
		// Returns the parsed message whole, head included, with no null check. Unlike the other
		// methods, it passes an int 1 rather than the string "1" as the first head argument, uses
		// PubData.GET_DWZSWD and PubData.SELECTVILLAGE_ADDRESS, and does not read UO.TOKEN.
		return relsponeMsg;
		
	}
}
