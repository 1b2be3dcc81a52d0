/*
 * Drives the older screens under Robolectric against the test server of ServerTestCase.
 * openOldLogin clears the default preferences, enters the new app's Mine tab and clicks its
 * old-app entry. It then builds the older LoginActivity from the Intent that click fired, and
 * openOldHome logs in with the fixed password and starts the older home. Tests read results from
 * views, the default preferences, a separate settings file and static fields of UO and PubData,
 * which keep their values between steps. waitForOldTasks is shared with the other older-screen
 * tests and blocks until the AsyncTask pool is idle.
 */
package com.torririo.android.dwt.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.user.AboutActivity;
import com.torririo.android.dwt.home.MineFragment;
import com.torririo.android.dwt.old.setup.SetUpMainActivity;
import com.torririo.android.dwt.old.utils.UO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OldAppTest extends ServerTestCase {

	/**
	 * Default preferences of the Robolectric application; the older login's user name, password,
	 * full name and user XML are checked here.
	 */
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** 新版登录为 user，Mine → 旧版本，得到旧版登录界面 */
	private static LoginActivity openOldLogin(String user) {
		// Cleared first so values left by an earlier login cannot satisfy the checks on these
		// keys.
		prefs().edit().clear().commit();
		com.torririo.android.dwt.activity.MainActivity main = MainActivityTest.openTab(user, 4, MineFragment.class, "旧版本");
		main.findViewById(R.id.old_apk).performClick();
		// The Intent fired by the old_apk click is reused to build the login, so its extras reach
		// the screen; admin_user must be true when entered from the new app.
		Intent intent = started(main, LoginActivity.class.getName());
		assertTrue(intent.getBooleanExtra("admin_user", false));
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	private static void login(LoginActivity login, String name, String password) {
		((EditText) login.findViewById(R.id.user_name_et)).setText(name);
		((EditText) login.findViewById(R.id.user_pwd_et)).setText(password);
		// The click only starts the login; callers wait for its outcome themselves, as the
		// wrong-password test does.
		login.findViewById(R.id.user_login_but).performClick();
	}

	/** 从新版进入旧版并以 name 登录，得到旧版首页 */
	public static MainActivity openOldHome(String user, String name) {
		LoginActivity login = openOldLogin(user);
		// Every account used here logs in with this one password; any other is refused.
		login(login, name, "123456");
		return start(login, MainActivity.class);
	}

	/** 等旧版界面（BA3）的后台任务都做完 */
	public static void waitForOldTasks() {
		// The cast works because AsyncTask's shared executor is a ThreadPoolExecutor. Both the
		// active count and the queue must be empty, since either can be zero while work still
		// remains.
		java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
		waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
	}

	@Test
	public void branchAdminOpensTheOlderHomeWithItsTilesAndNoExit() {
		MainActivity home = openOldHome("zhangsan", "zhangsan");
		String tiles = texts(home.findViewById(R.id.layoutRight));
		// Each tile label must appear; the joined text is the failure message, so a missing tile
		// shows what was there instead.
		for (String tile : new String[] {"党员之页", "党员教育", "通知公告", "我的支部", "党员微博"}) {
			assertTrue(tiles, tiles.contains(tile));
		}
		// Entered from the new app, the home keeps admin_user true and hides the exit row; the
		// home built without that extra at the end of the side menu test shows it.
		assertTrue(home.getIntent().getBooleanExtra("admin_user", false));
		assertEquals(View.GONE, home.findViewById(R.id.exit_layt).getVisibility());
		// ivtoLeft opens the side menu, whose entries are in slideHolder.
		home.findViewById(R.id.ivtoLeft).performClick();
		assertTrue(texts(home.findViewById(R.id.slideHolder)).contains("检查更新"));
	}

	@Test
	public void memberLoginStoresTheUserAndTheMenuShowsNameAndBranch() {
		MainActivity home = openOldHome("lisi", "lisi");
		// A member login stores the name, the server's user XML and the static user id.
		assertEquals("lisi", prefs().getString("username", ""));
		assertTrue(prefs().getString("userinfoXML", "").contains("<TrueName>李四</TrueName>"));
		assertEquals("102", UO.USERID);
		home.findViewById(R.id.ivtoLeft).performClick();
		assertEquals("李四", ((android.widget.TextView) home.findViewById(R.id.txt_UserName)).getText().toString());
		assertEquals("城东街道机关第一党支部", ((android.widget.TextView) home.findViewById(R.id.txt_party)).getText().toString());
	}

	@Test
	public void wrongPasswordIsRefusedWithTheServersMessageAndStaysOnLogin() {
		LoginActivity login = openOldLogin("lisi");
		login(login, "lisi", "wrong");
		// The refusal arrives later, so the toast is awaited before checking that the login
		// neither finished, started another screen nor stored a full name.
		waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals("", prefs().getString("fullname", ""));
	}

	@Test
	public void sideMenuSetupGuideAboutUpdateAndExit() {
		MainActivity home = openOldHome("zhangsan", "zhangsan");
		// 设置：字体大号、黑夜模式、推送，存入设置并在首页重读
		home.findViewById(R.id.btnSetup).performClick();
		// The settings screen is built from the Intent that btnSetup fired.
		org.robolectric.android.controller.ActivityController<SetUpMainActivity> setup = Robolectric
				.buildActivity(SetUpMainActivity.class, started(home, SetUpMainActivity.class.getName())).setup();
		setup.get().findViewById(R.id.setup_font).performClick();
		// Picks the third font option, which the checks below expect to be stored as 22 under
		// font; the positive button saves the choice.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		setup.get().findViewById(R.id.setup_day).performClick();
		// Picks the second day option, stored as 1 under day.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		setup.get().findViewById(R.id.setup_mainpush1).performClick();
		// Runs queued main-looper work before the settings screen is torn down, so later reads see
		// every change.
		shadowOf(Looper.getMainLooper()).idle();
		setup.pause().stop().destroy();
		// These settings live in their own preference file, not the default one.
		SharedPreferences sp = home.getSharedPreferences("gddj_left_menu_setting_v91", Context.MODE_PRIVATE);
		assertEquals(22, sp.getInt("font", 0));
		assertEquals(1, sp.getInt("day", 0));
		assertTrue(sp.getBoolean("push", false));
		// Reset to a different size so the wait below proves that a freshly built home re-reads 22
		// from the settings file.
		PubData.FONT_SIZE = 18;
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> PubData.FONT_SIZE == 22 && PubData.DAY_MODE == 1 && PubData.PUSH_CHECKED);
		// 再进设置，不点选项直接确定：字体保持大号
		home.findViewById(R.id.btnSetup).performClick();
		SetUpMainActivity again = Robolectric.buildActivity(SetUpMainActivity.class, started(home, SetUpMainActivity.class.getName())).setup().get();
		again.findViewById(R.id.setup_font).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(22, PubData.FONT_SIZE);

		// 使用向导：最后一页的按钮关掉向导
		home.findViewById(R.id.btnWizard).performClick();
		// The guide has seven pages; btnWelcome closes it.
		UserGuideActivity guide = start(home, UserGuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
		assertEquals(7, pager.getAdapter().getCount());
		guide.btnWelcome.performClick();
		assertTrue(guide.isFinishing());

		home.findViewById(R.id.btnAbout).performClick();
		started(home, AboutActivity.class.getName());

		// 检查更新：服务器说有新版本
		android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		home.findViewById(R.id.btnCheckUpdate).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& "发现新版本".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));

		// 退出：清掉存下的用户名和密码
		MainActivity member = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, member.findViewById(R.id.exit_layt).getVisibility());
		member.findViewById(R.id.exit_Login).performClick();
		// The default "x" means both keys must be present and set to empty; a removed key would
		// fail.
		assertEquals("", prefs().getString("username", "x"));
		assertEquals("", prefs().getString("password", "x"));
	}
}
