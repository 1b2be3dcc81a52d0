/*
 * Runs the app's HTTP calls against a DwtServer in the same JVM and gives Robolectric tests
 * helpers to drive screens and read what they show. Each test gets a fresh server from
 * startServer. After each test, one hook stops the server and another waits for the shared task
 * pool before closing the database helper. Most helpers build on waitFor, which idles the main
 * looper and polls a condition for up to 15 seconds. started and start turn an Intent an activity
 * sent into a built screen, and texts and collect flatten the visible text of a view tree.
 */
package com.torririo.android.dwt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import com.torririo.android.dwt.base.TaskCallback;
import com.torririo.android.dwt.db.DatabaseHelper;

import dwtserver.DwtServer;

/**
 * 测试基类：进程内启动服务器替身（stubs/server），应用经 http.proxyHost/http.proxyPort 访问它
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

	/**
	 * Static so the static helpers and subclasses can reach the current test's server; startServer
	 * replaces it before every test.
	 */
	protected static DwtServer server;

	/** 每个测试一个新的服务器替身，数据从数据文件重新读 */
	@Before
	public void startServer() {
		// The port actually used is read back inside startProxyServer, so the proxy settings
		// follow whatever port the server reports.
		server = startProxyServer(0);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** 本地库是静态单例：每个测试后等后台任务做完再关掉，下一个测试用它自己的新库 */
	@After
	public void closeDatabase() {
		// Waiting first means no task still queued or running in TaskCallback.threadPool uses the
		// helper after it has been closed.
		waitForTasks();
		DatabaseHelper.getHelper(RuntimeEnvironment.getApplication()).close();
	}

	/** 启动服务器替身，并让本进程的HTTP请求经它代理 */
	public static DwtServer startProxyServer(int port) {
		DwtServer started = DwtServer.start(port, Paths.get("stubs/server/data.json"));
		// These are JVM-wide Java networking properties, so every plain-HTTP URLConnection in the
		// process goes through the server, whatever host the URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(started.port()));
		return started;
	}

	/** 空转主线程，直到后台任务的结果让条件成立 */
	public static void waitFor(BooleanSupplier condition) {
		// The deadline uses wall-clock time, so slow background work counts against the same 15000
		// ms budget as looper idling.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Idling runs whatever background tasks have posted to the main thread, so results
			// reach the UI before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The deadline is checked only after the condition, so a condition that becomes true
			// on the last pass still passes.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("超时：条件未成立");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** 等 from 发出去往 target（类名或 action）的 Intent：之前发出的别的 Intent 跳过 */
	public static Intent started(Activity from, String target) {
		Intent[] found = new Intent[1];
		waitFor(() -> {
			// Pulls started intents one at a time and stops once a match is found. Non-matching
			// intents pulled before it are dropped, and later ones stay queued for the next call.
			for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
				if (target.equals(i.getAction()) || i.getComponent() != null && target.equals(i.getComponent().getClassName())) {
					found[0] = i;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** 由 from 发出的 Intent 建起 screen */
	public static <A extends Activity> A start(Activity from, Class<A> screen) {
		// Builds the screen from the captured Intent so its extras reach the new activity. setup
		// runs it through create, start and resume.
		return Robolectric.buildActivity(screen, started(from, screen.getName())).setup().get();
	}

	/** 照 WebView 或图片加载那样 GET 一次 url（经代理到服务器替身）：状态码、空格、正文 */
	public static String fetch(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			int code = connection.getResponseCode();
			// HttpURLConnection throws from getInputStream for error codes, so the error stream is
			// read instead. A 404 therefore still returns "404 " followed by its body.
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			connection.disconnect();
		}
	}

	/** 等后台任务都做完，它们的结果都交给了主线程 */
	public static void waitForTasks() {
		// The cast assumes TaskCallback.threadPool is a ThreadPoolExecutor; any other executor
		// type fails here with ClassCastException.
		ThreadPoolExecutor pool = (ThreadPoolExecutor) TaskCallback.threadPool;
		// Both checks are needed: a task can be queued while none is active. ThreadPoolExecutor
		// documents getActiveCount as approximate, so the condition is polled until it holds.
		waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
		// A last idle delivers the results that the final tasks posted just before the pool
		// drained.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 滚到列表底停下：取下一页 */
	public static void scrollToEnd(ListView list) {
		// The listener gets a throwaway ListView that reports its last visible row as the last
		// adapter row. With 10 rows it reports position 9 and count 10, which looks like a list
		// scrolled to the bottom and stopped.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(new ListView(list.getContext()) {
			@Override
			public int getLastVisiblePosition() {
				return list.getAdapter().getCount() - 1;
			}

			@Override
			public int getCount() {
				return list.getAdapter().getCount();
			}
		}, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** 视图树中可见的文字（列表含滚动可见的全部行），以" | "分隔 */
	public static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	/** 点视图树中文字正是 text 的可见视图 */
	public static void clickText(View view, String text) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only an exact match of the full text counts. Every matching visible view is clicked, not
		// just the first.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			view.performClick();
		} else if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clickText(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are skipped so no empty entries appear between separators.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
		}
		// Adapter views are read by building every row afresh through getView, so rows off screen
		// are included too, such as all 23 rows after a second page. The view's own children are
		// not visited.
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				collect(adapter.getView(i, null, (ViewGroup) view), out);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
