// Stand-in server for the app's hosts (no real server can be had): the online courses of study.example/app/android.action (and the same path on portal.example and courses.example) and their media files.
package dwtserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * 网络课堂：表单 method 为
 * wlkt.resource.category（分类树，JSON 数组 {id,text,children}）、
 * wlkt.resource.list（ids 逗号分隔的分类，空为全部；key 标题关键字；page 或 pageNo、pageSize 翻页，每页默认 10；
 * 应答 {flag,details:[{id,title,cover,speaker,disc,uploadTime 秒}],info}，文字经 URL 编码）、
 * wlkt.resource.get（id → 课件文件的相对路径，纯文字）。
 * GET /wlktAndroidVideo/路径或 /androidVideo/路径（.flv 换成 .mp4）：课件文件，长度为数据里的 size。
 */
class Study {

	static final String MEDIA = "/wlktandroidvideo/";
	/** 播放页（StudyPlayActivity）取课件的路径 */
	static final String PLAYER = "/androidvideo/";

	private final Data data;

	Study(Data data) {
		this.data = data;
	}

	Api.Reply answer(Map<String, String> p) {
		String method = p.getOrDefault("method", "");
		if ("wlkt.resource.category".equals(method)) {
			JsonArray tree = new JsonArray();
			data.courseCategories.forEach(tree::add);
			return json(tree.toString());
		}
		if ("wlkt.resource.get".equals(method)) {
			JsonObject c = course(p.getOrDefault("id", ""));
			return c == null ? new Api.Reply(404, "text/plain; charset=UTF-8", "") : new Api.Reply(200, "text/plain; charset=UTF-8", Data.str(c, "file"));
		}
		if (!"wlkt.resource.list".equals(method)) {
			return json("{\"flag\":false,\"details\":[],\"info\":\"不支持的方法\"}");
		}
		List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
		String key = p.getOrDefault("key", "").trim();
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject c : data.courses) {
			if ((ids.contains("") || ids.contains(Data.str(c, "category"))) && Data.str(c, "title").contains(key)) {
				found.add(c);
			}
		}
		int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
		int page = Integer.parseInt(p.getOrDefault("pageNo", p.getOrDefault("page", "1")));
		JsonArray details = new JsonArray();
		for (JsonObject c : found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size()))) {
			JsonObject d = new JsonObject();
			d.addProperty("id", Data.num(c, "id"));
			for (String field : new String[] {"title", "speaker", "disc"}) {
				d.addProperty(field, URLEncoder.encode(Data.str(c, field), StandardCharsets.UTF_8));
			}
			d.addProperty("cover", "cover/" + Data.num(c, "id") + ".jpg");
			d.addProperty("uploadTime", LocalDateTime.parse(Data.str(c, "uploadTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
					.atZone(ZoneId.systemDefault()).toEpochSecond());
			details.add(d);
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("flag", true);
		reply.add("details", details);
		reply.addProperty("info", "");
		return json(reply.toString());
	}

	/** 课件文件：路径是 wlkt.resource.get 给的（.flv 换成 .mp4），内容为 size 个字节 */
	Api.Reply media(String path) {
		String file = path.substring(path.indexOf('/', 1) + 1).replace(".mp4", ".flv");
		for (JsonObject c : data.courses) {
			if (Data.str(c, "file").equalsIgnoreCase(file)) {
				StringBuilder body = new StringBuilder();
				while (body.length() < Data.num(c, "size")) {
					body.append((char) ('a' + body.length() % 26));
				}
				return new Api.Reply(200, "video/mp4", body.toString());
			}
		}
		return new Api.Reply(404, "text/plain; charset=UTF-8", "没有这个文件: " + path);
	}

	/** 课程封面 cover/编号.jpg：有这门课就给占位图（数据里没有封面的字节） */
	Api.Reply cover(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1);
		return course(name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.'))) == null
				? new Api.Reply(404, "text/plain; charset=UTF-8", "没有这门课: " + path) : new Api.Reply(200, "image/png", Api.PLACEHOLDER);
	}

	private JsonObject course(String id) {
		for (JsonObject c : data.courses) {
			if (String.valueOf(Data.num(c, "id")).equals(id.trim())) {
				return c;
			}
		}
		return null;
	}

	private static Api.Reply json(String text) {
		return new Api.Reply(200, "application/json; charset=UTF-8", text);
	}
}
