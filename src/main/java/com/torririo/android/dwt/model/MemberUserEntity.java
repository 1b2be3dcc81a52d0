package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 党员实体类
 */
@DatabaseTable
public class MemberUserEntity {
	
	/**
	 * ID
	 */
	@DatabaseField
	private int ID;
	
	/**
	 * 用户GUID
	 */
	@DatabaseField(id=true)
	private String PartyMemberGUID;
	
	/**
	 * 组织GUID
	 */
	@DatabaseField
	private String OrgID;

	/**
	 * 组织代码
	 */
	@DatabaseField
	private String OrgCode;
	
	/**
	 * 组织名称
	 */
	@DatabaseField
	private String OrgName;
	
	/**
	 * 登陆帐号
	 */
	@DatabaseField
	private String LoginName;
	
	/**
	 * 真实姓名
	 */
	@DatabaseField
	private String TrueName;
	
	/**
	 * 登陆密码
	 */
	@DatabaseField
	private String MemberPassword;
	
	/**
	 * 性别
	 */
	@DatabaseField
	private String Gender;
	
	/**
	 * 民族
	 */
	@DatabaseField
	private String Nation;
	
	/**
	 * 出生日期
	 */
	@DatabaseField
	private String BirthDate;
	
	/**
	 * 电话号码
	 */
	@DatabaseField
	private String Mobile;
	
	/**
	 * 身份证号码
	 */
	@DatabaseField
	private String IDCard;
	
	/**
	 * 入党时间
	 */
	@DatabaseField
	private String JoinPartyDate;
	
	/**
	 * 参加工作时间
	 */
	@DatabaseField
	private String JoinWorkDate;
	
	/**
	 * 职位
	 */
	@DatabaseField
	private String Position;
	
	/**
	 * 职位值
	 */
	@DatabaseField
	private String PositionName;
	
	/**
	 * 缴纳党费截止日期
	 */
	@DatabaseField
	private String WSJFEndTime;
	
	/**
	 * 月缴党费
	 */
	@DatabaseField
	private String WSJFAmount;
	
	/**
	 * 缴费的月份
	 */
	@DatabaseField
	private int PaymentMonth;
	
	/**
	 * 家庭住址
	 */
	@DatabaseField
	private String Address;
	
	/**
	 * 是否为正式党员
	 */
	@DatabaseField
	private int IsPartyMember;
	
	/**
	 * 政治面貌
	 */
	@DatabaseField
	private String PoliticalFace;
	
	/**
	 * 是否处于流转状态
	 */
	@DatabaseField
	private int IntPassState;
	
	/**
	 * 荣誉
	 */
	@DatabaseField
	private String Honours;
	
	/**
	 * 荣誉名称
	 */
	@DatabaseField
	private String HonoursName;
	
	/**
	 * 特长
	 */
	@DatabaseField
	private String Specialty;
	
	/**
	 * 备注
	 */
	@DatabaseField
	private String Remark;
	
	/**
	 * 头像地址
	 */
	@DatabaseField
	private String HeadPhotoUrl;
	
	/**
	 * 管理组织ID
	 */
	@DatabaseField
	private int ManageOrgID;
	
	/**
	 * 管理组织代码
	 */
	@DatabaseField
	private String ManageOrgCode;
	
	/**
	 * 管理组织名称
	 */
	@DatabaseField
	private String ManageOrgName;
	
	/**
	 * 角色ID
	 */
	@DatabaseField
	private int RoleID;
	
	/**
	 * 角色名称
	 */
	@DatabaseField
	private String RoleName;
	
	/**
	 * 权限列表
	 */
	@DatabaseField
	private String RoleFuntion;
	
	/**
	 * 是否为账号管理员
	 */
	@DatabaseField
	private int Tollkeeper;
	
	/**
	 * 字母排序
	 */
	private String sortLetters;
	
	/**
	 * ORMLite needs this no-argument constructor to build objects when it reads rows; without it,
	 * queries on this table fail. The table name comes from the class name, and each column takes
	 * its field's name. Renaming a field such as RoleFuntion or WSJFAmount therefore renames its
	 * column, and rows already stored stop matching. PartyMemberGUID is the id=true column, so it
	 * is the primary key: two entities with the same GUID refer to one row. ID is an ordinary
	 * column and the table does not require it to be unique. sortLetters has no DatabaseField, so
	 * it is never written, and it is null on every object read from the table.
	 */
	public MemberUserEntity() {
		super();
	}

	/**
	 * Instantiates a new member user entity.
	 *
	 * @param iD the i d
	 * @param partyMemberGUID the party member guid
	 * @param orgID the org id
	 * @param orgCode the org code
	 * @param orgName the org name
	 * @param loginName the login name
	 * @param trueName the true name
	 * @param memberPassword the member password
	 * @param gender the gender
	 * @param nation the nation
	 * @param birthDate the birth date
	 * @param mobile the mobile
	 * @param iDCard the i d card
	 * @param joinPartyDate the join party date
	 * @param joinWorkDate the join work date
	 * @param position the position
	 * @param positionName the position name
	 * @param wSJFEndTime the w sjf end time
	 * @param wSJFAmount the w sjf amount
	 * @param address the address
	 * @param isPartyMember the is party member
	 * @param politicalFace the political face
	 * @param intPassState the int pass state
	 * @param honours the honours
	 * @param honoursName the honours name
	 * @param specialty the specialty
	 * @param remark the remark
	 * @param headPhotoUrl the head photo url
	 * @param manageOrgID the manage org id
	 * @param manageOrgCode the manage org code
	 * @param manageOrgName the manage org name
	 * @param roleID the role id
	 * @param roleName the role name
	 * @param roleFuntion the role funtion
	 * @param tollkeeper the tollkeeper
	 */
	public MemberUserEntity(int iD, String partyMemberGUID, String orgID,
			String orgCode, String orgName, String loginName, String trueName,
			String memberPassword, String gender, String nation,
			String birthDate, String mobile, String iDCard,
			String joinPartyDate, String joinWorkDate, String position,
			String positionName, String wSJFEndTime, String wSJFAmount,
			String address, int isPartyMember, String politicalFace,
			int intPassState, String honours, String honoursName,
			String specialty, String remark, String headPhotoUrl,
			int manageOrgID, String manageOrgCode, String manageOrgName,
			int roleID, String roleName, String roleFuntion, int tollkeeper) {
		// Thirty-five positional arguments, with long runs of Strings side by side. A swapped pair
		// compiles and silently lands in the wrong columns. PaymentMonth and sortLetters are not
		// parameters, so after this constructor they are 0 and null until their setters run.
		super();
		ID = iD;
		PartyMemberGUID = partyMemberGUID;
		OrgID = orgID;
		OrgCode = orgCode;
		OrgName = orgName;
		LoginName = loginName;
		TrueName = trueName;
		MemberPassword = memberPassword;
		Gender = gender;
		Nation = nation;
		BirthDate = birthDate;
		Mobile = mobile;
		IDCard = iDCard;
		JoinPartyDate = joinPartyDate;
		JoinWorkDate = joinWorkDate;
		Position = position;
		PositionName = positionName;
		WSJFEndTime = wSJFEndTime;
		WSJFAmount = wSJFAmount;
		Address = address;
		// Stored as an int flag rather than a boolean. Any int is accepted.
		IsPartyMember = isPartyMember;
		PoliticalFace = politicalFace;
		IntPassState = intPassState;
		Honours = honours;
		HonoursName = honoursName;
		Specialty = specialty;
		Remark = remark;
		HeadPhotoUrl = headPhotoUrl;
		ManageOrgID = manageOrgID;
		ManageOrgCode = manageOrgCode;
		ManageOrgName = manageOrgName;
		RoleID = roleID;
		RoleName = roleName;
		RoleFuntion = roleFuntion;
		Tollkeeper = tollkeeper;
	}

	/**
	 * Gets the address.
	 *
	 * @return the address
	 */
	public String getAddress() {
		return Address;
	}

	/**
	 * Gets the birth date.
	 *
	 * @return the birth date
	 */
	public String getBirthDate() {
		return BirthDate;
	}

	/**
	 * Gets the gender.
	 *
	 * @return the gender
	 */
	public String getGender() {
		return Gender;
	}

	/**
	 * Gets the head photo url.
	 *
	 * @return the head photo url
	 */
	public String getHeadPhotoUrl() {
		return HeadPhotoUrl;
	}

	/**
	 * Gets the honours.
	 *
	 * @return the honours
	 */
	public String getHonours() {
		return Honours;
	}

	/**
	 * Gets the honours name.
	 *
	 * @return the honours name
	 */
	public String getHonoursName() {
		return HonoursName;
	}

	/**
	 * Gets the i d.
	 *
	 * @return the i d
	 */
	public int getID() {
		return ID;
	}

	/**
	 * Gets the i d card.
	 *
	 * @return the i d card
	 */
	public String getIDCard() {
		return IDCard;
	}

	/**
	 * Gets the int pass state.
	 *
	 * @return the int pass state
	 */
	public int getIntPassState() {
		return IntPassState;
	}

	/**
	 * Gets the checks if is party member.
	 *
	 * @return the checks if is party member
	 */
	public int getIsPartyMember() {
		return IsPartyMember;
	}

	/**
	 * Gets the join party date.
	 *
	 * @return the join party date
	 */
	public String getJoinPartyDate() {
		return JoinPartyDate;
	}

	/**
	 * Gets the join work date.
	 *
	 * @return the join work date
	 */
	public String getJoinWorkDate() {
		return JoinWorkDate;
	}

	/**
	 * Gets the login name.
	 *
	 * @return the login name
	 */
	public String getLoginName() {
		return LoginName;
	}

	/**
	 * Gets the manage org code.
	 *
	 * @return the manage org code
	 */
	public String getManageOrgCode() {
		return ManageOrgCode;
	}

	/**
	 * Gets the manage org id.
	 *
	 * @return the manage org id
	 */
	public int getManageOrgID() {
		return ManageOrgID;
	}

	/**
	 * Gets the manage org name.
	 *
	 * @return the manage org name
	 */
	public String getManageOrgName() {
		return ManageOrgName;
	}

	/**
	 * Gets the member password.
	 *
	 * @return the member password
	 */
	public String getMemberPassword() {
		return MemberPassword;
	}

	/**
	 * Gets the mobile.
	 *
	 * @return the mobile
	 */
	public String getMobile() {
		return Mobile;
	}

	/**
	 * Gets the nation.
	 *
	 * @return the nation
	 */
	public String getNation() {
		return Nation;
	}

	/**
	 * Gets the org code.
	 *
	 * @return the org code
	 */
	public String getOrgCode() {
		return OrgCode;
	}

	/**
	 * Gets the org id.
	 *
	 * @return the org id
	 */
	public String getOrgID() {
		return OrgID;
	}

	/**
	 * Gets the org name.
	 *
	 * @return the org name
	 */
	public String getOrgName() {
		return OrgName;
	}

	/**
	 * Gets the party member guid.
	 *
	 * @return the party member guid
	 */
	public String getPartyMemberGUID() {
		// This is the primary key. ORMLite uses it to find the row for updates and deletes.
		return PartyMemberGUID;
	}

	/**
	 * Gets the payment month.
	 *
	 * @return the payment month
	 */
	public int getPaymentMonth() {
		// An int here, while MarkPaymentEntity keeps its payment month as a String. Moving a value
		// between the two needs a conversion. The constructor never sets it, so it reads 0 unless
		// setPaymentMonth was called or the row was loaded from the table.
		return PaymentMonth;
	}

	/**
	 * Gets the political face.
	 *
	 * @return the political face
	 */
	public String getPoliticalFace() {
		return PoliticalFace;
	}

	/**
	 * Gets the position.
	 *
	 * @return the position
	 */
	public String getPosition() {
		return Position;
	}

	/**
	 * Gets the position name.
	 *
	 * @return the position name
	 */
	public String getPositionName() {
		return PositionName;
	}

	/**
	 * Gets the remark.
	 *
	 * @return the remark
	 */
	public String getRemark() {
		return Remark;
	}

	/**
	 * Gets the role funtion.
	 *
	 * @return the role funtion
	 */
	public String getRoleFuntion() {
		return RoleFuntion;
	}

	/**
	 * Gets the role id.
	 *
	 * @return the role id
	 */
	public int getRoleID() {
		return RoleID;
	}

	/**
	 * Gets the role name.
	 *
	 * @return the role name
	 */
	public String getRoleName() {
		return RoleName;
	}

	/**
	 * Gets the sort letters.
	 *
	 * @return the sort letters
	 */
	public String getSortLetters() {
		// Only what was set in memory on this object. Loaded rows always return null, because the
		// field is not a column.
		return sortLetters;
	}

	/**
	 * Gets the specialty.
	 *
	 * @return the specialty
	 */
	public String getSpecialty() {
		return Specialty;
	}

	/**
	 * Gets the tollkeeper.
	 *
	 * @return the tollkeeper
	 */
	public int getTollkeeper() {
		return Tollkeeper;
	}

	/**
	 * Gets the true name.
	 *
	 * @return the true name
	 */
	public String getTrueName() {
		return TrueName;
	}

	/**
	 * Gets the wSJF amount.
	 *
	 * @return the wSJF amount
	 */
	public String getWSJFAmount() {
		// Kept as text, unparsed. A value that is not a number is stored and returned unchanged.
		return WSJFAmount;
	}

	/**
	 * Gets the wSJF end time.
	 *
	 * @return the wSJF end time
	 */
	public String getWSJFEndTime() {
		// A String, not a date type. No format is checked, and comparing two values compares text
		// rather than time.
		return WSJFEndTime;
	}

	/**
	 * Sets the address.
	 *
	 * @param address the new address
	 */
	public void setAddress(String address) {
		Address = address;
	}

	/**
	 * Sets the birth date.
	 *
	 * @param birthDate the new birth date
	 */
	public void setBirthDate(String birthDate) {
		BirthDate = birthDate;
	}

	/**
	 * Sets the gender.
	 *
	 * @param gender the new gender
	 */
	public void setGender(String gender) {
		Gender = gender;
	}

	/**
	 * Sets the head photo url.
	 *
	 * @param headPhotoUrl the new head photo url
	 */
	public void setHeadPhotoUrl(String headPhotoUrl) {
		HeadPhotoUrl = headPhotoUrl;
	}

	/**
	 * Sets the honours.
	 *
	 * @param honours the new honours
	 */
	public void setHonours(String honours) {
		Honours = honours;
	}

	/**
	 * Sets the honours name.
	 *
	 * @param honoursName the new honours name
	 */
	public void setHonoursName(String honoursName) {
		HonoursName = honoursName;
	}

	/**
	 * Sets the i d.
	 *
	 * @param iD the new i d
	 */
	public void setID(int iD) {
		ID = iD;
	}

	/**
	 * Sets the i d card.
	 *
	 * @param iDCard the new i d card
	 */
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}

	/**
	 * Sets the int pass state.
	 *
	 * @param intPassState the new int pass state
	 */
	public void setIntPassState(int intPassState) {
		IntPassState = intPassState;
	}

	/**
	 * Sets the checks if is party member.
	 *
	 * @param isPartyMember the new checks if is party member
	 */
	public void setIsPartyMember(int isPartyMember) {
		IsPartyMember = isPartyMember;
	}

	/**
	 * Sets the join party date.
	 *
	 * @param joinPartyDate the new join party date
	 */
	public void setJoinPartyDate(String joinPartyDate) {
		JoinPartyDate = joinPartyDate;
	}

	/**
	 * Sets the join work date.
	 *
	 * @param joinWorkDate the new join work date
	 */
	public void setJoinWorkDate(String joinWorkDate) {
		JoinWorkDate = joinWorkDate;
	}

	/**
	 * Sets the login name.
	 *
	 * @param loginName the new login name
	 */
	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	/**
	 * Sets the manage org code.
	 *
	 * @param manageOrgCode the new manage org code
	 */
	public void setManageOrgCode(String manageOrgCode) {
		ManageOrgCode = manageOrgCode;
	}

	/**
	 * Sets the manage org id.
	 *
	 * @param manageOrgID the new manage org id
	 */
	public void setManageOrgID(int manageOrgID) {
		ManageOrgID = manageOrgID;
	}

	/**
	 * Sets the manage org name.
	 *
	 * @param manageOrgName the new manage org name
	 */
	public void setManageOrgName(String manageOrgName) {
		ManageOrgName = manageOrgName;
	}

	/**
	 * Sets the member password.
	 *
	 * @param memberPassword the new member password
	 */
	public void setMemberPassword(String memberPassword) {
		MemberPassword = memberPassword;
	}

	/**
	 * Sets the mobile.
	 *
	 * @param mobile the new mobile
	 */
	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	/**
	 * Sets the nation.
	 *
	 * @param nation the new nation
	 */
	public void setNation(String nation) {
		Nation = nation;
	}

	/**
	 * Sets the org code.
	 *
	 * @param orgCode the new org code
	 */
	public void setOrgCode(String orgCode) {
		OrgCode = orgCode;
	}

	/**
	 * Sets the org id.
	 *
	 * @param orgID the new org id
	 */
	public void setOrgID(String orgID) {
		OrgID = orgID;
	}

	/**
	 * Sets the org name.
	 *
	 * @param orgName the new org name
	 */
	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	/**
	 * Sets the party member guid.
	 *
	 * @param partyMemberGUID the new party member guid
	 */
	public void setPartyMemberGUID(String partyMemberGUID) {
		// Changing the key on an object that was already saved makes a later update look for the
		// row under the new GUID, not the old one.
		PartyMemberGUID = partyMemberGUID;
	}

	/**
	 * Sets the payment month.
	 *
	 * @param paymentMonth the new payment month
	 */
	public void setPaymentMonth(int paymentMonth) {
		// Takes any int. Nothing here limits it to a month range.
		PaymentMonth = paymentMonth;
	}

	/**
	 * Sets the political face.
	 *
	 * @param politicalFace the new political face
	 */
	public void setPoliticalFace(String politicalFace) {
		PoliticalFace = politicalFace;
	}

	/**
	 * Sets the position.
	 *
	 * @param position the new position
	 */
	public void setPosition(String position) {
		Position = position;
	}

	/**
	 * Sets the position name.
	 *
	 * @param positionName the new position name
	 */
	public void setPositionName(String positionName) {
		PositionName = positionName;
	}

	/**
	 * Sets the remark.
	 *
	 * @param remark the new remark
	 */
	public void setRemark(String remark) {
		Remark = remark;
	}

	/**
	 * Sets the role funtion.
	 *
	 * @param roleFuntion the new role funtion
	 */
	public void setRoleFuntion(String roleFuntion) {
		RoleFuntion = roleFuntion;
	}

	/**
	 * Sets the role id.
	 *
	 * @param roleID the new role id
	 */
	public void setRoleID(int roleID) {
		RoleID = roleID;
	}

	/**
	 * Sets the role name.
	 *
	 * @param roleName the new role name
	 */
	public void setRoleName(String roleName) {
		RoleName = roleName;
	}

	/**
	 * Sets the sort letters.
	 *
	 * @param sortLetters the new sort letters
	 */
	public void setSortLetters(String sortLetters) {
		// Changes only this object in memory. Saving the entity through ORMLite does not store it,
		// so sort order must be rebuilt after each load.
		this.sortLetters = sortLetters;
	}

	/**
	 * Sets the specialty.
	 *
	 * @param specialty the new specialty
	 */
	public void setSpecialty(String specialty) {
		Specialty = specialty;
	}

	/**
	 * Sets the tollkeeper.
	 *
	 * @param tollkeeper the new tollkeeper
	 */
	public void setTollkeeper(int tollkeeper) {
		Tollkeeper = tollkeeper;
	}

	/**
	 * Sets the true name.
	 *
	 * @param trueName the new true name
	 */
	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	/**
	 * Sets the wSJF amount.
	 *
	 * @param wSJFAmount the new wSJF amount
	 */
	public void setWSJFAmount(String wSJFAmount) {
		WSJFAmount = wSJFAmount;
	}

	/**
	 * Sets the wSJF end time.
	 *
	 * @param wSJFEndTime the new wSJF end time
	 */
	public void setWSJFEndTime(String wSJFEndTime) {
		WSJFEndTime = wSJFEndTime;
	}

	@Override
	public String toString() {
		// Includes sortLetters, which is not a column, so the printed text can show values that
		// were never stored.
		return "MemberUserEntity [ID=" + ID + ", PartyMemberGUID="
				+ PartyMemberGUID + ", OrgID=" + OrgID + ", OrgCode="
				+ OrgCode + ", OrgName=" + OrgName + ", LoginName=" + LoginName
				+ ", TrueName=" + TrueName + ", MemberPassword="
				+ MemberPassword + ", Gender=" + Gender + ", Nation=" + Nation
				+ ", BirthDate=" + BirthDate + ", Mobile=" + Mobile
				+ ", IDCard=" + IDCard + ", JoinPartyDate=" + JoinPartyDate
				+ ", JoinWorkDate=" + JoinWorkDate + ", Position=" + Position
				+ ", PositionName=" + PositionName + ", WSJFEndTime="
				+ WSJFEndTime + ", WSJFAmount=" + WSJFAmount
				+ ", PaymentMonth=" + PaymentMonth + ", Address=" + Address
				+ ", IsPartyMember=" + IsPartyMember + ", PoliticalFace="
				+ PoliticalFace + ", IntPassState=" + IntPassState
				+ ", Honours=" + Honours + ", HonoursName=" + HonoursName
				+ ", Specialty=" + Specialty + ", Remark=" + Remark
				+ ", HeadPhotoUrl=" + HeadPhotoUrl + ", ManageOrgID="
				+ ManageOrgID + ", ManageOrgCode=" + ManageOrgCode
				+ ", ManageOrgName=" + ManageOrgName + ", RoleID=" + RoleID
				+ ", RoleName=" + RoleName + ", RoleFuntion=" + RoleFuntion
				+ ", Tollkeeper=" + Tollkeeper + ", sortLetters=" + sortLetters
				+ "]";
	}

}
