package com.torririo.android.dwt.model;

/**
 * Account data for the signed-in member. It carries no ORMLite annotations, so ORMLite will not
 * map it to a table. It repeats many fields of MemberUserEntity, and a field added to one class is
 * not picked up by the other.
 */
public class LoginUser {
	
	/**
	 * ID
	 */
	private int ID;
	
	/**
	 * 用户ID
	 */
	private int PartyMemberID;
	
	/**
	 * 用户GUID
	 */
	private String PartyMemberGUID;
	
	/**
	 * 组织GUID
	 */
	private String OrgID;
	
	/**
	 * 组织代码
	 */
	private String OrgCode;
	
	/**
	 * 组织名称
	 */
	private String OrgName;
	
	/**
	 * 登陆帐号
	 */
	private String LoginName;
	
	/**
	 * 真实姓名
	 */
	private String TrueName;
	
	/**
	 * 登陆密码
	 */
	private String MemberPassword;
	
	/**
	 * 电话号码
	 */
	private String Mobile;
	
	/**
	 * 是否处于流转状态
	 */
	private int IntPassState;
	
	/**
	 * 头像地址
	 */
	private String HeadPhotoUrl;
	
	/**
	 * 管理组织ID
	 */
	private int ManageOrgID;
	
	/**
	 * 管理组织代码
	 */
	private String ManageOrgCode;
	
	/**
	 * 管理组织名称
	 */
	private String ManageOrgName;
	
	/**
	 * 角色ID
	 */
	private int RoleID;
	
	/**
	 * 角色名称
	 */
	private String RoleName;
	
	/**
	 * 权限列表
	 */
	private String RoleFuntion;
	
	/**
	 * 是否为账号管理员
	 */
	private int Tollkeeper;

	/**
	 * Every int starts at 0 and every String at null. So a 0 in ID, RoleID or ManageOrgID can mean
	 * either "never set" or a real zero.
	 */
	public LoginUser() {
		super();
	}

	/**
	 * Instantiates a new login user.
	 *
	 * @param iD the i d
	 * @param partyMemberID the party member id
	 * @param partyMemberGUID the party member guid
	 * @param orgID the org id
	 * @param orgCode the org code
	 * @param orgName the org name
	 * @param loginName the login name
	 * @param trueName the true name
	 * @param memberPassword the member password
	 * @param mobile the mobile
	 * @param intPassState the int pass state
	 * @param headPhotoUrl the head photo url
	 * @param manageOrgID the manage org id
	 * @param manageOrgCode the manage org code
	 * @param manageOrgName the manage org name
	 * @param roleID the role id
	 * @param roleName the role name
	 * @param roleFuntion the role funtion
	 * @param tollkeeper the tollkeeper
	 */
	public LoginUser(int iD, int partyMemberID, String partyMemberGUID,
			String orgID, String orgCode, String orgName, String loginName,
			String trueName, String memberPassword, String mobile,
			int intPassState, String headPhotoUrl, int manageOrgID,
			String manageOrgCode, String manageOrgName, int roleID,
			String roleName, String roleFuntion, int tollkeeper) {
		// The nineteen arguments are matched by position only, and several neighbours share a
		// type: orgID through mobile are all Strings. Swapping two of them compiles and silently
		// stores each value in the other's field.
		super();
		ID = iD;
		PartyMemberID = partyMemberID;
		PartyMemberGUID = partyMemberGUID;
		OrgID = orgID;
		OrgCode = orgCode;
		OrgName = orgName;
		LoginName = loginName;
		TrueName = trueName;
		MemberPassword = memberPassword;
		Mobile = mobile;
		IntPassState = intPassState;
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
	 * Gets the head photo url.
	 *
	 * @return the head photo url
	 */
	public String getHeadPhotoUrl() {
		return HeadPhotoUrl;
	}

	/**
	 * Gets the ID.
	 *
	 * @return the ID
	 */
	public int getID() {
		return ID;
	}

	/**
	 * Gets the int pass state.
	 *
	 * @return the int pass state
	 */
	public int getIntPassState() {
		// A plain int state. Any value is stored as passed, with no range check.
		return IntPassState;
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
		// OrgID is a String (a GUID, per its field comment), while ManageOrgID is an int. The two
		// cannot be compared directly.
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
		return PartyMemberGUID;
	}

	/**
	 * Gets the party member id.
	 *
	 * @return the party member id
	 */
	public int getPartyMemberID() {
		// Returned as an int. ListSendMsg carries a member ID of the same name as a String, so
		// passing it across needs an explicit conversion.
		return PartyMemberID;
	}

	/**
	 * Gets the role funtion.
	 *
	 * @return the role funtion
	 */
	public String getRoleFuntion() {
		// The accessor keeps the field's spelling "Funtion". Callers must use this exact name.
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
	 * Gets the tollkeeper.
	 *
	 * @return the tollkeeper
	 */
	public int getTollkeeper() {
		// An int flag rather than a boolean. Any int is accepted, so callers decide how nonzero
		// values are read.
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
	 * Sets the head photo url.
	 *
	 * @param headPhotoUrl the new head photo url
	 */
	public void setHeadPhotoUrl(String headPhotoUrl) {
		HeadPhotoUrl = headPhotoUrl;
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
	 * Sets the int pass state.
	 *
	 * @param intPassState the new int pass state
	 */
	public void setIntPassState(int intPassState) {
		IntPassState = intPassState;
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
		PartyMemberGUID = partyMemberGUID;
	}

	/**
	 * Sets the party member id.
	 *
	 * @param partyMemberID the new party member id
	 */
	public void setPartyMemberID(int partyMemberID) {
		PartyMemberID = partyMemberID;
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
	 * Prints every field in declaration order. A field added to the class does not appear here
	 * until it is added to this string as well.
	 */
	@Override
	public String toString() {
		return "LoginUser [ID=" + ID + ", PartyMemberID=" + PartyMemberID
				+ ", PartyMemberGUID=" + PartyMemberGUID + ", OrgID=" + OrgID
				+ ", OrgCode=" + OrgCode + ", OrgName=" + OrgName
				+ ", LoginName=" + LoginName + ", TrueName=" + TrueName
				+ ", MemberPassword=" + MemberPassword + ", Mobile=" + Mobile
				+ ", IntPassState=" + IntPassState + ", HeadPhotoUrl="
				+ HeadPhotoUrl + ", ManageOrgID=" + ManageOrgID
				+ ", ManageOrgCode=" + ManageOrgCode + ", ManageOrgName="
				+ ManageOrgName + ", RoleID=" + RoleID + ", RoleName="
				+ RoleName + ", RoleFuntion=" + RoleFuntion + ", Tollkeeper="
				+ Tollkeeper + "]";
	}
	
}
