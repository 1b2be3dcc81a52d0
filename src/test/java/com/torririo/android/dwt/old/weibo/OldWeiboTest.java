/*
 * Tests the older micro-blog screens against the server: posting, deleting, commenting and
 * forwarding, private mail and its read state, following and follower lists, search, reporting,
 * follow groups, notes, and the user's own profile with topics, albums, avatar and signature.
 * openWeibo enters the section, and openTab builds a tab screen from an Intent like the one the
 * section gives, then waits for the older app's tasks. Several tests post straight through
 * TwitterUtil, or check the server's post and report records, alongside the UI. lisisPost finds
 * one known post by id so tests do not depend on its row position.
 */
package com.torririo.android.dwt.old.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.old.MainActivity;
import com.torririo.android.dwt.old.OldAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OldWeiboTest extends ServerTestCase {

	/** 以 name 进入旧版，点“党员微博” */
	private static MainActivity openWeibo(String name) {
		MainActivity home = OldAppTest.openOldHome(name, name);
		home.findViewById(R.id.btn_dywb).performClick();
		// Only checks that the button sent the WeiboActivity Intent; tabs are built through
		// openTab.
		started(home, WeiboActivity.class.getName());
		return home;
	}

	/**
	 * 党员微博的一个标签页。WeiboActivity 是 TabActivity，Robolectric（SDK 35）启动不了嵌入的标签页，
	 * 所以照它给的 Intent 直接建起标签页。
	 */
	private static <A extends android.app.Activity> A openTab(MainActivity home, Class<A> tab, int classId, String title) {
		A screen = Robolectric.buildActivity(tab, new Intent(home, tab).putExtra("class", classId).putExtra("title", title)).setup().get();
		OldAppTest.waitForOldTasks();
		return screen;
	}

	/** 在列表顶上往下拉再松手 */
	private static void pullToRefresh(ListView list) {
		// A press at y 10 and a release at y 300 100 ms later, with no move events, is the pull
		// gesture the list is given.
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 300, 0));
	}

	@Test
	public void aPostIsInTheTimelineAndThePlazaAndIsDeleted() {
		MainActivity home = openWeibo("zhangsan");
		TabsHomeActivity timeline = openTab(home, TabsHomeActivity.class, 3, "首页");
		ListView posts = (ListView) timeline.findViewById(R.id.lv_weibos);
		waitFor(() -> texts(posts).contains("今天参加了社区志愿服务，很有意义。"));
		// The timeline holds posts from the user and the people they follow; the plaza-only post
		// must not be in it.
		assertTrue(!texts(posts).contains("幸福社区党支部开展读书会。"));

		timeline.findViewById(R.id.btn_newBlog).performClick();
		CommentWeiBoActivity compose = start(timeline, CommentWeiBoActivity.class);
		((EditText) compose.findViewById(R.id.redirect_comment_blog_content)).setText("党员微博第一条");
		compose.findViewById(R.id.post).performClick();
		// Both the compose screen finishing and the success toast are required before refreshing.
		waitFor(() -> compose.isFinishing() && ShadowToast.showedToast("发表新微博成功"));
		pullToRefresh(posts);
		// The new post is either the first text of the list or starts after a separator.
		waitFor(() -> texts(posts).startsWith("党员微博第一条") || texts(posts).contains("| 党员微博第一条"));
		assertTrue(texts(posts).indexOf("党员微博第一条") < texts(posts).indexOf("今天参加了社区志愿服务"));

		// The plaza is a separate tab, built fresh, and shows posts from everyone, including the
		// new one.
		ListView plaza = (ListView) openTab(home, TabsPlazaActivity.class, 0, "广场").findViewById(R.id.lv_plaza);
		waitFor(() -> texts(plaza).contains("党员微博第一条") && texts(plaza).contains("幸福社区党支部开展读书会。"));

		// The long click is called directly on the timeline. Idling shows the menu, menu item 0
		// deletes, and the positive button confirms.
		timeline.onItemLongClick(posts, posts.getAdapter().getView(0, null, posts), 0, 0);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		menu.getListView().performItemClick(null, 0, 0);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowToast.showedToast("删除成功") && !texts(posts).contains("党员微博第一条"));
		// After the delete, the server's list of post contents must be empty again.
		assertTrue(server.weiboContents().isEmpty());
	}

	@Test
	public void anEmptyPostIsRefused() {
		MainActivity home = openWeibo("zhangsan");
		TabsHomeActivity timeline = openTab(home, TabsHomeActivity.class, 3, "首页");
		timeline.findViewById(R.id.btn_newBlog).performClick();
		CommentWeiBoActivity compose = start(timeline, CommentWeiBoActivity.class);
		// Posting with no text shows a toast, and the server records nothing.
		compose.findViewById(R.id.post).performClick();
		assertEquals("请输入你要发表的内容！", ShadowToast.getTextOfLatestToast());
		assertTrue(server.weiboContents().isEmpty());
	}

	/** 李四的私信会话列表（消息 → 我的私信） */
	private static ListView mailsOfLisi(TabsMsgActivity messages) {
		messages.findViewById(R.id.btn_mail).performClick();
		// The mail list loads in the background after the button switches to it.
		OldAppTest.waitForOldTasks();
		return (ListView) messages.findViewById(R.id.lv_msg);
	}

	@Test
	public void aPrivateMailIsReadByTheOtherMemberAndMarkedRead() {
		// 张三在我的支部里打开李四的资料，发悄悄话
		MainActivity home = OldAppTest.openOldHome("zhangsan", "zhangsan");
		// The branch members tab is built directly with class 4, as the branch screen would ask
		// for it.
		Intent members = new Intent(home, com.torririo.android.dwt.old.party.PartyTabsActivity.class).putExtra("class", 4).putExtra("title", "党员");
		com.torririo.android.dwt.old.party.PartyTabsActivity branch = Robolectric.buildActivity(com.torririo.android.dwt.old.party.PartyTabsActivity.class, members).setup().get();
		OldAppTest.waitForOldTasks();
		ListView list = (ListView) branch.findViewById(R.id.listview_edu);
		waitFor(() -> texts(list).contains("李四"));
		// Position 1 is the row expected to be the other member.
		list.performItemClick(null, 1, 1);
		UserInfoActivity lisi = start(branch, UserInfoActivity.class);
		waitFor(() -> "李四".equals(((android.widget.TextView) lisi.findViewById(R.id.txt_UserName)).getText().toString()));
		lisi.findViewById(R.id.btn_sendmailto).performClick();
		MailContentActivity talk = start(lisi, MailContentActivity.class);
		OldAppTest.waitForOldTasks();
		((EditText) talk.findViewById(R.id.edit_sendmali)).setText("李四，接待日辛苦了");
		talk.findViewById(R.id.btn_sendmali).performClick();
		assertEquals("私信已发送", ShadowToast.getTextOfLatestToast());

		// 李四登录，在消息里看到未读的私信，打开后它就已读了
		MainActivity lisiHome = openWeibo("lisi");
		TabsMsgActivity messages = openTab(lisiHome, TabsMsgActivity.class, 2, "消息");
		ListView mails = mailsOfLisi(messages);
		// The unread count appears in brackets after the latest message text.
		waitFor(() -> texts(mails).contains("李四，接待日辛苦了(未读1条)"));
		mails.performItemClick(null, 1, 1);
		MailContentActivity read = start(messages, MailContentActivity.class);
		waitFor(() -> texts(read.findViewById(R.id.lv_mailcontent)).contains("李四，接待日辛苦了"));
		// Waiting lets the read mark reach the server before the tab is built again.
		OldAppTest.waitForOldTasks();
		// A new tab instance loads the conversations afresh, so the count shows 0 once the mail
		// has been read.
		ListView again = mailsOfLisi(openTab(lisiHome, TabsMsgActivity.class, 2, "消息"));
		waitFor(() -> texts(again).contains("李四，接待日辛苦了(未读0条)"));
	}

	/** 首页里李四那条原创微博所在的行 */
	private static int lisisPost(ListView posts) {
		// Finds the row holding post id "8801", or returns -1 while it has not loaded.
		for (int i = 0; i < posts.getAdapter().getCount(); i++) {
			com.torririo.android.dwt.old.xml.model.Twitter t = (com.torririo.android.dwt.old.xml.model.Twitter) posts.getAdapter().getItem(i);
			if ("8801".equals(t.getTwitterID())) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void aPostIsCommentedAndForwardedAndBothShowUnderIt() {
		TabsHomeActivity timeline = openTab(openWeibo("zhangsan"), TabsHomeActivity.class, 3, "首页");
		ListView posts = (ListView) timeline.findViewById(R.id.lv_weibos);
		waitFor(() -> lisisPost(posts) >= 0);
		posts.performItemClick(null, lisisPost(posts), 0);
		WebContentActivity post = start(timeline, WebContentActivity.class);
		OldAppTest.waitForOldTasks();

		post.findViewById(R.id.btn_comment).performClick();
		Intent toComment = started(post, CommentWeiBoActivity.class.getName());
		CommentWeiBoActivity comment = Robolectric.buildActivity(CommentWeiBoActivity.class, toComment).setup().get();
		((EditText) comment.findViewById(R.id.redirect_comment_blog_content)).setText("说得好，向你学习");
		comment.findViewById(R.id.post).performClick();
		waitFor(() -> comment.isFinishing() && ShadowToast.showedToast("评论成功"));
		// The comment screen's result code is handed back to the post page as if it had returned
		// from that screen.
		shadowOf(post).receiveResult(toComment, shadowOf(comment).getResultCode(), null);
		ListView replies = (ListView) post.findViewById(R.id.lv_content_lists);
		waitFor(() -> texts(replies).contains("说得好，向你学习"));

		post.findViewById(R.id.btn_forwards).performClick();
		RedirectWeiBoActivity forward = start(post, RedirectWeiBoActivity.class);
		((EditText) forward.findViewById(R.id.redirect_comment_blog_content)).setText("转发给大家看看");
		forward.findViewById(R.id.post).performClick();
		waitFor(() -> forward.isFinishing() && ShadowToast.showedToast("转发成功"));
		// The server must have recorded the forward's text as a post.
		assertTrue(server.weiboContents().contains("转发给大家看看"));

		pullToRefresh(posts);
		waitFor(() -> texts(posts).contains("转发给大家看看"));
		posts.performItemClick(null, lisisPost(posts), 0);
		WebContentActivity reopened = start(timeline, WebContentActivity.class);
		OldAppTest.waitForOldTasks();
		// Switches the post page's list from comments to forwards.
		reopened.findViewById(R.id.btn_redirect_number).performClick();
		ListView forwards = (ListView) reopened.findViewById(R.id.lv_content_lists);
		waitFor(() -> texts(forwards).contains("转发给大家看看"));
	}

	@Test
	public void aPostWithMoreCommentsThanOnePageKeepsItsCommentCount() {
		TabsHomeActivity timeline = openTab(openWeibo("zhangsan"), TabsHomeActivity.class, 3, "首页");
		// Eleven comments go straight through TwitterUtil on the test thread, more than the 10 the
		// test counts as one page, and each call must succeed.
		for (int i = 1; i <= 11; i++) {
			assertEquals("评论成功", com.torririo.android.dwt.old.weibo.util.TwitterUtil.CommentTwitter("第" + i + "条评论", "8801"));
		}
		ListView posts = (ListView) timeline.findViewById(R.id.lv_weibos);
		pullToRefresh(posts);
		// The refreshed timeline must report more than 10 comments for the post before it is
		// opened.
		waitFor(() -> lisisPost(posts) >= 0 && ((com.torririo.android.dwt.old.xml.model.Twitter) posts.getAdapter().getItem(lisisPost(posts))).getCommentCount() > 10);
		int comments = ((com.torririo.android.dwt.old.xml.model.Twitter) posts.getAdapter().getItem(lisisPost(posts))).getCommentCount();
		posts.performItemClick(null, lisisPost(posts), 0);
		WebContentActivity post = start(timeline, WebContentActivity.class);
		OldAppTest.waitForOldTasks();
		waitFor(() -> texts(post.findViewById(R.id.lv_content_lists)).contains("第11条评论"));
		// The count on the post page must equal the timeline's count, not just the number of
		// comments loaded into its list.
		assertEquals(comments + "", ((android.widget.TextView) post.findViewById(R.id.txt_wb_content_comment)).getText().toString());
	}

	@Test
	public void thePostPageReloadsItsCommentsOnRefreshAndLeavesOtherKeysToTheSystem() {
		TabsHomeActivity timeline = openTab(openWeibo("zhangsan"), TabsHomeActivity.class, 3, "首页");
		ListView posts = (ListView) timeline.findViewById(R.id.lv_weibos);
		waitFor(() -> lisisPost(posts) >= 0);
		posts.performItemClick(null, lisisPost(posts), 0);
		WebContentActivity post = start(timeline, WebContentActivity.class);
		OldAppTest.waitForOldTasks();
		// This comment is added after the page is open, so only the refresh button can bring it
		// in.
		assertEquals("评论成功", com.torririo.android.dwt.old.weibo.util.TwitterUtil.CommentTwitter("打开后才有的评论", "8801"));
		post.findViewById(R.id.btn_refresh).performClick();
		waitFor(() -> texts(post.findViewById(R.id.lv_content_lists)).contains("打开后才有的评论"));
		android.view.KeyEvent volumeUp = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP);
		// Keys the page does not handle return false so the system can handle them.
		assertFalse(post.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
	}

	@Test
	public void aMemberFoundBySearchIsFollowedAndListed() {
		MainActivity home = openWeibo("zhangsan");
		TabsFriendsActivity friends = openTab(home, TabsFriendsActivity.class, 1, "关注");
		ListView people = (ListView) friends.findViewById(R.id.list_friends);
		// At first the user follows one member but not the other.
		waitFor(() -> texts(people).contains("李四") && !texts(people).contains("赵六"));
		((EditText) friends.findViewById(R.id.edit_search)).setText("赵六");
		friends.findViewById(R.id.btn_search).performClick();
		waitFor(() -> texts(people).contains("赵六") && !texts(people).contains("李四"));
		people.performItemClick(null, 0, 0);
		UserInfoActivity zhaoliu = start(friends, UserInfoActivity.class);
		waitFor(() -> "加为关注".equals(((android.widget.Button) zhaoliu.findViewById(R.id.btn_attention)).getText().toString()));
		zhaoliu.findViewById(R.id.btn_attention).performClick();
		// The button text flips as soon as it is clicked, without waiting for the server.
		assertEquals("取消关注", ((android.widget.Button) zhaoliu.findViewById(R.id.btn_attention)).getText().toString());

		// A newly built tab loads the following list again and must now include the member just
		// followed.
		ListView following = (ListView) openTab(home, TabsFriendsActivity.class, 1, "关注").findViewById(R.id.list_friends);
		waitFor(() -> texts(following).contains("李四") && texts(following).contains("赵六"));
		zhaoliu.findViewById(R.id.tab_Fans).performClick();
		WeiboTabsActivity fans = start(zhaoliu, WeiboTabsActivity.class);
		ListView fansList = (ListView) fans.findViewById(R.id.listview_edu);
		// The followed member's fans list must include the user who followed them.
		waitFor(() -> texts(fansList).contains("张三"));
	}

	@Test
	public void anEmptySearchIsRefused() {
		MainActivity home = openWeibo("zhangsan");
		// The following tab and the plaza each show their own toast for an empty search.
		openTab(home, TabsFriendsActivity.class, 1, "关注").findViewById(R.id.btn_search).performClick();
		assertEquals("请输入你要搜索的信息", ShadowToast.getTextOfLatestToast());
		openTab(home, TabsPlazaActivity.class, 0, "广场").findViewById(R.id.btn_search).performClick();
		assertEquals("请输入你要查找的信息！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownProfileTopicsAndTheirPostsAlbumsAndAPictureOfAnAlbum() {
		MainActivity home = OldAppTest.openOldHome("zhangsan", "zhangsan");
		home.findViewById(R.id.ivtoLeft).performClick();
		home.findViewById(R.id.txt_UserName).performClick();
		UserInfoActivity me = start(home, UserInfoActivity.class);
		// The profile must show a topic count of 1 before the topics tab is opened.
		waitFor(() -> "1".equals(((android.widget.TextView) me.findViewById(R.id.txt_topicnumber)).getText().toString()));
		me.findViewById(R.id.tab_Topic).performClick();
		TopicActivity topics = start(me, TopicActivity.class);
		assertTrue(texts(topics.findViewById(R.id.listview_edu)).contains("主题党日"));
		((ListView) topics.findViewById(R.id.listview_edu)).performItemClick(null, 0, 0);
		ListView topicPosts = (ListView) start(topics, WeiboTabsActivity.class).findViewById(R.id.listview_edu);
		waitFor(() -> texts(topicPosts).contains("支部开展#主题党日#活动"));
		// The topic's post list holds only posts tagged with that topic.
		assertTrue(!texts(topicPosts).contains("读书会"));

		me.findViewById(R.id.panel2).performClick();
		UserAlbumActivity albums = start(me, UserAlbumActivity.class);
		android.widget.GridView albumGrid = (android.widget.GridView) albums.findViewById(R.id.grid_album);
		waitFor(() -> texts(albumGrid).contains("支部活动照片"));
		albumGrid.performItemClick(null, 0, 0);
		AlbumContentActivity album = start(albums, AlbumContentActivity.class);
		android.widget.GridView photos = (android.widget.GridView) album.findViewById(R.id.grid_photo);
		waitFor(() -> texts(photos).contains("集体学习") && texts(photos).contains("志愿服务"));
		// The second photo's Intent must carry its full image URL.
		photos.performItemClick(null, 1, 1);
		Intent picture = started(album, com.torririo.android.dwt.old.news.NewsImageViewActivity.class.getName());
		assertEquals("http://weibo.example/photos/7102.jpg", picture.getStringExtra("imgUrl"));
		android.app.Activity shown = Robolectric.buildActivity(com.torririo.android.dwt.old.news.NewsImageViewActivity.class, picture).setup().get();
		waitFor(() -> ((android.widget.ImageView) shown.findViewById(R.id.show_full_img)).getDrawable() != null);
	}

	@Test
	public void thePlazaIsNewestFirstAndASearchFindsThePostsThatHoldTheWord() {
		TabsPlazaActivity plaza = openTab(openWeibo("zhangsan"), TabsPlazaActivity.class, 0, "广场");
		ListView posts = (ListView) plaza.findViewById(R.id.lv_plaza);
		waitFor(() -> texts(posts).contains("支部开展#主题党日#活动"));
		String all = texts(posts);
		// The three plaza posts must appear newest first, in this order.
		assertTrue(all, all.indexOf("幸福社区党支部开展读书会。") < all.indexOf("今天参加了社区志愿服务") && all.indexOf("今天参加了社区志愿服务") < all.indexOf("支部开展#主题党日#活动"));

		((EditText) plaza.findViewById(R.id.edit_search)).setText("开展");
		plaza.findViewById(R.id.btn_search).performClick();
		waitFor(() -> !texts(posts).contains("今天参加了社区志愿服务"));
		// The search keeps only posts whose text contains the word, both of them here.
		assertTrue(texts(posts).contains("幸福社区党支部开展读书会。") && texts(posts).contains("支部开展#主题党日#活动"));

		((EditText) plaza.findViewById(R.id.edit_search)).setText("没有这个词");
		plaza.findViewById(R.id.btn_search).performClick();
		// A word no post contains leaves no post containing the earlier word.
		waitFor(() -> !texts(posts).contains("开展"));
	}

	@Test
	public void aPostIsReportedFromThePlaza() {
		TabsPlazaActivity plaza = openTab(openWeibo("zhangsan"), TabsPlazaActivity.class, 0, "广场");
		ListView posts = (ListView) plaza.findViewById(R.id.lv_plaza);
		waitFor(() -> texts(posts).contains("幸福社区党支部开展读书会。"));
		// Item 2 of the long-click menu opens the report dialog, whose sharefeel field holds the
		// reason.
		plaza.onItemLongClick(posts, null, 0, 0);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) reason.findViewById(R.id.sharefeel)).setText("内容与事实不符");
		reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowToast.showedToast("举报成功"));
		// The server must have recorded exactly one report, with that reason.
		assertEquals(java.util.List.of("内容与事实不符"), server.reportContents());
	}

	@Test
	public void aFollowGroupIsChosenAndShowsItsMembersPostsAndItsMembers() {
		MainActivity home = openWeibo("zhangsan");
		TabsHomeActivity timeline = openTab(home, TabsHomeActivity.class, 3, "首页");
		ListView posts = (ListView) timeline.findViewById(R.id.lv_weibos);
		waitFor(() -> texts(posts).contains("支部开展#主题党日#活动"));
		timeline.findViewById(R.id.btn_userAndGroup).performClick();
		// The group menu is a popup window, found through the application's latest popup.
		waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		ListView groups = (ListView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.poupwindow_listview);
		assertTrue(texts(groups), texts(groups).endsWith("支部同事"));
		// Choosing the third entry limits the timeline to that group's members, so the topic-day
		// post disappears.
		groups.performItemClick(null, 2, 2);
		waitFor(() -> !texts(posts).contains("支部开展#主题党日#活动"));
		assertTrue(texts(posts).contains("今天参加了社区志愿服务，很有意义。"));

		TabsFriendsActivity friends = openTab(home, TabsFriendsActivity.class, 1, "关注");
		ListView people = (ListView) friends.findViewById(R.id.list_friends);
		waitFor(() -> texts(people).contains("李四") && !texts(people).contains("赵六"));
		friends.findViewById(R.id.btn_Rcontacts).performClick();
		waitFor(() -> friends.popupWindow != null);
		((ListView) friends.popupWindow.getContentView().findViewById(R.id.poupwindow_listview)).performItemClick(null, 2, 2);
		waitFor(() -> texts(people).contains("李四") && texts(people).contains("赵六"));
	}

	@Test
	public void theMembersNotesAreListedNewestFirst() {
		TabsMsgActivity messages = openTab(openWeibo("zhangsan"), TabsMsgActivity.class, 2, "消息");
		messages.findViewById(R.id.btn_msgList).performClick();
		ListView notes = (ListView) messages.findViewById(R.id.lv_msg);
		waitFor(() -> texts(notes).contains("李四:转给你一份文件：关于做好2024年度党费收缴工作的通知"));
		// Notes are newest first: the first sender's note must come before the second's.
		assertTrue(texts(notes).indexOf("李四:") < texts(notes).indexOf("钱七:转给你一份文件：关于开展党纪学习教育的通知"));
	}

	/** 张三打开自己的资料 */
	private static UserInfoActivity ownProfile() {
		MainActivity home = OldAppTest.openOldHome("zhangsan", "zhangsan");
		home.findViewById(R.id.ivtoLeft).performClick();
		home.findViewById(R.id.txt_UserName).performClick();
		UserInfoActivity me = start(home, UserInfoActivity.class);
		waitFor(() -> "张三".equals(((android.widget.TextView) me.findViewById(R.id.txt_UserName)).getText().toString()));
		OldAppTest.waitForOldTasks();
		return me;
	}

	@Test
	public void anAvatarIsUploadedAndTheProfileShowsIt() {
		UserInfoActivity me = ownProfile();
		// The profile starts with no avatar.
		assertEquals(null, ((android.widget.ImageView) me.findViewById(R.id.img_Avatar)).getDrawable());
		me.startPhotoZoom(android.net.Uri.parse("file:///sdcard/DCIM/Camera/head.jpg"));
		android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(120, 120, android.graphics.Bitmap.Config.ARGB_8888);
		// The crop Intent that startPhotoZoom sent is answered with a 120 by 120 bitmap under
		// "data".
		shadowOf(me).receiveResult(shadowOf(me).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().putExtra("data", photo));
		waitFor(() -> ((android.widget.ImageView) me.findViewById(R.id.img_Avatar)).getDrawable() != null);
		UserInfoActivity again = ownProfile();
		// A freshly opened profile must show the avatar too, so the image was stored rather than
		// only shown.
		waitFor(() -> ((android.widget.ImageView) again.findViewById(R.id.img_Avatar)).getDrawable() != null);
	}

	@Test
	public void aSignatureIsSavedAndShownOnTheProfile() {
		UserInfoActivity me = ownProfile();
		me.findViewById(R.id.bnt_edit_qm).performClick();
		SendMessageActivity edit = start(me, SendMessageActivity.class);
		((EditText) edit.findViewById(R.id.redirect_sendmessage)).setText("为人民服务");
		edit.findViewById(R.id.btn_sure).performClick();
		waitFor(() -> edit.isFinishing() && ShadowToast.showedToast("签名已修改"));
		UserInfoActivity again = ownProfile();
		// The new signature must appear on a freshly opened profile.
		assertEquals("为人民服务", ((android.widget.TextView) again.findViewById(R.id.txt_introduce)).getText().toString());
	}
}
