/*
 * Tests signing in with an SMS code. requestCode types a phone number, presses the get-code button
 * and reads back the code the test server recorded for that number. Each test then enters that
 * code either correctly or deliberately wrong.
 */
package com.torririo.android.dwt.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GetCodeActivityTest extends ServerTestCase {

	private static final String PHONE = "13800000002";

	/** 输入手机号并获取验证码，返回服务器发出的验证码 */
	private static String requestCode(GetCodeActivity activity) {
		((EditText) activity.findViewById(R.id.user_account)).setText(PHONE);
		activity.findViewById(R.id.btn_get_code).performClick();
		// The code is requested without waiting, so the server is checked until it holds a code
		// for this number.
		waitFor(() -> server.smsCode(PHONE) != null);
		return server.smsCode(PHONE);
	}

	@Test
	public void smsCodeLoginOpensMain() {
		GetCodeActivity activity = Robolectric.buildActivity(GetCodeActivity.class).setup().get();
		String code = requestCode(activity);
		((EditText) activity.findViewById(R.id.et_code)).setText(code);
		activity.findViewById(R.id.btn_next).performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// A successful code login must leave a token in the cache_usp preferences.
		assertNotNull(activity.getSharedPreferences("cache_usp", 0).getString("user_token", null));
	}

	@Test
	public void wrongCodeIsRefused() {
		GetCodeActivity activity = Robolectric.buildActivity(GetCodeActivity.class).setup().get();
		String code = requestCode(activity);
		((EditText) activity.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
		activity.findViewById(R.id.btn_next).performClick();
		waitFor(() -> ShadowToast.showedToast("验证码错误"));
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
