package com.torririo.android.dwt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.widget.TabHost;

import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.fragment.team.TeamFragment;
import com.torririo.android.dwt.home.MessageFragment;
import com.torririo.android.dwt.home.MineFragment;
import com.torririo.android.dwt.home.ServiceFragment;
import com.torririo.android.dwt.home.WorkFragment;
import com.torririo.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends ServerTestCase {

	/** 以登录页保存数据的方式保存登录用户 */
	public static void storeLogin(String name) throws Exception {
		JSONObject login = new JSONObject(JsonClient.userLogin2(name, "123456", "", "", 0));
		SPUtils.putUSP(RuntimeEnvironment.getApplication(), "user_info", login.getString("MemberUserEntity"));
		SPUtils.putUSP(RuntimeEnvironment.getApplication(), "user_token", login.getString("LoginedToken"));
		UserSession.clearUser();
	}

	/** 切换到第tab个标签，等它的页面显示且其他页面隐藏，返回页面上的文字 */
	private static String showTab(MainActivity activity, int tab, Class<?> fragmentClass, String expected) {
		((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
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
			return fragmentClass.isInstance(visible) && texts(visible.getView()).contains(expected);
		});
		return texts(activity.findViewById(android.R.id.tabcontent));
	}

	@Test
	public void tabsShowTheirFirstScreenFromTheServer() throws Exception {
		storeLogin("zhangsan");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String message = showTab(activity, 0, MessageFragment.class, "党总支管理群");
		assertTrue(message, message.contains("重要文件 | 关于开展党纪学习教育的通知"));
		assertTrue(message, message.contains("流水 | 李四转账：90.00"));
		showTab(activity, 1, ServiceFragment.class, "党费计算器");
		showTab(activity, 2, WorkFragment.class, "三会一课");
		String team = showTab(activity, 3, TeamFragment.class, "李四");
		assertTrue(team, team.contains("张三") && team.contains("组织架构"));
		showTab(activity, 4, MineFragment.class, "张三");
		assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
