/*
 * Keeps one shared queue of active SmartDownloader objects, records each download in the database
 * through DownloaderService, and reports to the UI by posting Messages to a Handler (what=2 for
 * text notices, 1 for progress, -1 for a restore error). init must run before any other call,
 * since it sets the context, handler and fileService the rest relies on. add validates a request
 * and hands it to add2List, which builds the downloader, inserts its row and starts it on a new
 * thread. loadData restores unfinished rows from the database, and pause, resume and remove act on
 * queued downloaders matched by URL.
 */
package com.zenvatro.smart.download.impl;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.zenvatro.smart.download.model.SmartDownload;
import com.zenvatro.smart.download.service.DownloaderService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SmartDownloaderManager {
	private static SmartDownloaderManager manager;
	/**
	 * Thread-safe list whose iterators work on a snapshot, so remove can delete entries while a
	 * loop over the list is running.
	 */
	List<SmartDownloader> list = new CopyOnWriteArrayList<SmartDownloader>();
	Handler handler;
	Context context;
	/** 下载管理 */
	DownloaderService fileService;

	private SmartDownloaderManager() {
	}

	private void getDownListFromDb() {
		try {
	
			// This local list of database rows hides the queue field of the same name inside this
			// method.
			List<SmartDownload> list = fileService.getDowningList();
			if (list.size() > 0) {
				for (SmartDownload im : list) {
					String path = im.getPath();
					String sdpath = im.getSdpath();
					String category = im.getCategory();
					int resid = im.getResid();
					String title = im.getTitle();
					String disc = im.getDisc();
					String img = im.getImg();
					String uploader = im.getUploader();
					String file = im.getFile();
					System.out.println("url:" + path);
					// Restored entries pass isPause=true, so no "added" notice is sent; they also
					// skip the queue-size and duplicate checks in add.
					add2List(path, sdpath, category, resid, title, disc, img, uploader, file, true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			
			// Reported with what=-1 so the UI can tell a restore failure from an ordinary notice.
			Message msg = new Message();
			msg.what = -1;
			msg.getData().putString("msg", "下载管理器恢复下载队列的时候出错!");
			handler.sendMessage(msg);
			
		}
	}

	/**
	 * Lazily creates the single manager on first call; later calls return that same object.
	 */
	public static SmartDownloaderManager getInstance() {

		if (null == manager) {
			manager = new SmartDownloaderManager();
		}
		return manager;
	}

	/**
	 * Notices use what=2 with the text under the "msg" key, and need a handler set by init or
	 * refreshHandler.
	 */
	final void sendMessage(String msgs) {
		Message msg = new Message();
		msg.what = 2;
		msg.getData().putString("msg", msgs);
		handler.sendMessage(msg);
	}

	private void setHandler(Handler handler) {
		this.handler = handler;
	}

	public boolean add(final String path, final String sdpath, final String category, final int resid,
			final String title, final String disc, final String img, final String uploader, final String file) {
		try {
			// Any existing database row for this URL blocks the request: ok==0 is reported as
			// still queued, any other value as already downloaded.
			List<SmartDownload> downedlist = fileService.findDownedByPath(path);

			if (downedlist.size() > 0) {

				if (downedlist.get(0).getOk() == 0) {
					sendMessage("[" + title + "]已在下载队列中了！");
				} else {
					sendMessage("[" + title + "]已经下载过了！");
				}

				return false;
			}

			// At most five downloaders are accepted here; with five queued the request is refused
			// before any further checks.
			if (list.size() >= 5) {
				sendMessage("下载队列已满！");
				return false;
			}

			if (find(path)) {
				sendMessage("[" + title + "]已经在下载队列中了！");
				return false;
			}

			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				sendMessage("存储卡读写错误，请检查存储卡！");
				return false;
			}
		
			// Creates the directory at sdpath exactly as given, while add2List creates its own
			// directory under the external storage root.
			File f = new File(sdpath);

			if (!f.exists()) {
				f.mkdirs();
			}

			// Returns true once the work is handed off; a failure while building or starting the
			// download is reported only by message.
			add2List(path, sdpath, category, resid, title, disc, img, uploader, file, false);
			return true;
		} catch (Exception e) {
			sendMessage("网络故障，[" + title + "]加入下载队列失败！");
			return false;
		}
	}

	/** 将下载信息加入队列，插入数据库，开始下载 */

	void add2List(final String path, final String sdpath, final String category, final int resid, final String title,
			final String disc, final String img, final String uploader, final String file, final boolean isPause) {
		// The downloader is built, queued, stored and started on this new thread, so the caller is
		// not blocked by file or network work.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					
					File f = new File(getSDCardRoot() + sdpath);
					if (!f.exists()) {
						f.mkdirs();
					}

					// Prepares the downloader for the URL, the save directory and the title.
					final SmartDownloader downloader = new SmartDownloader(context, path, f, title);
					list.add(downloader);
					if(!isPause){
					   sendMessage("[" + title + "] 已经加入下载队列!");
					}
					// 插入数据库
					fileService.insertDownedList(path, sdpath, category, resid, title, disc, img, uploader, file, 0, 0,
							0, "");
				  
				
					downloader.download(new SmartDownloaderProgressListener() {
						@Override
						public void onDownloadSize(int size) {
							
							Message msg = new Message();
							msg.what = 1;
							String path = downloader.getDownloadUrl();
							String title = downloader.getTitle();
							msg.getData().putString("path", path);
							msg.getData().putInt("pos", size);
							msg.getData().putInt("size",downloader.getFileSize());
							msg.getData().putString("title", title);
							// The listener treats size as total bytes so far; when it equals the
							// file size the row is updated with the file size, that position, ok=1
							// and the current date, and the downloader is stopped and dropped from
							// the queue before the final progress message is posted.
							if (size == downloader.getFileSize()) {// 下载完成
								fileService.updateDownedList(path, "", "", 0, "", "", "", "", "",
										downloader.getFileSize(), size, 1, getCurrentDate());
								remove(path);
							}
							handler.sendMessage(msg);
						}
					}, isPause);
				
				} catch (Exception e) {
					sendMessage("网络故障，[" + title + "]加入下载队列失败！");
				}
			}
		}).start();
	}

	/** 下载队列计数 */
	public int count() {
		return this.list.size();
	}

	public void delDownedByPath(String path) {
		fileService.deleteDownedListByPath(path);
	}

	/**
	 * Linear scan of the queue for an exact URL match.
	 */
	public boolean find(String path) {
		boolean isFind = false;
		Iterator<SmartDownloader> it = list.iterator();
		while (it.hasNext()) {
			SmartDownloader d = it.next();
			if (path.equals(d.getDownloadUrl())) {
				isFind = true;
				break;
			}
		}
		return isFind;
	}

	public String getCurrentDate() {
		long timeStamp = System.currentTimeMillis(); // 获取系统的当前时间
		Date date = new Date(timeStamp); // 将毫秒数转换成日期
		return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(date);
	}

	public synchronized List<SmartDownload> getDownedList() {
		return fileService.getDownedList();
	}

	/**
	 * Builds fresh SmartDownload snapshots from the queue with position always 0, so live progress
	 * comes only from the what=1 messages.
	 */
	public List<SmartDownload> getDowningList() {
		List<SmartDownload> downList = new ArrayList<SmartDownload>();
		Iterator<SmartDownloader> it = list.iterator();
		while (it.hasNext()) {
			SmartDownloader d = it.next();
			SmartDownload im = new SmartDownload();
			im.setPath(d.getDownloadUrl());
			im.setTitle(d.getTitle());
			im.setSize(d.getFileSize());
			im.setPos(0);
			downList.add(im);
		}
		return downList;
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * Returns null when no queued downloader has this URL.
	 */
	public SmartDownloader getLoaderByPath(String path) {
		Iterator<SmartDownloader> it = list.iterator();
		SmartDownloader loader = null;
		while (it.hasNext()) {
			loader = it.next();
			if (loader.getDownloadUrl().equals(path)) {
				return loader;
			}
		}
		return null;
	}

	public String getSDCardRoot() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}

	public SmartDownload getSmartDownloadByPath(String path) {
		return this.fileService.getSmartDownloadByPath(path);
	}

	public void init(Context context, Handler handler) {

		this.context = context;
		this.handler = handler;
		fileService = DownloaderService.getInstance(context);
	}

	/** 初始化下载管理器 */
	public void loadData() {
		// Restores only when the queue is empty, so calling this again while downloads are queued
		// adds no duplicates.
		if (list.size() == 0) {
		
			getDownListFromDb();
		}
	}

	/**
	 * Only the first downloader with a matching URL is paused; an unknown URL is ignored.
	 */
	public void pause(String path) {
		Iterator<SmartDownloader> it = list.iterator();
		while (it.hasNext()) {
			SmartDownloader loader = it.next();
			if (path.equals(loader.getDownloadUrl())) {
				loader.pause();
				break;
			}
		}
	}

	/**
	 * Lets a new screen take over the progress and notice messages without re-running init.
	 */
	public void refreshHandler(Handler handler) {
		setHandler(handler);
	}

	public void remove(String path) {
		Iterator<SmartDownloader> it = list.iterator();
		while (it.hasNext()) {
			SmartDownloader loader = it.next();
			if (path.equals(loader.getDownloadUrl())) {
				// The downloader is stopped before it leaves the queue.
				loader.stop();
				list.remove(loader);
				break;
			}
		}
	}

	public void resume(String path) {
		Iterator<SmartDownloader> it = list.iterator();
		while (it.hasNext()) {
			SmartDownloader loader = it.next();
			if (path.equals(loader.getDownloadUrl())) {
				loader.resume();
				break;
			}
		}
	}

}
