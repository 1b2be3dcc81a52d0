/*
 * Lists active and finished downloads together and updates rows as progress arrives. The manager
 * reports through the handler: progress messages update the matching row, other messages are shown
 * as toasts. getData builds the row list from the manager's two lists and showData installs it in
 * the adapter. A finished download, or progress for a path not yet listed, triggers a full reload.
 */
package com.torririo.android.dwt.old;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.old.study.adapter.DownloadAdapter;
import com.zenvatro.smart.download.impl.SmartDownloaderManager;
import com.zenvatro.smart.download.model.SmartDownload;

/**
 * 下载管理：下载管理器里正在下与已下完的课程文件，随下载进度刷新。
 */
public class DownloadActivity extends BA3 {

	private final SmartDownloaderManager manager = SmartDownloaderManager.getInstance();
	private DownloadAdapter adapter;
	/**
	 * Starts empty, so progress that arrives before the first load matches nothing and causes a
	 * reload.
	 */
	private List<SmartDownload> rows = new ArrayList<SmartDownload>();

	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 1 carries path, pos and size; every other message is shown as its "msg"
			// text.
			if (msg.what == 1) {
				showProgress(msg.getData());
			} else {
				Toast.makeText(DownloadActivity.this, msg.getData().getString("msg"), Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		adapter = new DownloadAdapter(this);
		list.setAdapter(adapter);
		setContentView(list);
		// The handler is given to the manager before loading, so its progress messages can reach
		// this screen.
		manager.init(this, handler);
		manager.loadData();
		doInBack();
	}

	@Override
	public Object getData(Object... params) {
		// Active downloads come first, then finished ones.
		List<SmartDownload> all = new ArrayList<SmartDownload>(manager.getDowningList());
		all.addAll(manager.getDownedList());
		return all;
	}

	/** 下载进度（path、pos、size）显示在那个下载的行上；还没有这一行或已下完则重新读列表 */
	private void showProgress(Bundle progress) {
		for (SmartDownload row : rows) {
			if (row.getPath().equals(progress.getString("path"))) {
				row.setPos(progress.getInt("pos"));
				row.setSize(progress.getInt("size"));
				adapter.notifyDataSetChanged();
				// Example: pos 300 of size 1000 returns at once; pos 1000 of size 1000 falls
				// through to reload both lists.
				if (progress.getInt("pos") < progress.getInt("size")) {
					return;
				}
			}
		}
		doInBack();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void showData(Object data) {
		rows = (List<SmartDownload>) data;
		adapter.setList(rows);
		adapter.notifyDataSetChanged();
	}
}
