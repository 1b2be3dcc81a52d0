/*
 * Robolectric tests that open MainActivity on tab index 1 and drive the ServiceFragment entries
 * against the test server. They cover the dues calculator, the 12380 and 12371 hotline screens,
 * the knowledge question classes with their two search screens, and the circle of moments with
 * likes, comments, publishing and the admin list. Screens are followed with start or started, and
 * waitFor polls because lists fill in the background. The moment and comment helpers read the
 * server through JsonClient, so the circle test can check what the UI sent. The row helper builds
 * list rows from adapters to reach the buttons inside them.
 */
package com.torririo.android.dwt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.function.CalculateDuesActivity;
import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.android.dwt.activity.function.DWZSWDActivity;
import com.torririo.android.dwt.activity.function.GroupPersonnelActivity;
import com.torririo.android.dwt.activity.function.JB12380Activity;
import com.torririo.android.dwt.activity.function.SendCircleActivity;
import com.torririo.android.dwt.activity.function.ZX12371Activity;
import com.torririo.android.dwt.activity.learn.PartyKnowledgeContentActivity;
import com.torririo.android.dwt.activity.learn.PartyKnowledgeIssueActivity;
import com.torririo.android.dwt.activity.learn.PartyKnowledgeIssueSearchListActivity;
import com.torririo.android.dwt.activity.learn.PartyKnowledgeIssueSearchListAllActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.view.widget.github.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ServiceFragmentTest extends ServerTestCase {

	/**
	 * Returns all text in the most recently shown dialog, so it is only called after a dialog has
	 * been shown.
	 */
	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return texts(dialog.getWindow().getDecorView());
	}

	@Test
	public void duesCalculatorAppliesTheRateOfTheWagesBand() {
		MainActivity main = MainActivityTest.openTab("lisi", 1, ServiceFragment.class, "党费计算器");
		main.findViewById(R.id.work_item_dfjsq).performClick();
		CalculateDuesActivity dues = start(main, CalculateDuesActivity.class);
		assertTrue(texts(dues.getWindow().getDecorView()).contains("计算"));
		assertEquals("请输入金额", ((EditText) dues.findViewById(R.id.et_salary)).getHint().toString());
		((EditText) dues.findViewById(R.id.et_salary)).setText("2000");
		dues.findViewById(R.id.btn_calculate).performClick();
		// The expected figures equal 0.5 percent of 2000 here and 1.5 percent of 8000 below, so
		// the two inputs fall into different wage bands.
		assertTrue(dialogText(), dialogText().contains("每月应缴党费10.00元"));
		((EditText) dues.findViewById(R.id.et_salary)).setText("8000");
		dues.findViewById(R.id.btn_calculate).performClick();
		assertTrue(dialogText(), dialogText().contains("每月应缴党费120.00元"));
		((EditText) dues.findViewById(R.id.et_salary)).setText(".");
		dues.findViewById(R.id.btn_calculate).performClick();
		// A lone dot is not a number; the latest dialog still reads 120.00, the figure from the
		// previous input.
		assertTrue(dialogText(), dialogText().contains("每月应缴党费120.00元"));
	}

	@Test
	public void hotlinesOpenFromTheTabAndDialTheirNumber() {
		MainActivity main = MainActivityTest.openTab("lisi", 1, ServiceFragment.class, "党费计算器");
		main.findViewById(R.id.work_item_12380).performClick();
		JB12380Activity report = start(main, JB12380Activity.class);
		assertTrue(texts(report.getWindow().getDecorView()).contains("12380举报"));
		report.findViewById(R.id.btn_call).performClick();
		// started finds the dial intent that the call button launched, and its data must be the
		// tel: URI of the hotline.
		assertEquals("tel:12380", started(report, Intent.ACTION_DIAL).getData().toString());
		main.findViewById(R.id.work_item_12371).performClick();
		ZX12371Activity consult = start(main, ZX12371Activity.class);
		assertTrue(texts(consult.getWindow().getDecorView()).contains("12371咨询"));
		consult.findViewById(R.id.btn_call).performClick();
		assertEquals("tel:12371", started(consult, Intent.ACTION_DIAL).getData().toString());
	}

	/** 在搜索框里输入 keyword 并点搜索 */
	private static void search(Activity screen, String keyword) {
		((EditText) screen.findViewById(R.id.etSearch)).setText(keyword);
		screen.findViewById(R.id.llyt_btn_search).performClick();
	}

	@Test
	public void knowledgeQuestionsAreBrowsedOpenedAndSearched() {
		MainActivity main = MainActivityTest.openTab("lisi", 1, ServiceFragment.class, "党费计算器");
		main.findViewById(R.id.work_item_dwzswd).performClick();
		DWZSWDActivity classes = start(main, DWZSWDActivity.class);
		ListView classList = (ListView) classes.findViewById(R.id.publlable_lv);
		// Waits for the ninth class, so the whole class list has loaded before its first entry is
		// checked.
		waitFor(() -> texts(classList).contains("九、工作问答 | (2)"));
		assertTrue(texts(classList).startsWith("一、总论 | (2)"));
		classList.performItemClick(null, 0, 0);
		PartyKnowledgeIssueActivity issues = start(classes, PartyKnowledgeIssueActivity.class);
		ListView issueList = (ListView) issues.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(issueList).contains("党的根本宗旨是什么？"));
		// Position 1 is the second question, and its answer is then awaited on the content screen.
		issueList.performItemClick(null, 1, 1);
		PartyKnowledgeContentActivity content = start(issues, PartyKnowledgeContentActivity.class);
		waitFor(() -> texts(content.getWindow().getDecorView()).contains("党的根本宗旨是全心全意为人民服务。"));

		// The issue list's title bar search is found by its tag and searches only within the open
		// class.
		issues.getWindow().getDecorView().findViewWithTag("搜索").performClick();
		PartyKnowledgeIssueSearchListActivity inClass = start(issues, PartyKnowledgeIssueSearchListActivity.class);
		search(inClass, "宗旨");
		waitFor(() -> texts(inClass.findViewById(R.id.publlable_lv)).contains("党的根本宗旨是什么？"));
		// A question from the same class that lacks the keyword must be left out.
		assertFalse(texts(inClass.findViewById(R.id.publlable_lv)).contains("最高理想"));

		// The class list's own search, found by its tag, covers all classes.
		classes.getWindow().getDecorView().findViewWithTag("党务知识搜索").performClick();
		PartyKnowledgeIssueSearchListAllActivity all = start(classes, PartyKnowledgeIssueSearchListAllActivity.class);
		search(all, "组织");
		waitFor(() -> texts(all.findViewById(R.id.publlable_lv)).contains("组织史资料编纂的主要内容有哪些？"));
		// A second question that contains the keyword is listed as well.
		assertTrue(texts(all.findViewById(R.id.publlable_lv)).contains("党员个人与党组织的关系如何处理？"));
	}

	@Test
	public void emptySearchKeywordIsRefused() {
		MainActivity main = MainActivityTest.openTab("lisi", 1, ServiceFragment.class, "党费计算器");
		main.findViewById(R.id.work_item_dwzswd).performClick();
		DWZSWDActivity classes = start(main, DWZSWDActivity.class);
		classes.getWindow().getDecorView().findViewWithTag("党务知识搜索").performClick();
		PartyKnowledgeIssueSearchListAllActivity all = start(classes, PartyKnowledgeIssueSearchListAllActivity.class);
		search(all, "");
		assertEquals("请输入关键字查询！", ShadowToast.getTextOfLatestToast());
		// The list still holds a single entry, so the empty keyword changed nothing in the
		// results.
		assertEquals(1, ((ListView) all.findViewById(R.id.publlable_lv)).getCount());
	}

	/** 服务器上第 id 条动态 */
	private static MomentsEntity moment(int id) {
		// Reads the first page of up to 20 moments from the server and returns the one with this
		// ID, or null if it is not on that page.
		for (MomentsEntity m : JsonClient.getMoments(1, "", 20, "")) {
			if (m.getID() == id) {
				return m;
			}
		}
		return null;
	}

	private static CommentEntity comment(int momentId, int type, String content) {
		// Finds a comment by the acting account on the given moment; the tests use type 0 with
		// empty content for a like and type 1 for a text comment. It expects the moment to be on
		// the first page.
		for (CommentEntity c : moment(momentId).getCommentEntityList()) {
			if (c.getCommentType() == type && c.getCommentContent().equals(content) && c.getPartyMemberName().equals("张三")) {
				return c;
			}
		}
		return null;
	}

	private static View row(ListView list, int position) {
		// Builds a fresh row view from the adapter with no recycled view, so its buttons carry the
		// adapter's listeners without the list being laid out.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void circleLikesCommentsPublishesAndListsTheAdmins() {
		MainActivity main = MainActivityTest.openTab("zhangsan", 1, ServiceFragment.class, "党费计算器");
		main.findViewById(R.id.circle).performClick();
		CircleActivity circle = start(main, CircleActivity.class);
		ListView list = (ListView) circle.findViewById(R.id.publlable_lv);
		// Waits until the expected moment heads the list; the checks below treat that first row as
		// moment 902.
		waitFor(() -> texts(list).startsWith("张三 | 2024-11-04 18:00 | 第一党支部十一月党员大会顺利召开。"));

		row(list, 0).findViewById(R.id.iv_like).performClick();
		waitFor(() -> ShadowToast.showedToast("点赞成功"));
		// The like is stored on the server as a type 0 entry with empty content.
		assertTrue(comment(902, 0, "") != null);

		row(list, 0).findViewById(R.id.iv_comment).performClick();
		// The comment button opens a PopupWindow that holds the input field and the send button.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) popup.getContentView().findViewById(R.id.ed_comment_text)).setText("会议记录已归档");
		popup.getContentView().findViewById(R.id.btn_send).performClick();
		waitFor(() -> ShadowToast.showedToast("评论成功"));
		assertTrue(comment(902, 1, "会议记录已归档") != null);

		// Rebuilds the first row, so its nested comment list includes the new comment.
		ListView comments = (ListView) row(list, 0).findViewById(R.id.comment_list);
		waitFor(() -> texts(comments).contains("会议记录已归档"));
		// Long-clicks each type 1 entry, but only the most recent dialog is confirmed below, which
		// deletes the last text comment found.
		for (int i = 0; i < comments.getCount(); i++) {
			if (((CommentEntity) comments.getAdapter().getItem(i)).getCommentType() == 1) {
				comments.getOnItemLongClickListener().onItemLongClick(comments, row(comments, i), i, i);
			}
		}
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		waitFor(() -> ShadowToast.showedToast("删除评论成功"));
		// After the delete, the comment no longer exists on the server.
		assertTrue(comment(902, 1, "会议记录已归档") == null);

		circle.getWindow().getDecorView().findViewWithTag("发布").performClick();
		// The publish screen's launch is only recorded, so it is built by hand from the captured
		// intent and its result is handed back afterwards.
		Intent toSend = started(circle, SendCircleActivity.class.getName());
		SendCircleActivity send = Robolectric.buildActivity(SendCircleActivity.class, toSend).setup().get();
		((EditText) send.findViewById(R.id.et_circle_content)).setText("十二月主题党日活动方案已上传。");
		send.getWindow().getDecorView().findViewWithTag("发布").performClick();
		waitFor(send::isFinishing);
		shadowOf(circle).receiveResult(toSend, shadowOf(send).getResultCode(), null);
		// The regex accepts any timestamp made of digits, dashes, colons and spaces between the
		// author and the new content.
		waitFor(() -> texts(list).matches("张三 \\| [-0-9: ]+ \\| 十二月主题党日活动方案已上传。.*"));

		// Calls onRefresh on MessageFragment.instance with its pull layout, so the message tab
		// reloads before it is shown.
		MessageFragment.instance.onRefresh((PullToRefreshLayout) MessageFragment.instance.getView().findViewById(R.id.pull_to_refresh_lyt));
		// The message tab at index 0 must list the group with the new post as its latest text.
		MainActivityTest.showTab(main, 0, MessageFragment.class, "党总支管理群 | 十二月主题党日活动方案已上传。");

		circle.getWindow().getDecorView().findViewWithTag("支部管理员").performClick();
		GroupPersonnelActivity admins = start(circle, GroupPersonnelActivity.class);
		// Waits for one admin's name to appear, then checks that the acting account is listed too.
		waitFor(() -> texts(admins.getWindow().getDecorView()).contains("王五"));
		assertTrue(texts(admins.getWindow().getDecorView()).contains("张三"));
	}
}
