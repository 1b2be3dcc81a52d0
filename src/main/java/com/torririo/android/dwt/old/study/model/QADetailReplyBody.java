/*
 * Body of the question-detail reply as XStream reads it from a Body element: a state code and
 * state info, the question's AskID and AskContent, and a list of comment entries. XStream or a
 * caller can use the no-argument constructor to build an empty instance and then fill fields one
 * by one, with each field matched to the child element of the same name.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @Description: 问题详情响应报文体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QADetailReplyBody{
	private int StateCode;
	private String StateInfo;
	private int AskID;
	private String AskContent;
	/**
	 * With XStreamImplicit, the CommentInfo entries sit directly inside Body with no wrapping list
	 * element; after the default constructor the list is null until set, so callers should check
	 * before iterating.
	 */
	@XStreamImplicit
	private List<CommentInfo>BestComment;
	public QADetailReplyBody(){
		
	}
	public QADetailReplyBody(int stateCode, String stateInfo, int askID,
			String askContent, List<CommentInfo> bestComment) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		AskID = askID;
		AskContent = askContent;
		BestComment = bestComment;
	}
	public String getAskContent() {
		return AskContent;
	}
	public int getAskID() {
		return AskID;
	}
	public List<CommentInfo> getBestComment() {
		return BestComment;
	}
	public int getStateCode() {
		return StateCode;
	}
	public String getStateInfo() {
		return StateInfo;
	}
	public void setAskContent(String askContent) {
		AskContent = askContent;
	}
	public void setAskID(int askID) {
		AskID = askID;
	}
	public void setBestComment(List<CommentInfo> bestComment) {
		BestComment = bestComment;
	}
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}
	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	@Override
	public String toString() {
		return "QADetailReplyBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", AskID=" + AskID + ", AskContent="
				+ AskContent + ", BestComment=" + BestComment + "]";
	}
	
}
