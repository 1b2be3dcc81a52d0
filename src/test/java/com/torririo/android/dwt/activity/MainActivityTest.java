/*
 * Drives the login screen and the main tabbed screen against the test server, and provides the
 * login and tab helpers that other tests reuse. storeLogin runs the real password login, so the
 * user, token and role it stores exist before MainActivity is built. openTab chains the login with
 * showTab. showTab switches the TabHost, waits until exactly one fragment is visible, of the
 * expected class and showing the expected text, and only then reads the tab content.
 */
package com.torririo.android.dwt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.widget.EditText;
import android.widget.TabHost;

import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.fragment.team.TeamFragment;
import com.torririo.android.dwt.home.MessageFragment;
import com.torririo.android.dwt.home.MineFragment;
import com.torririo.android.dwt.home.ServiceFragment;
import com.torririo.android.dwt.home.WorkFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends ServerTestCase {

	/** 在登录页以 name 和密码 123456 登录（保存用户、令牌和角色） */
	public static void storeLogin(String name) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.user_name_et)).setText(name);
		((EditText) login.findViewById(R.id.user_pwd_et)).setText("123456");
		login.findViewById(R.id.user_login_but).performClick();
		// The click starts the login without waiting for it, so the login screen finishing is
		// taken as the sign that the request is done; only then is the launched screen checked.
		waitFor(login::isFinishing);
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// This runs after the launch check, so each caller begins with UserSession cleared.
		UserSession.clearUser();
	}

	/** 登录后打开主界面，切到第tab个标签 */
	public static MainActivity openTab(String user, int tab, Class<?> fragmentClass, String expected) {
		storeLogin(user);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		showTab(main, tab, fragmentClass, expected);
		return main;
	}

	/** 切换到第tab个标签，等它的页面显示且其他页面隐藏，返回页面上的文字 */
	public static String showTab(MainActivity activity, int tab, Class<?> fragmentClass, String expected) {
		((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
		// The condition returns false as soon as a second visible fragment is seen, so a tab
		// switch that has not yet hidden the old page keeps the wait going.
		waitFor(() -> {
			Fragment visible = null;
			for (Fragment fragment : activity.getFragmentManager().getFragments()) {
				if (fragment.isVisible()) {
					if (visible != null) {
						return false;
					}
					visible = fragment;
				}
			}
			// isInstance is false for null, so when no fragment is visible the check fails before
			// visible.getView() is reached.
			return fragmentClass.isInstance(visible) && texts(visible.getView()).contains(expected);
		});
		// Returns the text of the whole tab content area, not only the visible fragment.
		return texts(activity.findViewById(android.R.id.tabcontent));
	}

	@Test
	public void tabsShowTheirFirstScreenFromTheServer() throws Exception {
		storeLogin("zhangsan");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tabs are visited in order from 0 to 4, each with a fragment class and a text that must
		// come from the server's data.
		String message = showTab(activity, 0, MessageFragment.class, "党总支管理群");
		assertTrue(message, message.contains("重要文件 | 关于开展党纪学习教育的通知"));
		assertTrue(message, message.contains("流水 | 李四转账：90.00"));
		showTab(activity, 1, ServiceFragment.class, "党费计算器");
		showTab(activity, 2, WorkFragment.class, "三会一课");
		String team = showTab(activity, 3, TeamFragment.class, "李四");
		assertTrue(team, team.contains("张三") && team.contains("组织架构"));
		showTab(activity, 4, MineFragment.class, "张三");
		// After the last tab, the most recent alert dialog must be the new-version prompt.
		assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
