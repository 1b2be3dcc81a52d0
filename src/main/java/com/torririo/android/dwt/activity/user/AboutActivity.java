/*
 * Shows a static about screen: inflates the activity_about layout and sets up the back action bar
 * with its title.
 */
package com.torririo.android.dwt.activity.user;

import android.os.Bundle;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;

/**
 * 关于
 */
public class AboutActivity extends BaseBackActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		initActionBar("关于");
	}

}
