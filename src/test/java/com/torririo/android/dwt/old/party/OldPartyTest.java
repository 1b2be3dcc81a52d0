/*
 * Tests the branch screens of the older app, entered by logging in as a member and clicking the
 * my-branch tile. openTab builds each page from the parallel CLASSES and NAMES arrays and waits
 * for background loads, and list reaches the listview_edu that every page uses. Tests cover the
 * member list and a profile, branch notices and meeting records, posting in the exchange feed, the
 * branch introduction from the side menu and sending a text from a profile. Results are read from
 * views, toasts and the test server.
 */
package com.torririo.android.dwt.old.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.old.MainActivity;
import com.torririo.android.dwt.old.OldAppTest;
import com.torririo.android.dwt.old.news.NewsReadActivity;
import com.torririo.android.dwt.old.weibo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OldPartyTest extends ServerTestCase {

	/**
	 * Index i pairs a class id with a page title; the tests use 0 for members, 1 for notices, 2
	 * for the exchange and 3 for meeting records.
	 */
	private static final int[] CLASSES = {4, 3, 1, 0};
	private static final String[] NAMES = {"党员", "通知", "交流", "台账"};

	/** 以李四进入旧版，点“我的支部” */
	private static MainActivity openMyBranch() {
		MainActivity home = OldAppTest.openOldHome("lisi", "lisi");
		home.findViewById(R.id.btn_wdzb).performClick();
		started(home, PartyActivity.class.getName());
		return home;
	}

	/**
	 * 我的支部的第 index 页。PartyActivity 用 LocalActivityManager 把各页嵌进翻页，Robolectric（SDK 35）启动不了嵌入的界面，
	 * 所以照 PartyActivity 给的 Intent 直接建起各页。
	 */
	private static PartyTabsActivity openTab(MainActivity home, int index) {
		Intent intent = new Intent(home, PartyTabsActivity.class);
		intent.putExtra("class", CLASSES[index]);
		intent.putExtra("title", NAMES[index]);
		PartyTabsActivity tab = Robolectric.buildActivity(PartyTabsActivity.class, intent).setup().get();
		OldAppTest.waitForOldTasks();
		return tab;
	}

	/**
	 * Every branch page shows its rows in listview_edu.
	 */
	private static ListView list(PartyTabsActivity tab) {
		return (ListView) tab.findViewById(R.id.listview_edu);
	}

	@Test
	public void branchMembersAndAMembersProfile() {
		PartyTabsActivity members = openTab(openMyBranch(), 0);
		// Waits for the last expected name before reading the whole list.
		waitFor(() -> texts(list(members)).contains("赵六"));
		String rows = texts(list(members));
		assertTrue(rows, rows.contains("张三") && rows.contains("李四") && !rows.contains("钱七"));
		// The first and last index match only if the name appears once, so no member is listed
		// twice.
		assertEquals(rows, rows.indexOf("张三"), rows.lastIndexOf("张三"));
		list(members).performItemClick(null, 0, 0);
		UserInfoActivity profile = start(members, UserInfoActivity.class);
		waitFor(() -> "张三".equals(((android.widget.TextView) profile.findViewById(R.id.txt_UserName)).getText().toString()));
		assertEquals("城东街道机关第一党支部", ((android.widget.TextView) profile.findViewById(R.id.txt_org)).getText().toString());
	}

	@Test
	public void aBranchNoticeAndAMeetingRecordAreRead() {
		MainActivity home = openMyBranch();
		PartyTabsActivity notices = openTab(home, 1);
		waitFor(() -> texts(list(notices)).contains("关于报送年度学习心得的通知"));
		// The notice checked first must come before the other one.
		assertTrue(texts(list(notices)).indexOf("关于开展主题党日活动的通知") < texts(list(notices)).indexOf("关于报送年度学习心得的通知"));
		list(notices).performItemClick(null, 0, 0);
		NewsReadActivity notice = start(notices, NewsReadActivity.class);
		WebView page = (WebView) notice.findViewById(R.id.news_content_webview);
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
				&& shadowOf(page).getLastLoadDataWithBaseURL().data.contains("本月主题党日定于12月20日举行"));

		// Index 3 holds the meeting records.
		PartyTabsActivity meetings = openTab(home, 3);
		waitFor(() -> texts(list(meetings)).contains("支委会"));
		list(meetings).performItemClick(null, 0, 0);
		PartyMeetingContentActivity meeting = start(meetings, PartyMeetingContentActivity.class);
		// Meeting details fill the window after opening; the content body sits in its own WebView.
		waitFor(() -> texts(meeting.getWindow().getDecorView()).contains("机关三楼会议室"));
		WebView content = (WebView) meeting.findViewById(R.id.web_pt_mt_content);
		assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("党员逐一发言"));
	}

	/** 在交流页输入并发表 */
	private static void post(PartyTabsActivity exchange, String text) {
		EditText edit = (EditText) exchange.findViewById(R.id.edit_newWeibo);
		edit.requestFocus();
		shadowOf(exchange).setCurrentFocus(edit); // Robolectric 的 Activity.getCurrentFocus 只认这样设下的焦点
		edit.setText(text);
		exchange.findViewById(R.id.btn_newWeibo).performClick();
	}

	@Test
	public void aPostInTheBranchExchangeIsAtTheTopOfItsFeed() {
		PartyTabsActivity exchange = openTab(openMyBranch(), 2);
		post(exchange, "支部交流第一条");
		// The first post must reach both the server and the feed before the second is sent, so
		// their order is known.
		waitFor(() -> server.weiboContents().size() == 1 && texts(list(exchange)).contains("支部交流第一条"));
		post(exchange, "支部交流第二条");
		waitFor(() -> ShadowToast.showedToast("发表新微博成功") && texts(list(exchange)).contains("支部交流第二条"));
		String feed = texts(list(exchange));
		// The later post must stand above the earlier one.
		assertTrue(feed, feed.indexOf("支部交流第二条") < feed.indexOf("支部交流第一条"));
	}

	@Test
	public void anEmptyPostIsRefused() {
		PartyTabsActivity exchange = openTab(openMyBranch(), 2);
		post(exchange, "   ");
		// The blank check answers at once, before any request, and nothing reaches the server.
		assertEquals("请输入您要发布的信息！", ShadowToast.getTextOfLatestToast());
		assertTrue(server.weiboContents().isEmpty());
	}

	@Test
	public void branchIntroductionFromTheSideMenu() throws Exception {
		MainActivity home = openMyBranch();
		// The side menu must be open before its branch name can be clicked.
		home.findViewById(R.id.ivtoLeft).performClick();
		home.findViewById(R.id.txt_party).performClick();
		SynopsisActivity synopsis = start(home, SynopsisActivity.class);
		waitFor(() -> texts(synopsis.getWindow().getDecorView()).contains("城东街道机关第一党支部"));
		WebView intro = (WebView) synopsis.findViewById(R.id.web_IntroContent);
		String page = shadowOf(intro).getLastLoadDataWithBaseURL().data;
		// The introduction starts with a picture tag whose src begins with http, followed by the
		// text.
		assertTrue(page, page.contains("现有党员三名") && page.startsWith("<img height='40%' src='http://"));
		// The src value lies between "src='" (5 characters, hence + 5) and the first "'>";
		// fetching it must return text starting with "200 ".
		assertTrue(fetch(page.substring(page.indexOf("src='") + 5, page.indexOf("'>"))).startsWith("200 "));
	}

	@Test
	public void aTextIsSentFromAMembersProfile() {
		PartyTabsActivity members = openTab(openMyBranch(), 0);
		waitFor(() -> texts(list(members)).contains("张三"));
		list(members).performItemClick(null, 0, 0);
		UserInfoActivity profile = start(members, UserInfoActivity.class);
		waitFor(() -> "张三".equals(((android.widget.TextView) profile.findViewById(R.id.txt_UserName)).getText().toString()));
		// btn_sendmsgto on the profile opens the message screen for that member.
		profile.findViewById(R.id.btn_sendmsgto).performClick();
		com.torririo.android.dwt.old.weibo.SendMessageActivity message = start(profile, com.torririo.android.dwt.old.weibo.SendMessageActivity.class);
		((EditText) message.findViewById(R.id.redirect_sendmessage)).setText("周五下午三点召开支部党员大会");
		message.findViewById(R.id.btn_sure).performClick();
		waitFor(() -> ShadowToast.showedToast("已发送给1名党员"));
		// The server records the sent text under 101.
		assertEquals("周五下午三点召开支部党员大会", server.massTextsTo(101).get(0));
	}
}
