/*
 * Opens the about screen without the test server and checks three things: the action-bar title,
 * the version text at the end of the window's content, and that tapping the back area finishes the
 * screen.
 */
package com.torririo.android.dwt.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.view.widget.MyActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTitleAndBackFinishes() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		MyActionBar bar = (MyActionBar) activity.findViewById(R.id.action_bar);
		// The bar's first child is the back area, and that area's second child (index 1) holds the
		// title text.
		ViewGroup back = (ViewGroup) bar.getChildAt(0);
		assertEquals("关于", ((TextView) back.getChildAt(1)).getText().toString());
		assertTrue(ServerTestCase.texts(activity.getWindow().getDecorView()).endsWith("党务通 | 版本 1.0"));
		back.performClick();
		assertTrue(activity.isFinishing());
	}
}
