/*
 * Wraps each question-and-answer server call in one static method. Each method builds a request
 * message whose head carries a request code and the next value of the shared Constant.sequence
 * counter, serializes it with XmlU.genXML, posts it with NetU.getResponse, and parses the reply
 * XML into the matching reply class. Every call except getQuestion goes to Constant.DJDT_URL_QA
 * and puts UO.TOKEN in the body, so those calls carry the session only after UO.login has stored a
 * token. When the reply does not parse, list calls give an empty list and single-result calls give
 * null.
 */
package com.torririo.android.dwt.old.utils;

import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.study.Constant;
import com.torririo.android.dwt.old.study.model.AskInfo;
import com.torririo.android.dwt.old.study.model.CommentInfo;
import com.torririo.android.dwt.old.study.model.QACommentReplyMessage;
import com.torririo.android.dwt.old.study.model.QACommentRequestBody;
import com.torririo.android.dwt.old.study.model.QACommentRequestMessage;
import com.torririo.android.dwt.old.study.model.QADetailReplyBody;
import com.torririo.android.dwt.old.study.model.QADetailReplyMessage;
import com.torririo.android.dwt.old.study.model.QADetailRequestBody;
import com.torririo.android.dwt.old.study.model.QADetailRequestMessage;
import com.torririo.android.dwt.old.study.model.QARequestBody;
import com.torririo.android.dwt.old.study.model.QARequestMessage;
import com.torririo.android.dwt.old.study.model.QARequestReplyMessage;
import com.torririo.android.dwt.old.study.model.QASendCommentReplyBody;
import com.torririo.android.dwt.old.study.model.QASendCommentReplyMessage;
import com.torririo.android.dwt.old.study.model.QASendCommentRequestBody;
import com.torririo.android.dwt.old.study.model.QASendCommentRequestMessage;
import com.torririo.android.dwt.old.study.model.QASetBestReplyBody;
import com.torririo.android.dwt.old.study.model.QASetBestReplyMessage;
import com.torririo.android.dwt.old.study.model.QASetBestRequestBody;
import com.torririo.android.dwt.old.study.model.QASetBestRequestMessage;
import com.torririo.android.dwt.old.study.model.QuestionRequestBody;
import com.torririo.android.dwt.old.study.model.QuestionRequestMessage;
import com.torririo.android.dwt.old.study.model.QuestionResponseMessage;
import com.torririo.android.dwt.old.xml.model._Head;

import java.util.ArrayList;
import java.util.List;

public class QAUtils {

	/**
	 * Fetches one page of comments for question qid. The result is always a new mutable list, and
	 * it stays empty when the reply fails to parse or has no comment list.
	 */
	public static List<CommentInfo> getComment(int qid, int page, int pagesize) {
		final List<CommentInfo> comments = new ArrayList<CommentInfo>();

		QACommentRequestMessage message = new QACommentRequestMessage();
		// Constant.sequence++ hands its current value to the head and then advances, so if it
		// holds 5, this request sends 5 and the next one gets 6.
		message.setHead(new _Head("1", 110003, Constant.sequence++));
		message.setBody(new QACommentRequestBody(UO.TOKEN, qid, page, pagesize));
		String xmlString = XmlU.genXML(message);
		String response = NetU.getResponse(Constant.DJDT_URL_QA, xmlString);
		QACommentReplyMessage reply = (QACommentReplyMessage) XmlU.parseXML(response, QACommentReplyMessage.class);
		if (reply == null || reply.getBody().getComments() == null)
			return comments;
		comments.addAll(reply.getBody().getComments());
		return comments;

	}

	/**
	 * Returns the whole detail body for question qid, or null when the reply cannot be parsed, so
	 * callers must test for null first.
	 */
	public static QADetailReplyBody getDetail(int qid) {
		QADetailRequestMessage message = new QADetailRequestMessage();
		message.setHead(new _Head("1", 110002, Constant.sequence++));
		message.setBody(new QADetailRequestBody(UO.TOKEN, qid));
		String xmlString = XmlU.genXML(message);
		String response = NetU.getResponse(Constant.DJDT_URL_QA, xmlString);
		QADetailReplyMessage reply = (QADetailReplyMessage) XmlU.parseXML(response, QADetailReplyMessage.class);
		if (reply == null)
			return null;
		return reply.getBody();

	}

	/**
	 * Unlike the other calls, this one uses an int version in the head and takes its request code
	 * and address from PubData. It sends no token and returns the parsed message as is, without a
	 * null check.
	 */
	public static QuestionResponseMessage getQuestion() {
		_Head head = new _Head(1, PubData.GET_DWZSWD, Constant.sequence++);
		QuestionRequestBody body = new QuestionRequestBody("torririo_FWT_mobile", "");
		QuestionRequestMessage message = new QuestionRequestMessage(head, body);
		String xml = XmlU.genXML(message);

		String reply = NetU.getResponse(PubData.SELECTVILLAGE_ADDRESS, xml);
		QuestionResponseMessage response = (QuestionResponseMessage) XmlU.parseXML(reply, QuestionResponseMessage.class);
		return response;
	}

	/**
	 * Lists or searches questions. All arguments go into the request body together with the
	 * session token, and the result follows the same empty-list rule as getComment.
	 */
	public static List<AskInfo> getQuestionList(int type, int qid, String keywords, int page, int pagesize, int ordertype) {
		final List<AskInfo> asks = new ArrayList<AskInfo>();

		QARequestMessage message = new QARequestMessage();
		message.setHead(new _Head("1", 110001, Constant.sequence++));
		message.setBody(new QARequestBody(UO.TOKEN, type, qid, keywords, page, pagesize, ordertype));
		String xmlString = XmlU.genXML(message);
		// 请求网络数据
		String response = NetU.getResponse(Constant.DJDT_URL_QA, xmlString);
		// 解析请求结果
		QARequestReplyMessage reply = (QARequestReplyMessage) XmlU.parseXML(response, QARequestReplyMessage.class);
		if (reply == null || reply.getBody().getQuestions() == null)
			return asks;
		asks.addAll(reply.getBody().getQuestions());
		return asks;

	}

	/**
	 * Posts the comment text for question qid and returns the reply body, or null if the reply
	 * cannot be parsed.
	 */
	public static QASendCommentReplyBody sendComment(int qid, String comment) {
		QASendCommentRequestMessage message = new QASendCommentRequestMessage();
		message.setHead(new _Head("1", 110004, Constant.sequence++));
		message.setBody(new QASendCommentRequestBody(UO.TOKEN, qid, comment));
		String xmlString = XmlU.genXML(message);
		String response = NetU.getResponse(Constant.DJDT_URL_QA, xmlString);
		QASendCommentReplyMessage reply = (QASendCommentReplyMessage) XmlU.parseXML(response, QASendCommentReplyMessage.class);
		if (reply == null)
			return null;
		return reply.getBody();
	}

	/**
	 * Marks comment cid as the best answer. The reply body, or null when the reply cannot be
	 * parsed, is the only sign of the outcome.
	 */
	public static QASetBestReplyBody setBestComment(int cid) {
		QASetBestRequestMessage message = new QASetBestRequestMessage();
		message.setHead(new _Head("1", 110005, Constant.sequence++));
		message.setBody(new QASetBestRequestBody(UO.TOKEN, cid));
		String xmlString = XmlU.genXML(message);
		String response = NetU.getResponse(Constant.DJDT_URL_QA, xmlString);
		QASetBestReplyMessage reply = (QASetBestReplyMessage) XmlU.parseXML(response, QASetBestReplyMessage.class);
		if (reply == null)
			return null;
		return reply.getBody();
	}

}
