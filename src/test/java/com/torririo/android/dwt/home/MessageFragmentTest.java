/*
 * Tests the message hub of MainActivity against the server: which rows each user sees, unread
 * counts, opening documents and branch news, paging, tab switching, image preview, and recovery
 * after a failed load. openHub stores a login, builds MainActivity and waits for given text in the
 * tab content. clickRow and count find hub rows by MessageInfo type in the list R.id.publlable_lv.
 * Screens opened from the hub are built from the Intent the hub sent, through start.
 */
package com.torririo.android.dwt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.ImagePagerActivity;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.activity.news.DocumentsActivity;
import com.torririo.android.dwt.activity.news.SHGKActivity;
import com.torririo.android.dwt.fragment.PartyAffairsNewsFragment;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.utils.SPUtils;
import com.torririo.view.widget.github.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessageFragmentTest extends ServerTestCase {

	/** 登录后打开主界面，等消息页的行都有了 */
	public static MainActivity openHub(String user, String expected) throws Exception {
		// The login is stored before the activity is built; the rows asserted later differ by the
		// user given here.
		MainActivityTest.storeLogin(user);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> texts(activity.findViewById(android.R.id.tabcontent)).contains(expected));
		return activity;
	}

	/** 点消息页的第type类行，返回它打开的Activity */
	public static <A extends Activity> A clickRow(MainActivity main, int type, Class<A> screen) {
		// Every row of the given type is clicked, not just the first. If no row matches, start
		// waits until waitFor times out after 15 seconds.
		ListView list = (ListView) main.findViewById(R.id.publlable_lv);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((MessageInfo) list.getAdapter().getItem(i)).getMessageType() == type) {
				// The row view is built fresh from the adapter, and its position is passed as both
				// position and id.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			}
		}
		return start(main, screen);
	}

	/**
	 * Returns the count of the first row of the type, or -1 when no such row exists yet. -1 never
	 * equals an expected count, so a waitFor on count keeps polling until the row appears.
	 */
	private static int count(MainActivity main, int type) {
		ListView list = (ListView) main.findViewById(R.id.publlable_lv);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			MessageInfo info = (MessageInfo) list.getAdapter().getItem(i);
			if (info.getMessageType() == type) {
				return info.getCount();
			}
		}
		return -1;
	}

	/**
	 * The first user gets admin rows that the second user must not see. The important-documents
	 * row with the newest title is common to both.
	 */
	@Test
	public void hubShowsTheRowsOfEachRoleWithTheNewestTitles() throws Exception {
		String admin = texts(openHub("zhangsan", "党总支管理群").findViewById(android.R.id.tabcontent));
		assertTrue(admin, admin.contains("重要文件 | 关于开展党纪学习教育的通知"));
		assertTrue(admin, admin.contains("公文提醒 | 关于印发《党支部工作规范》的通知"));
		assertTrue(admin, admin.contains("党总支管理群 | 请各支部管理员本周五前报送年度组织生活会方案。"));
		assertTrue(admin, admin.contains("支部动态") && admin.contains("流水 | 李四转账：90.00"));
		String member = texts(openHub("lisi", "支部动态").findViewById(android.R.id.tabcontent));
		assertTrue(member, member.contains("重要文件 | 关于开展党纪学习教育的通知"));
		// Any one of the three admin-only rows appearing fails the check for the second user.
		assertFalse(member, member.contains("公文提醒") || member.contains("党总支管理群") || member.contains("流水"));
	}

	@Test
	public void branchNewsCountsNewPartyAffairsAndMeetingsAlike() throws Exception {
		// count returns -1 until the type-5 row loads, so the waitFor below also covers the row
		// appearing.
		MainActivity main = openHub("lisi", "支部动态");
		// 头一页党务公开20条，加上支部的3次三会一课
		waitFor(() -> count(main, 5) == 23);
	}

	@Test
	public void readingADocumentClearsItsUnreadCount() throws Exception {
		MainActivity main = openHub("lisi", "关于开展党纪学习教育的通知");
		// Three unread documents are expected before the list has been opened.
		assertEquals(3, count(main, 1));
		DocumentsActivity documents = clickRow(main, 1, DocumentsActivity.class);
		waitFor(() -> texts(documents.findViewById(R.id.publlable_lv)).contains("关于召开年度组织生活会的通知"));
		assertTrue(texts(documents.findViewById(R.id.publlable_lv)).contains("区委组织部"));
		// The hub activity is still alive while the document list is open, so its type-1 row drops
		// to 0 without reopening the hub.
		waitFor(() -> count(main, 1) == 0);
		ListView list = (ListView) documents.findViewById(R.id.publlable_lv);
		// A null view with position 1 selects the second document in the list.
		list.performItemClick(null, 1, 1);
		NewsWebContentActivity page = start(documents, NewsWebContentActivity.class);
		assertEquals("http://news.example/FWTWEB/newscontent.aspx?classid=2&id=5002",
				shadowOf((android.webkit.WebView) page.findViewById(R.id.publlable_wv)).getLastLoadedUrl());
		// The URL the WebView loaded is fetched again through the proxy to check that the server
		// returns that document's page.
		String shown = fetch("http://news.example/FWTWEB/newscontent.aspx?classid=2&id=5002");
		assertTrue(shown, shown.startsWith("200 ") && shown.contains("关于做好2024年度党费收缴工作的通知"));
	}

	@Test
	public void branchNewsPagesSwitchesTabsAndOpensImages() throws Exception {
		MainActivity main = openHub("zhangsan", "支部动态");
		SHGKActivity shgk = clickRow(main, 5, SHGKActivity.class);
		// The first fragment of SHGKActivity is the party-affairs list; the meetings fragment is
		// added only when its tab is chosen.
		PartyAffairsNewsFragment dwgk = (PartyAffairsNewsFragment) shgk.getFragmentManager().getFragments().get(0);
		ListView list = (ListView) dwgk.getView().findViewById(R.id.publlable_lv);
		waitFor(() -> list.getAdapter().getCount() == 20);
		assertTrue(texts(list).startsWith("关于赵六同志列为预备党员的公示"));
		// onLoadMore is called directly with the pull layout. The second page brings the list from
		// 20 rows to 23.
		dwgk.onLoadMore((PullToRefreshLayout) dwgk.getView().findViewById(R.id.pull_to_refresh_lyt));
		waitFor(() -> list.getAdapter().getCount() == 23);
		assertTrue(texts(list).endsWith("2023-01-05 09:00"));

		((RadioButton) shgk.findViewById(R.id.shgk_shyk_rb)).setChecked(true);
		// Checking the meetings radio button adds a second fragment, which the waitFor picks up.
		waitFor(() -> shgk.getFragmentManager().getFragments().size() == 2);
		Fragment shyk = shgk.getFragmentManager().getFragments().get(1);
		waitFor(() -> texts(shyk.getView()).contains("第一党支部十一月党员大会"));
		assertTrue(texts(shyk.getView()).contains("党总支书记讲党课"));
		assertFalse(dwgk.isVisible());

		ListView meetings = (ListView) shyk.getView().findViewById(R.id.publlable_lv);
		meetings.performItemClick(null, 0, 0);
		NewsWebContentActivity page = start(shgk, NewsWebContentActivity.class);
		String meeting = fetch(shadowOf((android.webkit.WebView) page.findViewById(R.id.publlable_wv)).getLastLoadedUrl());
		// The first " | "-separated text of meeting row 0 must appear in the fetched page, which
		// ties the opened page to the row that was clicked.
		assertTrue(meeting, meeting.startsWith("200 ") && meeting.contains(texts(meetings.getAdapter().getView(0, null, meetings)).split(" \\| ")[0]));
		// The JavaScript interface registered under "imgPreview" is called directly with two image
		// URLs and index 1, as page script would do.
		Object preview = shadowOf((android.webkit.WebView) page.findViewById(R.id.publlable_wv)).getJavascriptInterface("imgPreview");
		((NewsWebContentActivity.JavascriptInterface) preview).onGetImgs("api.partyservice.example",
				new String[] {"http://api.partyservice.example/upload/a.jpg", "http://api.partyservice.example/upload/b.jpg"}, 1);
		ImagePagerActivity images = start(page, ImagePagerActivity.class);
		ViewPager pager = (ViewPager) ((ViewGroup) images.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, pager.getAdapter().getCount());
		// The pager opens on index 1, the index passed to onGetImgs, out of its 2 images.
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void failedListStaysAsItWasAndShowsTheMessage() throws Exception {
		MainActivityTest.storeLogin("lisi");
		// The real token is kept so the retry below can use it.
		String token = (String) SPUtils.getUSP(RuntimeEnvironment.getApplication(), "user_token", "");
		// A token the server does not know makes the branch-news list request fail.
		SPUtils.putUSP(RuntimeEnvironment.getApplication(), "user_token", "no-such-token");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Hub rows still appear with the bad token, so the type-5 row can be opened.
		waitFor(() -> texts(main.findViewById(android.R.id.tabcontent)).contains("支部动态"));
		SHGKActivity shgk = clickRow(main, 5, SHGKActivity.class);
		Fragment dwgk = shgk.getFragmentManager().getFragments().get(0);
		waitFor(() -> texts(dwgk.getView()).contains("加载失败，点击重试"));
		ListView list = (ListView) dwgk.getView().findViewById(R.id.publlable_lv);
		assertEquals(0, list.getAdapter().getCount());

		// The real token is put back before retrying, so the retry's request succeeds.
		SPUtils.putUSP(RuntimeEnvironment.getApplication(), "user_token", token);
		clickText(dwgk.getView(), "加载失败，点击重试");
		// A successful retry fills the first page of 20 rows, and the failure text disappears.
		waitFor(() -> list.getAdapter().getCount() == 20);
		assertFalse(texts(dwgk.getView()).contains("加载失败"));
	}
}
