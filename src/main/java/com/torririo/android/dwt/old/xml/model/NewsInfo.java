/*
 * One entry in the news list, read as a NewsInfo element. It carries the ID, title, summary,
 * picture, second-level category ID and name, and the publish time. Fields map to child elements
 * of the same name, and the class is Java-serializable with its own version constant.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功 能： 
 * 新闻详细信息封装
 */


@XStreamAlias("NewsInfo")
public class NewsInfo implements Serializable {

	
	/**
	 * Fixed serialization version; changing it makes stored NewsInfo instances unreadable.
	 */
	private static final long serialVersionUID = -4747290060839368139L;
	
	/*NewsID	新闻ID*/
	private int  NewsID;
	
	/*NewsTitle	新闻标题*/
	private String NewsTitle;
	
	/*NewsDesc	新闻简介*/
	private String NewsDesc;
	
	/*Pic	图片*/
	private String Pic;
	
	/*ClassID	二级栏目ID*/
	private int ClassID;
	
	/*ClassName	二级栏目*/
	private String ClassName;
	
	/*PublishTime	发布时间*/
	private long PublishTime;
	
	

	/**
	 * Leaves numeric fields at 0 and strings null until setters or deserialization fill them.
	 */
	public NewsInfo(){
		
	}
	
	
	/**
	 * Copies all seven values in order; PublishTime is a long here, while GPInfo keeps its publish
	 * time as a String, so the two values cannot be passed to each other directly.
	 */
	public NewsInfo(int newsID, String newsTitle, String newsDesc, String pic,
			int classID, String className, long publishTime) {
		super();
		NewsID = newsID;
		NewsTitle = newsTitle;
		NewsDesc = newsDesc;
		Pic = pic;
		ClassID = classID;
		ClassName = className;
		PublishTime = publishTime;
	}


	
	
	/**
	 * Returns the static serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	public int getClassID() {
		return ClassID;
	}


	public String getClassName() {
		return ClassName;
	}


	public String getNewsDesc() {
		return NewsDesc;
	}


	public int getNewsID() {
		return NewsID;
	}


	public String getNewsTitle() {
		return NewsTitle;
	}


	public String getPic() {
		return Pic;
	}


	public long getPublishTime() {
		return PublishTime;
	}


	public void setClassID(int classID) {
		ClassID = classID;
	}


	public void setClassName(String className) {
		ClassName = className;
	}


	public void setNewsDesc(String newsDesc) {
		NewsDesc = newsDesc;
	}


	public void setNewsID(int newsID) {
		NewsID = newsID;
	}


	public void setNewsTitle(String newsTitle) {
		NewsTitle = newsTitle;
	}


	public void setPic(String pic) {
		Pic = pic;
	}


	public void setPublishTime(long publishTime) {
		PublishTime = publishTime;
	}


	@Override
	public String toString() {
		// Prints every field; PublishTime appears as the raw long number, not as a formatted date.
		return "NewsInfo [NewsID=" + NewsID + ", NewsTitle=" + NewsTitle
				+ ", NewsDesc=" + NewsDesc + ", Pic=" + Pic + ", ClassID="
				+ ClassID + ", ClassName=" + ClassName + ", PublishTime="
				+ PublishTime + "]";
	}
	
}
