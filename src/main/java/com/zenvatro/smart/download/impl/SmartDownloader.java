/*
 * Downloads one URL into saveDir in THREAD_NUM parts, each handled by a SmartDownloaderThread.
 * download() first reads the length from a connection, then loads the per-part progress records
 * for that URL, recreating fresh ones when they don't match. It sums the records into
 * downloadSize, presizes the file, and then loops every 900 ms, restarting any part whose worker
 * is missing or reports -1 and reporting progress. pause(), resume() and stop() reach the workers
 * through the threads array. Thread-slot writes, pause changes, update, append and saveLogFile all
 * synchronize on this object. On completion the progress records are deleted.
 */
package com.zenvatro.smart.download.impl;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.zenvatro.smart.download.model.SmartDownloadThread;
import com.zenvatro.smart.download.service.DownloaderService;

/**
 * 多线程下载一个文件到目录里（文件名取地址的最后一段）：文件分成 THREAD_NUM 块，每块一条 SmartDownloaderThread，
 * 各线程已下载的长度记在本地库（SmartDownloadThread），下次从那里接着下；可暂停、继续、终止，
 * 边下边把已下载量告诉监听者。
 */
public class SmartDownloader {

	private static final int THREAD_NUM = 3;

	private final DownloaderService loaderService;
	private final Dao<SmartDownloadThread, Integer> logDao;
	private final String downloadUrl;
	private final File saveFile;
	private final String title;
	/**
	 * Set by download(); 0 until then.
	 */
	private int fileSize;
	/**
	 * Total bytes counted for all parts: seeded from the saved records and then raised by
	 * append().
	 */
	private volatile int downloadSize;
	/** 线程 id → 它的下载记录 */
	private final Map<Integer, SmartDownloadThread> logs = new LinkedHashMap<Integer, SmartDownloadThread>();
	/**
	 * Slot id-1 holds the worker for part id, where ids run from 1 to THREAD_NUM; a slot is null
	 * until its part starts.
	 */
	private final SmartDownloaderThread[] threads = new SmartDownloaderThread[THREAD_NUM];
	private volatile boolean pause;
	private volatile boolean stop;

	public SmartDownloader(Context context, String downloadUrl, File saveDir, String title) throws SQLException {
		this.downloadUrl = downloadUrl;
		this.title = title;
		// For example, a URL ending in /files/a.mp4 is saved as a.mp4.
		this.saveFile = new File(saveDir, downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1));
		this.loaderService = DownloaderService.getInstance(context);
		this.logDao = SmartPubData.sqliteDatabase.getDao(SmartDownloadThread.class);
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getTitle() {
		return title;
	}

	public int getFileSize() {
		return fileSize;
	}

	public boolean isPause() {
		return pause;
	}

	public void pause() {
		setPause(true);
	}

	public void resume() {
		setPause(false);
	}

	/** 终止：暂停中的线程也叫醒，让它们停下 */
	public void stop() {
		// Set before resume(), so workers woken from a pause already see the stop.
		stop = true;
		for (SmartDownloaderThread t : threads) {
			if (t != null) {
				t.setStop(true);
			}
		}
		// Clearing pause wakes paused workers so they can act on the stop.
		resume();
	}

	/**
	 * Shares the lock with download()'s slot writes, so a worker created meanwhile gets the
	 * current pause value either from its creation or from this loop.
	 */
	private synchronized void setPause(boolean pause) {
		this.pause = pause;
		for (SmartDownloaderThread t : threads) {
			if (t != null) {
				t.setPause(pause);
			}
		}
	}

	/** 线程 threadId 已下载 downLength */
	public synchronized void update(int threadId, int downLength) {
		// threadId must be one of the ids download() loaded into logs. Only the in-memory record
		// changes; saveLogFile() writes it.
		logs.get(threadId).setDownlength(downLength);
	}

	/** 把各线程已下载的长度存进本地库 */
	public synchronized void saveLogFile() {
		// A failed write is printed and the remaining records are skipped, so the next run resumes
		// from older lengths.
		try {
			for (SmartDownloadThread log : logs.values()) {
				logDao.update(log);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public synchronized void append(int size) {
		downloadSize += size;
	}

	/** 在调用的线程里下载，下完（或终止）才返回；isPause 为 true 时各线程先停着，等 resume */
	public int download(SmartDownloaderProgressListener listener, boolean isPause) throws Exception {
		// -1 is read when the server sends no length, and the check below rejects it.
		HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
		conn.setConnectTimeout(15000);
		fileSize = conn.getContentLength();
		conn.disconnect();
		if (fileSize <= 0) {
			throw new RuntimeException("不知道文件大小：" + downloadUrl);
		}
		// Ceiling division so the parts cover the whole file. For example, 10 bytes over 3 parts
		// gives blocks of 4, covering bytes 0-3, 4-7 and 8-9.
		int block = (fileSize + THREAD_NUM - 1) / THREAD_NUM;
		List<SmartDownloadThread> saved = logDao.queryForEq("downpath", downloadUrl);
		synchronized (this) {
			// Saved progress is kept only when every part has a record and the file still exists;
			// otherwise all parts restart from 0.
			if (saved.size() != THREAD_NUM || !saveFile.exists()) {
				logDao.delete(saved);
				saved.clear();
				for (int id = 1; id <= THREAD_NUM; id++) {
					SmartDownloadThread log = new SmartDownloadThread(downloadUrl, id, 0);
					logDao.create(log);
					saved.add(log);
				}
			}
			for (SmartDownloadThread log : saved) {
				logs.put(log.getThreadid(), log);
				// A resumed download starts its count at the bytes already saved.
				downloadSize += log.getDownlength();
			}
		}
		// Setting the full length up front lets each part write at its own offset. rwd mode writes
		// content changes synchronously to storage.
		RandomAccessFile file = new RandomAccessFile(saveFile, "rwd");
		file.setLength(fileSize);
		file.close();
		// Set before any worker exists; the workers created below copy it.
		this.pause = isPause;
		// Ends on stop() or once the summed size reaches the file size.
		while (!stop && downloadSize < fileSize) {
			for (int id = 1; id <= THREAD_NUM; id++) {
				SmartDownloaderThread t = threads[id - 1];
				if (t == null || t.getDownLength() == -1) {// 还没开始或出了错：从记下的长度接着下
					int downLength = logs.get(id).getDownlength();
					// For example, with fileSize 10 and block 4, part 3 starts at 8. With 2 bytes
					// saved, 8+2 >= 10, so its length is raised to a full block.
					if (block * (id - 1) + downLength >= fileSize) {// 最后一块不满 block，已下完
						downLength = block;
					}
					t = new SmartDownloaderThread(this, new URL(downloadUrl), saveFile, block, downLength, id,
							loaderService);
					// Copying pause and publishing the slot under the lock means a concurrent
					// pause() or stop() either finds this worker or has already set the value it
					// copies.
					synchronized (this) {
						t.setPause(pause);
						threads[id - 1] = t;
					}
					t.start();
				}
			}
			// Progress is polled every 900 ms.
			Thread.sleep(900);
			// The final full-size report is left to the block below, so the listener gets fileSize
			// once.
			if (listener != null && downloadSize < fileSize) {
				listener.onDownloadSize(downloadSize);
			}
		}
		// Only a finished download drops its records; a stopped one keeps them for the next run.
		if (downloadSize >= fileSize) {
			logDao.delete(logs.values());
			if (listener != null) {
				listener.onDownloadSize(fileSize);
			}
		}
		// Bytes counted so far, which is below fileSize after stop().
		return downloadSize;
	}
}
