package com.torririo.android.dwt.old.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.old.MainActivity;
import com.torririo.android.dwt.old.OldAppTest;
import com.torririo.android.dwt.old.news.ylxf.NewsylxfTabsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OldNewsTest extends ServerTestCase {

	@Test
	public void noticesListOpensAndANoticeIsRead() {
		MainActivity home = OldAppTest.openOldHome("zhangsan", "zhangsan");
		home.findViewById(R.id.btn_tzgg).performClick();
		Intent toNotices = started(home, NewsylxfTabsActivity.class.getName());
		assertEquals(181, toNotices.getIntExtra("class", 0));
		NewsylxfTabsActivity notices = Robolectric.buildActivity(NewsylxfTabsActivity.class, toNotices).setup().get();
		ListView list = (ListView) notices.findViewById(R.id.listview_news);
		waitFor(() -> list.getAdapter().getCount() == 2);
		String rows = texts(list);
		assertTrue(rows, rows.indexOf("关于召开党员大会的通知") < rows.indexOf("关于收缴2026年度党费的通知"));

		list.performItemClick(null, 0, 0);
		NewsReadActivity notice = start(notices, NewsReadActivity.class);
		WebView page = (WebView) notice.findViewById(R.id.news_content_webview);
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("定于12月15日召开党员大会"));
		assertTrue(texts(notice.getWindow().getDecorView()).contains("关于召开党员大会的通知"));
	}
}
