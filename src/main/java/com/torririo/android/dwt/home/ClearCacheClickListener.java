/*
 * When the user confirms the clear-cache dialog, this deletes the cached tables, the image caches,
 * the cache directory and the web view databases, all on the calling thread. It then shows the
 * fragment's progress dialog and schedules a task three seconds later. That task posts message 1
 * to a handler, which closes both dialogs. The timer is stored on the owning fragment.
 */
package com.torririo.android.dwt.home;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.view.widget.SweetAlertDialog;

import java.util.Timer;
import java.util.TimerTask;

class ClearCacheClickListener implements SweetAlertDialog.OnSweetClickListener {
	final MineFragment owner;

	ClearCacheClickListener(MineFragment fragment) {
		owner = fragment;
	}

	@Override
	@SuppressLint("HandlerLeak")
	public void onClick(SweetAlertDialog sweetalertdialog) {
		owner.clearTimer = new Timer();

		final SweetAlertDialog sweetAlertDialog = sweetalertdialog;
		final Handler handler = new ClearCacheHandler(this, sweetAlertDialog);
		TimerTask clearTask = new ClearCacheTask(this, handler);

		DatabaseHelper helper = DatabaseHelper.getHelper(owner.getActivity());

		owner.clearCacheTables(helper);

		DisplayImageUtils.clearMemoryCache();
		DisplayImageUtils.clearDiskCache();
		// Passing the current time as the cut-off lets every entry modified before this moment be
		// deleted.
		owner.deleteOldFiles(owner.getActivity().getCacheDir(), System.currentTimeMillis());

		try {
			owner.getActivity().deleteDatabase("webview.db");
			owner.getActivity().deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The progress dialog appears only after the clearing above has finished. The handler
		// dismisses it when the delayed task fires.
		owner.progressDialog.show();
		// 延时3秒后通知界面清理完成
		owner.clearTimer.schedule(clearTask, 3000);
	}
}
