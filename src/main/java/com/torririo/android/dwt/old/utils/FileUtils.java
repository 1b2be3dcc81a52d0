/*
 * Reads a text file from the app's assets and returns it as a UTF-8 string.
 */
package com.torririo.android.dwt.old.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import android.app.Application;

/**
 * 文件工具：读 assets 里的文本文件
 */
public class FileUtils {

	public static String getTxtFromAssets(Application app, String fileName) {
		try {
			InputStream in = app.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			// Copies in 4096-byte chunks until read returns 0 or -1.
			for (int n; (n = in.read(b)) > 0;) {
				out.write(b, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			// Any failure returns an empty string, so callers can't tell a missing file from an
			// empty one.
			return "";
		}
	}
}
