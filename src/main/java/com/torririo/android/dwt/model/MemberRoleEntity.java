/*
 * Holds one role record as a mutable value object: id, name and an integer status, filled by the
 * constructor or setters and read back by getters, with no checks on any value.
 */
package com.torririo.android.dwt.model;

public class MemberRoleEntity {
	
	/**
	 * 角色ID
	 */
	private int RoleID;
	
	/**
	 * 角色名称
	 */
	private String RoleName;
	
	/**
	 * 是否管理范围内
	 */
	private int Status;

	/**
	 * Leaves RoleID and Status at 0 and RoleName null until the setters run.
	 */
	public MemberRoleEntity() {
		super();
	}

	public MemberRoleEntity(int roleID, String roleName, int status) {
		super();
		RoleID = roleID;
		RoleName = roleName;
		Status = status;
	}

	public int getRoleID() {
		return RoleID;
	}

	public String getRoleName() {
		return RoleName;
	}

	public int getStatus() {
		return Status;
	}

	public void setRoleID(int roleID) {
		RoleID = roleID;
	}

	public void setRoleName(String roleName) {
		RoleName = roleName;
	}

	public void setStatus(int status) {
		Status = status;
	}

	@Override
	public String toString() {
		return "MemberRoleEntity [RoleID=" + RoleID + ", RoleName=" + RoleName
				+ ", Status=" + Status + "]";
	}
	
}
