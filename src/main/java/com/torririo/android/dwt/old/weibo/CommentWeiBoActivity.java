package com.torririo.android.dwt.old.weibo;

import android.app.Activity;

public class CommentWeiBoActivity extends Activity {
}
