/*
 * Runs the app's launcher activity once under Robolectric from a command line. main() starts a
 * DwtServer with HTTP proxied through it, on the port given as the first argument or 0 if none. It
 * then runs LauncherScreen with JUnitCore, prints failure traces, stops the server and exits with
 * 0 on success or 1 on failure. LauncherScreen resolves the package's launch intent, builds that
 * activity, idles the main looper and prints the activity's class and its visible texts.
 */
package com.torririo.android.dwt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dwtserver.DwtServer;

/**
 * 启动程序：启动服务器替身，在Robolectric中打开清单里的启动页，打印它显示的页面
 */
public class AppHost {

	public static void main(String[] args) {
		// Set before JUnitCore starts the Robolectric runner, so the runner sees it.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		// startProxyServer points the proxy at started.port(), so the chosen port, 0 included,
		// needs no further setup.
		DwtServer server = ServerTestCase.startProxyServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		Result result = JUnitCore.runClasses(LauncherScreen.class);
		for (org.junit.runner.notification.Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		server.stop();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class LauncherScreen {
		@Test
		public void show() throws Exception {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage("com.torririo.android.dwt");
			ComponentName component = launch.getComponent();
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
			Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
			// With an always-true condition, waitFor idles the main looper once and returns,
			// running work the activity posted.
			ServerTestCase.waitFor(() -> true);
			System.out.println("页面：" + activity.getClass().getName());
			System.out.println("文字：" + ServerTestCase.texts(activity.getWindow().getDecorView()));
		}
	}
}
