/*
 * Downloads one block of a file for a SmartDownloader: thread n covers bytes block*(n-1) through
 * block*n-1, resumes downLength bytes into that range with an HTTP Range request, and writes at
 * the same offset in saveFile. After each chunk it updates the downloader's per-thread length,
 * saves its log and adds to its total. A paused thread waits on the shared loaderService monitor
 * until setPause(false) calls notifyAll. setStop ends the loop after the current chunk, and any
 * exception sets downLength to -1.
 */
package com.zenvatro.smart.download.impl;

import android.util.Log;

import com.zenvatro.smart.download.service.DownloaderService;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 负责下载每一条线程的任务
 */
public class SmartDownloaderThread extends Thread {
	private static final String TAG = "SmartDownloadThread";
	private File saveFile;
	private URL downUrl;
	private int block;// 下载块信息
	private int threadId = -1;
	private int downLength;
	private boolean finish = false;// 下载完成标记
	private SmartDownloader downloader;

	private boolean isPause = false;// 是否暂停
	private boolean isStop = false;// 是否终止
	private DownloaderService loaderService;

	public SmartDownloaderThread(SmartDownloader downloader, URL downUrl, File saveFile, int block, int downLength,
			int threadId,DownloaderService loaderService) {
		this.downUrl = downUrl;
		this.saveFile = saveFile;
		this.block = block;
		this.downloader = downloader;
		this.threadId = threadId;
		this.downLength = downLength;
		this.loaderService =loaderService;
	}

	private static void print(String msg) {
		Log.i(TAG, msg);
	}

	public long getDownLength() {
		return downLength;
	}

	public boolean isFinish() {
		return finish;
	}

	public boolean isPause() {
		return isPause;
	}

	public boolean isStop() {
		return isStop;
	}

	@Override
	public void run() {
		// A thread whose block is already complete returns at once and leaves finish false.
		if (downLength < block) {// 未下载完成
			try {
				HttpURLConnection http = (HttpURLConnection) downUrl.openConnection();
				http.setConnectTimeout(5 * 1000);
				http.setRequestMethod("GET");
				http.setRequestProperty("Accept", "*/*");
				http.setRequestProperty("Accept-Language", "zh-CN");
				http.setRequestProperty("Referer", downUrl.toString());
				http.setRequestProperty("Charset", "UTF-8");
				// Thread ids start at 1; for example block=1000, threadId=2, downLength=300 gives
				// startPos 1300 and endPos 1999.
				int startPos = block * (threadId - 1) + downLength;// 开始位置
				int endPos = block * threadId - 1;// 结束位置
				http.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
				http.setRequestProperty("Connection", "Keep-Alive");

				InputStream inStream = http.getInputStream();
				byte[] buffer = new byte[1024];
				int offset = 0;
				print("Thread " + this.threadId + " start download from position :" + startPos);
				// Mode "rwd" writes file content straight to storage, so the bytes match the saved
				// progress.
				RandomAccessFile threadfile = new RandomAccessFile(this.saveFile, "rwd");
				threadfile.seek(startPos);
				while ((offset = inStream.read(buffer, 0, 1024)) != -1) {

					// The pause check comes after the read, so the chunk already read is written
					// once the thread is woken.
					if (isPause) {
						synchronized (loaderService) {
							try {
								// Every thread waiting on this same object is released by one
								// notifyAll from setPause(false).
								loaderService.wait();
							} catch (InterruptedException e) {
								e.printStackTrace();

							}
						}
					}

					threadfile.write(buffer, 0, offset);
					downLength += offset;
					downloader.update(this.threadId, downLength);
					downloader.saveLogFile();
					downloader.append(offset);// 已经下载的内容大小

					// Stop is checked after the write, so the chunk just read is still saved and
					// counted.
					if (isStop) {// 停止下载
						break;
					}

				}
				threadfile.close();
				inStream.close();

				// Also set when the loop ended through setStop, not only at end of stream.
				finish = true;
				System.out.println("线程被终止：threadId" + threadId + "         downLength:" + downLength);
			} catch (Exception e) {
				// A length of -1 reports the failure to whoever reads getDownLength.
				this.downLength = -1;
				e.printStackTrace();
			}
		}
	}

	public void setPause(boolean isPause) {

		this.isPause = isPause;
		if (!isPause) {
			synchronized (loaderService) {
				// 唤醒所有子线程
				loaderService.notifyAll();
			}
		}
	}

	public void setStop(boolean isStop) {
		this.isStop = isStop;
	}

}
