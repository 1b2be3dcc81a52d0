/*
 * Builds older screens that have no entry from the older home, each straight from the extras it
 * reads, and checks them against the test server. Tab screens that the older app embeds in
 * TabActivity parents are built from the Intent the parent would give them.
 * OldAppTest.waitForOldTasks then lets their background loads finish. Several tests first pass
 * through OldAppTest.openOldHome so the older login and home have run before the tab is built;
 * openQuestions does this on every call. Server state such as sent codes, questions, best answers
 * and mass texts is read back through server.
 */
package com.torririo.android.dwt.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.old.news.NewsReadActivity;
import com.torririo.android.dwt.old.news.NewsTabsActivity;
import com.torririo.android.dwt.old.partywork.PartyworkActivity;
import com.torririo.android.dwt.old.partywork.PartyworkGroupActivity;
import com.torririo.android.dwt.old.partywork.PartyworkTabActivity;
import com.torririo.android.dwt.old.study.StudyPlayActivity;
import com.torririo.android.dwt.old.study.StudyQAAnswerActivity;
import com.torririo.android.dwt.old.study.StudyQATabsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 旧版里没有入口的界面：照各自读的附加数据启动 */
public class OldScreensTest extends ServerTestCase {

	@Test
	public void splashLeadsToTheOlderLoginWhenTouched() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at (10, 10) is enough for the splash to move on, and the Intent
		// must carry fromSplash true.
		splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(started(splash, LoginActivity.class.getName()).getBooleanExtra("fromSplash", false));
	}

	@Test
	public void pushedMessageIsShown() {
		Intent intent = new Intent().putExtra("message", "支部党员大会改到周五召开");
		// The text of the message extra is shown as a toast.
		Robolectric.buildActivity(PushMsgShow.class, intent).setup();
		assertEquals("支部党员大会改到周五召开", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void termsPageComesFromTheAssets() {
		TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
		WebView page = (WebView) terms.findViewById(R.id.terms_content);
		// The terms are loaded into the WebView as data, and the loaded HTML must contain the
		// agreement heading.
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("党务通服务协议"));
	}

	/** 找回密码：给李四的手机发验证码，再以 code 和新密码 654321 重设 */
	private static RetrievePasswordActivity resetPassword(boolean rightCode) {
		RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
		((EditText) retrieve.findViewById(R.id.edit_telno)).setText("13800000002");
		// The code request is answered later; the toast confirms the server sent it, and smsCode
		// reads that code back from the test server.
		retrieve.findViewById(R.id.btn_getcode).performClick();
		waitFor(() -> ShadowToast.showedToast("验证码已发送到您的手机"));
		String code = server.smsCode("13800000002");
		((EditText) retrieve.findViewById(R.id.edit_code)).setText(rightCode ? code : "000000".equals(code) ? "111111" : "000000");
		((EditText) retrieve.findViewById(R.id.edit_newpassword)).setText("654321");
		((EditText) retrieve.findViewById(R.id.edit_passwordconfirm)).setText("654321");
		// The new password and its confirmation match, so the code is the only thing that differs
		// between the two callers.
		retrieve.findViewById(R.id.btn_resetpassword).performClick();
		return retrieve;
	}

	@Test
	public void retrievedPasswordThenLogsIn() {
		RetrievePasswordActivity retrieve = resetPassword(true);
		// The screen finishes once the reset succeeds; the login below then proves the new
		// password is accepted.
		waitFor(retrieve::isFinishing);
		// Built with fromSplash true, as the splash starts it, rather than from the new app.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("fromSplash", true)).setup().get();
		((EditText) login.findViewById(R.id.user_name_et)).setText("lisi");
		((EditText) login.findViewById(R.id.user_pwd_et)).setText("654321");
		login.findViewById(R.id.user_login_but).performClick();
		started(login, MainActivity.class.getName());
	}

	@Test
	public void aWrongCodeDoesNotResetThePassword() {
		resetPassword(false);
		// Only the refusal toast is awaited.
		waitFor(() -> ShadowToast.showedToast("验证码填写错误！"));
	}

	/**
	 * 四群教育、组工园地、生活、通知各是 TabActivity，每个标签页是 NewsTabsActivity。Robolectric（SDK 35）启动不了嵌入的
	 * 标签页，所以照它们给的 Intent 直接建起标签页。
	 */
	private static NewsTabsActivity openNewsTab(int classId, String title) {
		Intent intent = new Intent().putExtra("class", classId).putExtra("title", title).putExtra("ex", "");
		NewsTabsActivity tab = Robolectric.buildActivity(NewsTabsActivity.class, intent).setup().get();
		OldAppTest.waitForOldTasks();
		return tab;
	}

	@Test
	public void eduGroupworkLifeAndNoticeTabsListTheirNewsAndOneIsRead() {
		OldAppTest.openOldHome("lisi", "lisi"); // 旧版首页读入阅读设置（PubData.sp）
		// Each class id picks one column; the check looks for one known headline in the list's
		// text.
		assertTrue(texts(openNewsTab(2822, "理论学习").findViewById(R.id.listview_news)).contains("理论学习：学习党章"));
		assertTrue(texts(openNewsTab(2611, "用工信息").findViewById(R.id.listview_news)).contains("社区招聘保洁员两名"));
		assertTrue(texts(openNewsTab(2612, "通知公告").findViewById(R.id.listview_news)).contains("关于春节期间值班安排的通知"));
		NewsTabsActivity edu = openNewsTab(2617, "四群教育");
		ListView list = (ListView) edu.findViewById(R.id.listview_news);
		// Waited on before clicking so that row 0 is a loaded headline.
		waitFor(() -> texts(list).contains("四群教育进社区"));
		// Row 0 opens the reader, which fills its WebView after opening, hence the wait on the
		// loaded data.
		list.performItemClick(null, 0, 0);
		NewsReadActivity news = start(edu, NewsReadActivity.class);
		WebView page = (WebView) news.findViewById(R.id.news_content_webview);
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
				&& shadowOf(page).getLastLoadDataWithBaseURL().data.contains("社区党员开展四群教育活动"));
	}

	@Test
	public void aCoursePlaysInTheStudyPlayer() throws Exception {
		// The player takes the course id from the id extra.
		StudyPlayActivity player = Robolectric.buildActivity(StudyPlayActivity.class, new Intent().putExtra("id", 361)).setup().get();
		VideoView video = (VideoView) player.findViewById(R.id.st_videoView_play);
		// Waits until the VideoView holds the address built for course 361.
		waitFor(() -> "http://media.example/androidVideo/zhuanti/361.mp4".equals(String.valueOf(shadowOf(video).getVideoURIString())));
		// That address is fetched from the test server, and the length of the result must match
		// exactly.
		assertEquals(4 + 3072, fetch(shadowOf(video).getVideoURIString()).length());
	}

	/**
	 * 问答中心的第 classId 个标签页（0 未解决问题）。StudyQAActivity 是 TabActivity，Robolectric（SDK 35）启动不了嵌入的
	 * 标签页，所以照它给的 Intent 直接建起标签页。
	 */
	private static StudyQATabsActivity openQuestions(int classId) {
		// Each call logs in again, clearing the default preferences first.
		OldAppTest.openOldHome("zhangsan", "zhangsan");
		Intent intent = new Intent().putExtra("class", classId).putExtra("title", "未解决问题");
		StudyQATabsActivity questions = Robolectric.buildActivity(StudyQATabsActivity.class, intent).setup().get();
		OldAppTest.waitForOldTasks();
		return questions;
	}

	@Test
	public void anAnswerIsPostedAndSetBest() {
		StudyQATabsActivity questions = openQuestions(0);
		ListView list = (ListView) questions.findViewById(R.id.listview_qa);
		waitFor(() -> texts(list).contains("党员调到外地工作，组织关系怎么转？"));
		// The other question must stay out of this tab.
		assertTrue(!texts(list).contains("党费可以补交吗？"));
		list.performItemClick(null, 0, 0);
		StudyQAAnswerActivity question = start(questions, StudyQAAnswerActivity.class);
		// The question text is looked for in the whole window because the details load after the
		// screen opens.
		waitFor(() -> texts(question.getWindow().getDecorView()).contains("组织关系怎么转接"));
		((EditText) question.findViewById(R.id.edit_qa_answer)).setText("到组织部门开具介绍信即可转接。");
		question.findViewById(R.id.btn_qa_answer).performClick();
		waitFor(() -> ShadowToast.showedToast("回答成功！")
				&& texts(question.findViewById(R.id.ll_answers)).contains("到组织部门开具介绍信即可转接。"));
		android.view.ViewGroup answers = (android.view.ViewGroup) question.findViewById(R.id.ll_answers);
		// The new answer is the last child of ll_answers; its accept button marks it best, and the
		// server then reports that text for question 901.
		answers.getChildAt(answers.getChildCount() - 1).findViewById(R.id.btn_qaansweraccept).performClick();
		waitFor(() -> ShadowToast.showedToast("设置最佳答案成功！"));
		assertEquals("到组织部门开具介绍信即可转接。", server.bestAnswer(901));
	}

	@Test
	public void aQuestionIsAskedWithItsText() {
		StudyQATabsActivity questions = openQuestions(0);
		EditText ask = (EditText) questions.findViewById(R.id.edit_qa_ask);
		ask.setText("预备党员的预备期从什么时候算起？");
		questions.findViewById(R.id.btn_qa_ask).performClick();
		// The success toast ends with a space and must match as it is; the ask field must also be
		// empty after posting.
		waitFor(() -> ShadowToast.showedToast("提问成功！ ") && ask.getText().length() == 0);
		// A fresh tab built after a new login must list the question, so it came back from the
		// server and not only from the old list.
		ListView list = (ListView) openQuestions(0).findViewById(R.id.listview_qa);
		waitFor(() -> texts(list).contains("预备党员的预备期从什么时候算起？"));
	}

	@Test
	public void anEmptyQuestionOrAnswerIsRefused() {
		StudyQATabsActivity questions = openQuestions(0);
		questions.findViewById(R.id.btn_qa_ask).performClick();
		// The empty check answers before any request, so the toast is read at once without
		// waiting.
		assertEquals("问题不能为空！", ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) questions.findViewById(R.id.listview_qa);
		// Rows must exist before one can be clicked.
		waitFor(() -> list.getAdapter().getCount() > 0);
		list.performItemClick(null, 0, 0);
		StudyQAAnswerActivity question = start(questions, StudyQAAnswerActivity.class);
		((EditText) question.findViewById(R.id.edit_qa_answer)).setText("   ");
		question.findViewById(R.id.btn_qa_answer).performClick();
		assertEquals("回答的内容不能为空！", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * 党代表工作室的标签页：PartyworkActivity 是 TabActivity，Robolectric（SDK 35）启动不了嵌入的标签页，
	 * 所以照它给的 Intent 直接建起标签页。
	 */
	private static PartyworkTabActivity openPartyworkTab(int groupId, int classId, String title) {
		// groupid carries the group chosen on the group list; f and ex are empty.
		Intent intent = new Intent().putExtra("class", classId).putExtra("title", title).putExtra("f", "").putExtra("ex", "")
				.putExtra("groupid", groupId);
		PartyworkTabActivity tab = Robolectric.buildActivity(PartyworkTabActivity.class, intent).setup().get();
		OldAppTest.waitForOldTasks();
		return tab;
	}

	@Test
	public void representativeGroupsTheirRepresentativesNewsAndMails() {
		OldAppTest.openOldHome("zhangsan", "zhangsan");
		PartyworkGroupActivity groups = Robolectric.buildActivity(PartyworkGroupActivity.class).setup().get();
		ListView list = (ListView) groups.findViewById(R.id.listview_edu);
		waitFor(() -> texts(list).contains("城东街道党代表工作室"));
		// Row 0 is built through the adapter to reach its rb_group button, whose click opens that
		// group.
		list.getAdapter().getView(0, null, list).findViewById(R.id.rb_group).performClick();
		Intent toGroup = started(groups, PartyworkActivity.class.getName());
		// The group id travels in the id extra and feeds each tab below.
		int groupId = toGroup.getIntExtra("id", 0);
		assertEquals(1001, groupId);

		String representatives = texts(openPartyworkTab(groupId, 3, "党代表").findViewById(R.id.listview_edu));
		// Only members of this group may appear; the name checked as absent must not.
		assertTrue(representatives, representatives.contains("李四") && representatives.contains("赵六") && !representatives.contains("钱七"));
		assertTrue(texts(openPartyworkTab(groupId, 0, "私信留言").findViewById(R.id.listview_edu)).contains("张书记，下周的党代表接待日我来值班。(未读1条)"));
		// The group's news tab is an ordinary news tab under class 2849.
		assertTrue(texts(openNewsTab(2849, "动态").findViewById(R.id.listview_news)).contains("党代表联络站开放日"));
	}
}
