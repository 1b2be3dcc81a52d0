package com.torririo.android.dwt.old.news;

import android.app.Activity;

public class NewsPics extends Activity {
}
