/*
 * Helpers for files under external storage: downloading a URL into FILE_CACHE, opening a file in
 * an app chosen by its MIME type, and creating, checking and deleting paths. getFileFormat
 * supplies the extension that openFileWithUrl maps to a MIME type.
 */
package com.torririo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import java.io.File;

/**
 * 存储卡与文件路径
 */
public class SDCardUtils {

	/** 下载附件的缓存目录 */
	public static final String FILE_CACHE = Environment.getExternalStorageDirectory() + "/dwt/cache/";

	public static boolean isFileExit(String path) {
		return new File(path).exists();
	}

	/** 把地址所指的文件下载到 FILE_CACHE，文件名取地址的最后一段 */
	public static void downFile(String url) {
		// Runs the download on the calling thread; every failure is printed and swallowed, so
		// callers learn the outcome only by checking whether the file exists.
		try {
			new File(FILE_CACHE).mkdirs();
			InputStream in = new URL(url).openStream();
			File file = new File(FILE_CACHE + url.substring(url.lastIndexOf("/") + 1));
			// Writing to a .tmp sibling and renaming afterwards keeps a partial download from
			// appearing under the final name; if the rename fails the temporary file is removed.
			File tmp = new File(file.getPath() + ".tmp");
			FileOutputStream out = new FileOutputStream(tmp);
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				out.write(b, 0, n);
			}
			out.close();
			in.close();
			if (!tmp.renameTo(file)) {
				tmp.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 用能打开这类文件的应用打开它 */
	public static void openFileWithUrl(File file, Context context) {
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileFormat(file.getName()));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean sdCardExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static void createPath(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	public static void deleteFileWithPath(String path) {
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 地址的文件扩展名（不含"."），无扩展名时为空字符串
	 */
	public static String getFileFormat(String url) {
		String name = url.substring(url.lastIndexOf('/') + 1);
		int query = name.indexOf('?');
		if (query >= 0) {
			name = name.substring(0, query);
		}
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}
}
