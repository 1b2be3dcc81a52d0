package com.torririo.android.dwt.old.weibo;

import android.app.Activity;

public class HomeControlActivity extends Activity {
}
