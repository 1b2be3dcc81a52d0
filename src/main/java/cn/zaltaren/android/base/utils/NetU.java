/*
 * Sends HTTP requests through one private request method: a non-null body makes it a POST with the
 * given content type, a null body a plain GET. The response is read in full and decoded as UTF-8,
 * and any exception, including an error status, yields null.
 */
package cn.zaltaren.android.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP：POST 一段 XML 或一组表单参数，GET 一个地址；返回应答文字，失败时返回 null。
 */
public class NetU {

	private static final int TIMEOUT = 15000;

	public static String getResponse(String url, String body) {
		return request(url, "text/xml; charset=UTF-8", body);
	}

	public static String getResponse(String url, Map<String, String> params) {
		StringBuilder form = new StringBuilder();
		try {
			// Keys and values are URL-encoded as UTF-8 and joined with &, with null values sent as
			// empty strings; e.g. {a="x y", b=null} becomes a=x+y&b=. An empty map gives an empty
			// body, which is still sent as a POST.
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
		} catch (Exception e) {
			return null;
		}
		return request(url, "application/x-www-form-urlencoded; charset=UTF-8", form.toString());
	}

	public static String getResponse2(String url) {
		return request(url, null, null);
	}

	private static String request(String url, String contentType, String body) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// The 15 s limit applies separately to connecting and to each read.
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (body != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", contentType);
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// For a status of 400 or above HttpURLConnection throws here, so the catch returns
			// null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			in.close();
			return buf.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
