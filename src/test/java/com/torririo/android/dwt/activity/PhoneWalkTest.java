/*
 * Walks the app on a phone-sized configuration from the welcome pager through login, the main tabs
 * and the screens they lead to, using real down/up touch events aimed at view centres. Every
 * screen reached passes through shown, which lets pending work finish and then walks the whole
 * view tree, asserting that each touchable view has a size and, unless it sits inside a scrolling
 * container, lies within the window. open chains a touch to start from ServerTestCase, and
 * text/find poll for a visible TextView by its exact text. The main activity stays as the anchor
 * that tab switches and later touches go back to, because each activity keeps its own decor view.
 */
package com.torririo.android.dwt.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.RealTabHost;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.statistics.StatisticsActivity;
import com.torririo.android.dwt.activity.team.MemberInfoActivity;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.activity.user.UserInformationActivity;
import com.torririo.android.dwt.activity.user.bankcard.BankCardActivity;
import com.torririo.android.dwt.activity.user.bankcard.PartyDuesBankCardActivity;
import com.torririo.android.dwt.activity.work.WorkDFGJActivity;
import com.torririo.android.dwt.activity.work.WorkDFGJLSListActivity;
import com.torririo.android.dwt.activity.work.WorkMarkActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 360×740 dp 的手机上从第一屏起一路点下去：每屏代码用到的控件都有大小、在屏内、点得到 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = { RealTabHost.class, RealTabHost.RealTabSpec.class })
public class PhoneWalkTest extends ServerTestCase {

	@Test
	public void everyControlWithinThreeTouchesOfTheStartIsOnTheScreenAndAnswersATouch() {
		// setup() runs create, start and resume, so the pager already has its adapter and pages.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.welcome_bg_vp);
		// Jumps to the last page without animation; the drag of -50 px below then pulls past the
		// end, and the test expects that to start LoginActivity.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
		// beginFakeDrag must come before fakeDragBy and endFakeDrag must close it, or ViewPager
		// throws.
		pager.beginFakeDrag();
		pager.fakeDragBy(-50);
		pager.endFakeDrag();
		LoginActivity login = shown(start(welcome, LoginActivity.class));
		((EditText) login.findViewById(R.id.user_name_et)).setText("zhangsan");
		((EditText) login.findViewById(R.id.user_pwd_et)).setText("123456");
		MainActivity main = shown(open(login, login.findViewById(R.id.user_login_but), MainActivity.class));
		// Because RealTabHost lets the real TabHost run, getChildTabViewAt returns the actual tab
		// buttons, and touch can hit them in the window.
		TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);

		// The first tab shown after login must offer a "流水" entry; the list screen it opens must
		// then show a "李四" row.
		WorkDFGJLSListActivity flow = shown(open(main, text(main, "流水"), WorkDFGJLSListActivity.class));
		shown(open(flow, text(flow, "李四"), WorkMarkActivity.class));
		// Touches go back to main even though other activities were opened after it, since each
		// activity dispatches through its own decor view.
		touch(main, tabs.getChildTabViewAt(2));
		WorkDFGJActivity dues = shown(open(main, text(main, "党费归集"), WorkDFGJActivity.class));
		shown(open(dues, dues.findViewById(R.id.txt_toanalysis_detail), StatisticsActivity.class));
		shown(open(dues, dues.findViewById(R.id.rlyt_item_jyb), WorkMarkActivity.class));
		touch(main, tabs.getChildTabViewAt(3));
		shown(open(main, text(main, "李四"), MemberInfoActivity.class));
		touch(main, tabs.getChildTabViewAt(4));
		shown(open(main, main.findViewById(R.id.person_relativeLayout), UserInformationActivity.class));
		PartyDuesBankCardActivity card = shown(open(main, main.findViewById(R.id.party_dues_card), PartyDuesBankCardActivity.class));
		shown(open(card, card.findViewById(R.id.bankcard), BankCardActivity.class));
		// The old login screen reuses the same field and button ids as the new one.
		Activity oldLogin = shown(open(main, main.findViewById(R.id.old_apk), com.torririo.android.dwt.old.LoginActivity.class));
		((EditText) oldLogin.findViewById(R.id.user_name_et)).setText("zhangsan");
		((EditText) oldLogin.findViewById(R.id.user_pwd_et)).setText("123456");
		shown(open(oldLogin, oldLogin.findViewById(R.id.user_login_but), com.torririo.android.dwt.old.MainActivity.class));
	}

	/** 在 view 的中心按下、抬起，等 from 因此打开 screen */
	private static <A extends Activity> A open(Activity from, View view, Class<A> screen) {
		// Drops start intents already queued on from, so only what this touch starts is left for
		// start to read.
		shadowOf(from).clearNextStartedActivities();
		touch(from, view);
		return start(from, screen);
	}

	private static void touch(Activity activity, View view) {
		// A touch target is always checked with fixed=true, so even a row inside a list must be
		// fully on screen before it is touched.
		assertOnScreen(activity.getWindow().getDecorView(), view, true);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Centre in window coordinates: a view at (20,100) sized 100×40 is touched at (70,120).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		// Sending the event to the decor view lets normal hit testing pick the receiver, unlike
		// performClick, so an overlapped or misplaced view fails to respond.
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// A short gap between down and up keeps the gesture a tap rather than a long press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// View posts its click after ACTION_UP, so the looper is idled long enough for the click
		// handler and any activity launch it makes to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** 屏上数据到齐后，每个可点或可输入的控件都不是 0 px；不在滚动的列表里的还都在屏内 */
	private static <A extends Activity> A shown(A screen) {
		waitForTasks();
		// Extra idle time lets views relayout after the data from waitForTasks has been bound.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		check(screen.getWindow().getDecorView(), screen.getWindow().getDecorView(), true);
		return screen;
	}

	// root supplies the bounds, and fixed turns false once an ancestor scrolls.
	private static void check(View root, View view, boolean fixed) {
		// Hidden or gone views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only views with click listeners, text fields and check or toggle buttons count; rows
		// that are clickable only through an AdapterView item listener are not checked here.
		if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
			assertOnScreen(root, view, fixed);
		}
		if (view instanceof ViewGroup) {
			// Inside an AdapterView, ScrollView or ViewPager only size is checked, so a list row
			// laid out below the bottom edge still passes.
			boolean scrolls = view instanceof AdapterView || view instanceof ScrollView || view instanceof ViewPager;
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				check(root, ((ViewGroup) view).getChildAt(i), fixed && !scrolls);
			}
		}
	}

	private static void assertOnScreen(View root, View view, boolean fixed) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// getId() is View.NO_ID (-1) when no id is set, so such views are named by toString
		// instead of a resource lookup.
		String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
		assertTrue(name + " 是 0 px", view.getWidth() > 0 && view.getHeight() > 0);
		// Bounds are inclusive, so a view whose right edge equals the root width still counts as
		// on screen.
		assertTrue(name + " 在屏外", !fixed || at[0] >= 0 && at[1] >= 0
				&& at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
	}

	/** 等到可见的、文字正是 text 的视图 */
	private static View text(Activity activity, String text) {
		waitFor(() -> {
			// Idling inside the poll lets adapters that were filled in the background lay out
			// their rows before each search.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));// 让界面按新数据重新布局
			return find(activity.getWindow().getDecorView(), text) != null;
		});
		// Returns the first match found by a pre-order, depth-first search.
		return find(activity.getWindow().getDecorView(), text);
	}

	private static View find(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		// The text must match exactly; Buttons and EditTexts match as well, because they are
		// TextViews.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		// The instanceof test in the loop condition makes leaf views fall straight through to
		// null.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
