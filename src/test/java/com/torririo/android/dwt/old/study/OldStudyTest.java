package com.torririo.android.dwt.old.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OldStudyTest extends ServerTestCase {

	/** 以李四进入旧版，点“党员教育” */
	private static MainActivity openEducation() {
		MainActivity home = OldAppTest.openOldHome("lisi", "lisi");
		home.findViewById(R.id.btn_dyjy).performClick();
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
		waitFor(() -> main.catAdapter != null && main.catAdapter.getCount() > 1);
		for (int i = 0; i < main.catAdapter.getCount(); i++) {
			if (category.equals(((Node) main.catAdapter.getItem(i)).getText())) {
				ViewGroup row = (ViewGroup) main.catAdapter.getView(i, null, null);
				((CheckBox) row.getChildAt(0)).performClick();
			}
		}
		main.popWin.dismiss();
	}

	private static StudyDetailActivity openCourse(android.app.Activity page, int position) {
		courses(page).performItemClick(null, position, position);
		return start(page, StudyDetailActivity.class);
	}

	@Test
	public void categoryTreeLeadsToACourseListAndACourse() {
		StudyMainActivity main = openPage(openEducation(), StudyMainActivity.class, 3, "课件联盟");
		waitFor(() -> courses(main).getAdapter().getCount() == 10);
		chooseCategory(main, "党史学习");
		waitFor(() -> courses(main).getAdapter().getCount() == 1);
		assertTrue(texts(courses(main)).contains("党史学习：开天辟地"));
		StudyDetailActivity course = openCourse(main, 0);
		String shown = texts(course.getWindow().getDecorView());
		assertTrue(shown, shown.contains("党史学习：开天辟地") && shown.contains("主讲：李老师"));
	}

	@Test
	public void aFavouriteCourseIsFoundAgainWhenReopened() {
		StudyMainActivity main = openPage(openEducation(), StudyMainActivity.class, 3, "课件联盟");
		waitFor(() -> courses(main).getAdapter().getCount() == 10);
		StudyDetailActivity course = openCourse(main, 0);
		course.findViewById(R.id.res_detail_button_favorite).performClick();
		assertEquals("课件收藏成功！", ShadowToast.getTextOfLatestToast());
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
		assertEquals(361, toPlayer.getIntExtra("id", 0));
		PlayActivity player = Robolectric.buildActivity(PlayActivity.class, toPlayer).setup().get();
		VideoView video = (VideoView) player.findViewById(R.id.st_videoView_play);
		waitFor(() -> "http://video.example/wlktAndroidVideo/zhuanti/361.mp4".equals(String.valueOf(shadowOf(video).getVideoURIString())));
	}
}
