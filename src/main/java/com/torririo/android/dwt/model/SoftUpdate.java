/*
 * Describes an upgrade check result: a state code, an upgrade flag kept as text, an app URL and a
 * version code. The TAG constants name the matching keys.
 */
package com.torririo.android.dwt.model;

/**
 * 软件升级
 */
public class SoftUpdate {
	
	public static final String TAG_STATE_CODE = "StateCode";
	public static final String TAG_IS_UPGRADE = "isUpgrade";
	public static final String TAG_APP_URL = "appUrl";
	public static final String TAG_VERSION_CODE = "versionCode";
	/**
	 * Body has no matching field in this class.
	 */
	public static final String TAG_BODY = "Body";
	
	
	private int StateCode;
	private String isUpgrade;
	private String appUrl;
	private int versionCode;
	public SoftUpdate() {
		super();
	}
	public SoftUpdate(int stateCode, String isUpgrade, String appUrl,
			int versionCode) {
		super();
		StateCode = stateCode;
		this.isUpgrade = isUpgrade;
		this.appUrl = appUrl;
		this.versionCode = versionCode;
	}
	public String getAppUrl() {
		return appUrl;
	}
	/**
	 * Converts the stored text to a boolean. Only the exact lowercase string "true" gives true;
	 * null, "TRUE", "1" or any other value gives false.
	 */
	public boolean getIsUpgrade() {
		return isUpgrade == null ? false : "true".equals(isUpgrade) ? true : false;
	}
	public int getStateCode() {
		return StateCode;
	}
	public int getVersionCode() {
		return versionCode;
	}
	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
	/**
	 * Takes the raw string; getIsUpgrade interprets it on each call.
	 */
	public void setIsUpgrade(String isUpgrade) {
		this.isUpgrade = isUpgrade;
	}
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	@Override
	public String toString() {
		return "SoftUpdate [StateCode=" + StateCode + ", isUpgrade="
				+ isUpgrade + ", appUrl=" + appUrl + ", versionCode="
				+ versionCode + "]";
	}
	
}
