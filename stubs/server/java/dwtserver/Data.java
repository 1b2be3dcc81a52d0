// Stand-in server for the app's hosts (no real server can be had): its data, read from data.json and kept in memory.
package dwtserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 服务器数据：组织、角色、党员、文件、公文、新闻（党务公开等）、三会一课、银行流水、圈子动态、App 版本、
 * 政治面貌与职务字典、绑定的银行卡、党务知识问答（工作问答）、会议类型、短信动员、党费登记记录、按支部的党费缴纳记录、党费上划记录。
 * 只在这里放查找与换算（组织代码、名称等由组织表推出）。
 */
class Data {

	final List<JsonObject> organizations;
	final List<JsonObject> roles;
	final List<JsonObject> members;
	final List<JsonObject> documents;
	final List<JsonObject> officialDocs;
	final List<JsonObject> news;
	final List<JsonObject> partyMeetings;
	final List<JsonObject> bankTraces;
	final List<JsonObject> moments;
	final List<JsonObject> apps;
	final List<JsonObject> politicals;
	final List<JsonObject> positions;
	final List<JsonObject> bankCards;
	final List<JsonObject> answers;
	final List<JsonObject> ylxfNews;
	final List<JsonObject> branchNotices;
	final List<JsonObject> branchMeetings;
	final List<JsonObject> courseCategories;
	final List<JsonObject> courses;
	final List<JsonObject> wldjNews;
	final List<JsonObject> asks;
	final List<JsonObject> askComments;
	final List<JsonObject> partyworkGroups;
	final List<JsonObject> mails;
	final List<JsonObject> weiboPosts;
	final List<JsonObject> follows;
	final List<JsonObject> albums;
	final List<JsonObject> weiboGroups;
	final List<JsonObject> userNotes;
	final List<JsonObject> meetingTypes;
	final List<JsonObject> mobilizes;
	final List<JsonObject> payments;
	final List<JsonObject> partyfees;
	final List<JsonObject> marks;

	/** 数据文件的原文：数据里给出的图片地址在这里查 */
	final String text;

	private Data(String text, JsonObject root) {
		this.text = text;
		organizations = list(root, "organizations");
		roles = list(root, "roles");
		members = list(root, "members");
		documents = list(root, "documents");
		officialDocs = list(root, "officialDocs");
		news = list(root, "news");
		partyMeetings = list(root, "partyMeetings");
		bankTraces = list(root, "bankTraces");
		moments = list(root, "moments");
		apps = list(root, "apps");
		politicals = list(root, "politicals");
		positions = list(root, "positions");
		bankCards = list(root, "bankCards");
		answers = list(root, "answers");
		ylxfNews = list(root, "ylxfNews");
		branchNotices = list(root, "branchNotices");
		branchMeetings = list(root, "branchMeetings");
		courseCategories = list(root, "courseCategories");
		courses = list(root, "courses");
		wldjNews = list(root, "wldjNews");
		asks = list(root, "asks");
		askComments = list(root, "askComments");
		partyworkGroups = list(root, "partyworkGroups");
		mails = list(root, "mails");
		weiboPosts = list(root, "weiboPosts");
		follows = list(root, "follows");
		albums = list(root, "albums");
		weiboGroups = list(root, "weiboGroups");
		userNotes = list(root, "userNotes");
		meetingTypes = list(root, "meetingTypes");
		mobilizes = list(root, "mobilizes");
		payments = list(root, "payments");
		partyfees = list(root, "partyfees");
		marks = list(root, "marks");
	}

	/** 读数据文件（允许首行 // 注释） */
	static Data load(Path file) throws IOException {
		String text = Files.readString(file, StandardCharsets.UTF_8);
		return new Data(text, JsonParser.parseString(text).getAsJsonObject());
	}

	private static List<JsonObject> list(JsonObject root, String key) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		if (root.has(key)) {
			for (JsonElement e : root.getAsJsonArray(key)) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	static int num(JsonObject o, String key) {
		try {
			return Integer.parseInt(str(o, key).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ====== 组织 ======

	JsonObject orgById(int id) {
		for (JsonObject o : organizations) {
			if (num(o, "ID") == id) {
				return o;
			}
		}
		return null;
	}

	JsonObject orgByCode(String code) {
		for (JsonObject o : organizations) {
			if (str(o, "OrgCode").equals(code)) {
				return o;
			}
		}
		return null;
	}

	List<JsonObject> children(JsonObject org) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject o : organizations) {
			if (num(o, "ParentID") == num(org, "ID")) {
				out.add(o);
			}
		}
		return out;
	}

	/** code 是否就是 rootCode 或在它之下 */
	boolean within(String code, String rootCode) {
		if (rootCode == null || rootCode.isEmpty()) {
			return false;
		}
		for (JsonObject o = orgByCode(code); o != null; o = orgById(num(o, "ParentID"))) {
			if (str(o, "OrgCode").equals(rootCode)) {
				return true;
			}
		}
		return false;
	}

	/** 组织（OrganizEntityGL 的字段） */
	JsonObject orgView(JsonObject org) {
		JsonObject parent = orgById(num(org, "ParentID"));
		boolean hasMembers = false;
		for (JsonObject m : members) {
			hasMembers |= num(m, "OrgID") == num(org, "ID");
		}
		JsonObject v = new JsonObject();
		v.addProperty("ID", str(org, "ID"));
		v.addProperty("GUID", str(org, "GUID"));
		v.addProperty("OrgCode", str(org, "OrgCode"));
		v.addProperty("OrgName", str(org, "OrgName"));
		v.addProperty("OrgShortName", str(org, "OrgShortName"));
		v.addProperty("CardNo", str(org, "CardNo"));
		v.addProperty("OrgType", str(org, "OrgType"));
		v.addProperty("OrgTypeName", str(org, "OrgTypeName"));
		v.addProperty("ParentID", num(org, "ParentID"));
		v.addProperty("ParentCode", str(parent, "OrgCode"));
		v.addProperty("ParentName", str(parent, "OrgName"));
		v.addProperty("IsChild", children(org).isEmpty() ? 0 : 1);
		v.addProperty("IsPartyMember", hasMembers ? 1 : 0);
		return v;
	}

	// ====== 党员 ======

	JsonObject memberByGuid(String guid) {
		for (JsonObject m : members) {
			if (!guid.isEmpty() && str(m, "PartyMemberGUID").equals(guid)) {
				return m;
			}
		}
		return null;
	}

	JsonObject memberById(int id) {
		for (JsonObject m : members) {
			if (num(m, "ID") == id) {
				return m;
			}
		}
		return null;
	}

	JsonObject memberByLoginName(String name) {
		for (JsonObject m : members) {
			if (!name.isEmpty() && str(m, "LoginName").equals(name)) {
				return m;
			}
		}
		return null;
	}

	JsonObject memberByMobile(String mobile) {
		for (JsonObject m : members) {
			if (!mobile.isEmpty() && str(m, "Mobile").equals(mobile)) {
				return m;
			}
		}
		return null;
	}

	JsonObject role(int roleId) {
		for (JsonObject r : roles) {
			if (num(r, "RoleID") == roleId) {
				return r;
			}
		}
		return null;
	}

	String orgCodeOf(JsonObject member) {
		return str(orgById(num(member, "OrgID")), "OrgCode");
	}

	String manageOrgCodeOf(JsonObject member) {
		return str(orgById(num(member, "ManageOrgID")), "OrgCode");
	}

	static final String[] LOGIN_USER = {"ID", "PartyMemberID", "PartyMemberGUID", "OrgID", "OrgCode", "OrgName",
			"LoginName", "TrueName", "MemberPassword", "Mobile", "IntPassState", "HeadPhotoUrl", "ManageOrgID",
			"ManageOrgCode", "ManageOrgName", "RoleID", "RoleName", "RoleFuntion", "Tollkeeper"};

	static final String[] MEMBER_USER = {"ID", "PartyMemberGUID", "OrgID", "OrgCode", "OrgName", "LoginName",
			"TrueName", "MemberPassword", "Gender", "Nation", "BirthDate", "Mobile", "IDCard", "JoinPartyDate",
			"JoinWorkDate", "Position", "PositionName", "WSJFEndTime", "WSJFAmount", "PaymentMonth", "Address",
			"IsPartyMember", "PoliticalFace", "IntPassState", "Honours", "HonoursName", "Specialty", "Remark",
			"HeadPhotoUrl", "ManageOrgID", "ManageOrgCode", "ManageOrgName", "RoleID", "RoleName", "RoleFuntion",
			"Tollkeeper"};

	/** 党员，取 fields 所列字段（LOGIN_USER 或 MEMBER_USER）；组织与角色的代码、名称由表推出，密码不外传 */
	JsonObject memberView(JsonObject m, String[] fields) {
		JsonObject org = orgById(num(m, "OrgID"));
		JsonObject manage = orgById(num(m, "ManageOrgID"));
		JsonObject role = role(num(m, "RoleID"));
		JsonObject full = m.deepCopy();
		full.addProperty("PartyMemberID", num(m, "ID"));
		full.addProperty("OrgID", str(m, "OrgID"));
		full.addProperty("OrgCode", str(org, "OrgCode"));
		full.addProperty("OrgName", str(org, "OrgName"));
		full.addProperty("MemberPassword", "");
		full.addProperty("ManageOrgID", manage == null ? 0 : num(manage, "ID"));
		full.addProperty("ManageOrgCode", str(manage, "OrgCode"));
		full.addProperty("ManageOrgName", str(manage, "OrgName"));
		full.addProperty("RoleName", role == null ? "普通党员" : str(role, "RoleName"));
		full.addProperty("RoleFuntion", str(role, "RoleFuntion"));
		return pick(full, fields);
	}

	static JsonObject pick(JsonObject src, String... fields) {
		JsonObject out = new JsonObject();
		for (String f : fields) {
			if (src.has(f)) {
				out.add(f, src.get(f).deepCopy());
			}
		}
		return out;
	}
}
