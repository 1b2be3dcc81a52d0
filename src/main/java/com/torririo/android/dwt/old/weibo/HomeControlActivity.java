/*
 * Opens the weibo tabs on the tab given by the Action extra, defaulting to the first tab.
 */
package com.torririo.android.dwt.old.weibo;

import android.os.Bundle;

/**
 * 党员微博的标签页，打开时停在 Action 所指的标签（1 为消息，消息列表的类别由 PubData.msgListType 定）。
 */
public class HomeControlActivity extends WeiboActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the tabs exist; tab 1 is the message list.
		getTabHost().setCurrentTab(getIntent().getIntExtra("Action", 0));
	}
}
