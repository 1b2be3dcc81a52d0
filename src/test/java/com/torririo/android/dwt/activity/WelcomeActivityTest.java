/*
 * Checks the welcome screen's three start-up paths against the test server. On first start, the
 * guide pages lead to login. A saved login whose token the server knows opens the main screen. An
 * unknown token sends the user to login with the stored user info emptied. The two saved-login
 * tests first log in through MainActivityTest.storeLogin, so that the preferences hold a user and
 * a token.
 */
package com.torririo.android.dwt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WelcomeActivityTest extends ServerTestCase {

	@Test
	public void firstStartShowsGuidePagesAndLastPageLeadsToLogin() {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.welcome_bg_vp);
		assertEquals(3, pager.getAdapter().getCount());
		// Jumps without animation to the last of the three pages (index 2); the screen must still
		// be open there.
		pager.setCurrentItem(2, false);
		assertFalse(activity.isFinishing());
		pager.beginFakeDrag();
		// A fake drag of -50 pixels pulls left past the last page, and that gesture is what must
		// finish the screen and start login.
		pager.fakeDragBy(-50);
		pager.endFakeDrag();
		waitFor(() -> activity.isFinishing());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void savedUserLogsInAgainWithTokenAndOpensMain() throws Exception {
		MainActivityTest.storeLogin("lisi");
		// The token stored by the login is kept so the test can check that the server knows it and
		// that it is still stored after the welcome screen runs.
		String token = (String) SPUtils.getUSP(RuntimeEnvironment.getApplication(), "user_token", "");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		waitFor(() -> activity.isFinishing());
		assertTrue(server.knowsToken(token));
		assertEquals(token, SPUtils.getUSP(activity, "user_token", ""));
	}

	@Test
	public void unknownTokenClearsStoredUserAndLeadsToLogin() throws Exception {
		MainActivityTest.storeLogin("lisi");
		// Overwrites the stored token with one the server never issued.
		SPUtils.putUSP(RuntimeEnvironment.getApplication(), "user_token", "no-such-token");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		started(activity, LoginActivity.class.getName());
		waitFor(() -> activity.isFinishing());
		assertEquals("", activity.getSharedPreferences("cache_usp", Context.MODE_PRIVATE).getString("user_info", ""));
	}
}
