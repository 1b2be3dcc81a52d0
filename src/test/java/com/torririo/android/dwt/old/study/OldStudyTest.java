/*
 * Tests the older party-education screens: the course list with category filter, search and
 * paging, course details, favourites, playing and downloading videos, resuming an unfinished
 * download, and party-knowledge questions with search. openEducation enters the section, and
 * openPage builds a page from an Intent like the one the section gives. Helpers reach into screen
 * fields such as catAdapter and popWin, and into the download library's database and manager.
 */
package com.torririo.android.dwt.old.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.old.MainActivity;
import com.torririo.android.dwt.old.OldAppTest;
import com.torririo.android.dwt.old.study.model.Node;

import com.zenvatro.smart.download.impl.SmartDownloaderManager;
import com.zenvatro.smart.download.impl.SmartPubData;
import com.zenvatro.smart.download.model.SmartDownloadThread;
import com.zenvatro.smart.download.service.DownloaderService;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class OldStudyTest extends ServerTestCase {

	/** 以李四进入旧版，点“党员教育” */
	private static MainActivity openEducation() {
		MainActivity home = OldAppTest.openOldHome("lisi", "lisi");
		home.findViewById(R.id.btn_dyjy).performClick();
		// Only checks that the button sent the StudyActivity Intent; the pages are built through
		// openPage.
		started(home, StudyActivity.class.getName());
		return home;
	}

	/**
	 * 党员教育的一页。StudyActivity 用 LocalActivityManager 把各页嵌进翻页，Robolectric（SDK 35）启动不了嵌入的界面，
	 * 所以照 StudyActivity 给的 Intent 直接建起各页。
	 */
	private static <A extends android.app.Activity> A openPage(MainActivity home, Class<A> page, int classId, String title) {
		Intent intent = new Intent(home, page);
		intent.putExtra("class", classId);
		intent.putExtra("title", title);
		// Every page gets the same three-element "ex" array and the class id and title passed in.
		intent.putExtra("ex", new String[] {"1", "2", "3"});
		A screen = Robolectric.buildActivity(page, intent).setup().get();
		OldAppTest.waitForOldTasks();
		return screen;
	}

	private static ListView courses(android.app.Activity page) {
		return (ListView) page.findViewById(R.id.st_lv_main);
	}

	/** 课件联盟里点“课件选择”，在分类树上勾选 category，收起分类树 */
	private static void chooseCategory(StudyMainActivity main, String category) {
		main.findViewById(R.id.btn_title).performClick();
		// More than one node means the tree loaded beyond a single entry; catAdapter stays null
		// until it arrives.
		waitFor(() -> main.catAdapter != null && main.catAdapter.getCount() > 1);
		for (int i = 0; i < main.catAdapter.getCount(); i++) {
			if (category.equals(((Node) main.catAdapter.getItem(i)).getText())) {
				// Row views are built fresh with a null parent. Their first child is the CheckBox,
				// and clicking it toggles that category.
				ViewGroup row = (ViewGroup) main.catAdapter.getView(i, null, null);
				((CheckBox) row.getChildAt(0)).performClick();
			}
		}
		// The course list is checked only after the popup has been dismissed.
		main.popWin.dismiss();
	}

	private static StudyDetailActivity openCourse(android.app.Activity page, int position) {
		courses(page).performItemClick(null, position, position);
		return start(page, StudyDetailActivity.class);
	}

	@Test
	public void categoryTreeLeadsToACourseListAndACourse() {
		StudyMainActivity main = openPage(openEducation(), StudyMainActivity.class, 3, "课件联盟");
		// The first page holds 10 courses; choosing one category narrows the list to 1.
		waitFor(() -> courses(main).getAdapter().getCount() == 10);
		chooseCategory(main, "党史学习");
		waitFor(() -> courses(main).getAdapter().getCount() == 1);
		assertTrue(texts(courses(main)).contains("党史学习：开天辟地"));
		StudyDetailActivity course = openCourse(main, 0);
		String shown = texts(course.getWindow().getDecorView());
		assertTrue(shown, shown.contains("党史学习：开天辟地") && shown.contains("主讲：李老师"));
		// The detail screen's picture loads later, so its drawable is polled rather than asserted.
		waitFor(() -> ((android.widget.ImageView) course.findViewById(R.id.res_detail_image)).getDrawable() != null);
	}

	@Test
	public void aSearchAfterTheLastPageStartsAgainFromItsFirstPageAndPagesOn() {
		StudyMainActivity main = openPage(openEducation(), StudyMainActivity.class, 3, "课件联盟");
		waitFor(() -> courses(main).getAdapter().getCount() == 10);
		scrollToEnd(courses(main));
		waitFor(() -> courses(main).getAdapter().getCount() == 15);// 全部 15 门课，第 2 页不满
		((android.widget.EditText) main.findViewById(R.id.edit_search)).setText("党章");
		// The search starts again from page 1: 10 matching courses without the history course.
		// Scrolling then brings 12, though the earlier paging had reached the last page.
		main.findViewById(R.id.btn_search).performClick();
		waitFor(() -> courses(main).getAdapter().getCount() == 10 && !texts(courses(main)).contains("党史学习"));
		scrollToEnd(courses(main));
		waitFor(() -> courses(main).getAdapter().getCount() == 12);
	}

	@Test
	public void closingTheCategoriesBeforeTheyArriveKeepsTheScreen() throws Exception {
		MainActivity home = openEducation();
		Intent intent = new Intent(home, StudyMainActivity.class).putExtra("class", 3);
		// The real proxy port is restored in finally so requests after this block reach the server
		// again.
		String port = System.getProperty("http.proxyPort");
		// A ServerSocket on port 0 binds a free port. Nothing accepts or answers on it, so the
		// category request gets no reply.
		try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {// 不应答的网络：分类树迟迟不来
			System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
			StudyMainActivity main = Robolectric.buildActivity(StudyMainActivity.class, intent).setup().get();
			main.findViewById(R.id.btn_title).performClick();
			main.popWin.dismiss();
			// Closing the tree before its data comes leaves catAdapter null, and the screen keeps
			// running.
			assertEquals(null, main.catAdapter);
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void aFavouriteCourseIsFoundAgainWhenReopened() {
		StudyMainActivity main = openPage(openEducation(), StudyMainActivity.class, 3, "课件联盟");
		waitFor(() -> courses(main).getAdapter().getCount() == 10);
		StudyDetailActivity course = openCourse(main, 0);
		course.findViewById(R.id.res_detail_button_favorite).performClick();
		assertEquals("课件收藏成功！", ShadowToast.getTextOfLatestToast());
		// A second screen built from the same Intent must report the course as already a
		// favourite, so the first click stored it.
		StudyDetailActivity again = Robolectric.buildActivity(StudyDetailActivity.class, course.getIntent()).setup().get();
		again.findViewById(R.id.res_detail_button_favorite).performClick();
		assertEquals("课件已经被收藏过了", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void topicCoursesOpenAndOnePlays() {
		StudyGDActivity topics = openPage(openEducation(), StudyGDActivity.class, 6, "专题学习");
		waitFor(() -> texts(courses(topics)).contains("主题教育专题一"));
		StudyDetailActivity course = openCourse(topics, 0);
		course.findViewById(R.id.res_detail_button_play).performClick();
		// 没有 wifi：确认后继续观看
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		warning.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Intent toPlayer = started(course, PlayActivity.class.getName());
		// The player is given course id 361.
		assertEquals(361, toPlayer.getIntExtra("id", 0));
		PlayActivity player = Robolectric.buildActivity(PlayActivity.class, toPlayer).setup().get();
		VideoView video = (VideoView) player.findViewById(R.id.st_videoView_play);
		// String.valueOf turns a null URI into "null", so polling is safe before the video is set.
		waitFor(() -> "http://video.example/wlktAndroidVideo/zhuanti/361.mp4".equals(String.valueOf(shadowOf(video).getVideoURIString())));
	}

	@Test
	public void aDownloadedCourseIsListedWithItsSizeAndStoredOnTheDevice() {
		// The download writes to external storage, so the storage state is set to mounted first.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity home = openEducation();
		StudyGDActivity topics = openPage(home, StudyGDActivity.class, 6, "专题学习");
		waitFor(() -> texts(courses(topics)).contains("主题教育专题一"));
		StudyDetailActivity course = openCourse(topics, 0);
		course.findViewById(R.id.res_detail_button_download).performClick();
		// 没有 wifi：确认后继续下载
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		File file = new File(Environment.getExternalStorageDirectory() + "/" + course.getTempDir() + "/study/movies/361.mp4");
		StringBuilder served = new StringBuilder();// 服务器给的课件：3072 个 a-z 循环
		while (served.length() < 3072) {
			// Char i is 'a' + i % 26: index 0 is 'a', 25 is 'z', 26 is 'a' again.
			served.append((char) ('a' + served.length() % 26));
		}
		// read returns null while the file cannot be read, and a partial file differs from the
		// expected text, so polling continues until every byte is in place.
		waitFor(() -> served.toString().equals(read(file)));

		home.findViewById(R.id.btnDownLoadManager).performClick();
		com.torririo.android.dwt.old.DownloadActivity downloads = start(home, com.torririo.android.dwt.old.DownloadActivity.class);
		waitFor(() -> texts(downloads.getWindow().getDecorView()).contains("主题教育专题一"));
		// 3072 bytes is 3072 / 1024 = 3, shown as "3 KB".
		assertTrue(texts(downloads.getWindow().getDecorView()).contains("3 KB"));
	}

	@Test
	public void anUnfinishedDownloadIsRestoredPausedShowsHowFarItGotAndFinishesOnItsRowWhenResumed() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity home = openEducation();
		// 上次没下完就退出了：库里这门课还在下，文件（2048 字节）的三块各下了 512 字节，文件在卡上
		String url = "http://media.example/wlktAndroidVideo/dangzhang/301.mp4";
		// The download record is inserted with zero progress fields, as if left over from an
		// earlier run of the app.
		DownloaderService.getInstance(home).insertDownedList(url, home.getTempDir() + "/study/movies", "网络课堂", 301, "党章学习第1讲", "", "", "", "301.mp4", 0, 0, 0, "");
		for (int id = 1; id <= 3; id++) {
			// Three thread rows with 512 bytes done each give 1536 of 2048 bytes, which is the "75
			// %" the download list must show.
			SmartPubData.sqliteDatabase.getDao(SmartDownloadThread.class).create(new SmartDownloadThread(url, id, 512));
		}
		File file = new File(Environment.getExternalStorageDirectory() + "/" + home.getTempDir() + "/study/movies/301.mp4");
		file.getParentFile().mkdirs();
		file.createNewFile();
		// No other download may be active before the list is opened.
		waitFor(() -> SmartDownloaderManager.getInstance().count() == 0);// 没有别的下载在进行

		home.findViewById(R.id.btnDownLoadManager).performClick();
		com.torririo.android.dwt.old.DownloadActivity downloads = start(home, com.torririo.android.dwt.old.DownloadActivity.class);
		waitFor(() -> texts(downloads.getWindow().getDecorView()).contains("75 %"));

		// 点继续，下载管理开着时下完：重读列表的任务压住，在最后一条进度处理后、重读的列表回来前排列表
		List<Runnable> reloads = new ArrayList<>();
		// AsyncTask work goes into reloads instead of running, so the list keeps the row as drawn
		// from progress updates.
		ShadowPausedAsyncTask.overrideExecutor(reloads::add);
		ListView list = (ListView) ((ViewGroup) downloads.findViewById(android.R.id.content)).getChildAt(0);
		list.getAdapter().getView(0, null, list).findViewById(R.id.dl_operation).performClick();
		// A queued reload means the download has finished, so the row can then be checked for "100
		// %".
		waitFor(() -> !reloads.isEmpty());
		assertTrue(texts(list).contains("100 %"));
		// Removing the URL from the manager leaves no download running into later tests.
		SmartDownloaderManager.getInstance().remove(url);
	}

	/** 分块多线程下载：各块都要落在文件里自己的位置 */
	private static String read(File file) {
		try {
			return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
		} catch (java.io.IOException e) {
			return null;
		}
	}

	private static ListView knowledge(StudyQADWMainActivity qa) {
		return (ListView) qa.findViewById(R.id.lv_qa_dw_list);
	}

	@Test
	public void partyKnowledgeCategoryQuestionAnswerAndSearch() {
		StudyQADWMainActivity qa = openPage(openEducation(), StudyQADWMainActivity.class, 157, "党务知识");
		waitFor(() -> texts(knowledge(qa)).contains("五、党的组织生活"));
		assertTrue(texts(knowledge(qa)).contains("十、知识问答"));
		for (int i = 0; i < knowledge(qa).getAdapter().getCount(); i++) {
			// Every category whose name matches is clicked.
			if (((com.torririo.android.dwt.old.study.model.QADWItemList) knowledge(qa).getAdapter().getItem(i)).getClassname().equals("五、党的组织生活")) {
				knowledge(qa).performItemClick(null, i, i);
			}
		}
		// idle alone runs only work that is due now; idleFor moves the paused looper's clock
		// forward so the delayed fetch runs.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // 点分类后隔 300 毫秒才取问题
		waitFor(() -> texts(knowledge(qa)).contains("什么是“三会一课”？") && !texts(knowledge(qa)).contains("一、总论"));
		knowledge(qa).performItemClick(null, 0, 0);
		Intent toAnswer = started(qa, StudyQADWDetailActivity.class.getName());
		StudyQADWDetailActivity answer = Robolectric.buildActivity(StudyQADWDetailActivity.class, toAnswer).setup().get();
		assertTrue(texts(answer.getWindow().getDecorView()).contains("什么是“三会一课”？"));

		// Back on the question list returns to the category list.
		qa.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		waitFor(() -> texts(knowledge(qa)).contains("一、总论"));
		((android.widget.EditText) qa.findViewById(R.id.edit_search)).setText("党费");
		// The search replaces the categories with matching questions, and the first hit's detail
		// must mention the word.
		qa.findViewById(R.id.btn_search).performClick();
		waitFor(() -> texts(knowledge(qa)).contains("党员应当按月交纳党费吗？") && !texts(knowledge(qa)).contains("一、总论"));
		knowledge(qa).performItemClick(null, 0, 0);
		Intent toHit = started(qa, StudyQADWDetailActivity.class.getName());
		StudyQADWDetailActivity hit = Robolectric.buildActivity(StudyQADWDetailActivity.class, toHit).setup().get();
		assertTrue(texts(hit.getWindow().getDecorView()).contains("党费"));
	}

	@Test
	public void anEmptySearchIsRefused() {
		StudyQADWMainActivity qa = openPage(openEducation(), StudyQADWMainActivity.class, 157, "党务知识");
		((android.widget.EditText) qa.findViewById(R.id.edit_search)).setText("  ");
		// A query of only spaces is refused like an empty one, with a toast.
		qa.findViewById(R.id.btn_search).performClick();
		assertEquals("关键字不能为空!", ShadowToast.getTextOfLatestToast());
	}
}
