// Stand-in server for the app's hosts (api.partyservice.example, 203.0.113.10:9702, news.example, update.example, service.example): no real server can be had.
package dwtserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 党务通的替代服务器：JDK 自带的 HttpServer，数据在内存里（启动时读 data.json）。
 * App 经 http.proxyHost/http.proxyPort 把请求发到这里，请求行带绝对 URI；按路径分派，不看主机。
 */
public class DwtServer {

	private final HttpServer http;
	private final ExecutorService pool;
	private final Api api;

	private DwtServer(HttpServer http, ExecutorService pool, Api api) {
		this.http = http;
		this.pool = pool;
		this.api = api;
	}

	/** 在 127.0.0.1:port 启动（port 为 0 时取一个空闲端口），数据读自 dataFile */
	public static DwtServer start(int port, Path dataFile) {
		try {
			Api api = new Api(Data.load(dataFile));
			HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
			ExecutorService pool = Executors.newFixedThreadPool(4);
			DwtServer server = new DwtServer(http, pool, api);
			http.createContext("/", server::handle);
			http.setExecutor(pool);
			http.start();
			return server;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** 最近一次发给该手机号的短信验证码，没有时为 null */
	public String smsCode(String mobile) {
		return api.smsCode(mobile);
	}

	/** 该登录令牌当前是否有效 */
	public boolean knowsToken(String token) {
		return api.knowsToken(token);
	}

	/** 旧版微博里（服务器启动后）发表的各条微博的内容，先发的在前 */
	public List<String> weiboContents() {
		List<String> out = new ArrayList<String>();
		synchronized (api.old.twitters) {
			api.old.twitters.stream().filter(t -> t.get("TwitterID").getAsInt() >= 9001).forEach(t -> out.add(t.get("Content").getAsString()));
		}
		return out;
	}

	/** 旧版里群发给某党员的各条短信的内容 */
	public List<String> massTextsTo(int userId) {
		List<String> out = new ArrayList<String>();
		synchronized (api.old.massTexts) {
			api.old.massTexts.stream().filter(t -> t.get("ToUserID").getAsInt() == userId).forEach(t -> out.add(t.get("Content").getAsString()));
		}
		return out;
	}

	/** 旧版微博里各条举报的理由（ReportContent），先举报的在前 */
	public List<String> reportContents() {
		List<String> out = new ArrayList<String>();
		synchronized (api.old.reports) {
			api.old.reports.forEach(r -> out.add(r.get("ReportContent").getAsString()));
		}
		return out;
	}

	/** 旧版问答里某问题的最佳回答，没有为 null */
	public String bestAnswer(int askId) {
		return api.old.bestAnswer(askId);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			Api.Reply reply;
			URI uri = ex.getRequestURI();
			String path = uri.getPath() == null ? "/" : uri.getPath().replaceAll("/+", "/");
			if (!"POST".equalsIgnoreCase(ex.getRequestMethod()) && !api.isPage(path)) {
				reply = new Api.Reply(405, "text/plain; charset=UTF-8", "只接受 POST");
			} else {
				Map<String, String> params = new HashMap<String, String>();
				readForm(uri.getRawQuery(), StandardCharsets.UTF_8, params);
				readBody(ex, params);
				reply = api.call(path, params);
			}
			byte[] body = reply.body;
			int status = reply.status;
			String range = ex.getRequestHeaders().getFirst("Range");
			if (status == 200 && range != null && range.startsWith("bytes=")) {// 只要一段："bytes=起-止"，止可缺省或超出
				String[] fromTo = range.substring(6).split("-", -1);
				int from = Integer.parseInt(fromTo[0].trim());
				int to = fromTo[1].trim().isEmpty() ? body.length - 1 : Integer.parseInt(fromTo[1].trim());
				body = Arrays.copyOfRange(body, Math.min(from, body.length), Math.min(to + 1, body.length));
				status = 206;
			}
			ex.getResponseHeaders().set("Content-Type", reply.contentType);
			ex.sendResponseHeaders(status, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			byte[] body = ("服务器错误: " + e).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			ex.sendResponseHeaders(500, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		} finally {
			ex.close();
		}
	}

	/** 请求体：XML 消息（整个作 xmlString）、JSON 对象（Gson 拼的）或 application/x-www-form-urlencoded 表单 */
	private static void readBody(HttpExchange ex, Map<String, String> params) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Charset charset = StandardCharsets.UTF_8;
		if (type != null && type.toLowerCase().contains("charset=")) {
			try {
				charset = Charset.forName(type.substring(type.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim().replace("\"", ""));
			} catch (RuntimeException e) {
				charset = StandardCharsets.UTF_8;
			}
		}
		String body = new String(ex.getRequestBody().readAllBytes(), charset).trim();
		if (body.startsWith("<")) {
			params.put("xmlString", body);
		} else if (body.startsWith("{")) {
			JsonObject json = JsonParser.parseString(body).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : json.entrySet()) {
				JsonElement v = e.getValue();
				params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
			}
		} else {
			readForm(body, charset, params);
		}
	}

	private static void readForm(String form, Charset charset, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset);
			params.put(key, value);
		}
	}

	/** 参数：[端口] [数据文件]，默认 8080 与 stubs/server/data.json */
	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
		DwtServer server = start(port, data);
		server.api.printSmsCodes = true;
		System.out.println("dwt server on 127.0.0.1:" + server.port());
	}
}
