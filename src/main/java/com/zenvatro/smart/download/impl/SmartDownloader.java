package com.zenvatro.smart.download.impl;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;

/**
 * 下载一个文件到目录里（文件名取地址的最后一段），可暂停、继续（从已下载处接着下）、终止，
 * 边下边把已下载量告诉监听者。
 */
public class SmartDownloader {

	private final String downloadUrl;
	private final File saveFile;
	private final String title;
	private int fileSize;
	private volatile boolean pause;
	private volatile boolean stop;
	private SmartDownloaderProgressListener listener;

	public SmartDownloader(Context context, String downloadUrl, File saveDir, String title) {
		this.downloadUrl = downloadUrl;
		this.title = title;
		this.saveFile = new File(saveDir, downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1));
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
		pause = true;
	}

	public void stop() {
		stop = true;
	}

	/** 暂停后继续：另起线程从已下载处接着下 */
	public void resume() {
		pause = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					download(listener, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/** 在调用的线程里下载；isPause 为 true 时只登记，等 resume 再下 */
	public int download(SmartDownloaderProgressListener listener, boolean isPause) throws Exception {
		this.listener = listener;
		this.pause = isPause;
		if (isPause) {
			return 0;
		}
		int done = saveFile.exists() ? (int) saveFile.length() : 0;
		HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
		conn.setConnectTimeout(15000);
		if (done > 0) {
			conn.setRequestProperty("Range", "bytes=" + done + "-");
		}
		InputStream in = conn.getInputStream();
		if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
			done = 0;
		}
		fileSize = done + conn.getContentLength();
		RandomAccessFile out = new RandomAccessFile(saveFile, "rw");
		out.seek(done);
		byte[] b = new byte[8192];
		for (int n; !pause && !stop && (n = in.read(b)) > 0;) {
			out.write(b, 0, n);
			done += n;
			if (listener != null && done < fileSize) {
				listener.onDownloadSize(done);
			}
		}
		out.close();
		in.close();
		if (listener != null && done == fileSize) {
			listener.onDownloadSize(done);
		}
		return done;
	}
}
