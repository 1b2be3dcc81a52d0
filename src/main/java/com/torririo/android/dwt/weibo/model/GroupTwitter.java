package com.torririo.android.dwt.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * @classname  GroupTwitter 
 *
 */
@XStreamAlias("Twitter")
public class GroupTwitter implements Serializable {

	/*字段序列化ID*/
	private static final long serialVersionUID = 1L;

	
	
	/**
	 * id is lower-case unlike the other fields, so it maps to an element named id. Neither
	 * constructor sets it, so it stays 0 until setId, and toString leaves it out.
	 */
	private long id;	//	记录ID
	
	private String TwitterID;	//	微博标识
	
	private int UserID;	//	用户号
	
	private String UserName;	//	用户名
	
	private String HeadPortritURL;	//	头像下载地址
	
	private String Content;	//	发布内容
	
	private long PublishTime;	//	发布时间
	
	private String Equipment;	//	发布设备
	
	private int RepeatCount;	//	转发数量
	
	private int CommentCount;	//	评论数
	
	private String SourceTID;	//	前一条微博标识
	
	/**
	 * OPType is a String here, while the request bodies carry their operation type as an int.
	 */
	private String OPType;		//	发布类型
	
	/**
	 * PreTwitter nests a whole GroupTwitter, so XML mapping, Java serialization and toString all
	 * walk the chain. The chain must end in null, because a cycle would make toString recurse
	 * until the stack overflows.
	 */
	private GroupTwitter PreTwitter;		//	前一条群组微博
	
	private String ImgUrl;		//	微博图片
	
	private String TrueName;    //  真实名称


	public GroupTwitter() {
		super();
	}
	
	/**
	 * @param content
	 * @param publishTime
	 * @param equipment
	 * @param sourceTID
	 * @param optype
	 */
	public GroupTwitter(String content, long publishTime, String equipment,
			String sourceTID, String optype) {
		// This constructor leaves TwitterID, UserName, HeadPortritURL, ImgUrl, TrueName and
		// PreTwitter null, and UserID, RepeatCount and CommentCount at 0.
		super();
		Content = content;
		PublishTime = publishTime;
		Equipment = equipment;
		SourceTID = sourceTID;
		OPType = optype;
	}



	/**
	 * @param twitterID
	 * @param userID
	 * @param userName
	 * @param headPortritURL
	 * @param content
	 * @param publishTime
	 * @param equipment
	 * @param repeatCount
	 * @param commentCount
	 * @param sourceTID
	 * @param oPType
	 * @param imgUrl
	 * @param preTwitter
	 * @param trueName
	 */
	public GroupTwitter(String twitterID, int userID, String userName,
			String headPortritURL, String content, long publishTime, String equipment,
			int repeatCount, int commentCount, String sourceTID, 
			String oPType, String imgUrl,GroupTwitter preTwitter, String trueName) {
		// imgUrl comes before preTwitter in the parameter list, though the fields are declared the
		// other way round. Callers passing nulls positionally must keep that order.
		super();
		TwitterID = twitterID;
		UserID = userID;
		UserName = userName;
		HeadPortritURL = headPortritURL;
		Content = content;
		PublishTime = publishTime;
		Equipment = equipment;
		RepeatCount = repeatCount;
		CommentCount = commentCount;
		SourceTID = sourceTID;
		OPType = oPType;
		PreTwitter = preTwitter;
		ImgUrl = imgUrl;
		TrueName = trueName;
	}

	/**
	 * @return the twitterID
	 */
	public String getTwitterID() {
		return TwitterID;
	}

	/**
	 * @param twitterID the twitterID to set
	 */
	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}

	/**
	 * @return the userID
	 */
	public int getUserID() {
		return UserID;
	}

	/**
	 * @param userID the userID to set
	 */
	public void setUserID(int userID) {
		UserID = userID;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return UserName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		UserName = userName;
	}

	/**
	 * @return the headPortritURL
	 */
	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	/**
	 * @param headPortritURL the headPortritURL to set
	 */
	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return Content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		Content = content;
	}

	/**
	 * @return the publishTime
	 */
	public long getPublishTime() {
		return PublishTime;
	}

	/**
	 * @param publishTime the publishTime to set
	 */
	public void setPublishTime(long publishTime) {
		PublishTime = publishTime;
	}

	/**
	 * @return the equipment
	 */
	public String getEquipment() {
		return Equipment;
	}

	/**
	 * @param equipment the equipment to set
	 */
	public void setEquipment(String equipment) {
		Equipment = equipment;
	}

	/**
	 * @return the repeatCount
	 */
	public int getRepeatCount() {
		return RepeatCount;
	}

	/**
	 * @param repeatCount the repeatCount to set
	 */
	public void setRepeatCount(int repeatCount) {
		RepeatCount = repeatCount;
	}

	/**
	 * @return the commentCount
	 */
	public int getCommentCount() {
		return CommentCount;
	}

	/**
	 * @param commentCount the commentCount to set
	 */
	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	/**
	 * @return the sourceTID
	 */
	public String getSourceTID() {
		return SourceTID;
	}

	/**
	 * @param sourceTID the sourceTID to set
	 */
	public void setSourceTID(String sourceTID) {
		SourceTID = sourceTID;
	}

	/**
	 * @return the opType
	 */
	public String getOPType() {
		return OPType;
	}

	/**
	 * @param oPType the opType to set
	 */
	public void setOPType(String oPType) {
		OPType = oPType;
	}

	/**
	 * @return the preTwitter
	 */
	public GroupTwitter getPreTwitter() {
		return PreTwitter;
	}

	/**
	 * @param preTwitter the preTwitter to set
	 */
	public void setPreTwitter(GroupTwitter preTwitter) {
		PreTwitter = preTwitter;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The label says Twitter, not GroupTwitter. ImgUrl, TrueName and id are not printed, while
		// PreTwitter is printed in full, recursively.
		return "Twitter [TwitterID=" + TwitterID + ", UserID=" + UserID
				+ ", UserName=" + UserName + ", HeadPortritURL="
				+ HeadPortritURL + ", Content=" + Content + ", PublishTime="
				+ PublishTime + ", Equipment=" + Equipment + ", RepeatCount="
				+ RepeatCount + ", CommentCount=" + CommentCount
				+ ", SourceTID=" + SourceTID + ", OPType=" + OPType
				+ ", PreTwitter=" + PreTwitter + "]";
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the imgUrl
	 */
	public String getImgUrl() {
		return ImgUrl;
	}

	/**
	 * @param imgUrl the imgUrl to set
	 */
	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	/**
	 * @return the trueName
	 */
	public String getTrueName() {
		return TrueName;
	}

	/**
	 * @param trueName the trueName to set
	 */
	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	
	
	
}
