/*
 * Tests older news screens: the notices list and reading a notice, party pages with channel paging
 * and pictures in articles, and sharing an article to the micro-blog. openOldHome from OldAppTest
 * logs in to the older home screen. openChannel builds a channel screen from an Intent made here,
 * then waits for the older app's tasks. Shared posts are checked through the records kept by the
 * current test's server.
 */
package com.torririo.android.dwt.old.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.old.MainActivity;
import com.torririo.android.dwt.old.OldAppTest;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.old.news.ylxf.NewsylxfTabsActivity;
import com.torririo.android.dwt.old.utils.UO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OldNewsTest extends ServerTestCase {

	@Test
	public void noticesListOpensAndANoticeIsRead() {
		MainActivity home = OldAppTest.openOldHome("zhangsan", "zhangsan");
		home.findViewById(R.id.btn_tzgg).performClick();
		Intent toNotices = started(home, NewsylxfTabsActivity.class.getName());
		// The notices screen must be asked for class 181.
		assertEquals(181, toNotices.getIntExtra("class", 0));
		NewsylxfTabsActivity notices = Robolectric.buildActivity(NewsylxfTabsActivity.class, toNotices).setup().get();
		ListView list = (ListView) notices.findViewById(R.id.listview_news);
		waitFor(() -> list.getAdapter().getCount() == 2);
		String rows = texts(list);
		// The first title must come before the second in the flattened rows.
		assertTrue(rows, rows.indexOf("关于召开党员大会的通知") < rows.indexOf("关于收缴2026年度党费的通知"));

		list.performItemClick(null, 0, 0);
		NewsReadActivity notice = start(notices, NewsReadActivity.class);
		WebView page = (WebView) notice.findViewById(R.id.news_content_webview);
		// A null check comes first because nothing has been loaded through loadDataWithBaseURL
		// before the notice arrives.
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("定于12月15日召开党员大会"));
		assertTrue(texts(notice.getWindow().getDecorView()).contains("关于召开党员大会的通知"));
	}

	/**
	 * CLASSES and NAMES are parallel arrays: index i gives the class id and title of channel i, so
	 * openChannel accepts indexes 0 to 2.
	 */
	private static final int[] CLASSES = {1249, 1248, 196};
	private static final String[] NAMES = {"云南", "全国", "云岭先锋手机报"};

	/**
	 * 党员之页（首页第一个栏目）的第 index 个频道。NewsActivity 用 LocalActivityManager 把频道界面嵌进翻页，
	 * Robolectric（SDK 35）的 ActivityThread 启动不了嵌入的界面，所以照 NewsActivity 给的 Intent 直接建起频道界面。
	 */
	private static NewsylxfTabsActivity openChannel(MainActivity home, int index) {
		Intent intent = new Intent(home, NewsylxfTabsActivity.class);
		intent.putExtra("class", CLASSES[index]);
		intent.putExtra("title", NAMES[index]);
		intent.putExtra("f", "news");
		intent.putExtra("ex", "");
		NewsylxfTabsActivity channel = Robolectric.buildActivity(NewsylxfTabsActivity.class, intent).setup().get();
		// Waiting here lets the channel's first page load before callers look at its list.
		OldAppTest.waitForOldTasks();
		return channel;
	}

	private static MainActivity openPartyPages() {
		MainActivity home = OldAppTest.openOldHome("zhangsan", "zhangsan");
		home.findViewById(R.id.relativelayout).performClick();
		// The NewsActivity Intent is only consumed to check the button sent it; that screen is not
		// built.
		started(home, NewsActivity.class.getName());
		return home;
	}

	@Test
	public void partyPagesSwitchChannelPageOnAndReadAnArticleWithItsPicture() {
		MainActivity home = openPartyPages();
		NewsylxfTabsActivity first = openChannel(home, 0);
		ListView yunnan = (ListView) first.findViewById(R.id.listview_news);
		// The first page holds 10 articles, and scrolling to the end adds 3 more, for 13.
		waitFor(() -> yunnan.getAdapter().getCount() == 10);
		scrollToEnd(yunnan);
		waitFor(() -> yunnan.getAdapter().getCount() == 13);

		ListView china = (ListView) openChannel(home, 1).findViewById(R.id.listview_news);
		waitFor(() -> texts(china).contains("全国党员教育培训工作会议召开"));

		yunnan.performItemClick(null, 0, 0);
		NewsReadActivity article = start(first, NewsReadActivity.class);
		WebView page = (WebView) article.findViewById(R.id.news_content_webview);
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
		// The image URL must be in the HTML, so the article's picture is part of the page loaded
		// into the WebView.
		assertTrue(html, html.contains("会议要求抓实基层党建") && html.contains("http://ylxf.yn.gov.cn/upload/meeting.png"));
	}

	/** 党员之页第一个频道的第一篇文章 */
	private static NewsReadActivity openFirstArticle() {
		NewsylxfTabsActivity first = openChannel(openPartyPages(), 0);
		ListView yunnan = (ListView) first.findViewById(R.id.listview_news);
		// Any loaded row will do; only the first article is opened.
		waitFor(() -> yunnan.getAdapter().getCount() > 0);
		yunnan.performItemClick(null, 0, 0);
		return start(first, NewsReadActivity.class);
	}

	/** 点分享，在分享框里点“是” */
	private static void share(NewsReadActivity article) {
		article.findViewById(R.id.news_content_share).performClick();
		// The share dialog is the latest AlertDialog shown, and its positive button confirms.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void articleIsSharedToTheMicroBlog() {
		share(openFirstArticle());
		// Both the toast and exactly one post recorded by the server are required.
		waitFor(() -> ShadowToast.showedToast("正在分享中，请稍后请您查看") && server.weiboContents().size() == 1);
		assertEquals("《云南召开基层党建工作会议》    分享自:#党务通手机客户端#", server.weiboContents().get(0));
	}

	@Test
	public void sharingWithoutTheOlderLoginLeadsToLoginAndPostsNothing() {
		NewsReadActivity article = openFirstArticle();
		UO.IS_LOGIN = false; // 旧系统未登录（登录后才为 true）
		share(article);
		// A login screen Intent must follow, and the server must record no post.
		started(article, LoginActivity.class.getName());
		assertTrue(server.weiboContents().isEmpty());
	}
}
