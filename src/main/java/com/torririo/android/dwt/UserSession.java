package com.torririo.android.dwt;

import com.torririo.android.dwt.model.LoginUser;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;
import com.google.gson.Gson;

public class UserSession {
	/**
	 * Loaded lazily from preferences. It stays null while no user JSON is stored, so every getUser
	 * call retries the read.
	 */
	private static LoginUser cachedUser;
	public static String appPackage = "com.chinamworld.bocmbci";
	public static LoginUser getUser(){
		if(cachedUser == null){
			// Uses MyApplication.instance, which is null before Application.onCreate.
			String json = (String)SPUtils.getUSP(MyApplication.instance, "user_info", "");
			if(!StringUtils.isEmpty(json)){
				Gson gson = new Gson();
				cachedUser = gson.fromJson(json, new LoginUserTypeToken().getType());
			}
		}
		return cachedUser;
	}
	
	/**
	 * Drops only the in-memory copy; the stored JSON remains, so the next getUser reloads it.
	 */
	public static void clearUser(){
		cachedUser = null;
	}
	
	public static String getToken(){
		// Read on every call, not cached; returns "" when no token is stored.
		return (String)SPUtils.getUSP(MyApplication.instance, "user_token", "");
	}

	public static LoginUser getCurrentUser(){
		return getUser();
	}

	public static LoginUser getLoginUser(){
		return getUser();
	}

	public static LoginUser getInstance(){
		return getUser();
	}

	public static String getLoginedToken(){
		return getToken();
	}

	/** 自动登录凭证：登录时保存的token */
	public static String getUserAccredit(){
		return getToken();
	}

	public static String getLoginName(){
		// Throws NullPointerException when no user is stored.
		return getUser().getLoginName();
	}

	/** 用户信息已重新保存，丢弃缓存 */
	public static void refresh(){
		clearUser();
	}

	public static void refreshCache(){
		clearUser();
	}

	public static void resetLoginUser(){
		clearUser();
	}
}
