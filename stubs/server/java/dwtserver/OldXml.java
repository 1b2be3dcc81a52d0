// Stand-in server for the app's hosts (no real server can be had): the older app's XML commands at psns.yn.gov.cn/library/Page/twitterNewAPI.aspx.
package dwtserver;

import java.io.StringReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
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
 * 旧版各主机（psns.yn.gov.cn、ylxf.yn.gov.cn、weibo.example 等）的 XML 命令，按请求里的 CommandID 分派：
 * &lt;Message&gt;&lt;Head&gt;…CommandID…&lt;/Head&gt;&lt;Body&gt;…&lt;/Body&gt;&lt;/Message&gt;。
 * 旧系统的用户就是数据里的党员（登录名、密码），所在支部是其组织；除登录与云岭先锋外都要登录发的令牌。
 * 100001 登录（UserName、PassWord → StateCode、StateInfo、Token、UserID）；
 * 100005 用户信息（InfoUserID → UserInfo，BelongParty 为支部名称）；100014 关注的人或粉丝；100016 关注或取消关注；100018 找人；
 * 100007 微博列表；100008 发表微博（Twitter → TwitterID），发表的微博存在内存里（数据里的 weiboPosts 打底）；100010 一条微博；
 * 100009 一条微博的评论（DataSource 2）或转发（1）；100022 本支部党员的微博或某关注分组（GroupType 2）里的人的微博；100023 删除自己的微博；
 * 100004 搜索微博；100020 话题的微博；100024 关注分组；100025 我的消息；100029 改签名；100030 传头像；100033 举报；微博列表都是新的在前；
 * 110001 私信会话（DataSource 1 为与 SendUserID 的往来私信）、110002 设为已读、110003 发私信；140001 党代表工作室、140005 工作室的党代表；
 * 120001 支部通知、120002 通知内容、120007 给 UserIDs（逗号分隔）群发短信 MsgContent、120003 会议、120004 会议内容（URL 编码）、120005 党员、120006 支部简介；
 * 列表按 Dir（2 首页、1 更早、0 更新）与上次的编号翻页；
 * 云岭先锋 10100007 新闻列表（ClassIDs、GetType 0 最新／2 排在 OrderBy 之后、GetMaxSize），10100006 新闻内容（URL 编码）；
 * 排序值 OrderBy 由发布时间和编号算出，新的在前。
 */
class OldXml {

	private final Data data;
	/** 发出的令牌 → 党员 ID */
	private final Map<String, Integer> tokens = new ConcurrentHashMap<String, Integer>();
	/** 微博（数据里的与发表的），新的在后 */
	final List<JsonObject> twitters = new ArrayList<JsonObject>();
	private int nextTwitterId = 9001;
	/** 群发的短信：FromUserID、ToUserID、Content */
	final List<JsonObject> massTexts = new ArrayList<JsonObject>();

	/** 举报：UserID（举报人）、TID、ReportType、ReportContent、Source */
	final List<JsonObject> reports = new ArrayList<JsonObject>();

	/** 手机号 → 最近发给它的验证码（与新版共用） */
	private final Map<String, String> smsCodes;
	/** 上传的图片：路径 → 字节（与新版共用） */
	private final Map<String, byte[]> uploads;

	OldXml(Data data, Map<String, String> smsCodes, Map<String, byte[]> uploads) {
		this.data = data;
		this.smsCodes = smsCodes;
		this.uploads = uploads;
		for (JsonObject p : data.weiboPosts) {
			JsonObject t = p.deepCopy();
			t.addProperty("PublishTime", millis(Data.str(p, "PublishTime")));
			for (String key : new String[] {"ImgUrl", "Equipment", "SourceTID", "OPType"}) {
				t.addProperty(key, "OPType".equals(key) || "SourceTID".equals(key) ? "0" : "");
			}
			twitters.add(t);
		}
	}

	/** 旧版各主机的 XML 命令，按 CommandID 分派 */
	Api.Reply answer(Map<String, String> params) {
		Map<String, String> body = body(params);
		if (body == null) {
			return SoftUpdateXml.reply("", state(1002, "请求格式错误"));
		}
		String command = body.getOrDefault("CommandID", "");
		if ("100001".equals(command)) {
			return SoftUpdateXml.reply(command, login(body.getOrDefault("UserName", ""), body.getOrDefault("PassWord", "")));
		}
		if (command.startsWith("101000")) {
			return ylxf(command, body);
		}
		if ("100027".equals(command) || "100028".equals(command)) {
			return SoftUpdateXml.reply(command, resetPassword(command, body));
		}
		Integer me = tokens.get(body.getOrDefault("Token", ""));
		if (me == null) {
			return SoftUpdateXml.reply(command, state(1003, "请先登录"));
		}
		switch (command) {
		case "100005":
			return SoftUpdateXml.reply(command, userInfo(member(body.getOrDefault("InfoUserID", "")), me));
		case "100014":
		case "100018":
			return people(command, body, me);
		case "100019":
			return topics(command, body);
		case "100031":
		case "100032":
			return albums(command, body);
		case "100016":
			synchronized (data.follows) {
				int target = Integer.parseInt(body.getOrDefault("OPUserID", "0").trim());
				data.follows.removeIf(f -> Data.num(f, "UserID") == me && Data.num(f, "FollowID") == target);
				if ("0".equals(body.get("OPType")) && member(String.valueOf(target)) != null) {
					JsonObject f = new JsonObject();
					f.addProperty("UserID", me);
					f.addProperty("FollowID", target);
					data.follows.add(f);
				}
			}
			return SoftUpdateXml.reply(command, state(0, "操作成功"));
		case "100008":
			return post(command, me, params.get("xmlString"));
		case "100010":
		case "100022":
			return twitterList(command, body, me);
		case "100007":
			return timeline(command, body, me);
		case "100023":
			return deleteTwitter(command, body, me);
		case "100009":
			List<JsonObject> replies = new ArrayList<JsonObject>();
			synchronized (twitters) {
				for (JsonObject t : twitters) {
					if (Data.str(t, "SourceTID").equals(body.getOrDefault("TwitterID", ""))
							&& Data.str(t, "OPType").equals("2".equals(body.get("DataSource")) ? "2" : "1")) {
						replies.add(0, t);
					}
				}
			}
			return twitterPage(command, replies, Integer.parseInt(body.getOrDefault("PageSize", "10").trim()),
					Integer.parseInt(body.getOrDefault("PageNumber", "1").trim()));
		case "110001":
			return "1".equals(body.get("DataSource")) ? talk(command, body, me) : mails(command, body, me);
		case "110002":
			synchronized (data.mails) {
				for (JsonObject m : data.mails) {
					if (Data.num(m, "ToUserID") == me && java.util.Arrays.asList(body.getOrDefault("MailIDs", "").split(",")).contains(Data.str(m, "ID"))) {
						m.addProperty("IsRead", 1);
					}
				}
			}
			return SoftUpdateXml.reply(command, state(0, ""));
		case "110003":
			JsonObject mail = new JsonObject();
			synchronized (data.mails) {
				mail.addProperty("ID", 1201 + data.mails.size());
				mail.addProperty("FromUserID", me);
				mail.addProperty("ToUserID", Integer.parseInt(body.getOrDefault("SendToUserIDS", "0").trim()));
				mail.addProperty("Content", body.getOrDefault("MailContent", ""));
				mail.addProperty("PostTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
				mail.addProperty("IsRead", 0);
				data.mails.add(mail);
			}
			return SoftUpdateXml.reply(command, state(0, "私信已发送") + "<MailID>" + Data.num(mail, "ID") + "</MailID>");
		case "140001":
		case "140005":
			return partywork(command, body, me);
		case "100004":
		case "100020":
			return search(command, body);
		case "100024":
			return groups(command, me);
		case "100025":
			return notes(command, body, me);
		case "100029":
			member(String.valueOf(me)).addProperty("Introduce", body.getOrDefault("Content", ""));
			return SoftUpdateXml.reply(command, state(0, "签名已修改"));
		case "100030":
			return avatar(command, body, me);
		case "100033":
			JsonObject report = new JsonObject();
			report.addProperty("UserID", me);
			for (String key : new String[] {"TID", "ReportType", "ReportContent", "Source"}) {
				report.addProperty(key, body.getOrDefault(key, ""));
			}
			synchronized (reports) {
				reports.add(report);
			}
			return SoftUpdateXml.reply(command, state(0, "举报成功"));
		default:
			return command.startsWith("1200") ? party(command, body, me) : SoftUpdateXml.reply(command, state(1002, "不支持的命令"));
		}
	}

	/** 党代表工作室：140001 工作室列表（按 GroupID 之后），140005 某工作室的党代表（GroupID，按 UserID 之后） */
	private Api.Reply partywork(String command, Map<String, String> body, int me) {
		StringBuilder out = new StringBuilder(state(0, ""));
		for (JsonObject g : data.partyworkGroups) {
			if ("140001".equals(command) && Data.num(g, "GroupId") > Integer.parseInt(body.getOrDefault("GroupID", "0").trim())) {
				out.append("<GroupInfo><GroupTypeID>9</GroupTypeID><GroupTypeName>党代表工作室</GroupTypeName><GroupId>").append(Data.num(g, "GroupId"))
						.append("</GroupId><GroupName>").append(SoftUpdateXml.escape(Data.str(g, "GroupName"))).append("</GroupName><GroupIntroduc>")
						.append(SoftUpdateXml.escape(Data.str(g, "Introduce"))).append("</GroupIntroduc><Number>").append(g.getAsJsonArray("Members").size())
						.append("</Number><CurrentUserState>0</CurrentUserState><isChecked>false</isChecked></GroupInfo>");
			}
			if ("140005".equals(command) && String.valueOf(Data.num(g, "GroupId")).equals(body.getOrDefault("GroupID", "").trim())) {
				int after = Integer.parseInt(body.getOrDefault("UserID", "0").trim());
				for (com.google.gson.JsonElement id : g.getAsJsonArray("Members")) {
					JsonObject u = member(id.getAsString());
					if (u != null && id.getAsInt() > after) {
						out.append("<PMInfo><UserID>").append(id.getAsInt()).append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(u, "LoginName")))
								.append("</UserName><TrueName>").append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL>")
								.append("</HeadPortritURL><Introduce>").append(SoftUpdateXml.escape(Data.str(u, "PositionName")))
								.append("</Introduce><PMAttr>0</PMAttr><IsOnline>0</IsOnline></PMInfo>");
					}
				}
			}
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/**
	 * 110001 私信会话：每个对方一条（新的在前，PageSize、PageNumber）；Desc 是最后一封的内容，Content 是“封数,未读数”，UserID 等是对方的
	 */
	private Api.Reply mails(String command, Map<String, String> body, int me) {
		Map<Integer, List<JsonObject>> talks = new java.util.LinkedHashMap<Integer, List<JsonObject>>();
		synchronized (data.mails) {
			for (int i = data.mails.size() - 1; i >= 0; i--) {
				JsonObject m = data.mails.get(i);
				if (Data.num(m, "ToUserID") == me || Data.num(m, "FromUserID") == me) {
					talks.computeIfAbsent(Data.num(m, Data.num(m, "FromUserID") == me ? "ToUserID" : "FromUserID"), k -> new ArrayList<JsonObject>()).add(m);
				}
			}
		}
		List<Integer> others = new ArrayList<Integer>(talks.keySet());
		int size = Integer.parseInt(body.getOrDefault("PageSize", "10").trim());
		int number = Math.max(1, Integer.parseInt(body.getOrDefault("PageNumber", "1").trim()));
		StringBuilder out = new StringBuilder(state(0, "") + "<MaxPage>" + ((others.size() + size - 1) / size) + "</MaxPage><PageNumber>" + number + "</PageNumber>");
		for (int other : others.subList(Math.min((number - 1) * size, others.size()), Math.min(number * size, others.size()))) {
			List<JsonObject> talk = talks.get(other);
			JsonObject last = talk.get(0);
			int unread = 0;
			for (JsonObject m : talk) {
				unread += Data.num(m, "ToUserID") == me && Data.num(m, "IsRead") == 0 ? 1 : 0;
			}
			JsonObject u = member(String.valueOf(other));
			out.append("<UserMail><ID>").append(Data.num(last, "ID")).append("</ID><Desc>").append(SoftUpdateXml.escape(Data.str(last, "Content")))
					.append("</Desc><Content>").append(talk.size()).append(',').append(unread).append("</Content><IsRead>").append(unread == 0 ? 1 : 0)
					.append("</IsRead><IsSendOrReceive>").append(Data.num(last, "FromUserID") == me ? 1 : 0).append("</IsSendOrReceive><UserID>").append(other)
					.append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(u, "LoginName"))).append("</UserName><TrueName>")
					.append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL></HeadPortritURL><PostTime>")
					.append(millis(Data.str(last, "PostTime"))).append("</PostTime></UserMail>");
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	private Api.Reply post(String command, int me, String xml) {
		JsonObject t = new JsonObject();
		synchronized (twitters) {
			t.addProperty("TwitterID", String.valueOf(nextTwitterId++));
			t.addProperty("UserID", me);
			for (String key : new String[] {"Content", "ImgUrl", "PublishTime", "Equipment", "SourceTID", "OPType"}) {
				t.addProperty(key, first(xml, key));
			}
			twitters.add(t);
		}
		return SoftUpdateXml.reply(command, state(0, "发表成功") + "<TwitterID>" + Data.str(t, "TwitterID") + "</TwitterID>");
	}

	/** 110001（DataSource 1）与 SendUserID 的往来私信，新的在前；IsSendOrReceive 0 为我发的，1 为收到的 */
	private Api.Reply talk(String command, Map<String, String> body, int me) {
		int other = Integer.parseInt(body.getOrDefault("SendUserID", "0").trim());
		List<JsonObject> talk = new ArrayList<JsonObject>();
		synchronized (data.mails) {
			for (JsonObject m : data.mails) {
				if (Data.num(m, "FromUserID") == me && Data.num(m, "ToUserID") == other || Data.num(m, "FromUserID") == other && Data.num(m, "ToUserID") == me) {
					talk.add(0, m);
				}
			}
		}
		int size = Integer.parseInt(body.getOrDefault("PageSize", "10").trim());
		int number = Math.max(1, Integer.parseInt(body.getOrDefault("PageNumber", "1").trim()));
		StringBuilder out = new StringBuilder(state(0, "") + "<MaxPage>" + ((talk.size() + size - 1) / size) + "</MaxPage><PageNumber>" + number + "</PageNumber>");
		JsonObject u = member(String.valueOf(other));
		for (JsonObject m : talk.subList(Math.min((number - 1) * size, talk.size()), Math.min(number * size, talk.size()))) {
			out.append("<UserMail><ID>").append(Data.num(m, "ID")).append("</ID><Desc></Desc><Content>").append(SoftUpdateXml.escape(Data.str(m, "Content")))
					.append("</Content><IsRead>").append(Data.num(m, "IsRead")).append("</IsRead><IsSendOrReceive>").append(Data.num(m, "FromUserID") == me ? 0 : 1)
					.append("</IsSendOrReceive><UserID>").append(other).append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(u, "LoginName")))
					.append("</UserName><TrueName>").append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL></HeadPortritURL><PostTime>")
					.append(millis(Data.str(m, "PostTime"))).append("</PostTime></UserMail>");
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	private Api.Reply party(String command, Map<String, String> body, int me) {
		int org = Data.num(member(String.valueOf(me)), "OrgID");
		StringBuilder out = new StringBuilder(state(0, ""));
		switch (command) {
		case "120001":
			for (JsonObject n : page(data.branchNotices, org, "NewsID", body.get("NewsID"), body)) {
				out.append("<NewsInfo><NewsID>").append(Data.num(n, "NewsID")).append("</NewsID><NewsTitle>")
						.append(SoftUpdateXml.escape(Data.str(n, "NewsTitle"))).append("</NewsTitle><NewsDesc>")
						.append(SoftUpdateXml.escape(Data.str(n, "NewsDesc"))).append("</NewsDesc><Pic></Pic><ClassID>3</ClassID>")
						.append("<ClassName>通知</ClassName><PublishTime>").append(millis(Data.str(n, "PublishTime")))
						.append("</PublishTime></NewsInfo>");
			}
			break;
		case "120002":
			JsonObject notice = byId(data.branchNotices, "NewsID", body.get("NewsID"));
			out.append("<NewsID>").append(Data.num(notice, "NewsID")).append("</NewsID><NewsContent>")
					.append(SoftUpdateXml.escape(Data.str(notice, "NewsContent"))).append("</NewsContent>");
			break;
		case "120003":
			for (JsonObject m : page(data.branchMeetings, org, "MeetingID", body.get("MeetingID"), body)) {
				out.append(meeting(m, false));
			}
			break;
		case "120004":
			JsonObject m = byId(data.branchMeetings, "MeetingID", body.get("MeetingID"));
			if (m != null) {
				out.append(meeting(m, true));
			}
			break;
		case "120005":
			int after = Integer.parseInt(body.getOrDefault("UserID", "0").trim());
			int size = Integer.parseInt(body.getOrDefault("PageSize", "10").trim());
			for (JsonObject u : data.members) {
				if (Data.num(u, "OrgID") == org && Data.num(u, "ID") > after && size-- > 0) {
					out.append("<PMInfo><UserID>").append(Data.num(u, "ID")).append("</UserID><UserName>")
							.append(SoftUpdateXml.escape(Data.str(u, "LoginName"))).append("</UserName><TrueName>")
							.append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL>")
							.append(SoftUpdateXml.escape(Data.str(u, "HeadPhotoUrl"))).append("</HeadPortritURL><Introduce>")
							.append(SoftUpdateXml.escape(Data.str(u, "PositionName"))).append("</Introduce><PMAttr>0</PMAttr><IsOnline>0</IsOnline></PMInfo>");
				}
			}
			break;
		case "120007":
			int sent = 0;
			for (String to : body.getOrDefault("UserIDs", "").split(",")) {
				if (member(to) != null) {
					JsonObject text = new JsonObject();
					text.addProperty("FromUserID", me);
					text.addProperty("ToUserID", Integer.parseInt(to.trim()));
					text.addProperty("Content", body.getOrDefault("MsgContent", ""));
					synchronized (massTexts) {
						massTexts.add(text);
					}
					sent++;
				}
			}
			return SoftUpdateXml.reply(command, state(sent > 0 ? 0 : 1, sent > 0 ? "已发送给" + sent + "名党员" : "没有收信的党员"));
		case "120006":
			for (JsonObject o : data.organizations) {
				if (Data.num(o, "ID") == org) {
					out.append("<PartyName>").append(SoftUpdateXml.escape(Data.str(o, "OrgName"))).append("</PartyName><IntroTitle>支部简介</IntroTitle><Pic>").append(Data.str(o, "Pic")).append("</Pic><IntroContent>")
							.append(SoftUpdateXml.escape(Data.str(o, "IntroContent"))).append("</IntroContent>");
				}
			}
			break;
		default:
			return SoftUpdateXml.reply(command, state(1002, "不支持的命令"));
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/** 某支部的条目按编号从大到小，Dir 2 取第一页，1 取编号小于 last 的，0 取编号大于 last 的 */
	private static List<JsonObject> page(List<JsonObject> items, int org, String idKey, String last, Map<String, String> body) {
		int from = last == null || last.trim().isEmpty() ? 0 : Integer.parseInt(last.trim());
		String dir = body.getOrDefault("Dir", "2");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject i : items) {
			int id = Data.num(i, idKey);
			if (Data.num(i, "OrgID") == org && ("2".equals(dir) || "1".equals(dir) && id < from || "0".equals(dir) && id > from)) {
				found.add(i);
			}
		}
		found.sort((a, b) -> Data.num(b, idKey) - Data.num(a, idKey));
		int size = Integer.parseInt(body.getOrDefault("PageSize", "10").trim());
		return found.subList(0, Math.min(size, found.size()));
	}

	private static JsonObject byId(List<JsonObject> items, String idKey, String id) {
		for (JsonObject i : items) {
			if (String.valueOf(Data.num(i, idKey)).equals(id == null ? "" : id.trim())) {
				return i;
			}
		}
		return null;
	}

	private static String meeting(JsonObject m, boolean content) {
		return "<MeetingInfo><MeetingID>" + Data.num(m, "MeetingID") + "</MeetingID><MeetingName>" + SoftUpdateXml.escape(Data.str(m, "MeetingName"))
				+ "</MeetingName><MeetingTheme>" + SoftUpdateXml.escape(Data.str(m, "MeetingTheme")) + "</MeetingTheme><IsShouldTo>1</IsShouldTo>"
				+ "<IsAttending>1</IsAttending><MeetingDate>" + millis(Data.str(m, "MeetingDate")) + "</MeetingDate><MeetingPlace>"
				+ SoftUpdateXml.escape(Data.str(m, "MeetingPlace")) + "</MeetingPlace><MeetingShouldToAttendingNO>" + Data.num(m, "ShouldTo")
				+ "</MeetingShouldToAttendingNO><MeetingAttendingNO>" + Data.num(m, "Attending") + "</MeetingAttendingNO><MeetingAbsenceNO>"
				+ Data.num(m, "Absence") + "</MeetingAbsenceNO><MeetingContent>"
				+ (content ? URLEncoder.encode(Data.str(m, "MeetingContent"), StandardCharsets.UTF_8) : "") + "</MeetingContent></MeetingInfo>";
	}

	/** "yyyy-MM-dd HH:mm:ss" 为本地时间的毫秒数 */
	private static long millis(String time) {
		return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/** 关注分组 GroupID 里的人（UserID） */
	private List<String> groupMembers(Map<String, String> body) {
		List<String> members = new ArrayList<String>();
		for (JsonObject g : data.weiboGroups) {
			if (Data.str(g, "GroupID").equals(body.getOrDefault("GroupID", "").trim())) {
				g.getAsJsonArray("Members").forEach(id -> members.add(id.getAsString()));
			}
		}
		return members;
	}

	private Api.Reply twitterList(String command, Map<String, String> body, int me) {
		List<String> group = "2".equals(body.get("GroupType")) ? groupMembers(body) : null;
		List<JsonObject> found = new ArrayList<JsonObject>();
		synchronized (twitters) {
			for (JsonObject t : twitters) {
				if ("100010".equals(command) ? Data.str(t, "TwitterID").equals(body.getOrDefault("TwitterID", ""))
						: !"2".equals(Data.str(t, "OPType")) && (group != null ? group.contains(Data.str(t, "UserID"))
								: Data.num(member(Data.str(t, "UserID")), "OrgID") == Data.num(member(String.valueOf(me)), "OrgID"))) {
					found.add(t);
				}
			}
		}
		newestFirst(found);
		return twitterPage(command, found, Integer.parseInt(body.getOrDefault("PageSize", "10").trim()),
				Integer.parseInt(body.getOrDefault("PageNumber", "1").trim()));
	}

	/**
	 * 100007 微博列表（MgrIDs：0 自己和关注的人的、1 自己的、4 广场上所有人的；不含评论；TBDate 是页码、PageSize 每页条数）
	 */
	private Api.Reply timeline(String command, Map<String, String> body, int me) {
		String which = body.getOrDefault("MgrIDs", "0");
		List<Integer> followed = new ArrayList<Integer>();
		for (JsonObject f : data.follows) {
			if (Data.num(f, "UserID") == me) {
				followed.add(Data.num(f, "FollowID"));
			}
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		synchronized (twitters) {
			for (JsonObject t : twitters) {
				int author = Data.num(t, "UserID");
				if (!"2".equals(Data.str(t, "OPType")) && ("4".equals(which) || author == me || "0".equals(which) && followed.contains(author))) {
					found.add(t);
				}
			}
		}
		newestFirst(found);
		return twitterPage(command, found, Integer.parseInt(body.getOrDefault("PageSize", "10").trim()),
				Integer.parseInt(body.getOrDefault("TBDate", "1").trim()));
	}

	/** 新的在前：按发表时间（毫秒），同时的按编号 */
	private static void newestFirst(List<JsonObject> found) {
		found.sort(java.util.Comparator.comparingLong((JsonObject t) -> Long.parseLong(Data.str(t, "PublishTime")))
				.thenComparingInt(t -> Integer.parseInt(Data.str(t, "TwitterID"))).reversed());
	}

	/**
	 * 100004 内容含 KeyWord 的微博（TBDate 每页条数、Scope 页码）；100020 含话题 #TopicID# 的微博（TopicID 是话题的文字，可带 #；
	 * PageIndex 页码、PageSize 每页条数）。不含评论，新的在前。
	 */
	private Api.Reply search(String command, Map<String, String> body) {
		boolean topic = "100020".equals(command);
		String key = topic ? "#" + body.getOrDefault("TopicID", "").replace("#", "").trim() + "#" : body.getOrDefault("KeyWord", "").trim();
		List<JsonObject> found = new ArrayList<JsonObject>();
		synchronized (twitters) {
			for (JsonObject t : twitters) {
				if (!key.isEmpty() && !"2".equals(Data.str(t, "OPType")) && Data.str(t, "Content").contains(key)) {
					found.add(t);
				}
			}
		}
		newestFirst(found);
		return twitterPage(command, found, Integer.parseInt(body.getOrDefault(topic ? "PageSize" : "TBDate", "10").trim()),
				Integer.parseInt(body.getOrDefault(topic ? "PageIndex" : "Scope", "1").trim()));
	}

	/** 100024 我的关注分组（MemberNumber 为组里的人数） */
	private Api.Reply groups(String command, int me) {
		StringBuilder out = new StringBuilder(state(0, ""));
		for (JsonObject g : data.weiboGroups) {
			if (Data.num(g, "UserID") == me) {
				out.append("<TwitterGroup><GroupID>").append(Data.num(g, "GroupID")).append("</GroupID><GroupName>").append(SoftUpdateXml.escape(Data.str(g, "GroupName")))
						.append("</GroupName><MemberNumber>").append(g.getAsJsonArray("Members").size()).append("</MemberNumber></TwitterGroup>");
			}
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/** 100025 我的消息（UserNote：UserID、UserName、TrueName 是发消息的人，PostTime 为毫秒），新的在前，按 PageSize、PageNumber 翻页 */
	private Api.Reply notes(String command, Map<String, String> body, int me) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject n : data.userNotes) {
			if (Data.num(n, "ToUserID") == me) {
				found.add(n);
			}
		}
		found.sort(java.util.Comparator.comparing((JsonObject n) -> Data.str(n, "PostTime")).reversed());
		int size = Math.max(1, Integer.parseInt(body.getOrDefault("PageSize", "10").trim()));
		int number = Math.max(1, Integer.parseInt(body.getOrDefault("PageNumber", "1").trim()));
		StringBuilder out = new StringBuilder(state(0, "") + "<MaxPage>" + ((found.size() + size - 1) / size) + "</MaxPage><PageNumber>" + number + "</PageNumber>");
		for (JsonObject n : found.subList(Math.min((number - 1) * size, found.size()), Math.min(number * size, found.size()))) {
			JsonObject from = member(Data.str(n, "FromUserID"));
			out.append("<UserNote><ID>").append(Data.num(n, "ID")).append("</ID><Content>").append(SoftUpdateXml.escape(Data.str(n, "Content")))
					.append("</Content><NoteUrl>").append(SoftUpdateXml.escape(Data.str(n, "NoteUrl"))).append("</NoteUrl><IsRead>").append(Data.num(n, "IsRead"))
					.append("</IsRead><UserID>").append(Data.num(from, "ID")).append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(from, "LoginName")))
					.append("</UserName><TrueName>").append(SoftUpdateXml.escape(Data.str(from, "TrueName"))).append("</TrueName><PostTime>")
					.append(millis(Data.str(n, "PostTime"))).append("</PostTime></UserNote>");
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/** 100030 传头像：ImgBuff 是 Base64 的图片，存下后它的地址就是我的头像（HeadPortritURL） */
	private Api.Reply avatar(String command, Map<String, String> body, int me) {
		byte[] bytes;
		try {
			bytes = java.util.Base64.getDecoder().decode(body.getOrDefault("ImgBuff", "").trim());
		} catch (IllegalArgumentException e) {
			bytes = new byte[0];
		}
		if (bytes.length == 0) {
			return SoftUpdateXml.reply(command, state(1, "图片数据有误"));
		}
		String name = UUID.randomUUID() + ".jpg";
		String url = "http://api.partyservice.example/upload/head/" + name;
		uploads.put("/upload/head/" + name, bytes);
		member(String.valueOf(me)).addProperty("HeadPhotoUrl", url);
		return SoftUpdateXml.reply(command, state(0, "上传成功") + "<HeadPortritName>" + name + "</HeadPortritName><HeadPortritURL>" + url + "</HeadPortritURL>");
	}

	/** 100023 删除自己的一条微博 */
	private Api.Reply deleteTwitter(String command, Map<String, String> body, int me) {
		synchronized (twitters) {
			for (JsonObject t : twitters) {
				if (Data.str(t, "TwitterID").equals(body.getOrDefault("TwitterID", "")) && Data.num(t, "UserID") == me) {
					twitters.remove(t);
					return SoftUpdateXml.reply(command, state(0, "删除成功"));
				}
			}
		}
		return SoftUpdateXml.reply(command, state(1, "只能删除自己的微博"));
	}

	/** 一页微博：MaxPage、PageNumber 与各条 Twitter（转发数、评论数由评论与转发算出） */
	private Api.Reply twitterPage(String command, List<JsonObject> found, int size, int number) {
		number = Math.max(1, number);
		StringBuilder out = new StringBuilder(state(0, "") + "<MaxPage>" + ((found.size() + size - 1) / size) + "</MaxPage><PageNumber>" + number + "</PageNumber>");
		for (JsonObject t : found.subList(Math.min((number - 1) * size, found.size()), Math.min(number * size, found.size()))) {
			JsonObject u = member(Data.str(t, "UserID"));
			int repeats = 0;
			int comments = 0;
			synchronized (twitters) {
				for (JsonObject o : twitters) {
					if (Data.str(o, "SourceTID").equals(Data.str(t, "TwitterID"))) {
						repeats += "1".equals(Data.str(o, "OPType")) ? 1 : 0;
						comments += "2".equals(Data.str(o, "OPType")) ? 1 : 0;
					}
				}
			}
			out.append("<Twitter><TwitterID>").append(Data.str(t, "TwitterID")).append("</TwitterID><UserID>").append(Data.str(t, "UserID"))
					.append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(u, "LoginName"))).append("</UserName><TrueName>")
					.append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL></HeadPortritURL>");
			for (String key : new String[] {"Content", "ImgUrl", "PublishTime", "Equipment", "SourceTID", "OPType"}) {
				out.append('<').append(key).append('>').append(SoftUpdateXml.escape(Data.str(t, key))).append("</").append(key).append('>');
			}
			out.append("<RepeatCount>").append(repeats).append("</RepeatCount><CommentCount>").append(comments).append("</CommentCount></Twitter>");
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/**
	 * 网络党建新闻（3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx，JSON）：getNewsList（type 栏目、pageNo、pageSize
	 * → newslist）；getWLDJNews、getNews（newsID 或 id → news，含 content）。文字经 URL 编码。
	 */
	Api.Reply wldjNews(Map<String, String> p) {
		JsonObject reply = new JsonObject();
		reply.addProperty("method", p.getOrDefault("method", ""));
		reply.addProperty("code", 0);
		reply.addProperty("msg", "");
		if ("getNewsList".equals(p.get("method"))) {
			int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
			int page = Integer.parseInt(p.getOrDefault("pageNo", "1"));
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject n : data.wldjNews) {
				if (Data.str(n, "type").equals(p.getOrDefault("type", ""))) {
					found.add(n);
				}
			}
			com.google.gson.JsonArray list = new com.google.gson.JsonArray();
			found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size())).forEach(n -> list.add(news(n, false)));
			reply.add("newslist", list);
		} else {
			String id = p.getOrDefault("newsID", p.getOrDefault("id", ""));
			for (JsonObject n : data.wldjNews) {
				if (Data.str(n, "id").equals(id)) {
					reply.add("news", news(n, true));
				}
			}
		}
		return new Api.Reply(200, "application/json; charset=UTF-8", reply.toString());
	}

	private static JsonObject news(JsonObject n, boolean content) {
		JsonObject out = new JsonObject();
		out.addProperty("id", Data.num(n, "id"));
		for (String key : content ? new String[] {"title", "orig", "desc", "date", "content"} : new String[] {"title", "orig", "desc", "date"}) {
			out.addProperty(key, URLEncoder.encode(Data.str(n, key), StandardCharsets.UTF_8));
		}
		out.addProperty("author", "");
		out.addProperty("url", "");
		out.addProperty("pics", "");
		return out;
	}

	/**
	 * 问答（psns.yn.gov.cn/library/page/askAPI.aspx）：110001 问题（DataSource 0 未解决、1 已解决、2 我的；Dir 2 首页、1 更早，
	 * 按 AskID 翻页）、110002 问题内容与最佳回答、110003 其他回答、110004 回答（AskID 0 为提问）、110005 提问人设最佳回答并结题。
	 */
	Api.Reply ask(Map<String, String> params) {
		Map<String, String> body = body(params);
		if (body == null) {
			return SoftUpdateXml.reply("", state(1002, "请求格式错误"));
		}
		String command = body.getOrDefault("CommandID", "");
		Integer me = tokens.get(body.getOrDefault("Token", ""));
		if (me == null) {
			return SoftUpdateXml.reply(command, state(1003, "请先登录"));
		}
		StringBuilder out = new StringBuilder(state(0, ""));
		synchronized (data.asks) {
			switch (command) {
			case "110001":
				String source = body.getOrDefault("DataSource", "0");
				int from = Integer.parseInt(body.getOrDefault("AskID", "0").trim());
				int size = Integer.parseInt(body.getOrDefault("PageSize", "10").trim());
				for (int i = data.asks.size() - 1; i >= 0 && size > 0; i--) {
					JsonObject a = data.asks.get(i);
					boolean mine = Data.num(a, "UserID") == me;
					if (("2".equals(source) ? mine : String.valueOf(Data.num(a, "IsClose")).equals(source))
							&& ("1".equals(body.get("Dir")) ? Data.num(a, "AskID") < from : true)) {
						JsonObject u = member(String.valueOf(Data.num(a, "UserID")));
						out.append("<AskInfo><AskID>").append(Data.num(a, "AskID")).append("</AskID><ClassID>0</ClassID><UserID>")
								.append(Data.num(a, "UserID")).append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(u, "LoginName")))
								.append("</UserName><TrueName>").append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL></HeadPortritURL><Title>")
								.append(SoftUpdateXml.escape(Data.str(a, "Title"))).append("</Title><PublishTime>").append(Data.str(a, "PublishTime"))
								.append("</PublishTime><IsJinJi>0</IsJinJi><IsClose>").append(Data.num(a, "IsClose")).append("</IsClose></AskInfo>");
						size--;
					}
				}
				break;
			case "110002":
				JsonObject a = byId(data.asks, "AskID", body.get("AskID"));
				out.append("<AskID>").append(Data.num(a, "AskID")).append("</AskID><AskContent>").append(SoftUpdateXml.escape(Data.str(a, "Content")))
						.append("</AskContent>").append(comments(Data.num(a, "AskID"), true));
				break;
			case "110003":
				out.append(comments(Integer.parseInt(body.getOrDefault("QID", "0").trim()), false));
				break;
			case "110004":
				int askId = Integer.parseInt(body.getOrDefault("AskID", "0").trim());
				JsonObject c = new JsonObject();
				if (askId == 0) {
					c.addProperty("AskID", 901 + data.asks.size() + data.askComments.size());
					c.addProperty("UserID", me);
					c.addProperty("Title", body.getOrDefault("Content", ""));
					c.addProperty("Content", body.getOrDefault("Content", ""));
					c.addProperty("PublishTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
					c.addProperty("IsClose", 0);
					data.asks.add(c);
					out.append("<ID>").append(Data.num(c, "AskID")).append("</ID>");
				} else {
					c.addProperty("CommentID", 951 + data.asks.size() + data.askComments.size());
					c.addProperty("AskID", askId);
					c.addProperty("UserID", me);
					c.addProperty("CommentContent", body.getOrDefault("Content", ""));
					c.addProperty("PublishTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
					c.addProperty("Best", 0);
					data.askComments.add(c);
					out.append("<ID>").append(Data.num(c, "CommentID")).append("</ID>");
				}
				break;
			case "110005":
				JsonObject best = byId(data.askComments, "CommentID", body.get("CommentID"));
				JsonObject asked = best == null ? null : byId(data.asks, "AskID", Data.str(best, "AskID"));
				if (asked == null || Data.num(asked, "UserID") != me || Data.num(asked, "IsClose") == 1) {
					return SoftUpdateXml.reply(command, state(1, "只有提问人能为未解决的问题设最佳回答"));
				}
				best.addProperty("Best", 1);
				asked.addProperty("IsClose", 1);
				break;
			default:
				return SoftUpdateXml.reply(command, state(1002, "不支持的命令"));
			}
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/** 某问题的回答：最佳的或其他的 */
	private String comments(int askId, boolean best) {
		StringBuilder out = new StringBuilder();
		for (JsonObject c : data.askComments) {
			if (Data.num(c, "AskID") == askId && (Data.num(c, "Best") == 1) == best) {
				JsonObject u = member(String.valueOf(Data.num(c, "UserID")));
				out.append("<CommentInfo><CommentID>").append(Data.num(c, "CommentID")).append("</CommentID><UserID>").append(Data.num(c, "UserID"))
						.append("</UserID><UserName>").append(SoftUpdateXml.escape(Data.str(u, "LoginName"))).append("</UserName><TrueName>")
						.append(SoftUpdateXml.escape(Data.str(u, "TrueName"))).append("</TrueName><HeadPortritURL></HeadPortritURL><CommentContent>")
						.append(SoftUpdateXml.escape(Data.str(c, "CommentContent"))).append("</CommentContent><PublishTime>")
						.append(Data.str(c, "PublishTime")).append("</PublishTime></CommentInfo>");
			}
		}
		return out.toString();
	}

	/** 某问题现在的最佳回答的内容，没有为 null（测试看服务器上的结果用） */
	String bestAnswer(int askId) {
		synchronized (data.asks) {
			for (JsonObject c : data.askComments) {
				if (Data.num(c, "AskID") == askId && Data.num(c, "Best") == 1) {
					return Data.str(c, "CommentContent");
				}
			}
		}
		return null;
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

	private Api.Reply ylxf(String command, Map<String, String> body) {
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

	/**
	 * 找回密码：100027 给注册手机号 MobileNO 发验证码；100028 的 UserID 是手机号、UserName 是验证码、
	 * PassWord 与 NewPassWord 是新密码及其确认（客户端就这样填），对上了就改密码。
	 */
	private String resetPassword(String command, Map<String, String> body) {
		String mobile = body.getOrDefault("100027".equals(command) ? "MobileNO" : "UserID", "").trim();
		JsonObject m = null;
		for (JsonObject u : data.members) {
			if (Data.str(u, "Mobile").equals(mobile)) {
				m = u;
			}
		}
		if (m == null) {
			return state(1, "该手机号码没有注册");
		}
		if ("100027".equals(command)) {
			smsCodes.put(mobile, String.format("%06d", new java.util.Random().nextInt(1000000)));
			return state(0, "验证码已发送到您的手机");
		}
		String password = body.getOrDefault("PassWord", "");
		if (!body.getOrDefault("UserName", "").equals(smsCodes.get(mobile)) || password.isEmpty()
				|| !password.equals(body.getOrDefault("NewPassWord", ""))) {
			return state(1, "验证码或密码不对");
		}
		smsCodes.remove(mobile);
		m.addProperty("PassWord", password);
		return state(0, "密码已重设，请用新密码登录");
	}

	private JsonObject member(String id) {
		for (JsonObject m : data.members) {
			if (String.valueOf(Data.num(m, "ID")).equals(id.trim())) {
				return m;
			}
		}
		return null;
	}

	private String userInfo(JsonObject m, int me) {
		if (m == null) {
			return state(1001, "用户不存在");
		}
		return state(0, "") + userXml(m, me);
	}

	/** 一个用户的 UserInfo：支部名称、关注数、粉丝数、微博数与我是否关注了他 */
	private String userXml(JsonObject m, int me) {
		String party = "";
		for (JsonObject o : data.organizations) {
			if (Data.num(o, "ID") == Data.num(m, "OrgID")) {
				party = Data.str(o, "OrgName");
			}
		}
		int id = Data.num(m, "ID");
		int following = 0;
		int fans = 0;
		int attByMe = 0;
		synchronized (data.follows) {
			for (JsonObject f : data.follows) {
				following += Data.num(f, "UserID") == id ? 1 : 0;
				fans += Data.num(f, "FollowID") == id ? 1 : 0;
				attByMe += Data.num(f, "UserID") == me && Data.num(f, "FollowID") == id ? 1 : 0;
			}
		}
		int posts = 0;
		synchronized (twitters) {
			for (JsonObject t : twitters) {
				posts += Data.num(t, "UserID") == id ? 1 : 0;
			}
		}
		return "<UserInfo><UserID>" + id + "</UserID><UserName>" + SoftUpdateXml.escape(Data.str(m, "LoginName")) + "</UserName><TrueName>"
				+ SoftUpdateXml.escape(Data.str(m, "TrueName")) + "</TrueName><Sex>" + SoftUpdateXml.escape(Data.str(m, "Gender")) + "</Sex><Address>"
				+ SoftUpdateXml.escape(Data.str(m, "Address")) + "</Address><FansNumber>" + fans + "</FansNumber><AttNumber>" + following
				+ "</AttNumber><TwitterNumber>" + posts + "</TwitterNumber><TopicNumber>0</TopicNumber><BelongParty>" + SoftUpdateXml.escape(party)
				+ "</BelongParty><HeadPortritURL>" + SoftUpdateXml.escape(Data.str(m, "HeadPhotoUrl")) + "</HeadPortritURL><Introduce>"
				+ SoftUpdateXml.escape(Data.str(m, m.has("Introduce") ? "Introduce" : "PositionName")) + "</Introduce><IsAttByMe>" + attByMe + "</IsAttByMe></UserInfo>";
	}

	/** 100019 UserID 发过的微博里的话题（#话题#），各有几条 */
	private Api.Reply topics(String command, Map<String, String> body) {
		Map<String, Integer> counts = new java.util.LinkedHashMap<String, Integer>();
		synchronized (twitters) {
			for (JsonObject t : twitters) {
				if (Data.str(t, "UserID").equals(body.getOrDefault("UserID", "").trim())) {
					java.util.regex.Matcher m = java.util.regex.Pattern.compile("#([^#]+)#").matcher(Data.str(t, "Content"));
					while (m.find()) {
						counts.merge(m.group(1), 1, Integer::sum);
					}
				}
			}
		}
		StringBuilder out = new StringBuilder(state(0, ""));
		int id = 1;
		for (Map.Entry<String, Integer> e : counts.entrySet()) {
			out.append("<Topic><TopicID>").append(id++).append("</TopicID><Title>").append(SoftUpdateXml.escape(e.getKey()))
					.append("</Title><TwitterNumber>").append(e.getValue()).append("</TwitterNumber></Topic>");
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/** 100031 UserID 的相册（Members 为照片数，CoverPic 为第一张的小图）；100032 AlbumID 的照片（PageSize、PageNumber） */
	private Api.Reply albums(String command, Map<String, String> body) {
		StringBuilder out = new StringBuilder(state(0, ""));
		int size = Math.max(1, Integer.parseInt(body.getOrDefault("PageSize", "10").trim()));
		int number = Math.max(1, Integer.parseInt(body.getOrDefault("PageNumber", "1").trim()));
		for (JsonObject a : data.albums) {
			com.google.gson.JsonArray photos = a.getAsJsonArray("Photos");
			if ("100031".equals(command) && Data.str(a, "UserID").equals(body.getOrDefault("UserID", "").trim())) {
				out.append("<AlbumInfo><AlbumID>").append(Data.num(a, "AlbumID")).append("</AlbumID><AlbumName>").append(SoftUpdateXml.escape(Data.str(a, "AlbumName")))
						.append("</AlbumName><AlbumDesc>").append(SoftUpdateXml.escape(Data.str(a, "AlbumDesc"))).append("</AlbumDesc><CreatTime>")
						.append(Data.str(a, "CreatTime")).append("</CreatTime><Members>").append(photos.size()).append("</Members><CoverPic>")
						.append(photos.size() > 0 ? SoftUpdateXml.escape(Data.str(photos.get(0).getAsJsonObject(), "PhotoSmallUrl")) : "").append("</CoverPic></AlbumInfo>");
			}
			if ("100032".equals(command) && Data.str(a, "AlbumID").equals(body.getOrDefault("AlbumID", "").trim())) {
				for (int i = (number - 1) * size; i < Math.min(number * size, photos.size()); i++) {
					JsonObject p = photos.get(i).getAsJsonObject();
					out.append("<PhotoInfo><PhotoID>").append(Data.num(p, "PhotoID")).append("</PhotoID>");
					for (String key : new String[] {"PhotoName", "PhotoSmallUrl", "PhotoUrl", "PublishTime"}) {
						out.append('<').append(key).append('>').append(SoftUpdateXml.escape(Data.str(p, key))).append("</").append(key).append('>');
					}
					out.append("</PhotoInfo>");
				}
			}
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	/**
	 * 人的列表：100014 DataSource 1 为 UserID 关注的人、0 为 UserID 的粉丝、2 为关注分组 GroupID 里的人；100018 姓名或登录名含 KeyWord 的党员。
	 * 按 PageSize、PageNumber（100018 为 TBDate、Scope）翻页。
	 */
	private Api.Reply people(String command, Map<String, String> body, int me) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		int size;
		int number;
		if ("100018".equals(command)) {
			String key = body.getOrDefault("KeyWord", "").trim();
			for (JsonObject m : data.members) {
				if (!key.isEmpty() && (Data.str(m, "TrueName").contains(key) || Data.str(m, "LoginName").contains(key))) {
					found.add(m);
				}
			}
			size = Integer.parseInt(body.getOrDefault("TBDate", "30").trim());
			number = Integer.parseInt(body.getOrDefault("Scope", "1").trim());
		} else {
			int user = Integer.parseInt(body.getOrDefault("UserID", "0").trim());
			boolean fans = "0".equals(body.get("DataSource"));
			if ("2".equals(body.get("DataSource"))) {
				groupMembers(body).forEach(id -> found.add(member(id)));
			} else {
				synchronized (data.follows) {
					for (JsonObject f : data.follows) {
						if (Data.num(f, fans ? "FollowID" : "UserID") == user) {
							found.add(member(Data.str(f, fans ? "UserID" : "FollowID")));
						}
					}
				}
			}
			size = Integer.parseInt(body.getOrDefault("PageSize", "10").trim());
			number = Integer.parseInt(body.getOrDefault("PageNumber", "1").trim());
		}
		size = Math.max(1, size);
		number = Math.max(1, number);
		StringBuilder out = new StringBuilder(state(0, "") + "<MaxPage>" + ((found.size() + size - 1) / size) + "</MaxPage><PageNumber>" + number + "</PageNumber>");
		for (JsonObject m : found.subList(Math.min((number - 1) * size, found.size()), Math.min(number * size, found.size()))) {
			out.append(userXml(m, me));
		}
		return SoftUpdateXml.reply(command, out.toString());
	}

	private static String state(int code, String info) {
		return "<StateCode>" + code + "</StateCode><StateInfo>" + SoftUpdateXml.escape(info) + "</StateInfo>";
	}
}
