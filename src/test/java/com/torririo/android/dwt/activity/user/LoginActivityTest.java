/*
 * Exercises password login through the login helper, which fills both fields and presses the
 * button without waiting. A correct password must open the main screen and store the user, token
 * and role in cache_usp. A wrong password must show the server's message and keep the screen open.
 * An empty field must be refused without any token being stored.
 */
package com.torririo.android.dwt.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestCase {

	private LoginActivity login(String name, String password) {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.user_name_et)).setText(name);
		((EditText) activity.findViewById(R.id.user_pwd_et)).setText(password);
		activity.findViewById(R.id.user_login_but).performClick();
		return activity;
	}

	@Test
	public void passwordLoginOpensMainAndStoresUser() {
		LoginActivity activity = login("zhangsan", "123456");
		waitFor(() -> activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		SharedPreferences usp = activity.getSharedPreferences("cache_usp", Context.MODE_PRIVATE);
		assertTrue(usp.getString("user_info", "").contains("张三"));
		// The stored token must be one the test server issued, not merely some non-empty string.
		assertTrue(server.knowsToken(usp.getString("user_token", "")));
		assertTrue(usp.getString("role_info", "").contains("支部管理员"));
	}

	@Test
	public void wrongPasswordShowsServerMessageAndStays() {
		LoginActivity activity = login("zhangsan", "wrong");
		// Waits for any toast to appear, then checks its text below.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(!activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void emptyFieldIsRefusedBeforeAnyRequest() {
		LoginActivity activity = login("zhangsan", "");
		// There is no wait here: the refusal toast must already exist right after the click,
		// before any request could return.
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals("", activity.getSharedPreferences("cache_usp", Context.MODE_PRIVATE).getString("user_token", ""));
	}
}
