// Stand-in server for the app's hosts (no real server can be had): the paths it serves, each answer computed from the data and the request.
package dwtserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;

/**
 * 各接口。JSON 应答：{"StateCode":200,"StateInfo":"...","键":值}；1001 = 无数据，1003 = 登录失效。
 * 登录后的调用带 LoginedToken（须是发出的令牌），或带占位 Token 加 UserUID（须是已登录的党员）。
 */
class Api {

	static final int SUCCESS = 200;
	static final int NO_CONTENT = 1001;
	static final int FAIL = 1002;
	static final int INVALID_TOKEN = 1003;
	static final int PARAMETER_NOT = 1008;

	/** 应答 */
	static class Reply {
		final int status;
		final String contentType;
		final byte[] body;

		Reply(int status, String contentType, String body) {
			this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
		}

		Reply(int status, String contentType, byte[] body) {
			this.status = status;
			this.contentType = contentType;
			this.body = body;
		}
	}

	/** 占位图（1×1 的 PNG）：数据给出地址却没有字节的图片 */
	static final byte[] PLACEHOLDER = placeholder();

	private static byte[] placeholder() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}

	interface Route {
		Reply answer(Map<String, String> p);
	}

	private final Data data;
	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final SecureRandom random = new SecureRandom();
	/** 登录令牌 → PartyMemberGUID */
	private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
	/** 手机号 → 最近发出的验证码 */
	/** 旧版的各主机（登录、云岭先锋、微博） */
	final OldXml old;
	/** 网络课堂 */
	private final Study study;
	private final Map<String, String> smsCodes = new ConcurrentHashMap<String, String>();
	private final Map<String, Route> routes = new HashMap<String, Route>();
	/** 单独运行时把发出的验证码打到标准输出（没有真的短信） */
	volatile boolean printSmsCodes;

	Api(Data data) {
		this.data = data;
		routes.put("/dwt/user/login", this::login);
		routes.put("/get/verificationcode", this::verificationCode);
		routes.put("/dwt/get/role/list", this::roleList);
		routes.put("/phoneapi.action", p -> SoftUpdateXml.answer(data, p));
		routes.put("/tvapi/newsapi.aspx", this::documents);
		routes.put("/moblie/get/documentdetail/list", this::officialDocs);
		routes.put("/moblie/get/news/list", this::newsList);
		routes.put("/moblie/get/partymeeting/list", this::partyMeetingList);
		routes.put("/dwt/get/bank/trace/list", this::bankTraceList);
		routes.put("/moblie/get/moments/list", this::momentsList);
		routes.put("/dwt/get/partymember/list", this::memberList);
		routes.put("/dwt/get/manage/organ", this::manageOrgans);
		routes.put("/public/get/politicalstatus", p -> dictionary(p, data.politicals, "PoliticalEntityList"));
		routes.put("/public/get/position", p -> dictionary(p, data.positions, "PositionEntityList"));
		routes.put("/dwt/get/partymember/user", this::memberUser);
		routes.put("/moblie/put/partymember", this::updateMember);
		routes.put("/dwt/put/organ/manage", this::setAdminRole);
		routes.put("/dwt/get/binding/bankcard/info", this::bankCardInfo);
		routes.put("/dwt/put/membership/dues/collection", this::setCollector);
		routes.put("/dwt/get/personal/partymember/payment/register/list", this::personalPayments);
		routes.put("/api/routing.action", p -> AnswerXml.answer(data, p));
		routes.put("/jzpt/routing.action", p -> AnswerXml.answer(data, p));
		study = new Study(data);
		routes.put("/app/android.action", study::answer);
		old = new OldXml(data, smsCodes, uploads);
		for (String path : new String[] {"/library/page/twitternewapi.aspx", "/api/ylxfapi.aspx", "/library/page/twitterapi2.aspx",
				"/library/page/partyapi.aspx", "/library/page/twitterapi.aspx", "/library/page/dwttwitterapi.aspx",
				"/library/page/gddjtwitterapi2.aspx", "/library/page/groupapi.aspx"}) {
			routes.put(path, old::answer);
		}
		routes.put("/ynpartymobileinfoservices/newsinterface.aspx", old::wldjNews);
		routes.put("/library/page/askapi.aspx", old::ask);
		routes.put("/moblie/post/moments", this::postMoment);
		routes.put("/moblie/put/moments/id", this::deleteMoment);
		routes.put("/moblie/post/comment", this::postComment);
		routes.put("/moblie/put/comment/id", this::deleteComment);
		routes.put("/moblie/get/momentsmember/list", this::momentsMembers);
		routes.put("/post/upload/imgs", this::uploadImages);
		routes.put("/moblie/post/news", this::postNews);
		routes.put("/moblie/get/meetingtype/list", p -> dictionary(p, data.meetingTypes, "MTList"));
		routes.put("/moblie/post/partymeeting", this::postPartyMeeting);
		routes.put("/moblie/newsview.html", this::signDocument);
		routes.put("/fwtweb/newscontent.aspx", this::documentPage);
		routes.put("/moblie/newscontent.html", this::newsPage);
		routes.put("/moblie/get/manager/organization", this::managerOrganization);
		routes.put("/moblie/get/organization/list", this::organizationList);
		routes.put("/moblie/get/partymember/list", this::partyMemberList);
		routes.put("/moblie/post/partymobilize", this::postMobilize);
		routes.put("/moblie/get/partymobilize/list", this::mobilizeList);
		routes.put("/dwt/get/partymember/reservepartymember/list", this::memberList);
		routes.put("/dwt/put/partymember/payment/register", this::registerPayments);
		routes.put("/dwt/delete/partymember/payment/register", this::deletePayment);
		routes.put("/dwt/delete/generationpaid/payment/record", this::cancelGenerationPaid);
		routes.put("/dwt/delete/bank/trace", this::deleteBankTrace);
		routes.put("/dwt/put/sms/reminders", this::remind);
		routes.put("/dwt/get/partymember/month/list", p -> payments(p, pay -> true));
		routes.put("/dwt/get/partymember/payment/register/list", p -> payments(p, pay -> Data.num(pay, "PaymentType") == num(s(p, "DataType"), -1)));
		routes.put("/dwt/get/partymember/payment/generationpaid/list", p -> payments(p, pay -> Data.num(pay, "GenerationPaid") == 1));
		routes.put("/dwt/get/party/membership/dues/collection", this::duesTotals);
		routes.put("/dwt/get/party/payment/amountcount", this::amountCount);
		routes.put("/dwt/get/partymember/unpaid/dues/list", this::unpaidMembers);
		routes.put("/dwt/get/partymember/paid/dues/month/list", this::paidMonths);
		routes.put("/dwt/get/payment/month/statistics", this::monthStatistics);
		routes.put("/dwt/get/payment/type/year/statistics", this::yearStatistics);
		routes.put("/dwt/get/payment/year/record/list", this::yearRecords);
		routes.put("/put/user/headphoto", this::headPhoto);
		routes.put("/put/user/password", this::resetPassword);
		routes.put("/dwt/put/party/binding/card/check", p -> sendCardCode(p, "0"));
		routes.put("/dwt/get/partymember/payment/card/binding/query", p -> sendCardCode(p, "1"));
		routes.put("/dwt/put/party/binding/card", p -> bindCard(p, "0"));
		routes.put("/dwt/put/party/payment/card/binding/card", p -> bindCard(p, "1"));
		routes.put("/dwt/delete/party/force/unbundling/card", p -> unbindCard(p, "0"));
		routes.put("/dwt/delete/partymember/unbinding/card", p -> unbindCard(p, "1"));
		routes.put("/dwt/get/bankcard/record/list", this::cardRecords);
		routes.put("/dwt/get/partymember/bank/payment/list", this::paymentAccounts);
		routes.put("/dwt/put/partymember/bank/payment", this::payDues);
		routes.put("/dwt/get/superior/organ/list", this::superiorOrgans);
		routes.put("/dwt/get/party/bank/mark/query", this::parentAccount);
		routes.put("/dwt/get/party/bank/mark", this::transferUp);
		routes.put("/moblie/get/cardtrace", this::cardTraces);
		routes.put("/moblie/put/cardtrace/id", this::operateCardTrace);
		routes.put("/moblie/get/partyfee/list", this::partyfeeList);
		routes.put("/moblie/post/partyfee", this::postPartyfee);
		routes.put("/dwt/get/party/payment/mark/list", this::markList);
		routes.put("/moblie/get/partystatistic/list", this::partyStatistics);
	}

	/** 浏览器（WebView）或图片加载用 GET 取的：页面、课件与课程封面、上传的与数据里的图片 */
	boolean isPage(String path) {
		String p = path.toLowerCase();
		return p.equals("/moblie/newsview.html") || p.equals("/fwtweb/newscontent.aspx") || p.equals("/moblie/newscontent.html")
				|| p.startsWith(Study.MEDIA) || p.startsWith(Study.PLAYER) || p.startsWith("/cover/") || p.startsWith("/upload/") || p.startsWith("/photos/");
	}

	Reply call(String path, Map<String, String> params) {
		String p = path.toLowerCase();
		if (p.startsWith("/cover/") || p.startsWith(Study.MEDIA + "cover/")) {
			return study.cover(path);
		}
		if (p.startsWith(Study.MEDIA) || p.startsWith(Study.PLAYER)) {
			return study.media(path);
		}
		if (p.startsWith("/upload/") || p.startsWith("/photos/")) {
			return picture(path);
		}
		Route route = routes.get(path.toLowerCase());
		if (route == null) {
			return new Reply(404, "text/plain; charset=UTF-8", "没有这个接口: " + path);
		}
		return route.answer(params);
	}

	String smsCode(String mobile) {
		return mobile == null ? null : smsCodes.get(mobile);
	}

	boolean knowsToken(String token) {
		return token != null && tokens.containsKey(token);
	}

	// ====== 登录与验证码 ======

	/** dwt/user/login：LoginType 0 用户名密码，1 手机号验证码，2 已发的令牌 */
	private Reply login(Map<String, String> p) {
		JsonObject m;
		String token;
		switch (p.getOrDefault("LoginType", "")) {
		case "0":
			m = data.memberByLoginName(s(p, "LoginName"));
			if (m == null || !Data.str(m, "PassWord").equals(s(p, "PassWord"))) {
				return loginFail(FAIL, "用户名或密码错误");
			}
			token = newToken(m);
			break;
		case "1":
			m = data.memberByMobile(s(p, "LoginName"));
			if (m == null) {
				return loginFail(FAIL, "该手机号未注册");
			}
			String code = smsCodes.get(s(p, "LoginName"));
			if (code == null || !code.equals(s(p, "ValidateCode"))) {
				return loginFail(FAIL, "验证码错误");
			}
			token = newToken(m);
			break;
		case "2":
			token = s(p, "LoginedToken");
			String guid = tokens.get(token);
			m = guid == null ? null : data.memberByGuid(guid);
			if (m == null) {
				return loginFail(INVALID_TOKEN, "登录已失效，请重新登录");
			}
			break;
		default:
			return loginFail(PARAMETER_NOT, "缺少参数LoginType");
		}
		JsonObject o = state(SUCCESS, "登录成功");
		o.addProperty("LoginedToken", token);
		o.add("MemberUserEntity", data.memberView(m, Data.LOGIN_USER));
		return json(o);
	}

	/** 登录失败也带 LoginedToken（GetCodeActivity 在判断 StateCode 之前就取它） */
	private Reply loginFail(int code, String info) {
		JsonObject o = state(code, info);
		o.addProperty("LoginedToken", "");
		return json(o);
	}

	private String newToken(JsonObject member) {
		byte[] b = new byte[16];
		random.nextBytes(b);
		StringBuilder token = new StringBuilder();
		for (byte x : b) {
			token.append(String.format("%02x", x));
		}
		tokens.put(token.toString(), Data.str(member, "PartyMemberGUID"));
		return token.toString();
	}

	/** get/verificationcode：给登记过的手机号发 6 位验证码 */
	private Reply verificationCode(Map<String, String> p) {
		String mobile = s(p, "Mobile");
		if (mobile.isEmpty()) {
			return fail(PARAMETER_NOT, "请输入手机号");
		}
		if (data.memberByMobile(mobile) == null) {
			return fail(FAIL, "该手机号未注册");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(mobile, code);
		if (printSmsCodes) {
			System.out.println("短信验证码 " + mobile + ": " + code);
		}
		return json(state(SUCCESS, "验证码已发送至" + mobile));
	}

	// ====== 调用者 ======

	/** 调用者：带 LoginedToken 时须是发出的令牌，否则 idKey 所指的党员须已登录；不合格为 null */
	private JsonObject caller(Map<String, String> p, String idKey) {
		String token = s(p, "LoginedToken");
		if (!token.isEmpty()) {
			String guid = tokens.get(token);
			return guid == null ? null : data.memberByGuid(guid);
		}
		String guid = s(p, idKey);
		return tokens.containsValue(guid) ? data.memberByGuid(guid) : null;
	}

	private Reply invalidToken() {
		return fail(INVALID_TOKEN, "登录已失效，请重新登录");
	}

	/** 调用者能否看 orgCode 这个组织：本人所在组织，或其管理的组织及下级 */
	private boolean sees(JsonObject caller, String orgCode) {
		return orgCode.equals(data.orgCodeOf(caller)) || data.within(orgCode, data.manageOrgCodeOf(caller));
	}

	// ====== 角色、党员、组织 ======

	/** dwt/get/role/list：本人的角色 */
	private Reply roleList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonArray list = new JsonArray();
		if (me.has("Roles")) {
			for (JsonElement id : me.getAsJsonArray("Roles")) {
				JsonObject role = data.role(id.getAsInt());
				if (role != null) {
					JsonObject r = Data.pick(role, "RoleID", "RoleName");
					r.addProperty("Status", 1);
					list.add(r);
				}
			}
		}
		return list(list, "MemberRoleEntityList");
	}

	/** dwt/get/partymember/list：OrgID 组织的党员，KeyWord 搜姓名/登录名/手机，PageIndex 从 1 起 */
	private Reply memberList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgId = s(p, "OrgID").isEmpty() ? Data.str(me, "OrgID") : s(p, "OrgID");
		JsonObject org = data.orgById(num(orgId, -1));
		if (org == null) {
			return fail(FAIL, "组织不存在");
		}
		if (!sees(me, Data.str(org, "OrgCode"))) {
			return fail(FAIL, "无权查看该组织的党员");
		}
		String kw = s(p, "KeyWord");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject m : data.members) {
			if (Data.num(m, "OrgID") == Data.num(org, "ID")
					&& (kw.isEmpty() || has(m, kw, "TrueName", "LoginName", "Mobile"))) {
				found.add(m);
			}
		}
		found.sort(Comparator.comparingInt(m -> Data.num(m, "ID")));
		JsonArray list = new JsonArray();
		for (JsonObject m : page(found, p)) {
			list.add(data.memberView(m, Data.MEMBER_USER));
		}
		return list(list, "MemberUserEntityList");
	}

	/** dwt/get/manage/organ：OrgID 为 0 时是 OrgCode 这个组织，否则是 OrgID 组织；答它和它的直属下级 */
	private Reply manageOrgans(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String manage = data.manageOrgCodeOf(me);
		if (manage.isEmpty()) {
			return fail(FAIL, "没有管理的组织");
		}
		int orgId = num(s(p, "OrgID"), 0);
		JsonObject base = orgId > 0 ? data.orgById(orgId) : data.orgByCode(s(p, "OrgCode").isEmpty() ? manage : s(p, "OrgCode"));
		if (base == null) {
			return fail(FAIL, "组织不存在");
		}
		if (!data.within(Data.str(base, "OrgCode"), manage)) {
			return fail(FAIL, "无权查看该组织");
		}
		JsonArray list = new JsonArray();
		list.add(data.orgView(base));
		for (JsonObject child : data.children(base)) {
			list.add(data.orgView(child));
		}
		return list(list, "OrganizEntityList");
	}

	/** public/get/politicalstatus、public/get/position：字典 */
	private Reply dictionary(Map<String, String> p, List<JsonObject> entries, String key) {
		if (caller(p, "UserUID") == null) {
			return invalidToken();
		}
		return list(entries, key);
	}

	/** dwt/get/partymember/user：PartyMemberGUID 这名党员 */
	private Reply memberUser(Map<String, String> p) {
		JsonObject m = data.memberByGuid(s(p, "PartyMemberGUID"));
		if (m == null) {
			return fail(FAIL, "党员不存在");
		}
		JsonObject o = state(SUCCESS, "成功");
		o.add("MemberUserEntity", data.memberView(m, Data.MEMBER_USER));
		return json(o);
	}

	/** 调用者能否维护 m：本人，或管理 m 所在组织的管理员 */
	private boolean maintains(JsonObject caller, JsonObject m) {
		return caller == m || Data.num(caller, "RoleID") > 0 && data.within(data.orgCodeOf(m), data.manageOrgCodeOf(caller));
	}

	/** moblie/put/partymember：改 PartyMemberID 这名党员的姓名、手机、日期、政治面貌、职务 */
	private Reply updateMember(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject m = data.memberById(num(s(p, "PartyMemberID"), 0));
		if (m == null) {
			return fail(FAIL, "党员不存在");
		}
		if (!maintains(me, m)) {
			return fail(FAIL, "无权修改该党员信息");
		}
		String mobile = s(p, "Mobile");
		JsonObject other = data.memberByMobile(mobile);
		if (other != null && other != m) {
			return fail(FAIL, "该手机号已被其他党员使用");
		}
		m.addProperty("TrueName", s(p, "Name"));
		m.addProperty("Mobile", mobile);
		m.addProperty("BirthDate", s(p, "BirthDay"));
		m.addProperty("JoinPartyDate", s(p, "JoinPartyDate"));
		m.addProperty("JoinWorkDate", s(p, "JoinWorkDate"));
		for (JsonObject political : data.politicals) {
			if (Data.num(political, "ID") == num(s(p, "PoliticalStatusID"), 0)) {
				m.addProperty("PoliticalFace", Data.str(political, "Name"));
			}
		}
		List<String> names = new ArrayList<String>();
		for (String id : ids(s(p, "Position"))) {
			for (JsonObject position : data.positions) {
				if (Data.str(position, "ID").equals(id)) {
					names.add(Data.str(position, "Name"));
				}
			}
		}
		m.addProperty("Position", String.join(",", ids(s(p, "Position"))));
		m.addProperty("PositionName", String.join(",", names));
		return json(state(SUCCESS, "修改成功"));
	}

	/** dwt/put/organ/manage：DataType 0 设 PartyMemberGUID 为 OrgID 组织的 RoleID 管理员，1 取消 */
	private Reply setAdminRole(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject m = data.memberByGuid(s(p, "PartyMemberGUID"));
		JsonObject role = data.role(num(s(p, "RoleID"), 0));
		JsonObject org = data.orgById(num(s(p, "OrgID"), 0));
		if (m == null || role == null || org == null) {
			return fail(PARAMETER_NOT, "党员、角色或组织不存在");
		}
		if (Data.num(me, "RoleID") <= 0 || !data.within(Data.str(org, "OrgCode"), data.manageOrgCodeOf(me))) {
			return fail(FAIL, "无权设置该组织的管理员");
		}
		JsonArray roles = new JsonArray();
		if (m.has("Roles")) {
			for (JsonElement id : m.getAsJsonArray("Roles")) {
				if (id.getAsInt() != Data.num(role, "RoleID")) {
					roles.add(id.getAsInt());
				}
			}
		}
		if (s(p, "DataType").equals("0")) {
			roles.add(Data.num(role, "RoleID"));
			m.addProperty("RoleID", Data.num(role, "RoleID"));
			m.addProperty("ManageOrgID", Data.num(org, "ID"));
		} else {
			m.addProperty("RoleID", roles.size() == 0 ? 0 : roles.get(0).getAsInt());
			m.addProperty("ManageOrgID", roles.size() == 0 ? 0 : Data.num(m, "ManageOrgID"));
		}
		m.add("Roles", roles);
		return json(state(SUCCESS, "设置成功"));
	}

	/** dwt/get/binding/bankcard/info：DataType 0 为 OrgCode 支部的党费归集卡，1 为本人的缴费卡 */
	private Reply bankCardInfo(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject card = boundCard(me, s(p, "DataType"), s(p, "OrgCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrgCode"));
		if (card == null) {
			return fail(NO_CONTENT, "未绑定银行卡");
		}
		JsonObject o = state(SUCCESS, "成功");
		o.add("BindCardEntity", Data.pick(card, BIND_CARD));
		return json(o);
	}

	static final String[] BIND_CARD = {"PartyMemberGUID", "PartyMemberName", "OrgCode", "OrgName", "BankCard",
			"CardholderName", "IDCard", "PublicAccount", "PublicAccountName"};

	/** 已绑定的卡：DataType 0 按支部，1 按本人 */
	private JsonObject boundCard(JsonObject me, String dataType, String orgCode) {
		for (JsonObject card : data.bankCards) {
			if (Data.str(card, "DataType").equals(dataType) && (dataType.equals("0")
					? Data.str(card, "OrgCode").equals(orgCode)
					: Data.str(card, "PartyMemberGUID").equals(Data.str(me, "PartyMemberGUID")))) {
				return card;
			}
		}
		return null;
	}

	/** dwt/put/membership/dues/collection：DataType 0 设 BindCardEntity 里的党员为党费收费员，1 取消 */
	private Reply setCollector(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject card = p.containsKey("BindCardEntity") ? JsonParser.parseString(s(p, "BindCardEntity")).getAsJsonObject() : null;
		JsonObject m = data.memberByGuid(Data.str(card, "PartyMemberGUID"));
		if (m == null) {
			return fail(PARAMETER_NOT, "党员不存在");
		}
		if (!maintains(me, m) || Data.num(me, "RoleID") <= 0) {
			return fail(FAIL, "无权设置该党员");
		}
		m.addProperty("Tollkeeper", s(p, "DataType").equals("0") ? 1 : 0);
		return json(state(SUCCESS, "设置成功"));
	}

	/** dwt/get/personal/partymember/payment/register/list：PartyMemberID 这名党员的缴费记录，PostTime 之前，分页 */
	private Reply personalPayments(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject m = data.memberById(num(s(p, "PartyMemberID"), 0));
		if (m == null) {
			return fail(FAIL, "党员不存在");
		}
		if (!maintains(me, m) && !sees(me, data.orgCodeOf(m))) {
			return fail(FAIL, "无权查看该党员的缴费记录");
		}
		String postTime = s(p, "PostTime");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject pay : data.payments) {
			if (Data.str(pay, "PartyMemberGUID").equals(Data.str(m, "PartyMemberGUID"))
					&& (postTime.isEmpty() || Data.str(pay, "PostTime").compareTo(postTime) < 0)) {
				found.add(paymentView(pay));
			}
		}
		newestFirst(found, "ID");
		return list(page(found, p), "PaymentEntityList");
	}

	// ====== 文件、公文、新闻、会议 ======

	static final String[] DOCUMENT = {"NewsID", "RegionID", "RegionName", "ClassID", "ClassName", "NewsTitle",
			"NewsContent", "NewsIntro", "NewsOrigin", "NewsType", "ThemeImgUrl", "ThumImgUrl", "SourceUrl",
			"PostTime", "PageUrl"};

	/** news.example TVAPI/NewsAPI.aspx（命令 1100000001）：整个应答就是 Document 数组，没有 StateCode */
	private Reply documents(Map<String, String> p) {
		if (s(p, "Token").isEmpty()) {
			return fail(INVALID_TOKEN, "缺少Token");
		}
		if (!s(p, "CommandID").equals("1100000001")) {
			return fail(FAIL, "未知命令" + s(p, "CommandID"));
		}
		List<String> classIds = ids(s(p, "ClassIDs"));
		List<String> excluded = ids(s(p, "ExcludeClassIDs"));
		String department = s(p, "DepartmentID");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject d : data.documents) {
			String classId = Data.str(d, "ClassID");
			if ((classIds.isEmpty() || classIds.contains(classId)) && !excluded.contains(classId)
					&& (department.isEmpty() || department.equals(Data.str(d, "DepartmentID")))) {
				found.add(d);
			}
		}
		newestFirst(found, "NewsID");
		int max = num(s(p, "GetMaxSize"), 0);
		JsonArray list = new JsonArray();
		for (JsonObject d : found) {
			if (max > 0 && list.size() >= max) {
				break;
			}
			list.add(Data.pick(d, DOCUMENT));
		}
		return new Reply(200, "application/json; charset=UTF-8", gson.toJson(list));
	}

	static final String[] DOC_DETAIL = {"DocumentID", "DocumentGUID", "DetailID", "DocumentNumber", "DocumentTitle",
			"DocumentIntor", "PublishOrganName", "PublishUserName", "IsSign", "PostTime", "PageUrl"};

	/** moblie/get/documentdetail/list：发给 OrganizationCode 的公文；TypeID 1 未读、2 已读（按该党员签收与否） */
	private Reply officialDocs(Map<String, String> p) {
		JsonObject me = caller(p, "PartyMemberGUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = s(p, "OrganizationCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrganizationCode");
		if (!sees(me, orgCode)) {
			return fail(FAIL, "无权查看该组织的公文");
		}
		String guid = Data.str(me, "PartyMemberGUID");
		String typeId = s(p, "TypeID");
		String kw = s(p, "KeyWord");
		int lastDetailId = num(s(p, "LastDetailID"), 0);
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject d : data.officialDocs) {
			JsonObject v = Data.pick(d, DOC_DETAIL);
			v.addProperty("IsSign", contains(d.getAsJsonArray("SignedBy"), guid) ? 1 : 0);
			if (contains(d.getAsJsonArray("OrgCodes"), orgCode)
					&& (!typeId.equals("1") || Data.num(v, "IsSign") == 0)
					&& (!typeId.equals("2") || Data.num(v, "IsSign") == 1)
					&& (kw.isEmpty() || has(d, kw, "DocumentTitle", "DocumentNumber", "DocumentIntor"))
					&& (lastDetailId <= 0 || Data.num(d, "DetailID") < lastDetailId)) {
				found.add(v);
			}
		}
		newestFirst(found, "DetailID");
		return list(before(found, p), "DocDetailEntityList");
	}

	static final String[] NEWS = {"ID", "GUID", "AffiliationName", "ClassName", "NewsTitle", "NewsIntro",
			"NewsOrigin", "NewsType", "ThemeImgUrl", "PostTime", "NewsContent", "HtmlUrl", "IsDelete"};

	/** moblie/get/news/list：OrganizationCode 本组织及上级组织发的新闻，按 ClassID、Identifer 筛，LastTime 之前 */
	private Reply newsList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = s(p, "OrganizationCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrganizationCode");
		String classId = s(p, "ClassID");
		String identifer = s(p, "Identifer");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject n : data.news) {
			if (data.within(orgCode, Data.str(n, "OrgCode"))
					&& (classId.isEmpty() || classId.equals("0") || classId.equals(Data.str(n, "ClassID")))
					&& (identifer.isEmpty() || identifer.equals(Data.str(n, "Identifer")))) {
				JsonObject v = Data.pick(n, NEWS);
				v.addProperty("AffiliationName", Data.str(data.orgByCode(Data.str(n, "OrgCode")), "OrgName"));
				found.add(v);
			}
		}
		newestFirst(found, "ID");
		return list(before(found, p), "NewsList");
	}

	static final String[] MEETING = {"ID", "GUID", "AffiliationName", "ClassName", "NewsTitle", "NewsIntro",
			"NewsOrigin", "NewsType", "MeetingDate", "ThemeImgUrl", "PostTime", "NewsContent", "HtmlUrl", "IsDelete"};

	/** moblie/get/partymeeting/list：OrganizationCode 本组织及上级组织的会议，MTID（会议类型，0 为全部），LastTime 之前 */
	private Reply partyMeetingList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = s(p, "OrganizationCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrganizationCode");
		int mtId = num(s(p, "MTID"), 0);
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject n : data.partyMeetings) {
			if (data.within(orgCode, Data.str(n, "OrgCode")) && (mtId <= 0 || mtId == Data.num(n, "MTID"))) {
				JsonObject v = Data.pick(n, MEETING);
				v.addProperty("AffiliationName", Data.str(data.orgByCode(Data.str(n, "OrgCode")), "OrgName"));
				found.add(v);
			}
		}
		newestFirst(found, "ID");
		return list(before(found, p), "NewsList");
	}

	// ====== 银行流水、圈子 ======

	static final String[] TRACE = {"BankRemark", "DFName", "EndYearMonth", "GenerationPaid", "ID", "IsSuccess",
			"MonthCount", "OrgCode", "OrgName", "PartyMemberGUID", "PartyMemberID", "PartyMemberName", "PaymentAmount",
			"PaymentType", "PostTime", "Proportion", "Register", "SelfRemark", "StartYearMonth", "TransferDate",
			"WageBase", "isRemind"};

	/** 流水或缴费记录（PaymentEntity 的字段）：组织名、党员 ID 与姓名由表推出 */
	private JsonObject traceView(JsonObject t) {
		JsonObject member = data.memberByGuid(Data.str(t, "PartyMemberGUID"));
		JsonObject v = t.deepCopy();
		v.addProperty("OrgName", Data.str(data.orgByCode(Data.str(t, "OrgCode")), "OrgName"));
		v.addProperty("PartyMemberID", member == null ? "" : Data.str(member, "ID"));
		v.addProperty("PartyMemberName", member == null ? Data.str(t, "DFName") : Data.str(member, "TrueName"));
		return Data.pick(v, TRACE);
	}

	/** dwt/get/bank/trace/list：OrgCode 组织党费卡的流水（收费员看本支部，管理员看所管组织），KeyWord、StartTime/EndTime、分页 */
	private Reply bankTraceList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = s(p, "OrgCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrgCode");
		boolean collector = Data.num(me, "Tollkeeper") == 1 && orgCode.equals(data.orgCodeOf(me));
		if (!collector && !data.within(orgCode, data.manageOrgCodeOf(me))) {
			return fail(FAIL, "无权查看该组织的银行流水");
		}
		String kw = s(p, "KeyWord");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject t : data.bankTraces) {
			JsonObject v = traceView(t);
			if (orgCode.equals(Data.str(t, "OrgCode"))
					&& (kw.isEmpty() || has(v, kw, "PartyMemberName", "DFName", "BankRemark", "SelfRemark"))
					&& inRange(Data.str(t, "PostTime"), s(p, "StartTime"), s(p, "EndTime"))) {
				found.add(v);
			}
		}
		newestFirst(found, "ID");
		return list(page(found, p), "PaymentEntityList");
	}

	/** 动态（MomentsEntity 的字段）：发布人、图片、评论，姓名等由表推出 */
	private JsonObject momentView(JsonObject mo) {
		JsonObject poster = data.memberByGuid(Data.str(mo, "PartyMemberGUID"));
		JsonObject v = Data.pick(mo, "ID", "Guid", "PartyMemberGUID", "MomentsContent", "Position", "PostTime");
		v.addProperty("PartyMemberName", Data.str(poster, "TrueName"));
		v.addProperty("HeadPhotoUrl", Data.str(poster, "HeadPhotoUrl"));
		v.addProperty("OrganizationName", Data.str(data.orgById(Data.num(poster, "OrgID")), "OrgName"));
		JsonArray files = new JsonArray();
		for (JsonElement f : mo.getAsJsonArray("FileEntityList")) {
			JsonObject file = Data.pick(f.getAsJsonObject(), "FileID", "FileName", "FileUrl", "FileSize", "FileType");
			file.addProperty("MomentID", Data.num(mo, "ID"));
			files.add(file);
		}
		v.add("FileEntityList", files);
		JsonArray comments = new JsonArray();
		for (JsonElement c : mo.getAsJsonArray("CommentEntityList")) {
			JsonObject comment = Data.pick(c.getAsJsonObject(), "ID", "Guid", "PartyMemberGuid", "CommentContent", "CommentType");
			comment.addProperty("MomentID", Data.num(mo, "ID"));
			comment.addProperty("PartyMemberName", Data.str(data.memberByGuid(Data.str(comment, "PartyMemberGuid")), "TrueName"));
			comments.add(comment);
		}
		v.add("CommentEntityList", comments);
		return v;
	}

	/** moblie/get/moments/list：党总支管理群（管理员才能看）的动态，KeyWord 搜内容/发布人，LastTime 之前 */
	private Reply momentsList(Map<String, String> p) {
		JsonObject me = caller(p, "PartyMemberGUID");
		if (me == null) {
			return invalidToken();
		}
		if (Data.num(me, "RoleID") <= 0) {
			return fail(FAIL, "只有管理员能查看党总支管理群");
		}
		String kw = s(p, "KeyWord");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject mo : data.moments) {
			JsonObject v = momentView(mo);
			if (kw.isEmpty() || has(v, kw, "MomentsContent", "PartyMemberName")) {
				found.add(v);
			}
		}
		newestFirst(found, "ID");
		return list(before(found, p), "MomentsEntityList");
	}

	/** 党总支管理群：调用者须是管理员 */
	private JsonObject groupAdmin(Map<String, String> p) {
		JsonObject me = caller(p, "PartyMemberGUID");
		return me != null && Data.num(me, "RoleID") > 0 ? me : null;
	}

	private JsonObject moment(String id) {
		for (JsonObject mo : data.moments) {
			if (Data.str(mo, "ID").equals(id)) {
				return mo;
			}
		}
		return null;
	}

	/** 下一个编号：list 里 key 的最大值加一 */
	private static int nextId(Iterable<JsonElement> list, String key) {
		int max = 0;
		for (JsonElement e : list) {
			max = Math.max(max, Data.num(e.getAsJsonObject(), key));
		}
		return max + 1;
	}

	private static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	/** moblie/post/moments：发一条动态（MomentsContent，ListFile 里是已上传的图片） */
	private Reply postMoment(Map<String, String> p) {
		JsonObject me = groupAdmin(p);
		if (me == null) {
			return fail(FAIL, "只有管理员能在党总支管理群发布");
		}
		if (s(p, "MomentsContent").isEmpty()) {
			return fail(PARAMETER_NOT, "缺少动态内容");
		}
		JsonArray all = new JsonArray();
		data.moments.forEach(all::add);
		JsonObject mo = new JsonObject();
		mo.addProperty("ID", nextId(all, "ID"));
		mo.addProperty("Guid", UUID.randomUUID().toString());
		mo.addProperty("PartyMemberGUID", Data.str(me, "PartyMemberGUID"));
		mo.addProperty("MomentsContent", s(p, "MomentsContent"));
		mo.addProperty("Position", s(p, "Position"));
		mo.addProperty("PostTime", now());
		mo.add("FileEntityList", p.containsKey("ListFile") ? JsonParser.parseString(s(p, "ListFile")).getAsJsonArray() : new JsonArray());
		mo.add("CommentEntityList", new JsonArray());
		data.moments.add(mo);
		return json(state(SUCCESS, "发布成功"));
	}

	/** moblie/put/moments/id：删自己的一条动态（ID 与 GUID 须对得上） */
	private Reply deleteMoment(Map<String, String> p) {
		JsonObject me = groupAdmin(p);
		JsonObject mo = moment(s(p, "ID"));
		if (me == null) {
			return invalidToken();
		}
		if (mo == null || !Data.str(mo, "Guid").equals(s(p, "GUID"))) {
			return fail(FAIL, "动态不存在");
		}
		if (!Data.str(mo, "PartyMemberGUID").equals(Data.str(me, "PartyMemberGUID"))) {
			return fail(FAIL, "只能删除自己的动态");
		}
		data.moments.remove(mo);
		return json(state(SUCCESS, "删除成功"));
	}

	/** moblie/post/comment：对 MomentsID 这条动态点赞（CommentType 0）或评论（1）；答整条动态 */
	private Reply postComment(Map<String, String> p) {
		JsonObject me = groupAdmin(p);
		JsonObject mo = moment(s(p, "MomentsID"));
		if (me == null) {
			return invalidToken();
		}
		if (mo == null || !Data.str(mo, "Guid").equals(s(p, "MomentsGUID"))) {
			return fail(FAIL, "动态不存在");
		}
		int type = num(s(p, "CommentType"), -1);
		if (type == 1 && s(p, "CommentContent").isEmpty() || type != 0 && type != 1) {
			return fail(PARAMETER_NOT, "缺少评论内容");
		}
		JsonArray all = new JsonArray();
		for (JsonObject m : data.moments) {
			m.getAsJsonArray("CommentEntityList").forEach(all::add);
		}
		JsonObject c = new JsonObject();
		c.addProperty("ID", String.valueOf(nextId(all, "ID")));
		c.addProperty("Guid", UUID.randomUUID().toString());
		c.addProperty("PartyMemberGuid", Data.str(me, "PartyMemberGUID"));
		c.addProperty("CommentContent", s(p, "CommentContent"));
		c.addProperty("CommentType", type);
		mo.getAsJsonArray("CommentEntityList").add(c);
		JsonObject o = state(SUCCESS, "成功");
		o.add("MomentsEntity", momentView(mo));
		return json(o);
	}

	/** moblie/put/comment/id：删自己的一条评论或赞（ID 与评论的 GUID 须对得上） */
	private Reply deleteComment(Map<String, String> p) {
		JsonObject me = groupAdmin(p);
		if (me == null) {
			return invalidToken();
		}
		for (JsonObject mo : data.moments) {
			JsonArray comments = mo.getAsJsonArray("CommentEntityList");
			for (JsonElement e : comments) {
				JsonObject c = e.getAsJsonObject();
				if (Data.str(c, "ID").equals(s(p, "ID")) && Data.str(c, "Guid").equals(s(p, "GUID"))) {
					if (!Data.str(c, "PartyMemberGuid").equals(Data.str(me, "PartyMemberGUID"))) {
						return fail(FAIL, "只能删除自己的评论");
					}
					comments.remove(e);
					return json(state(SUCCESS, "删除成功"));
				}
			}
		}
		return fail(FAIL, "评论不存在");
	}

	/** moblie/get/momentsmember/list：党总支管理群的成员，即调用者所在最上级组织下的各级管理员 */
	private Reply momentsMembers(Map<String, String> p) {
		JsonObject me = groupAdmin(p);
		if (me == null) {
			return invalidToken();
		}
		JsonObject root = data.orgById(Data.num(me, "OrgID"));
		while (data.orgById(Data.num(root, "ParentID")) != null) {
			root = data.orgById(Data.num(root, "ParentID"));
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject m : data.members) {
			if (Data.num(m, "RoleID") > 0 && data.within(data.orgCodeOf(m), Data.str(root, "OrgCode"))) {
				JsonObject org = data.orgById(Data.num(m, "OrgID"));
				JsonObject v = Data.pick(m, "Position", "PoliticalFace", "Mobile", "JoinWorkDate", "HeadPhotoUrl");
				v.addProperty("PartyMemberID", Data.num(m, "ID"));
				v.addProperty("PartyMemberName", Data.str(m, "TrueName"));
				v.addProperty("OrganizationID", Data.num(org, "ID"));
				v.addProperty("OrganizationCode", Data.str(org, "OrgCode"));
				v.addProperty("AffiliationName", Data.str(org, "OrgName"));
				found.add(v);
			}
		}
		return list(found, "MemberList");
	}

	// ====== 党务公开、三会一课的发布，公文签收，短信动员 ======

	/** 上传的图片：路径 → 字节（只在内存里） */
	private final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();

	/** post/upload/imgs：ListBase64File 里每张 Base64 图片存下，答它们的地址 */
	private Reply uploadImages(Map<String, String> p) {
		if (s(p, "Token").isEmpty()) {
			return fail(INVALID_TOKEN, "缺少Token");
		}
		JsonArray files = new JsonArray();
		for (JsonElement e : JsonParser.parseString(p.getOrDefault("ListBase64File", "[]")).getAsJsonArray()) {
			JsonObject f = e.getAsJsonObject();
			byte[] bytes;
			try {
				bytes = Base64.getDecoder().decode(Data.str(f, "Base64Str"));
			} catch (IllegalArgumentException ex) {
				return fail(PARAMETER_NOT, "图片数据有误");
			}
			String url = "http://api.partyservice.example/upload/" + UUID.randomUUID() + "." + Data.str(f, "FileType");
			uploads.put(url.substring(url.indexOf("/upload/")), bytes);
			JsonObject file = new JsonObject();
			file.addProperty("FileID", uploads.size());
			file.addProperty("FileName", Data.str(f, "FileName"));
			file.addProperty("FileUrl", url);
			file.addProperty("FileSize", String.valueOf(bytes.length));
			file.addProperty("FileType", Data.str(f, "FileType"));
			files.add(file);
		}
		if (files.size() == 0) {
			return fail(PARAMETER_NOT, "没有图片");
		}
		return list(files, "Listfile");
	}

	/** 发布者：本组织的管理员 */
	private JsonObject publisher(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		return me != null && Data.num(me, "RoleID") > 0 && sees(me, s(p, "OrganizationCode")) ? me : null;
	}

	/** 新的新闻或会议：编号、GUID、时间、组织，页面地址由 GUID 推出 */
	private JsonObject newItem(List<JsonObject> list, Map<String, String> p, JsonObject me) {
		JsonArray all = new JsonArray();
		list.forEach(all::add);
		JsonObject n = new JsonObject();
		String guid = UUID.randomUUID().toString();
		n.addProperty("ID", nextId(all, "ID"));
		n.addProperty("GUID", guid);
		n.addProperty("OrgCode", s(p, "OrganizationCode"));
		n.addProperty("NewsOrigin", Data.str(data.orgByCode(s(p, "OrganizationCode")), "OrgShortName"));
		n.addProperty("NewsType", "1");
		n.addProperty("ThemeImgUrl", s(p, "ThemeImgUrl").startsWith("/") ? "http://api.partyservice.example" + s(p, "ThemeImgUrl") : s(p, "ThemeImgUrl"));
		n.addProperty("PostTime", now());
		n.addProperty("HtmlUrl", "http://api.partyservice.example/moblie/newscontent.html");
		n.addProperty("IsDelete", 0);
		n.addProperty("Status", s(p, "Status"));
		n.addProperty("PartyMemberGUID", Data.str(me, "PartyMemberGUID"));
		list.add(n);
		return n;
	}

	/** moblie/post/news：本组织发一条新闻（ClassID、Identifer 定栏目） */
	private Reply postNews(Map<String, String> p) {
		JsonObject me = publisher(p);
		if (me == null) {
			return fail(FAIL, "无权在该组织发布");
		}
		if (s(p, "NewsTitle").isEmpty() || s(p, "NewsContent").isEmpty()) {
			return fail(PARAMETER_NOT, "缺少标题或内容");
		}
		JsonObject n = newItem(data.news, p, me);
		n.addProperty("ClassID", num(s(p, "ClassID"), 0));
		n.addProperty("Identifer", s(p, "Identifer"));
		n.addProperty("ClassName", num(s(p, "ClassID"), 0) == 60 ? "党务公开" : "");
		n.addProperty("NewsTitle", s(p, "NewsTitle"));
		n.addProperty("NewsIntro", s(p, "NewsContent").replaceAll("<[^>]*>", ""));
		n.addProperty("NewsContent", s(p, "NewsContent"));
		return json(state(SUCCESS, "发布成功"));
	}

	/** moblie/post/partymeeting：本组织发一条会议记录，会议类型须是字典里的 */
	private Reply postPartyMeeting(Map<String, String> p) {
		JsonObject me = publisher(p);
		if (me == null) {
			return fail(FAIL, "无权在该组织发布");
		}
		JsonObject type = null;
		for (JsonObject t : data.meetingTypes) {
			if (Data.num(t, "ID") == num(s(p, "MeetingTypeID"), 0)) {
				type = t;
			}
		}
		if (type == null || s(p, "MeetingName").isEmpty()) {
			return fail(PARAMETER_NOT, "会议类型或主题有误");
		}
		JsonObject n = newItem(data.partyMeetings, p, me);
		n.addProperty("MTID", Data.num(type, "ID"));
		n.addProperty("ClassName", Data.str(type, "MTName"));
		n.addProperty("NewsTitle", s(p, "MeetingName"));
		n.addProperty("NewsIntro", s(p, "MeetingPlace"));
		n.addProperty("MeetingDate", s(p, "MeetingTime"));
		n.addProperty("NewsContent", s(p, "MeetingContent"));
		return json(state(SUCCESS, "发布成功"));
	}

	/** moblie/newsview.html（GET）：公文页面；打开即为 PMGuid 这名党员签收了 Guid 这份公文 */
	private Reply signDocument(Map<String, String> p) {
		for (JsonObject d : data.officialDocs) {
			if (Data.str(d, "DocumentGUID").equals(s(p, "Guid")) && data.memberByGuid(s(p, "PMGuid")) != null) {
				if (!contains(d.getAsJsonArray("SignedBy"), s(p, "PMGuid"))) {
					d.getAsJsonArray("SignedBy").add(s(p, "PMGuid"));
				}
				return new Reply(200, "text/html; charset=UTF-8", "<html><body><h3>" + Data.str(d, "DocumentTitle")
						+ "</h3><p>" + Data.str(d, "DocumentIntor") + "</p></body></html>");
			}
		}
		return new Reply(404, "text/html; charset=UTF-8", "<html><body>公文不存在</body></html>");
	}

	/** FWTWEB/newscontent.aspx（GET）：id 这份文件的页面 */
	private Reply documentPage(Map<String, String> p) {
		for (JsonObject d : data.documents) {
			if (Data.str(d, "NewsID").equals(s(p, "id"))) {
				return page(d);
			}
		}
		return new Reply(404, "text/html; charset=UTF-8", "<html><body>文件不存在</body></html>");
	}

	/** moblie/newscontent.html（GET）：Guid 这条党务公开或三会一课的页面 */
	private Reply newsPage(Map<String, String> p) {
		for (List<JsonObject> list : List.of(data.news, data.partyMeetings)) {
			for (JsonObject n : list) {
				if (Data.str(n, "GUID").equals(s(p, "Guid"))) {
					return page(n);
				}
			}
		}
		return new Reply(404, "text/html; charset=UTF-8", "<html><body>新闻不存在</body></html>");
	}

	/** 页面：标题与内容（NewsContent 本是 HTML） */
	private static Reply page(JsonObject item) {
		String title = SoftUpdateXml.escape(Data.str(item, "NewsTitle"));
		return new Reply(200, "text/html; charset=UTF-8", "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
				+ title + "</h3>" + Data.str(item, "NewsContent") + "</body></html>");
	}

	/** upload/…、photos/…（GET）：上传的图片；数据里给出地址却没有字节的，给占位图 */
	private Reply picture(String path) {
		byte[] bytes = uploads.containsKey(path) ? uploads.get(path) : data.text.contains(path) ? PLACEHOLDER : null;
		return bytes == null ? new Reply(404, "text/plain; charset=UTF-8", "没有这张图片: " + path)
				: new Reply(200, "image/" + path.substring(path.lastIndexOf('.') + 1), bytes);
	}

	/** 组织（OrganizEntity / OrganizInfo 的字段） */
	private JsonObject organizationView(JsonObject org) {
		JsonObject v = new JsonObject();
		v.addProperty("ID", Data.str(org, "ID"));
		v.addProperty("GUID", Data.str(org, "GUID"));
		v.addProperty("OrganizationCode", Data.str(org, "OrgCode"));
		v.addProperty("OrganizationName", Data.str(org, "OrgName"));
		v.addProperty("ParentID", Data.num(org, "ParentID"));
		v.addProperty("OrganizationType", Data.str(org, "OrgType"));
		v.addProperty("OrganizationTypeName", Data.str(org, "OrgTypeName"));
		v.addProperty("IsChild", data.children(org).isEmpty() ? 0 : 1);
		v.addProperty("CardeNo", Data.str(org, "CardNo"));
		return v;
	}

	/** moblie/get/manager/organization：调用者管理的组织 */
	private Reply managerOrganization(Map<String, String> p) {
		JsonObject me = caller(p, "PartyMemberGUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject org = data.orgById(Data.num(me, "ManageOrgID"));
		if (org == null) {
			return fail(FAIL, "没有管理的组织");
		}
		JsonObject o = state(SUCCESS, "成功");
		o.add("OrganizEntity", organizationView(org));
		return json(o);
	}

	/** moblie/get/organization/list：OrganizationCode 组织及其下各级组织（须在调用者管理范围内） */
	private Reply organizationList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String code = s(p, "OrganizationCode");
		if (!data.within(code, data.manageOrgCodeOf(me))) {
			return fail(FAIL, "无权查看该组织");
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject org : data.organizations) {
			if (data.within(Data.str(org, "OrgCode"), code)) {
				found.add(organizationView(org));
			}
		}
		return list(found, "OrganizEntityList");
	}

	/** moblie/get/partymember/list：OrganizationCode 组织的党员，ID 大于 MaxID 的至多 PageSize 名 */
	private Reply partyMemberList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String code = s(p, "OrganizationCode");
		if (!sees(me, code)) {
			return fail(FAIL, "无权查看该组织的党员");
		}
		int size = num(s(p, "PageSize"), 0);
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject m : data.members) {
			if (data.orgCodeOf(m).equals(code) && Data.num(m, "ID") > num(s(p, "MaxID"), 0) && (size <= 0 || found.size() < size)) {
				JsonObject org = data.orgById(Data.num(m, "OrgID"));
				JsonObject v = Data.pick(m, "Position", "PoliticalFace", "Mobile", "Nation", "JoinPartyDate", "JoinWorkDate", "HeadPhotoUrl");
				v.addProperty("OrganizationID", Data.num(org, "ID"));
				v.addProperty("OrganizationCode", code);
				v.addProperty("AffiliationName", Data.str(org, "OrgName"));
				v.addProperty("PartyMemberID", Data.num(m, "ID"));
				v.addProperty("PartyMemberName", Data.str(m, "TrueName"));
				v.addProperty("Sex", Data.str(m, "Gender"));
				v.addProperty("Birthday", Data.str(m, "BirthDate"));
				v.addProperty("PMJFInfor", yearMonthText(lastPaid(m)));
				v.addProperty("IsShow", 1);
				found.add(v);
			}
		}
		return list(found, "MemberList");
	}

	/** moblie/post/partymobilize：给 ListSendMsg 里本人管理范围内的党员发动员短信（没有真的短信） */
	private Reply postMobilize(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null || Data.num(me, "RoleID") <= 0) {
			return fail(FAIL, "只有管理员能发送短信动员");
		}
		JsonArray to = new JsonArray();
		for (JsonElement e : JsonParser.parseString(p.getOrDefault("ListSendMsg", "[]")).getAsJsonArray()) {
			JsonObject m = data.memberById(num(Data.str(e.getAsJsonObject(), "PartyMemberID"), 0));
			if (m == null || !data.within(data.orgCodeOf(m), data.manageOrgCodeOf(me))
					|| !Data.str(m, "Mobile").equals(Data.str(e.getAsJsonObject(), "Mobile"))) {
				return fail(FAIL, "收信人有误");
			}
			to.add(Data.str(m, "Mobile"));
		}
		if (s(p, "SMSContent").isEmpty() || to.size() == 0) {
			return fail(PARAMETER_NOT, "缺少短信内容或收信人");
		}
		JsonArray all = new JsonArray();
		data.mobilizes.forEach(all::add);
		JsonObject mo = new JsonObject();
		mo.addProperty("ID", nextId(all, "ID"));
		mo.addProperty("GUID", UUID.randomUUID().toString());
		mo.addProperty("Title", s(p, "Title"));
		mo.addProperty("Content", s(p, "SMSContent"));
		mo.addProperty("ClassName", "短信动员");
		mo.addProperty("MsgCount", to.size());
		mo.addProperty("SendTime", now());
		mo.addProperty("TruName", Data.str(me, "TrueName"));
		mo.addProperty("OrganizationID", s(p, "OrganizationID"));
		mo.add("Mobiles", to);
		data.mobilizes.add(mo);
		return json(state(SUCCESS, "发送成功"));
	}

	/** moblie/get/partymobilize/list：OrganizationID 组织发的动员，KeyWord 搜标题/内容，LastTime 之前，新的在前 */
	private Reply mobilizeList(Map<String, String> p) {
		if (caller(p, "UserUID") == null) {
			return invalidToken();
		}
		String last = s(p, "LastTime");
		String kw = s(p, "KeyWord");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject mo : data.mobilizes) {
			if (Data.str(mo, "OrganizationID").equals(s(p, "OrganizationID")) && (kw.isEmpty() || has(mo, kw, "Title", "Content"))
					&& (last.isEmpty() || Data.str(mo, "SendTime").compareTo(last) < 0)) {
				found.add(Data.pick(mo, "ID", "GUID", "Title", "Content", "ClassName", "MsgCount", "SendTime", "TruName"));
			}
		}
		found.sort(Comparator.comparing((JsonObject o) -> Data.str(o, "SendTime")).thenComparingInt(o -> Data.num(o, "ID")).reversed());
		return list(found, "MobilizeEntityList");
	}

	// ====== 党费登记、统计 ======

	/** 调用者能否管 orgCode 的党费：本支部的收费员，或管理该组织的管理员 */
	private boolean collects(JsonObject me, String orgCode) {
		return Data.num(me, "Tollkeeper") == 1 && orgCode.equals(data.orgCodeOf(me)) || data.within(orgCode, data.manageOrgCodeOf(me));
	}

	/** 日期（yyyyMMdd、yyyy-M-d、yyyy-MM、yyyy年MM月、yyyy）化成 yyyyMMdd；缺的月、日按起（01）或止（12、31）补 */
	static String day(String v, boolean end) {
		String[] parts = v.trim().split("[^0-9]+");
		String y;
		String m = "";
		String d = "";
		if (parts.length == 1 && parts[0].length() >= 6) {
			y = parts[0].substring(0, 4);
			m = parts[0].substring(4, 6);
			d = parts[0].length() >= 8 ? parts[0].substring(6, 8) : "";
		} else {
			y = parts[0];
			m = parts.length > 1 ? String.format("%02d", Integer.parseInt(parts[1])) : "";
			d = parts.length > 2 ? String.format("%02d", Integer.parseInt(parts[2])) : "";
		}
		return y + (m.isEmpty() ? end ? "12" : "01" : m) + (d.isEmpty() ? end ? "31" : "01" : d);
	}

	/** 年月 yyyyMM */
	static String month(String v) {
		return day(v, false).substring(0, 6);
	}

	static String yearMonthText(String yyyyMM) {
		return yyyyMM.substring(0, 4) + "年" + yyyyMM.substring(4, 6) + "月";
	}

	static final String[] PAYMENT = {"ID", "SN", "DFName", "PartyMemberID", "PartyMemberGUID", "PartyMemberName", "OrgCode",
			"OrgName", "WageBase", "Proportion", "PaymentAmount", "StartYearMonth", "EndYearMonth", "MonthCount", "BankRemark",
			"SelfRemark", "TransferDate", "PaymentType", "GenerationPaid", "Register", "IsSuccess", "PostTime", "isRemind", "BankCard"};

	/** 登记记录（PaymentEntity 的字段）：党员与组织名由表推出 */
	private JsonObject paymentView(JsonObject pay) {
		JsonObject member = data.memberByGuid(Data.str(pay, "PartyMemberGUID"));
		JsonObject v = pay.deepCopy();
		v.addProperty("PartyMemberID", Data.str(member, "ID"));
		v.addProperty("PartyMemberName", Data.str(member, "TrueName"));
		v.addProperty("DFName", Data.str(member, "TrueName"));
		v.addProperty("OrgName", Data.str(data.orgByCode(Data.str(pay, "OrgCode")), "OrgName"));
		return Data.pick(v, PAYMENT);
	}

	/** OrgCode 组织在 StartTime～EndTime（按登记时间）的登记记录，新的在前；调用者无权时为 null */
	private List<JsonObject> paymentsIn(Map<String, String> p, JsonObject me) {
		String orgCode = s(p, "OrgCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrgCode");
		if (!collects(me, orgCode)) {
			return null;
		}
		String from = s(p, "StartTime").isEmpty() ? "" : day(s(p, "StartTime"), false);
		String to = s(p, "EndTime").isEmpty() ? "" : day(s(p, "EndTime"), true);
		String year = s(p, "PostTime").length() == 4 ? s(p, "PostTime") : "";
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject pay : data.payments) {
			String at = day(Data.str(pay, "PostTime"), false);
			if (orgCode.equals(Data.str(pay, "OrgCode")) && (from.isEmpty() || at.compareTo(from) >= 0)
					&& (to.isEmpty() || at.compareTo(to) <= 0) && at.startsWith(year)) {
				found.add(paymentView(pay));
			}
		}
		newestFirst(found, "ID");
		return found;
	}

	/** 登记记录列表（各 DataType 的、代缴的、某月的），KeyWord 搜姓名/备注，分页 */
	private Reply payments(Map<String, String> p, Predicate<JsonObject> kind) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		List<JsonObject> all = paymentsIn(p, me);
		if (all == null) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject pay : all) {
			if (kind.test(pay) && (s(p, "KeyWord").isEmpty() || has(pay, s(p, "KeyWord"), "PartyMemberName", "SelfRemark", "BankRemark"))) {
				found.add(pay);
			}
		}
		return list(page(found, p), "PaymentEntityList");
	}

	private static String money(double amount) {
		return String.format("%.2f", amount);
	}

	private static double amount(JsonObject pay) {
		return number(Data.str(pay, "PaymentAmount"));
	}

	private static double number(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** dwt/put/partymember/payment/register：登记 PaymentEntityList（每月一条）；OpType 1 为由卡流水 ID 登记 */
	private Reply registerPayments(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonArray list = JsonParser.parseString(p.getOrDefault("PaymentEntityList", "[]")).getAsJsonArray();
		if (list.size() == 0) {
			return fail(PARAMETER_NOT, "缺少缴费记录");
		}
		JsonObject trace = null;
		for (JsonElement e : list) {
			JsonObject pay = e.getAsJsonObject();
			JsonObject member = data.memberByGuid(Data.str(pay, "PartyMemberGUID"));
			if (member == null || !collects(me, data.orgCodeOf(member))) {
				return fail(FAIL, "无权登记该党员的党费");
			}
			if (s(p, "OpType").equals("1")) {
				for (JsonObject t : data.bankTraces) {
					trace = Data.str(t, "ID").equals(Data.str(pay, "ID")) ? t : trace;
				}
				if (trace == null) {
					return fail(FAIL, "卡流水不存在");
				}
			}
		}
		JsonArray all = new JsonArray();
		data.payments.forEach(all::add);
		int id = nextId(all, "ID");
		for (JsonElement e : list) {
			JsonObject pay = e.getAsJsonObject();
			JsonObject member = data.memberByGuid(Data.str(pay, "PartyMemberGUID"));
			pay.addProperty("ID", String.valueOf(id++));
			pay.addProperty("SN", String.valueOf(id));
			pay.addProperty("OrgCode", data.orgCodeOf(member));
			pay.addProperty("MonthCount", "1");
			pay.addProperty("IsSuccess", "1");
			pay.addProperty("Register", trace == null ? 0 : 1);
			pay.addProperty("BankRemark", trace == null ? "" : Data.str(trace, "BankRemark"));
			pay.addProperty("PostTime", now());
			data.payments.add(pay);
		}
		if (trace != null) {
			trace.addProperty("Register", 1);
			trace.addProperty("PartyMemberGUID", Data.str(list.get(0).getAsJsonObject(), "PartyMemberGUID"));
		}
		return json(state(SUCCESS, "登记成功"));
	}

	private JsonObject payment(String id) {
		for (JsonObject pay : data.payments) {
			if (Data.str(pay, "ID").equals(id)) {
				return pay;
			}
		}
		return null;
	}

	/** dwt/delete/partymember/payment/register：删一条登记记录 */
	private Reply deletePayment(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		JsonObject pay = payment(s(p, "ID"));
		if (me == null) {
			return invalidToken();
		}
		if (pay == null || !collects(me, Data.str(pay, "OrgCode"))) {
			return fail(FAIL, "记录不存在或无权删除");
		}
		data.payments.remove(pay);
		return json(state(SUCCESS, "删除成功"));
	}

	/** dwt/delete/generationpaid/payment/record：取消一条记录的代缴 */
	private Reply cancelGenerationPaid(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		JsonObject pay = payment(s(p, "ID"));
		if (me == null) {
			return invalidToken();
		}
		if (pay == null || !collects(me, Data.str(pay, "OrgCode"))) {
			return fail(FAIL, "记录不存在或无权修改");
		}
		pay.addProperty("GenerationPaid", 0);
		return json(state(SUCCESS, "修改成功"));
	}

	/** 各党员催缴过的日期 */
	private final Map<String, String> reminded = new ConcurrentHashMap<String, String>();

	/** dwt/put/sms/reminders：短信催缴 PartyMemberGUID 那位党员 */
	private Reply remind(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject member = data.memberByGuid(s(p, "PartyMemberGUID"));
		if (member == null || !collects(me, data.orgCodeOf(member))) {
			return fail(FAIL, "党员不存在或无权催缴");
		}
		reminded.put(Data.str(member, "PartyMemberGUID"), now().substring(0, 10));
		return json(state(SUCCESS, "催缴成功"));
	}

	/** dwt/delete/bank/trace：删一条卡流水 */
	private Reply deleteBankTrace(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String id = s(p, "ID");
		for (JsonObject t : data.bankTraces) {
			if (Data.str(t, "ID").equals(id) && collects(me, Data.str(t, "OrgCode"))) {
				data.bankTraces.remove(t);
				return json(state(SUCCESS, "删除成功"));
			}
		}
		return fail(FAIL, "流水不存在或无权删除");
	}

	/** 一组记录的合计：总额、正常缴（非补缴）、补缴、代缴 */
	private static JsonObject totals(List<JsonObject> pays) {
		double total = 0;
		double normal = 0;
		double supplement = 0;
		double generation = 0;
		for (JsonObject pay : pays) {
			total += amount(pay);
			normal += Data.num(pay, "PaymentType") != 4 ? amount(pay) : 0;
			supplement += Data.num(pay, "PaymentType") == 4 ? amount(pay) : 0;
			generation += Data.num(pay, "GenerationPaid") == 1 ? amount(pay) : 0;
		}
		JsonObject o = new JsonObject();
		o.addProperty("TotalAmount", money(total));
		o.addProperty("NormalDues", money(normal));
		o.addProperty("SupplementPayment", money(supplement));
		o.addProperty("GenerationPaid", money(generation));
		return o;
	}

	/** 对象应答（PaymentStatisticsEntity）：没有记录也答 200 与 0 */
	private Reply statistics(Map<String, String> p, Function<List<JsonObject>, JsonObject> of) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		List<JsonObject> pays = paymentsIn(p, me);
		if (pays == null) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		JsonObject o = state(SUCCESS, "成功");
		o.add("PaymentStatisticsEntity", of.apply(pays));
		return json(o);
	}

	/** dwt/get/party/membership/dues/collection：本月合计 */
	private Reply duesTotals(Map<String, String> p) {
		return statistics(p, Api::totals);
	}

	/** dwt/get/party/payment/amountcount：DataType 2 为代缴的合计 */
	private Reply amountCount(Map<String, String> p) {
		return statistics(p, pays -> {
			JsonObject t = totals(pays);
			t.addProperty("TotalAmount", s(p, "DataType").equals("2") ? Data.str(t, "GenerationPaid") : Data.str(t, "TotalAmount"));
			return t;
		});
	}

	/** dwt/get/payment/type/year/statistics：PostTime 这一年按缴费类型的合计 */
	private Reply yearStatistics(Map<String, String> p) {
		return statistics(p, pays -> {
			double[] byType = new double[6];
			for (JsonObject pay : pays) {
				byType[Math.max(0, Math.min(5, Data.num(pay, "PaymentType")))] += amount(pay);
			}
			JsonObject t = totals(pays);
			t.addProperty("NormalDues", money(byType[0]));
			t.addProperty("VoluntaryPayment", money(byType[2]));
			t.addProperty("SpecialPayment", money(byType[3]));
			t.addProperty("SupplementPayment", money(byType[4]));
			return t;
		});
	}

	/** 党员已缴到的月份 yyyyMM：登记记录与档案里的较晚者 */
	private String lastPaid(JsonObject member) {
		String last = Data.str(member, "WSJFEndTime").isEmpty() ? "000000" : month(Data.str(member, "WSJFEndTime"));
		for (JsonObject pay : data.payments) {
			if (Data.str(pay, "PartyMemberGUID").equals(Data.str(member, "PartyMemberGUID")) && month(Data.str(pay, "EndYearMonth")).compareTo(last) > 0) {
				last = month(Data.str(pay, "EndYearMonth"));
			}
		}
		return last;
	}

	/** OrgCode 组织到 PostTime 那个月还没缴的党员（PaymentUnpayEntity 的字段） */
	private List<JsonObject> unpaid(String orgCode, String postTime) {
		String due = month(postTime.isEmpty() ? now() : postTime);
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject m : data.members) {
			String last = lastPaid(m);
			if (data.orgCodeOf(m).equals(orgCode) && last.compareTo(due) < 0) {
				JsonObject v = new JsonObject();
				v.addProperty("ID", "U" + Data.num(m, "ID"));
				v.addProperty("PartyMemberGUID", Data.str(m, "PartyMemberGUID"));
				v.addProperty("PartyMemberID", Data.str(m, "ID"));
				v.addProperty("PartyMemberName", Data.str(m, "TrueName"));
				v.addProperty("OrgCode", orgCode);
				v.addProperty("OrgName", Data.str(data.orgByCode(orgCode), "OrgName"));
				v.addProperty("PaymentAmount", Data.str(m, "WSJFAmount"));
				v.addProperty("EndYearMonth", yearMonthText(last));
				v.addProperty("isRemind", now().substring(0, 10).equals(reminded.get(Data.str(m, "PartyMemberGUID"))) ? 1 : 0);
				found.add(v);
			}
		}
		return found;
	}

	/** dwt/get/partymember/unpaid/dues/list */
	private Reply unpaidMembers(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = s(p, "OrgCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrgCode");
		if (!collects(me, orgCode)) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		return list(page(unpaid(orgCode, s(p, "PostTime")), p), "PaymentEntityList");
	}

	/** dwt/get/partymember/paid/dues/month/list：PostTime 这一年有记录的各月：记录数与合计 */
	private Reply paidMonths(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		List<JsonObject> pays = paymentsIn(p, me);
		if (pays == null) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		JsonArray months = new JsonArray();
		for (int m = 12; m >= 1; m--) {
			List<JsonObject> inMonth = new ArrayList<JsonObject>();
			for (JsonObject pay : pays) {
				if (Integer.parseInt(day(Data.str(pay, "PostTime"), false).substring(4, 6)) == m) {
					inMonth.add(pay);
				}
			}
			if (!inMonth.isEmpty()) {
				JsonObject v = totals(inMonth);
				v.addProperty("PaymentMonth", m);
				v.addProperty("PaymentPeopleCount", inMonth.size());
				months.add(v);
			}
		}
		return list(months, "PaymentStatisticsEntityList");
	}

	/** dwt/get/payment/month/statistics：StartTime～EndTime 的人次与合计（StatisticsEntity 的字段） */
	private Reply monthStatistics(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		List<JsonObject> pays = paymentsIn(p, me);
		if (pays == null) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		String orgCode = s(p, "OrgCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrgCode");
		Set<String> payers = new HashSet<String>();
		int[] byType = new int[6];
		int generation = 0;
		for (JsonObject pay : pays) {
			payers.add(Data.str(pay, "PartyMemberGUID"));
			byType[Math.max(0, Math.min(5, Data.num(pay, "PaymentType")))]++;
			generation += Data.num(pay, "GenerationPaid");
		}
		int people = 0;
		for (JsonObject m : data.members) {
			people += data.orgCodeOf(m).equals(orgCode) ? 1 : 0;
		}
		JsonObject v = totals(pays);
		v.addProperty("DrawDues", Data.str(v, "SupplementPayment"));
		v.addProperty("PeopleCount", people);
		v.addProperty("PaymentPeopleCount", payers.size());
		v.addProperty("AlreadyPaid", payers.size());
		v.addProperty("UNPaymentPeopleCount", unpaid(orgCode, s(p, "EndTime")).size());
		v.addProperty("NotPaid", unpaid(orgCode, s(p, "EndTime")).size());
		v.addProperty("Reduction", byType[1]);
		v.addProperty("PrePayment", byType[5]);
		v.addProperty("GenerationPaid", String.valueOf(generation));
		v.addProperty("VoluntaryPayment", String.valueOf(byType[2]));
		v.addProperty("SpecialPayment", String.valueOf(byType[3]));
		v.addProperty("SupplementPayment", String.valueOf(byType[4]));
		JsonArray one = new JsonArray();
		one.add(v);
		JsonObject o = state(SUCCESS, "成功");
		o.add("PaymentStatisticsEntityList", one);
		return json(o);
	}

	/** dwt/get/payment/year/record/list：PostTime 这一年每名党员的正常缴、补缴与合计 */
	private Reply yearRecords(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		List<JsonObject> pays = paymentsIn(p, me);
		if (pays == null) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		Map<String, List<JsonObject>> byMember = new LinkedHashMap<String, List<JsonObject>>();
		for (JsonObject pay : pays) {
			byMember.computeIfAbsent(Data.str(pay, "PartyMemberName"), k -> new ArrayList<JsonObject>()).add(pay);
		}
		JsonArray list = new JsonArray();
		for (Map.Entry<String, List<JsonObject>> e : byMember.entrySet()) {
			JsonObject v = totals(e.getValue());
			v.addProperty("PartyMemberName", e.getKey());
			list.add(v);
		}
		return list(list, "PaymentYearEntityList");
	}

	// ====== 头像、密码、银行卡与缴费（银行由本服务器按自己的数据扮演，不动真钱） ======

	/** put/user/headphoto：上传本人头像（Base64），答它的地址 */
	private Reply headPhoto(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		if (Data.num(me, "ID") != num(s(p, "PartyMemberID"), 0)) {
			return fail(FAIL, "只能修改本人头像");
		}
		byte[] bytes;
		try {
			bytes = Base64.getDecoder().decode(s(p, "Base64Str"));
		} catch (IllegalArgumentException e) {
			bytes = new byte[0];
		}
		if (bytes.length == 0) {
			return fail(PARAMETER_NOT, "图片数据有误");
		}
		String url = "http://api.partyservice.example/upload/head/" + UUID.randomUUID() + ".jpg";
		uploads.put(url.substring(url.indexOf("/upload/")), bytes);
		me.addProperty("HeadPhotoUrl", url);
		JsonObject o = state(SUCCESS, "上传成功");
		o.addProperty("HeadPhotoUrl", url);
		return json(o);
	}

	/** put/user/password：凭发到该手机的验证码（VreCode）重设密码；验证码用过即作废 */
	private Reply resetPassword(Map<String, String> p) {
		JsonObject m = data.memberByMobile(s(p, "Mobile"));
		if (m == null) {
			return fail(FAIL, "该手机号未注册");
		}
		String code = smsCodes.get(s(p, "Mobile"));
		if (code == null || !code.equals(s(p, "VreCode"))) {
			return fail(FAIL, "验证码错误");
		}
		if (s(p, "PassWord").isEmpty()) {
			return fail(PARAMETER_NOT, "请输入新密码");
		}
		smsCodes.remove(s(p, "Mobile"));
		m.addProperty("PassWord", s(p, "PassWord"));
		return json(state(SUCCESS, "密码修改成功"));
	}

	private static JsonObject entity(Map<String, String> p, String key) {
		return p.containsKey(key) ? JsonParser.parseString(s(p, key)).getAsJsonObject() : new JsonObject();
	}

	/** 给调用者的手机发验证码（没有真的短信），printSmsCodes 时打出来 */
	private void sendCode(JsonObject me) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(Data.str(me, "Mobile"), code);
		if (printSmsCodes) {
			System.out.println("短信验证码 " + Data.str(me, "Mobile") + ": " + code);
		}
	}

	/** 绑卡前的核对并发验证码：kind 0 为支部归集卡（收费员），1 为本人缴费卡（持卡人须是本人） */
	private Reply sendCardCode(Map<String, String> p, String kind) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject card = entity(p, "BindCardEntity");
		String problem = cardProblem(me, card, kind);
		if (problem != null) {
			return fail(FAIL, problem);
		}
		sendCode(me);
		return json(state(SUCCESS, "验证码已发送至" + Data.str(me, "Mobile")));
	}

	/** 绑卡的条件；合格时为 null */
	private String cardProblem(JsonObject me, JsonObject card, String kind) {
		if (Data.str(card, "BankCard").length() < 12) {
			return "银行卡号有误";
		}
		if (kind.equals("0") && !collects(me, Data.str(card, "OrgCode"))) {
			return "只有本支部的收费员能绑定归集卡";
		}
		if (kind.equals("1") && (!Data.str(card, "CardholderName").equals(Data.str(me, "TrueName"))
				|| !Data.str(card, "IDCard").equals(Data.str(me, "IDCard")))) {
			return "持卡人信息与党员信息不符";
		}
		if (boundCard(me, kind, Data.str(card, "OrgCode")) != null) {
			return "已绑定银行卡，请先解绑";
		}
		return null;
	}

	/** 绑卡：验证码对上后记下这张卡 */
	private Reply bindCard(Map<String, String> p, String kind) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject card = entity(p, "BindCardEntity");
		String problem = cardProblem(me, card, kind);
		if (problem != null) {
			return fail(FAIL, problem);
		}
		String code = smsCodes.get(Data.str(me, "Mobile"));
		if (code == null || !code.equals(Data.str(card, "ValidateCode"))) {
			return fail(FAIL, "验证码错误");
		}
		smsCodes.remove(Data.str(me, "Mobile"));
		JsonObject bound = Data.pick(card, BIND_CARD);
		bound.addProperty("DataType", kind);
		bound.addProperty("PartyMemberGUID", Data.str(me, "PartyMemberGUID"));
		bound.addProperty("PartyMemberName", Data.str(card, "CardholderName"));
		bound.addProperty("OrgCode", kind.equals("0") ? Data.str(card, "OrgCode") : data.orgCodeOf(me));
		bound.addProperty("OrgName", Data.str(data.orgByCode(Data.str(bound, "OrgCode")), "OrgName"));
		data.bankCards.add(bound);
		return json(state(SUCCESS, "绑定成功"));
	}

	/** 解绑：持卡人与身份证（本人卡还有卡号）须与绑定时的一致 */
	private Reply unbindCard(Map<String, String> p, String kind) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject card = entity(p, "BindCardEntity");
		JsonObject bound = boundCard(me, kind, Data.str(card, "OrgCode"));
		if (bound == null || kind.equals("0") && !collects(me, Data.str(bound, "OrgCode"))) {
			return fail(FAIL, "未绑定该银行卡");
		}
		if (!Data.str(bound, "IDCard").equals(Data.str(card, "IDCard")) || !Data.str(bound, "CardholderName").equals(Data.str(card, "CardholderName"))
				|| kind.equals("1") && !Data.str(bound, "BankCard").equals(Data.str(card, "BankCard"))) {
			return fail(FAIL, "持卡人信息有误");
		}
		data.bankCards.remove(bound);
		return json(state(SUCCESS, "解绑成功"));
	}

	private JsonObject cardByNumber(String number) {
		for (JsonObject card : data.bankCards) {
			if (Data.str(card, "BankCard").equals(number)) {
				return card;
			}
		}
		return null;
	}

	/** dwt/get/bankcard/record/list：一张已绑卡的流水：本人卡为用它缴的党费，归集卡为该支部卡上的进出 */
	private Reply cardRecords(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject card = cardByNumber(s(p, "BankCard"));
		if (card == null || (Data.str(card, "DataType").equals("1") ? !Data.str(card, "PartyMemberGUID").equals(Data.str(me, "PartyMemberGUID"))
				: !collects(me, Data.str(card, "OrgCode")))) {
			return fail(FAIL, "未绑定该银行卡");
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (Data.str(card, "DataType").equals("1")) {
			for (JsonObject pay : data.payments) {
				if (Data.str(pay, "BankCard").equals(Data.str(card, "BankCard"))) {
					found.add(paymentView(pay));
				}
			}
		} else {
			for (JsonObject t : data.bankTraces) {
				if (Data.str(t, "OrgCode").equals(Data.str(card, "OrgCode"))) {
					found.add(traceView(t));
				}
			}
		}
		newestFirst(found, "ID");
		return list(page(found, p), "PaymentEntityList");
	}

	/** 银行账户（BOCReturnEntity 的字段） */
	private Reply accounts(JsonObject own, JsonObject branch, String parentAccount) {
		JsonObject v = new JsonObject();
		v.addProperty("PartyMemberBankCard", Data.str(own, "BankCard"));
		v.addProperty("CardholderName", Data.str(own, "CardholderName"));
		v.addProperty("PartyBankCard", Data.str(branch, "BankCard"));
		v.addProperty("BranchCollectsName", Data.str(branch, "CardholderName"));
		v.addProperty("PaymentAccount", Data.str(branch, "BankCard"));
		v.addProperty("ParentPaymentAccount", parentAccount);
		JsonObject o = state(SUCCESS, "成功");
		o.add("BOCReturnEntity", v);
		return json(o);
	}

	/** dwt/get/partymember/bank/payment/list：本人缴费卡与本支部归集卡 */
	private Reply paymentAccounts(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject branch = boundCard(me, "0", data.orgCodeOf(me));
		if (branch == null) {
			return fail(FAIL, "所在支部未绑定归集卡");
		}
		return accounts(boundCard(me, "1", ""), branch, "");
	}

	/** 卡上的一笔进出，记为该支部的流水 */
	private void trace(String orgCode, String name, String remark, String amount, String guid) {
		JsonArray all = new JsonArray();
		data.bankTraces.forEach(all::add);
		JsonObject t = new JsonObject();
		t.addProperty("ID", String.valueOf(nextId(all, "ID")));
		t.addProperty("OrgCode", orgCode);
		t.addProperty("PartyMemberGUID", guid);
		t.addProperty("DFName", name);
		t.addProperty("BankRemark", remark);
		t.addProperty("PaymentAmount", amount);
		t.addProperty("PaymentType", 0);
		t.addProperty("Register", guid.isEmpty() ? 0 : 1);
		t.addProperty("IsSuccess", "1");
		t.addProperty("TransferDate", now().substring(0, 10).replace("-", ""));
		t.addProperty("PostTime", now());
		data.bankTraces.add(t);
	}

	/** dwt/put/partymember/bank/payment：用本人缴费卡向本支部归集卡缴一个月的党费；已缴的月份不再收 */
	private Reply payDues(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject request = entity(p, "RequestPaymentEntity");
		JsonObject own = boundCard(me, "1", "");
		JsonObject branch = boundCard(me, "0", data.orgCodeOf(me));
		if (own == null || branch == null || !Data.str(own, "BankCard").equals(Data.str(request, "PartyMemberBankCard"))
				|| !Data.str(branch, "BankCard").equals(Data.str(request, "OrgBankCard"))) {
			return fail(FAIL, "银行卡信息有误");
		}
		String month = month(Data.str(request, "PaymentMonth"));
		if (month.compareTo(lastPaid(me)) <= 0) {
			return fail(FAIL, yearMonthText(month) + "党费已缴纳");
		}
		double amount;
		try {
			amount = Double.parseDouble(Data.str(request, "PaymentAmount"));
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0) {
			return fail(PARAMETER_NOT, "缴费金额有误");
		}
		JsonArray all = new JsonArray();
		data.payments.forEach(all::add);
		JsonObject pay = new JsonObject();
		pay.addProperty("ID", String.valueOf(nextId(all, "ID")));
		pay.addProperty("PartyMemberGUID", Data.str(me, "PartyMemberGUID"));
		pay.addProperty("OrgCode", data.orgCodeOf(me));
		pay.addProperty("PaymentAmount", money(amount));
		pay.addProperty("StartYearMonth", yearMonthText(month));
		pay.addProperty("EndYearMonth", yearMonthText(month));
		pay.addProperty("MonthCount", "1");
		pay.addProperty("BankRemark", yearMonthText(month) + "党费");
		pay.addProperty("SelfRemark", Data.str(request, "SelfRemark"));
		pay.addProperty("TransferDate", now().substring(0, 10).replace("-", ""));
		pay.addProperty("PaymentType", 0);
		pay.addProperty("Register", 1);
		pay.addProperty("IsSuccess", "1");
		pay.addProperty("BankCard", Data.str(own, "BankCard"));
		pay.addProperty("PostTime", now());
		data.payments.add(pay);
		me.addProperty("WSJFEndTime", month.substring(0, 4) + "-" + month.substring(4));
		trace(data.orgCodeOf(me), Data.str(me, "TrueName"), yearMonthText(month) + "党费", money(amount), Data.str(me, "PartyMemberGUID"));
		return json(state(SUCCESS, "缴费成功"));
	}

	/** dwt/get/superior/organ/list：OrgID 组织的各级上级组织 */
	private Reply superiorOrgans(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject org = data.orgById(num(s(p, "OrgID"), 0));
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject up = org == null ? null : data.orgById(Data.num(org, "ParentID")); up != null; up = data.orgById(Data.num(up, "ParentID"))) {
			found.add(data.orgView(up));
		}
		return list(found, "OrganizEntityList");
	}

	/** dwt/get/party/bank/mark/query：上级组织（ParentID）的收款账户 */
	private Reply parentAccount(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject parent = data.orgById(num(s(p, "ParentID"), 0));
		if (parent == null || Data.str(parent, "CardNo").isEmpty()) {
			return fail(FAIL, "上级组织没有收款账户");
		}
		return accounts(null, null, Data.str(parent, "CardNo"));
	}

	/** dwt/get/party/bank/mark：把支部归集卡上的党费上划到上级组织的账户，记为归集卡的一笔支出 */
	private Reply transferUp(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonObject mark = entity(p, "MarkPaymentEntity");
		JsonObject branch = boundCard(me, "0", s(p, "OrgCode"));
		JsonObject parent = data.orgByCode(Data.str(mark, "ParentOrgCode"));
		if (branch == null || !collects(me, s(p, "OrgCode")) || !Data.str(branch, "BankCard").equals(Data.str(mark, "OrgBankCard"))) {
			return fail(FAIL, "支部归集卡信息有误");
		}
		if (parent == null || !data.within(s(p, "OrgCode"), Data.str(parent, "OrgCode")) || !Data.str(parent, "CardNo").equals(Data.str(mark, "ParentBankCard"))) {
			return fail(FAIL, "上级组织账户有误");
		}
		double amount;
		try {
			amount = Double.parseDouble(Data.str(mark, "PaymentAmount"));
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0) {
			return fail(PARAMETER_NOT, "上划金额有误");
		}
		trace(s(p, "OrgCode"), Data.str(parent, "OrgName"), Data.str(mark, "PaymentMonth") + "党费上划", "-" + money(amount), "");
		JsonArray all = new JsonArray();
		data.marks.forEach(all::add);
		JsonObject up = Data.pick(mark, "ParentOrgCode", "ParentOrgName", "PaymentMonth", "SelfRemark");
		up.addProperty("ID", String.valueOf(nextId(all, "ID")));
		up.addProperty("OrgCode", s(p, "OrgCode"));
		up.addProperty("PaymentAmount", money(amount));
		up.addProperty("PostTime", now());
		data.marks.add(up);
		return json(state(SUCCESS, "上划成功"));
	}

	// ====== 支部卡流水的登记、按支部缴党费、上划记录、党建统计 ======

	/** 卡号所属的支部：组织的账户或绑定的归集卡 */
	private String orgOfCard(String cardNo) {
		for (JsonObject org : data.organizations) {
			if (!cardNo.isEmpty() && Data.str(org, "CardNo").equals(cardNo)) {
				return Data.str(org, "OrgCode");
			}
		}
		JsonObject card = cardByNumber(cardNo);
		return card != null && Data.str(card, "DataType").equals("0") ? Data.str(card, "OrgCode") : "";
	}

	/** moblie/get/cardtrace：CardeNo 卡上的流水（CardTraceEntity 的字段）；DataTypeId 1 已登记、2 未登记，KeyWord、StartTime～EndTime */
	private Reply cardTraces(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = orgOfCard(s(p, "CardeNo"));
		if (orgCode.isEmpty() || !collects(me, orgCode)) {
			return fail(FAIL, "无权查看该卡的流水");
		}
		String from = s(p, "StartTime").isEmpty() ? "" : day(s(p, "StartTime"), false);
		String to = s(p, "EndTime").isEmpty() ? "" : day(s(p, "EndTime"), true);
		int type = num(s(p, "DataTypeId"), 0);
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject t : data.bankTraces) {
			String at = day(Data.str(t, "PostTime"), false);
			JsonObject v = new JsonObject();
			v.addProperty("ID", Data.num(t, "ID"));
			v.addProperty("GUID", Data.str(t, "ID"));
			v.addProperty("TranDate", Data.str(t, "TransferDate"));
			v.addProperty("TranTrace", Data.str(t, "ID"));
			v.addProperty("TranTime", Data.str(t, "PostTime").length() > 11 ? Data.str(t, "PostTime").substring(11) : "");
			v.addProperty("AMT", Data.str(t, "PaymentAmount"));
			v.addProperty("DFName", Data.str(t, "DFName"));
			v.addProperty("TranMsg", Data.str(t, "SelfRemark").isEmpty() ? Data.str(t, "BankRemark") : Data.str(t, "SelfRemark"));
			v.addProperty("Status", Data.num(t, "Register"));
			v.addProperty("PostTime", Data.str(t, "PostTime"));
			if (orgCode.equals(Data.str(t, "OrgCode")) && (type == 0 || (type == 1) == (Data.num(t, "Register") == 1))
					&& (s(p, "KeyWord").isEmpty() || has(v, s(p, "KeyWord"), "DFName", "TranMsg"))
					&& (from.isEmpty() || at.compareTo(from) >= 0) && (to.isEmpty() || at.compareTo(to) <= 0)) {
				found.add(v);
			}
		}
		newestFirst(found, "ID");
		return list(before(found, p), "CardTraceEntityList");
	}

	/** moblie/put/cardtrace/id：Method 0 标为已登记，1 删除，2 改备注（Remark） */
	private Reply operateCardTrace(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		for (JsonObject t : data.bankTraces) {
			if (Data.num(t, "ID") == num(s(p, "ID"), -1) && collects(me, Data.str(t, "OrgCode"))) {
				switch (s(p, "Method")) {
				case "0":
					t.addProperty("Register", 1);
					break;
				case "1":
					data.bankTraces.remove(t);
					break;
				case "2":
					t.addProperty("SelfRemark", s(p, "Remark"));
					break;
				default:
					return fail(PARAMETER_NOT, "未知操作");
				}
				return json(state(SUCCESS, "操作成功"));
			}
		}
		return fail(FAIL, "流水不存在或无权操作");
	}

	/** moblie/get/partyfee/list：OrganizationCode 支部的党费缴纳记录，编号大于 MaxID 的至多 PageSize 条 */
	private Reply partyfeeList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		if (!collects(me, s(p, "OrganizationCode"))) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		int size = num(s(p, "PageSize"), 0);
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject fee : data.partyfees) {
			if (Data.str(fee, "OrganizationCode").equals(s(p, "OrganizationCode")) && Data.num(fee, "ID") > num(s(p, "MaxID"), 0)
					&& (size <= 0 || found.size() < size)) {
				JsonObject v = fee.deepCopy();
				v.addProperty("PartyMemberName", Data.str(data.memberById(Data.num(fee, "PartyMemberID")), "TrueName"));
				found.add(v);
			}
		}
		return list(found, "PartyfeeList");
	}

	/** moblie/post/partyfee：为本支部党员缴党费（PostPartyfeeList） */
	private Reply postPartyfee(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		JsonArray list = JsonParser.parseString(p.getOrDefault("PostPartyfeeList", "[]")).getAsJsonArray();
		for (JsonElement e : list) {
			JsonObject m = data.memberById(num(Data.str(e.getAsJsonObject(), "PartyMemberID"), 0));
			if (m == null || !collects(me, data.orgCodeOf(m))) {
				return fail(FAIL, "无权为该党员缴费");
			}
		}
		if (list.size() == 0) {
			return fail(PARAMETER_NOT, "缺少缴费记录");
		}
		JsonArray all = new JsonArray();
		data.partyfees.forEach(all::add);
		int id = nextId(all, "ID");
		for (JsonElement e : list) {
			JsonObject post = e.getAsJsonObject();
			JsonObject fee = new JsonObject();
			fee.addProperty("ID", id++);
			fee.addProperty("GUID", UUID.randomUUID().toString());
			fee.addProperty("PartyMemberID", Data.str(post, "PartyMemberID"));
			fee.addProperty("ContributionDate", Data.str(post, "JFStartYearMonth") + "-" + Data.str(post, "JFEndYearMonth"));
			fee.addProperty("ContributionAmount", money(number(Data.str(post, "PartyFee"))));
			fee.addProperty("PayType", Data.num(post, "PayType"));
			fee.addProperty("Remark", Data.str(post, "Remark"));
			fee.addProperty("PostTime", now());
			fee.addProperty("OrganizationCode", data.orgCodeOf(data.memberById(num(Data.str(post, "PartyMemberID"), 0))));
			data.partyfees.add(fee);
		}
		return json(state(SUCCESS, "缴费成功"));
	}

	/** dwt/get/party/payment/mark/list：本支部的党费上划记录（PaymentUploadEntity 的字段），分页 */
	private Reply markList(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		if (me == null) {
			return invalidToken();
		}
		String orgCode = s(p, "OrgCode").isEmpty() ? data.orgCodeOf(me) : s(p, "OrgCode");
		if (!collects(me, orgCode)) {
			return fail(FAIL, "无权查看该组织的党费");
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject mark : data.marks) {
			if (Data.str(mark, "OrgCode").equals(orgCode)) {
				JsonObject v = Data.pick(mark, "ID", "OrgCode", "PaymentAmount", "SelfRemark", "PostTime");
				v.addProperty("OrgName", Data.str(data.orgByCode(orgCode), "OrgName"));
				v.addProperty("StartYearMonth", Data.str(mark, "PaymentMonth"));
				v.addProperty("EndYearMonth", Data.str(mark, "PaymentMonth"));
				v.addProperty("BankRemark", "上划至" + Data.str(data.orgByCode(Data.str(mark, "ParentOrgCode")), "OrgName"));
				v.addProperty("TransferDate", Data.str(mark, "PostTime").substring(0, 10));
				found.add(v);
			}
		}
		newestFirst(found, "ID");
		return list(page(found, p), "PaymentEntityList");
	}

	/** moblie/get/partystatistic/list：OrganizationID 组织（及下级）在 StarTime～EndTime 的党务公开、三会一课、短信动员与党费缴纳次数 */
	private Reply partyStatistics(Map<String, String> p) {
		JsonObject me = caller(p, "UserUID");
		JsonObject org = data.orgById(num(s(p, "OrganizationID"), 0));
		if (me == null) {
			return invalidToken();
		}
		if (org == null || !sees(me, Data.str(org, "OrgCode"))) {
			return fail(FAIL, "无权查看该组织的统计");
		}
		String code = Data.str(org, "OrgCode");
		String from = s(p, "StarTime").isEmpty() ? "" : day(s(p, "StarTime"), false);
		String to = s(p, "EndTime").isEmpty() ? "" : day(s(p, "EndTime"), true);
		String[] names = {"党务公开", "三会一课", "短信动员", "党费缴纳"};
		int[] counts = new int[4];
		List<List<JsonObject>> lists = List.of(data.news, data.partyMeetings, data.mobilizes, data.payments);
		for (int k = 0; k < 4; k++) {
			for (JsonObject item : lists.get(k)) {
				String itemOrg = k == 2 ? Data.str(data.orgById(Data.num(item, "OrganizationID")), "OrgCode") : Data.str(item, "OrgCode");
				String at = day(Data.str(item, k == 2 ? "SendTime" : "PostTime"), false);
				if ((k != 0 || Data.num(item, "ClassID") == 60) && data.within(itemOrg, code)
						&& (from.isEmpty() || at.compareTo(from) >= 0) && (to.isEmpty() || at.compareTo(to) <= 0)) {
					counts[k]++;
				}
			}
		}
		JsonArray list = new JsonArray();
		for (int k = 0; k < 4; k++) {
			JsonObject v = new JsonObject();
			v.addProperty("Name", names[k]);
			v.addProperty("Count", counts[k]);
			list.add(v);
		}
		return list(list, "StatisticEntityList");
	}

	// ====== 小工具 ======

	private static String s(Map<String, String> p, String key) {
		String v = p.get(key);
		return v == null ? "" : v.trim();
	}

	private static int num(String v, int otherwise) {
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static List<String> ids(String commaList) {
		List<String> out = new ArrayList<String>();
		for (String id : commaList.split(",")) {
			if (!id.trim().isEmpty()) {
				out.add(id.trim());
			}
		}
		return out;
	}

	private static boolean contains(JsonArray array, String value) {
		if (array != null) {
			for (JsonElement e : array) {
				if (e.getAsString().equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	/** 任一字段含关键字 */
	private static boolean has(JsonObject o, String keyWord, String... fields) {
		for (String f : fields) {
			if (Data.str(o, f).contains(keyWord)) {
				return true;
			}
		}
		return false;
	}

	/** time 在 [start, end] 内；只给日期的界限按日期比 */
	private static boolean inRange(String time, String start, String end) {
		if (!start.isEmpty() && time.compareTo(start) < 0) {
			return false;
		}
		return end.isEmpty() || time.substring(0, Math.min(time.length(), end.length())).compareTo(end) <= 0;
	}

	/** 按 PostTime 从新到旧，同时间按 idKey 从大到小 */
	private static void newestFirst(List<JsonObject> list, String idKey) {
		list.sort(Comparator.comparing((JsonObject o) -> Data.str(o, "PostTime"))
				.thenComparingInt(o -> Data.num(o, idKey)).reversed());
	}

	/** LastTime 之前（更旧）的至多 PageSize 条 */
	private static List<JsonObject> before(List<JsonObject> newestFirst, Map<String, String> p) {
		String last = s(p, "LastTime");
		int size = num(s(p, "PageSize"), 0);
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject o : newestFirst) {
			if ((last.isEmpty() || Data.str(o, "PostTime").compareTo(last) < 0) && (size <= 0 || out.size() < size)) {
				out.add(o);
			}
		}
		return out;
	}

	/** 第 PageIndex 页（从 1 起），每页 PageSize 条 */
	private static List<JsonObject> page(List<JsonObject> list, Map<String, String> p) {
		int index = Math.max(1, num(s(p, "PageIndex"), 1));
		int size = num(s(p, "PageSize"), 0);
		if (size <= 0) {
			return list;
		}
		int from = Math.min(list.size(), (index - 1) * size);
		return list.subList(from, Math.min(list.size(), from + size));
	}

	private static JsonObject state(int code, String info) {
		JsonObject o = new JsonObject();
		o.addProperty("StateCode", code);
		o.addProperty("StateInfo", info);
		return o;
	}

	private Reply fail(int code, String info) {
		return json(state(code, info));
	}

	private Reply list(List<JsonObject> items, String key) {
		JsonArray array = new JsonArray();
		items.forEach(array::add);
		return list(array, key);
	}

	/** 列表应答：空时 1001 */
	private Reply list(JsonArray items, String key) {
		JsonObject o = items.size() == 0 ? state(NO_CONTENT, "暂无数据") : state(SUCCESS, "成功");
		o.add(key, items);
		return json(o);
	}

	private Reply json(JsonObject o) {
		return new Reply(200, "application/json; charset=UTF-8", gson.toJson(o));
	}
}
