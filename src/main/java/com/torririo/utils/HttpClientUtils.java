/*
 * Sends HTTP POST requests and returns the response body as a UTF-8 string, or null on any
 * failure. Both public doPost overloads build a request body and content type and hand them to
 * post, which opens the connection, writes the body, and reads the reply only when the status is
 * 200.
 */
package com.torririo.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP POST 请求（HttpURLConnection，遵循系统代理设置）
 */
public class HttpClientUtils {

	private static final String TAG = "HttpClientUtils";
	private static final String CHARSET = "UTF-8";
	private static final int TIMEOUT = 15000;

	/**
	 * 以表单方式提交参数
	 * @return 响应内容，失败时为null
	 */
	public static String doPost(String url, Map<String, String> params) {
		// Builds the form body in the map's iteration order; e.g. {a="x y", b=null} becomes
		// "a=x+y&b=", since URLEncoder turns spaces into "+" and a null value is sent as empty.
		StringBuilder form = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), CHARSET));
			}
		} catch (Exception e) {
			// A null map also ends here, through the NullPointerException thrown by entrySet.
			Log.e(TAG, url, e);
			return null;
		}
		return post(url, form.toString(), "application/x-www-form-urlencoded; charset=UTF-8");
	}

	/**
	 * 提交字符串内容（JSON/XML）
	 * @return 响应内容，失败时为null
	 */
	public static String doPost(String url, String body) {
		return post(url, body, "application/json; charset=UTF-8");
	}

	private static String post(String url, String body, String contentType) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes(CHARSET));
			out.close();
			// Any status other than 200, including 201 or 204, is treated as failure.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] bytes = new byte[4096];
			int n;
			while ((n = in.read(bytes)) != -1) {
				buffer.write(bytes, 0, n);
			}
			in.close();
			return buffer.toString(CHARSET);
		} catch (Exception e) {
			Log.e(TAG, url, e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
