// Stand-in server for the app's hosts (no real server can be had): the older app's XML commands at psns.yn.gov.cn/library/Page/twitterNewAPI.aspx.
package dwtserver;

import java.io.StringReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.google.gson.JsonObject;

/**
 * 旧版的 XML 命令：请求体是 &lt;Message&gt;&lt;Head&gt;…CommandID…&lt;/Head&gt;&lt;Body&gt;…&lt;/Body&gt;&lt;/Message&gt;。
 * 旧系统的用户就是数据里的党员（登录名、密码），所在支部是其组织。
 * 100001 登录（UserName、PassWord → StateCode、StateInfo、Token、UserID）；
 * 100005 用户信息（Token、UserID、InfoUserID → UserInfo，BelongParty 为支部名称）。
 * 云岭先锋（ylxf.yn.gov.cn/API/YLXFAPI.aspx）：10100007 新闻列表（ClassIDs、GetType 0 最新／2 排在 OrderBy 之后、GetMaxSize），
 * 微博（weibo.example/library/Page/TwitterAPI2.aspx）：100008 发表（Token、UserID、Twitter → TwitterID），发表的微博存在内存里。
 * 10100006 新闻内容（NewsID → URL 编码的 NewsContents）。排序值 OrderBy 由发布时间和编号算出，新的在前。
 */
class OldXml {

	private final Data data;
	/** 发出的令牌 → 党员 ID */
	private final Map<String, Integer> tokens = new ConcurrentHashMap<String, Integer>();
	/** 发表的微博，新的在后 */
	final List<JsonObject> twitters = new ArrayList<JsonObject>();

	OldXml(Data data) {
		this.data = data;
	}

	Api.Reply answer(Map<String, String> params) {
		Map<String, String> body = body(params);
		if (body == null) {
			return SoftUpdateXml.reply("", state(1002, "请求格式错误"));
		}
		String command = body.getOrDefault("CommandID", "");
		switch (command) {
		case "100001":
			return SoftUpdateXml.reply(command, login(body.getOrDefault("UserName", ""), body.getOrDefault("PassWord", "")));
		case "100005":
			if (!tokens.containsKey(body.getOrDefault("Token", ""))) {
				return SoftUpdateXml.reply(command, state(1003, "请先登录"));
			}
			return SoftUpdateXml.reply(command, userInfo(member(body.getOrDefault("InfoUserID", ""))));
		default:
			return SoftUpdateXml.reply(command, state(1002, "不支持的命令"));
		}
	}

	Api.Reply weibo(Map<String, String> params) {
		Map<String, String> body = body(params);
		if (body == null) {
			return SoftUpdateXml.reply("", state(1002, "请求格式错误"));
		}
		String command = body.getOrDefault("CommandID", "");
		Integer me = tokens.get(body.getOrDefault("Token", ""));
		if (me == null) {
			return SoftUpdateXml.reply(command, state(1003, "请先登录"));
		}
		if (!"100008".equals(command)) {
			return SoftUpdateXml.reply(command, state(1002, "不支持的命令"));
		}
		String xml = params.get("xmlString");
		JsonObject t = new JsonObject();
		synchronized (twitters) {
			t.addProperty("TwitterID", String.valueOf(9001 + twitters.size()));
			t.addProperty("UserID", me);
			for (String key : new String[] {"Content", "ImgUrl", "PublishTime", "Equipment", "SourceTID", "OPType"}) {
				t.addProperty(key, first(xml, key));
			}
			twitters.add(t);
		}
		return SoftUpdateXml.reply(command, state(0, "发表成功") + "<TwitterID>" + Data.str(t, "TwitterID") + "</TwitterID>");
	}

	/** XML 里第一个 tag 元素的文字，没有为空 */
	private static String first(String xml, String tag) {
		try {
			NodeList found = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getElementsByTagName(tag);
			return found.getLength() > 0 ? found.item(0).getTextContent() : "";
		} catch (Exception e) {
			return "";
		}
	}

	Api.Reply ylxf(Map<String, String> params) {
		Map<String, String> body = body(params);
		if (body == null) {
			return SoftUpdateXml.reply("", state(1002, "请求格式错误"));
		}
		String command = body.getOrDefault("CommandID", "");
		if ("10100006".equals(command)) {
			for (JsonObject n : data.ylxfNews) {
				if (String.valueOf(Data.num(n, "NewsID")).equals(body.getOrDefault("NewsID", "").trim())) {
					return SoftUpdateXml.reply(command, state(0, "") + "<NewsContents>"
							+ URLEncoder.encode(Data.str(n, "NewsContent"), StandardCharsets.UTF_8) + "</NewsContents>");
				}
			}
			return SoftUpdateXml.reply(command, state(1001, "新闻不存在"));
		}
		if (!"10100007".equals(command)) {
			return SoftUpdateXml.reply(command, state(1002, "不支持的命令"));
		}
		String after = "2".equals(body.get("GetType")) ? body.getOrDefault("OrderBy", "") : "";
		int max = Integer.parseInt(body.getOrDefault("GetMaxSize", "10").trim());
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject n : data.ylxfNews) {
			if (Data.str(n, "ClassID").equals(body.getOrDefault("ClassIDs", "")) && (after.isEmpty() || orderBy(n).compareTo(after) < 0)) {
				found.add(n);
			}
		}
		found.sort((a, b) -> orderBy(b).compareTo(orderBy(a)));
		StringBuilder items = new StringBuilder();
		for (JsonObject n : found.subList(0, Math.min(max, found.size()))) {
			items.append("<NewsList>");
			for (String key : new String[] {"NewsID", "ClassID", "ClassName", "NewsTitle", "NewsIntro", "NewsOrigin", "AddTime", "IsPush"}) {
				items.append('<').append(key).append('>').append(SoftUpdateXml.escape(Data.str(n, key))).append("</").append(key).append('>');
			}
			items.append("<OrderBy>").append(orderBy(n)).append("</OrderBy></NewsList>");
		}
		return SoftUpdateXml.reply(command, state(0, "") + items + "<NewsCount>" + Math.min(max, found.size()) + "</NewsCount>");
	}

	/** 请求的 XML 消息：Head 的 CommandID 与 Body 的子元素；读不了为 null */
	private static Map<String, String> body(Map<String, String> params) {
		try {
			return SoftUpdateXml.parse(params.getOrDefault("xmlString", ""));
		} catch (Exception e) {
			return null;
		}
	}

	private static String orderBy(JsonObject n) {
		return Data.str(n, "AddTime").replaceAll("\\D", "") + String.format("%08d", Data.num(n, "NewsID"));
	}

	private String login(String userName, String password) {
		for (JsonObject m : data.members) {
			if (Data.str(m, "LoginName").equals(userName) && Data.str(m, "PassWord").equals(password)) {
				String token = UUID.randomUUID().toString();
				tokens.put(token, Data.num(m, "ID"));
				return state(0, "登录成功") + "<Token>" + token + "</Token><Name>" + SoftUpdateXml.escape(userName)
						+ "</Name><UserID>" + Data.num(m, "ID") + "</UserID>";
			}
		}
		return state(1, "用户名或密码错误") + "<Token></Token><UserID></UserID>";
	}

	private JsonObject member(String id) {
		for (JsonObject m : data.members) {
			if (String.valueOf(Data.num(m, "ID")).equals(id.trim())) {
				return m;
			}
		}
		return null;
	}

	private String userInfo(JsonObject m) {
		if (m == null) {
			return state(1001, "用户不存在");
		}
		String party = "";
		for (JsonObject o : data.organizations) {
			if (Data.num(o, "ID") == Data.num(m, "OrgID")) {
				party = Data.str(o, "OrgName");
			}
		}
		return state(0, "") + "<UserInfo><UserID>" + Data.num(m, "ID") + "</UserID><UserName>"
				+ SoftUpdateXml.escape(Data.str(m, "LoginName")) + "</UserName><TrueName>"
				+ SoftUpdateXml.escape(Data.str(m, "TrueName")) + "</TrueName><Sex>" + SoftUpdateXml.escape(Data.str(m, "Gender"))
				+ "</Sex><Address>" + SoftUpdateXml.escape(Data.str(m, "Address")) + "</Address><BelongParty>"
				+ SoftUpdateXml.escape(party) + "</BelongParty><HeadPortritURL>" + SoftUpdateXml.escape(Data.str(m, "HeadPhotoUrl"))
				+ "</HeadPortritURL></UserInfo>";
	}

	private static String state(int code, String info) {
		return "<StateCode>" + code + "</StateCode><StateInfo>" + SoftUpdateXml.escape(info) + "</StateInfo>";
	}
}
