package com.torririo.android.dwt;

import android.app.Application;

import com.torririo.utils.CrashHandler;
import com.torririo.utils.DisplayImageUtils;

public class MyApplication extends Application {
	public static MyApplication instance;
	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the helpers run. It stays null until onCreate, and UserSession reads it.
		instance = this;
		
		CrashHandler.getInstance(this).init(getApplicationContext());
		DisplayImageUtils.initImageLoader(this);
	}

}
