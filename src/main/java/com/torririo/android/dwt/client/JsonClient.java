/*
 * A static client for a remote service that covers membership-dues payment, bank-card binding,
 * members, organisations, news, meetings and moments. Each method reads identity from UserSession,
 * fills a key/value map, posts it with HttpClientUtils, and returns a model object, a list, a
 * StateCode int or the raw reply text. Requests carry either a fixed Token with the member GUID as
 * UserUID, or the session's LoginedToken. The map is either handed to doPost directly or
 * serialised to a JSON string with Gson first. Replies are read by passing a named key to the
 * inherited getJsonData and parsing the result with Gson.
 */
package com.torririo.android.dwt.client;

import android.app.Activity;
import android.graphics.Bitmap;

import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.model.BanckOfChinaReturnEntity;
import com.torririo.android.dwt.model.Base64File;
import com.torririo.android.dwt.model.BindCardEntity;
import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.torririo.android.dwt.model.DocDetailEntity;
import com.torririo.android.dwt.model.Document;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.android.dwt.model.ListSendMsg;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.android.dwt.model.MTEntity;
import com.torririo.android.dwt.model.MarkPaymentEntity;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.MobilizeEntity;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.android.dwt.model.OrganizEntity;
import com.torririo.android.dwt.model.OrganizEntityGL;
import com.torririo.android.dwt.model.OrganizInfo;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.torririo.android.dwt.model.PartyMemberEntity;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.PaymentStatisticsEntity;
import com.torririo.android.dwt.model.PaymentTypeEntity;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.torririo.android.dwt.model.PaymentUploadEntity;
import com.torririo.android.dwt.model.PaymentYearEntity;
import com.torririo.android.dwt.model.PoliticalEntity;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.android.dwt.model.RequestPaymentEntity;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.android.dwt.model.StatisticsEntity;
import com.torririo.utils.HttpClientUtils;
import com.torririo.utils.ImageUtils;
import com.torririo.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so no state is kept between calls; the only shared state read is
 * UserSession's current user and logged-in token. Every request builds a fresh HashMap and Gson,
 * so calls do not affect one another through this class.
 */
public class JsonClient extends IClient {
	/**
	 * 设置代缴收费专员
	 */
	public static String setDfCollectionOfficer(String partyMemberGuid,
			BindCardEntity cardEntity, int DataType) {
		// The raw reply text is returned unparsed, so the caller must read any status from it.
		String URL = "http://api.partyservice.example/dwt/put/membership/dues/collection?format=json";
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		// UserUID is the partyMemberGuid argument, not the session user, so this call can act for
		// a member other than the one logged in.
		signParam.put("UserUID", partyMemberGuid);
		signParam.put("BindCardEntity", cardEntity);
		// DataType is turned into text before serialising, so 3 is sent as the JSON string "3"
		// rather than the number 3.
		signParam.put("DataType", DataType + "");

		// The map holds a nested BindCardEntity, so Gson must serialise the whole map into one
		// JSON body; Gson skips null fields by default, so any unset entity fields that are null
		// do not appear.
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);
		return result;
	}

	/**
	 * 获取上级组织列表
	 */
	public static List<OrganizEntityGL> getSuperiorOrgan(int DataType) {
		// Stays null unless a non-empty reply arrives, so callers get null rather than an empty
		// list when nothing comes back.
		List<OrganizEntityGL> lists = null;
		String URL = "http://api.partyservice.example/dwt/get/superior/organ/list?format=json";
		// Needs a logged-in user: a null current user throws NullPointerException at
		// getPartyMemberGUID.
		LoginUser user = UserSession.getCurrentUser();
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgID", user.getOrgID());
		// DataType is left as an int here, so Gson writes it as a JSON number (2, not "2"), unlike
		// methods that append "" to send text.
		signParam.put("DataType", DataType);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "OrganizEntityList");
			// Gson.fromJson returns null for a null string, so lists can still be null even after
			// a non-empty reply if the key yields nothing.
			lists = new Gson().fromJson(str,
					new TypeToken<List<OrganizEntityGL>>() {
					}.getType());
		}

		return lists;
	}

	/**
	 * 提交银行缴费标识
	 */
	public static String putSHPayment(MarkPaymentEntity entity) {
		// Posts a MarkPaymentEntity nested under its own key, scoped to the user's OrgCode, and
		// returns the reply text as is.
		String URL = "http://api.partyservice.example/dwt/get/party/bank/mark?format=json";
		LoginUser user = UserSession.getCurrentUser();
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("MarkPaymentEntity", entity);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);
		return result;
	}

	/**
	 * 查询银行缴费标识
	 */
	public static BanckOfChinaReturnEntity getSH(String keywordID) {
		// Unlike most readers in this class, this parses the reply itself and accepts it only when
		// StateCode is exactly 200.
		String URL = "http://api.partyservice.example/dwt/get/party/bank/mark/query?format=json";
		LoginUser user = UserSession.getCurrentUser();
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgID", user.getOrgID());
		// The keywordID argument is sent under the ParentID key.
		signParam.put("ParentID", keywordID);
		String json = new Gson().toJson(signParam);
		BanckOfChinaReturnEntity entity = null;
		String result = HttpClientUtils.doPost(URL, json);
		if (!StringUtils.isEmpty(result)) {

			try {
				JSONObject obj = new JSONObject(result);
				// getInt throws JSONException if StateCode is missing or not numeric, which skips
				// the parse and leaves entity null.
				if (obj.getInt("StateCode") == 200) {
					String entity_json = obj.getString("BOCReturnEntity");
					entity = new Gson().fromJson(entity_json,
							new TypeToken<BanckOfChinaReturnEntity>() {
							}.getType());

				}
			} catch (JSONException e) {
				// The exception is only printed, so a malformed reply looks the same to the caller
				// as a non-200 code or an empty reply: a null result.
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * 党费列表页面统计信息
	 */
	public static List<PaymentStatisticsEntity> getPaymentStatistics(
			String orgcode, String partymemberguid, String postTime,
			int datatype, int opType) {
		// Uses a Map<String,String> passed to doPost as a map, so every value must already be
		// text; datatype 2 and opType 1 become "2" and "1".
		List<PaymentStatisticsEntity> lists = null;
		String URL = "http://api.partyservice.example/dwt/get/payment/statistics/list?format=json";
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		// UserUID is always the session user, while the partymemberguid argument is sent
		// separately as the member being queried.
		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		signParam.put("OrgCode", orgcode);
		// Keys are matched by exact spelling, so PartyMeberGUID must stay as written.
		signParam.put("PartyMeberGUID", partymemberguid);
		signParam.put("PostTime", postTime);
		signParam.put("DataType", datatype + "");
		signParam.put("OPType", opType + "");
		String result = HttpClientUtils.doPost(URL, signParam);
		if (!StringUtils.isEmpty(result)) {
			// The statistics list is read from the Listfile key, not from a key named after the
			// entity type.
			String str = getJsonData(result, "Listfile");
			lists = new Gson().fromJson(str,
					new TypeToken<List<PaymentStatisticsEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 用户解绑卡
	 */
	public static String unwrapCardGrk(String bankCard, String cardholderName,
			String IDCard) {
		// Builds a BindCardEntity holding the card number, holder name, ID number and the session
		// member GUID. The session member is read twice, so a logged-in user is required.
		String URL = "http://api.partyservice.example/dwt/delete/partymember/unbinding/card?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());
		bank.setBankCard(bankCard);
		bank.setCardholderName(cardholderName);
		bank.setIDCard(IDCard);
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		// The entity is nested under BindCardEntity, which requires the Gson string form of the
		// body below.
		signParam.put("BindCardEntity", bank);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);
		return result;
	}

	/**
	 * 支部解绑卡
	 */
	public static String unwrapCardGjk(String organizid, String oraganizname,
			String cardholderName, String IDCard) {
		// Branch variant of unbinding: the entity carries the organisation code and name passed
		// in, plus holder name and ID, and has no bank card number.
		String URL = "http://api.partyservice.example/dwt/delete/party/force/unbundling/card?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setOrgCode(organizid);
		bank.setOrgName(oraganizname);
		bank.setCardholderName(cardholderName);
		bank.setIDCard(IDCard);
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());

		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		signParam.put("BindCardEntity", bank);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);
		return result;
	}

	/**
	 * 支部换卡
	 */
	public static String changeCardGjk(String bankCard, String cardholderName,
			String IDCard) {
		// Posts to the same endpoint as unwrapCardGjk. It differs by taking the organisation code
		// and name from the session user and by adding the new bank card number.
		String URL = "http://api.partyservice.example/dwt/delete/party/force/unbundling/card?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());
		bank.setOrgCode(UserSession.getCurrentUser().getOrgCode());
		bank.setOrgName(UserSession.getCurrentUser().getOrgName());
		bank.setBankCard(bankCard);
		bank.setCardholderName(cardholderName);
		bank.setIDCard(IDCard);
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		signParam.put("BindCardEntity", bank);

		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		return result;

	}

	/**
	 * 绑定收款银行卡
	 */
	public static String bindCollection(String orgid, String orgname,
			String cardNo, String cardName, String idCard, String code,
			int bindType) {
		// Sends the card details together with the validation code; code is set only here and in
		// bindPaymentCard. getBindCode posts the same card and organisation fields without
		// ValidateCode to its check endpoint.
		String URL = "http://api.partyservice.example/dwt/put/party/binding/card?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setBankCard(cardNo);
		bank.setCardholderName(cardName);
		bank.setIDCard(idCard);
		bank.setValidateCode(code);
		bank.setOrgCode(orgid);
		bank.setOrgName(orgname);
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		signParam.put("BindCardEntity", bank);
		// BindType stays an int, so it reaches the body as a JSON number.
		signParam.put("BindType", bindType);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		return result;

	}

	/**
	 * 绑定银行卡校验
	 */
	public static String getBindCode(String orgid, String orgname,
			String cardNo, String cardName, String idCard, int bindType) {
		// Sends the organisation, member GUID and card data, plus BindType, with no validation
		// code; bindCollection later repeats these fields with the code added.
		String URL = "http://api.partyservice.example/dwt/put/party/binding/card/check?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setOrgCode(orgid);
		bank.setOrgName(orgname);
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());
		bank.setBankCard(cardNo);
		bank.setCardholderName(cardName);
		bank.setIDCard(idCard);
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		signParam.put("BindCardEntity", bank);
		signParam.put("BindType", bindType);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		return result;

	}

	/**
	 * 绑定缴费银行卡
	 */
	public static String bindPaymentCard(String cardNo, String cardName,
			String idCard, String code) {
		// Binds the member's own payment card: organisation code and name come from the session
		// user rather than from arguments, and code goes into ValidateCode.
		String URL = "http://api.partyservice.example/dwt/put/party/payment/card/binding/card?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setPartyMemberGUID(UserSession.getCurrentUser()
				.getPartyMemberGUID());
		bank.setOrgCode(UserSession.getCurrentUser().getOrgCode());
		bank.setOrgName(UserSession.getCurrentUser().getOrgName());
		bank.setBankCard(cardNo);
		bank.setCardholderName(cardName);
		bank.setIDCard(idCard);
		bank.setValidateCode(code);
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		signParam.put("BindCardEntity", bank);

		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		return result;

	}

	/**
	 * 查询缴费卡绑定信息
	 */
	public static String getPaymentCardQuery(String cardNo, String cardName,
			String idCard) {
		// The entity holds only the card number, holder name and ID number, with no member GUID
		// inside it; the member is identified only by UserUID.
		String URL = "http://api.partyservice.example/dwt/get/partymember/payment/card/binding/query?format=json";
		BindCardEntity bank = new BindCardEntity();
		bank.setBankCard(cardNo);
		bank.setCardholderName(cardName);
		bank.setIDCard(idCard);
		LoginUser user = UserSession.getCurrentUser();
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("BindCardEntity", bank);

		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		return result;

	}

	/**
	 * 银行缴纳党费
	 */
	public static String payBOCpayMent(RequestPaymentEntity entity) {
		// The RequestPaymentEntity is passed through unchanged and nested under its own key; only
		// UserUID is added from the session.
		String URL = "http://api.partyservice.example/dwt/put/partymember/bank/payment?format=json";
		LoginUser user = UserSession.getCurrentUser();
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());

		signParam.put("RequestPaymentEntity", entity);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		return result;
	}

	/**
	 * 查询银行缴费信息
	 */
	public static BanckOfChinaReturnEntity getBOCReturnEntity(String idCard) {
		// Unlike getSH, this does not check StateCode; whatever getJsonData returns for
		// BOCReturnEntity is parsed, so an error reply can still produce null or a partly filled
		// entity.
		String URL = "http://api.partyservice.example/dwt/get/partymember/bank/payment/list?format=json";
		LoginUser user = UserSession.getCurrentUser();
		Map<String, Object> signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		// The key is spelled PatyMemberName and carries the session user's true name; keep the
		// spelling as written.
		signParam.put("PatyMemberName", user.getTrueName());
		signParam.put("IDCard", idCard);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(URL, json);

		BanckOfChinaReturnEntity entity = null;
		if (!StringUtils.isEmpty(result)) {

			String entity_json = getJsonData(result, "BOCReturnEntity");
			entity = new Gson().fromJson(entity_json,
					new TypeToken<BanckOfChinaReturnEntity>() {
					}.getType());

		}
		return entity;
	}

	/**
	 * 查询银行流水列表
	 */
	public static List<OrganizTraceEntity> getBankTranceList(String keyWord,
			int PageIndex, int PageSize) {
		// Pages by index and size: PageIndex 2 with PageSize 20 is sent as "2" and "20".
		List<OrganizTraceEntity> lists = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("KeyWord", keyWord);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		// StartTime and EndTime are always sent blank, so the caller cannot narrow this query by
		// time.
		signParam.put("StartTime", "");
		signParam.put("EndTime", "");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/bank/trace/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			// Bank trace rows are read from the PaymentEntityList key but parsed as
			// OrganizTraceEntity.
			String str = getJsonData(result, "PaymentEntityList");
			lists = new Gson().fromJson(str,
					new TypeToken<List<OrganizTraceEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 查询银行卡缴费记录
	 */
	public static List<PaymentEntity> getBankcardRecord(String bankCard,
			int PageIndex, int PageSize) {
		// Same shape as getBankTranceList but filtered by the bankCard argument instead of the
		// user's OrgCode, with blank start and end times.
		List<PaymentEntity> lists = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("BankCard", bankCard);
		signParam.put("StartTime", "");
		signParam.put("EndTime", "");
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/bankcard/record/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentEntityList");
			lists = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 获取已绑定银行卡信息
	 */
	public static String getCardInfo(int dataType) {
		// Returns the raw reply text, so the caller must pull the card details out of it.
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		// dataType is sent as text, e.g. 1 becomes "1".
		signParam.put("DataType", dataType + "");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/binding/bankcard/info?format=json",
				signParam);
		return result;
	}

	/**
	 * 获取党员用户信息
	 */
	public static MemberUserEntity getUserInfo(String uId) {
		// Needs no logged-in user: only the fixed Token and the uId argument are sent, so this
		// works for any member GUID.
		MemberUserEntity dept = null;
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");
		signParam.put("PartyMemberGUID", uId);

		String result = HttpClientUtils
				.doPost("http://api.partyservice.example/dwt/get/partymember/user?format=json",
						signParam);

		if (!StringUtils.isEmpty(result)) {
			// The member record is read from the MemberUserEntity key; an empty reply returns
			// null.
			String Obj = getJsonData(result, "MemberUserEntity");
			dept = new Gson().fromJson(Obj,
					new TypeToken<MemberUserEntity>() {
					}.getType());

		}
		return dept;
	}

	/**
	 * 获取角色列表
	 */
	public static String getRoleInfo(String userid) {

		// userid goes straight into UserUID, so the caller chooses whose roles are fetched.
		Map<String, String> map = new HashMap<String, String>();
		map.put("Token", "YOUR_API_TOKEN");
		map.put("UserUID", userid);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/role/list?format=json", map);
		return result;
	}

	/**
	 * 用户激活
	 */
	public static String userActivation(String mobile, String verCode,
			String passWord) {
		// Uses the mobile-side Token together with SystemKey, unlike most member calls that send
		// the plain Token.
		Map<String, String> map = new HashMap<String, String>();
		map.put("Token", "YOUR_MOBILE_API_TOKEN");
		map.put("SystemKey", "YOUR_SYSTEM_KEY");
		map.put("Mobile", mobile);
		// The verification code is sent under the key VreCode; keep that spelling.
		map.put("VreCode", verCode);
		map.put("PassWord", passWord);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/put/user/activation?format=json", map);
		return result;
	}

	/**
	 * 设置管理员
	 */
	public static String setAdminRole(String userUID, String partyMemberGUID,
			String roleID, String orgID, int dataType) {
		// Posts to a different host from most methods; every value is text, so dataType 2 becomes
		// "2". userUID is the acting user and partyMemberGUID the member receiving roleID.
		Map<String, String> map = new HashMap<String, String>();
		map.put("Token", "YOUR_API_TOKEN");
		map.put("UserUID", userUID);
		map.put("PartyMemberGUID", partyMemberGUID);
		map.put("RoleID", roleID);
		map.put("OrgID", orgID);
		map.put("DataType", dataType + "");
		String result = HttpClientUtils
				.doPost("http://203.0.113.10:9702//dwt/put/organ/manage?format=json", map);
		return result;
	}

	/**
	 * 重置用户密码
	 */
	public static String userPwsManagement(String mobile, String passWord,
			String verCode) {
		// The argument order is (mobile, passWord, verCode), while userActivation takes (mobile,
		// verCode, passWord), so the two are easy to swap by mistake.
		Map<String, String> map = new HashMap<String, String>();
		map.put("Token", "YOUR_MOBILE_API_TOKEN");
		map.put("Mobile", mobile);
		map.put("VreCode", verCode);
		map.put("PassWord", passWord);
		String result = HttpClientUtils
				.doPost("http://203.0.113.10:9702/put/user/password?format=json", map);
		return result;
	}

	/**
	 * 登录
	 */
	public static String userLogin2(String mobile, String password,
			String validateCode, String loginedToken, int loginType) {
		// Returns the raw login reply and stores nothing in UserSession; loginType is sent as
		// text, e.g. 1 becomes "1".
		Map<String, String> map = new HashMap<String, String>();
		map.put("Token", "YOUR_API_TOKEN");
		map.put("LoginName", mobile);
		map.put("PassWord", password);
		map.put("SystemKey", "YOUR_SYSTEM_KEY");
		map.put("ValidateCode", validateCode);
		map.put("LoginedToken", loginedToken);
		map.put("LoginType", loginType + "");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/user/login?format=json", map);
		return result;
	}

	/**
	 * 不发送请求，直接返回传入的 tRegistrationId
	 */
	public static String userLoginV2(String mobile, String password,
			String SystemKey, String tRegistrationId, int loginType) {
		return tRegistrationId;
	}

	/**
	 * 修改用户密码
	 */
	public static String userPwsUpdataV2(String logindedTlken, String mumberid,
			String newpwd, String oldpwd) {
		// Takes the logged-in token as an argument instead of reading UserSession; newpwd is sent
		// as PassWord and oldpwd as VerifyPassWord.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", logindedTlken);
		map.put("PartyMemberGUID", mumberid);
		map.put("PassWord", newpwd);
		map.put("VerifyPassWord", oldpwd);
		String result = HttpClientUtils.doPost(
				"http://203.0.113.10:9702/put/user/updatepassword_v2?format=json", map);
		return result;
	}

	/**
	 * 修改用户密码
	 */
	public static String userPwsUpdata(String mobile, String oldpwd,
			String newpwd) {
		// Uses the session's LoginedToken and identifies the account by mobile; the argument order
		// is (mobile, oldpwd, newpwd).
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("Mobile", mobile);
		map.put("OldPassWord", oldpwd);
		map.put("NewPassWord", newpwd);
		String result = HttpClientUtils
				.doPost("http://203.0.113.10:9702/put/user/updatepassword?format=json", map);
		return result;
	}

	/**
	 * 组织列表
	 */
	public static List<OrganizInfo> getOrganizationList(int organization,
			String organzationCode) {
		// Authenticates with the session LoginedToken; organization is sent as TypeID and
		// organzationCode as OrganizationCode.
		List<OrganizInfo> meetingType = null;
		String URL = "http://api.partyservice.example/moblie/get/organization/list?format=json";
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("TypeID", organization + "");
		signParam.put("OrganizationCode", organzationCode);
		String result = HttpClientUtils.doPost(URL, signParam);
		if (!StringUtils.isEmpty(result)) {
			// Organisations are read from the OrganizEntityList key into OrganizInfo, while the
			// overload below parses the same key into OrganizEntityGL.
			String str = getJsonData(result, "OrganizEntityList");
			meetingType = new Gson().fromJson(str,
					new TypeToken<List<OrganizInfo>>() {
					}.getType());
		}
		return meetingType;
	}

	/**
	 * 管理的组织列表
	 */
	public static List<OrganizEntityGL> getOrganizationList(
			String partymemberid, int dataType, String keyword) {
		// This overload uses the fixed Token and a different endpoint from the one above: dataType
		// is sent under OrgID and keyword under OrgCode.
		List<OrganizEntityGL> meetingType = null;
		String URL = "http://api.partyservice.example/dwt/get/manage/organ?format=json";
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");
		signParam.put("UserUID", partymemberid);
		signParam.put("OrgID", dataType + "");
		signParam.put("OrgCode", keyword);
		String result = HttpClientUtils.doPost(URL, signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "OrganizEntityList");
			meetingType = new Gson().fromJson(str,
					new TypeToken<List<OrganizEntityGL>>() {
					}.getType());
		}
		return meetingType;
	}

	/**
	 * 获取会议类型列表
	 */
	public static List<MTEntity> getMeetingtype() {
		// The organisation ID is turned into text by string concatenation before it is sent under
		// OrganizationID.
		List<MTEntity> meetingType = null;

		String URL = "http://api.partyservice.example/moblie/get/meetingtype/list?format=json";
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("OrganizationID", UserSession.getCurrentUser().getOrgID()
				+ "");
		String result = HttpClientUtils.doPost(URL, signParam);
		if (!StringUtils.isEmpty(result)) {
			String type_str = getJsonData(result, "MTList");
			meetingType = new Gson().fromJson(type_str,
					new TypeToken<List<MTEntity>>() {
					}.getType());
		}
		return meetingType;
	}

	/**
	 * 获取组织信息
	 */
	public static OrganizEntity getOrganization() {
		// Needs a logged-in user. The map holds only strings, yet it is serialised by Gson and
		// posted as a JSON string, unlike most string maps here, which go to doPost as maps.
		OrganizEntity entity = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("UserID", user.getID() + "");
		signParam.put("PartyMemberGUID", user.getPartyMemberGUID());
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/manager/organization?format=json",
				json);
		if (!StringUtils.isEmpty(result)) {
			String type_str = getJsonData(result, "OrganizEntity");
			entity = new Gson().fromJson(type_str,
					new TypeToken<OrganizEntity>() {
					}.getType());
		}
		return entity;
	}

	/**
	 * 党员用户列表
	 */
	public static List<MemberUserEntity> getMemberUserEntityList(
			String keyWord, int PageIndex, int PageSize) {
		// The map is a raw Map, so the call resolves to the same map-taking doPost used with typed
		// maps; every value is still text.
		List<MemberUserEntity> MemberUserEntityList = null;
		LoginUser user = UserSession.getCurrentUser();
		Map signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		// Scope is the session user's OrgID, so the list is limited to the logged-in user's own
		// organisation.
		signParam.put("OrgID", user.getOrgID());
		signParam.put("KeyWord", keyWord);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils
				.doPost("http://api.partyservice.example/dwt/get/partymember/list?format=json",
						signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "MemberUserEntityList");
			MemberUserEntityList = new Gson().fromJson(str,
					new TypeToken<List<MemberUserEntity>>() {
					}.getType());
		}
		return MemberUserEntityList;
	}

	/**
	 * 预备党员用户列表
	 */
	public static List<MemberUserEntity> getNormalMemberUserEntityList(
			String keyWord, int PageIndex, int PageSize) {
		// Same request as getMemberUserEntityList, including paging and keyword, but posted to the
		// reserve-member list endpoint.
		List<MemberUserEntity> MemberUserEntityList = null;
		LoginUser user = UserSession.getCurrentUser();
		Map signParam = new HashMap<String, Object>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgID", user.getOrgID());
		signParam.put("KeyWord", keyWord);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/partymember/reservepartymember/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "MemberUserEntityList");
			MemberUserEntityList = new Gson().fromJson(str,
					new TypeToken<List<MemberUserEntity>>() {
					}.getType());
		}
		return MemberUserEntityList;
	}

	/**
	 * 指定组织的党员用户列表
	 */
	public static List<MemberUserEntity> getMemberUserEntityList(
			String keyWord, String organizationID, int PageIndex, int PageSize) {
		// Works like the three-argument overload on the same endpoint, but the caller supplies the
		// organisation ID instead of using the session user's.
		List<MemberUserEntity> MemberUserEntityList = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgID", organizationID);
		signParam.put("KeyWord", keyWord);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/partymember/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "MemberUserEntityList");
			MemberUserEntityList = new Gson().fromJson(str,
					new TypeToken<List<MemberUserEntity>>() {
					}.getType());
		}
		return MemberUserEntityList;
	}

	/**
	 * 党费汇总
	 */
	public static PaymentStatisticsEntity getPaymentAmountCount(int DataType,
			String keywordid, String startTime, String endTime) {
		// Authenticates with the session LoginedToken plus UserUID; DataType, StartTime and
		// EndTime define the summary, and OrgCode always comes from the session user.
		String URL = "http://api.partyservice.example/dwt/get/party/payment/amountcount?format=json";

		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("DataType", "" + DataType);
		signParam.put("StartTime", startTime);
		signParam.put("EndTime", endTime);

		PaymentStatisticsEntity ftPayment = null;
		String result = HttpClientUtils.doPost(URL, signParam);
		if (!StringUtils.isEmpty(result)) {

			// The summary is a single object under PaymentStatisticsEntity, so an empty reply
			// returns null rather than a zeroed entity.
			String str = getJsonData(result, "PaymentStatisticsEntity");
			ftPayment = new Gson().fromJson(str,
					new TypeToken<PaymentStatisticsEntity>() {
					}.getType());
		}
		return ftPayment;
	}

	/**
	 * 根据党费申报Type获取党员列表
	 */
	public static List<PaymentEntity> getPaymentListByTypeId(int DataType,
			String keyword, String startTime, String endTime, int PageIndex,
			int PageSize) {
		// Filters the user's organisation by DataType, keyword and time range, paged by index:
		// DataType 1, PageIndex 1, PageSize 10 are sent as "1", "1", "10".
		List<PaymentEntity> ftPayment_list = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("DataType", DataType + "");
		signParam.put("KeyWord", keyword);
		signParam.put("StartTime", startTime);
		signParam.put("EndTime", endTime);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/partymember/payment/register/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentEntityList");
			ftPayment_list = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return ftPayment_list;
	}

	/**
	 * 代缴党费列表
	 */
	public static List<PaymentEntity> getGenerationPaymentList(String keyword,
			String startTime, String endTime, int PageIndex, int PageSize) {
		// Uses LoginedToken rather than the fixed Token, but otherwise follows the paged list
		// pattern of the neighbouring payment lists.
		List<PaymentEntity> ftPayment_list = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("KeyWord", keyword);
		signParam.put("StartTime", startTime);
		signParam.put("EndTime", endTime);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/partymember/payment/generationpaid/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentEntityList");
			ftPayment_list = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return ftPayment_list;
	}

	/**
	 * 预缴党费列表
	 */
	public static List<PaymentEntity> getPrePaymentList(String keyword,
			String postTime, int PageIndex, int PageSize) {
		// Filters by a single PostTime instead of a start/end range.
		List<PaymentEntity> ftPayment_list = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("KeyWord", keyword);
		signParam.put("PostTime", postTime);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/partymember/prepayment/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentEntityList");
			ftPayment_list = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return ftPayment_list;
	}

	/**
	 * 按时间段查询已缴纳党费的党员列表
	 */
	public static List<PaymentEntity> getPaidDuesPartyMemberList(
			String startTime, String endTime, int PageIndex, int PageSize) {
		// Paged list of members who paid between startTime and endTime, limited to the session
		// user's OrgCode.
		List<PaymentEntity> ftPayment_list = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("StartTime", startTime);
		signParam.put("EndTime", endTime);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		String result = HttpClientUtils
				.doPost("http://api.partyservice.example/dwt/get/partymember/month/list?format=json",
						signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentEntityList");
			ftPayment_list = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return ftPayment_list;
	}

	/**
	 * 党费标识列表
	 */
	public static List<PaymentUploadEntity> getPaymentMarkList(String postTime,
			int PageIndex, int PageSize) {
		// Rows come from the PaymentEntityList key but are parsed as PaymentUploadEntity;
		// StartTime and EndTime are always blank.
		List<PaymentUploadEntity> lists = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("PostTime", postTime);
		signParam.put("PageIndex", "" + PageIndex);
		signParam.put("PageSize", "" + PageSize);
		signParam.put("StartTime", "");
		signParam.put("EndTime", "");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/party/payment/mark/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentEntityList");
			lists = new Gson().fromJson(str,
					new TypeToken<List<PaymentUploadEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 获取手机验证码
	 */
	public static String getCode(String tMobile) {
		// Needs no session: only the mobile-side Token and the mobile number are posted, and the
		// raw reply is returned.
		Map<String, String> signParam = new HashMap<String, String>();

		signParam.put("Token", "YOUR_MOBILE_API_TOKEN");
		signParam.put("Mobile", tMobile);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/get/verificationcode?format=json",
				signParam);
		return result;
	}

	/**
	 * 未缴纳党费
	 */
	public static List<PaymentUnpayEntity> getUnpaidMeberList(String postTime,
			int PageIndex, int PageSize) {
		List<PaymentUnpayEntity> ftPayment_list = null;
		LoginUser user = UserSession.getCurrentUser();

		// This method, unlike its neighbours, checks for a missing user and returns null, which
		// the caller cannot tell apart from an empty reply.
		if (user == null) {
			return null;
		}

		Map<String, String> map = new HashMap<String, String>();
		map.put("Token", "YOUR_API_TOKEN");
		map.put("UserUID", user.getPartyMemberGUID());
		map.put("OrgCode", user.getOrgCode());
		map.put("PostTime", postTime);
		map.put("PageIndex", "" + PageIndex);
		map.put("PageSize", "" + PageSize);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/partymember/unpaid/dues/list?format=json",
				map);

		if (!StringUtils.isEmpty(result)) {
			// Unpaid rows are read from PaymentEntityList into PaymentUnpayEntity.
			String str = getJsonData(result, "PaymentEntityList");
			ftPayment_list = new Gson().fromJson(str,
					new TypeToken<List<PaymentUnpayEntity>>() {
					}.getType());
		}
		return ftPayment_list;
	}

	/**
	 * 获取本党委本年度所有月列表
	 */
	public static List<PaymentStatisticsEntity> getPaidDuesMonthListByYear(
			String postTime) {
		List<PaymentStatisticsEntity> ftPayment_list = null;
		LoginUser user = UserSession.getCurrentUser();
		// With no logged-in user the whole request is skipped and null is returned.
		if (user != null) {
			Map<String, String> signParam = new HashMap<String, String>();
			signParam.put("Token", "YOUR_API_TOKEN");

			signParam.put("UserUID", user.getPartyMemberGUID());
			// Uses the user's managed organisation code (getManageOrgCode), not getOrgCode, so the
			// months belong to the organisation the user manages.
			signParam.put("OrgCode", user.getManageOrgCode());
			signParam.put("PostTime", postTime);

			String result = HttpClientUtils.doPost(
					"http://api.partyservice.example/dwt/get/partymember/paid/dues/month/list?format=json",
					signParam);

			if (!StringUtils.isEmpty(result)) {

				String str = getJsonData(result, "PaymentStatisticsEntityList");

				ftPayment_list = new Gson().fromJson(str,
						new TypeToken<List<PaymentStatisticsEntity>>() {
						}.getType());
			}
		}

		return ftPayment_list;
	}

	/**
	 * 党费收缴统计
	 */
	public static PaymentStatisticsEntity getPaymentStatisticsEntity(
			String startTime, String endTime) {
		PaymentStatisticsEntity entity = null;
		LoginUser user = UserSession.getCurrentUser();
		if (user != null) {
			Map<String, String> signParam = new HashMap<String, String>();
			// Skips the request when no user is logged in; otherwise sends LoginedToken, UserUID,
			// the user's OrgCode and the time range.
			signParam.put("LoginedToken", UserSession.getLoginedToken());
			signParam.put("UserUID", user.getPartyMemberGUID());
			signParam.put("OrgCode", user.getOrgCode());
			signParam.put("StartTime", startTime);
			signParam.put("EndTime", endTime);

			String result = HttpClientUtils.doPost(
					"http://api.partyservice.example/dwt/get/party/membership/dues/collection?format=json",
					signParam);

			if (!StringUtils.isEmpty(result)) {

				String str = getJsonData(result, "PaymentStatisticsEntity");

				entity = new Gson().fromJson(str,
						new TypeToken<PaymentStatisticsEntity>() {
						}.getType());
			}
		}

		return entity;
	}

	/**
	 * 月度党费统计，取列表中的第一条
	 */
	public static StatisticsEntity getMonthStatistics(String month) {
		// Has three outcomes: the first list element, a new blank StatisticsEntity when the list
		// is empty, or null when the reply is empty or the list cannot be read.
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		// The range is built from the month string by suffix: a month text M becomes StartTime M +
		// "-01" and EndTime M + "-31", whatever the length of that month.
		signParam.put("StartTime", month + "-01");
		signParam.put("EndTime", month + "-31");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/payment/month/statistics?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentStatisticsEntityList");
			List<StatisticsEntity> lists = new Gson().fromJson(str,
					new TypeToken<List<StatisticsEntity>>() {
					}.getType());
			// Only the first element is used; any further entries in the list are ignored.
			if (lists != null && lists.size() > 0) {
				return lists.get(0);
			}
			if (lists != null && lists.size() == 0) {
				return new StatisticsEntity();
			}
		}
		return null;
	}

	/**
	 * 年度党费统计
	 */
	public static PaymentStatisticsEntity getYearStatistics(String postTime) {
		// Needs a logged-in user, since the user is dereferenced without a null check; the year is
		// given as PostTime.
		PaymentStatisticsEntity entity = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("PostTime", postTime);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/payment/type/year/statistics?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentStatisticsEntity");
			entity = new Gson().fromJson(str,
					new TypeToken<PaymentStatisticsEntity>() {
					}.getType());
		}
		return entity;
	}

	/**
	 * 党费申报情况
	 */
	public static List<PaymentYearEntity> getPaymentYear(String postTime) {
		// Needs a logged-in user; the yearly records are read from the PaymentYearEntityList key.
		List<PaymentYearEntity> ftPayment_list = null;

		String URL = "http://api.partyservice.example/dwt/get/payment/year/record/list?format=json";
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("OrgCode", user.getOrgCode());
		signParam.put("PostTime", postTime);
		String result = HttpClientUtils.doPost(URL, signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentYearEntityList");
			ftPayment_list = new Gson().fromJson(str,
					new TypeToken<List<PaymentYearEntity>>() {
					}.getType());
		}
		return ftPayment_list;
	}

	/**
	 * 党费类型列表
	 */
	public static List<PaymentTypeEntity> getPaymentTypeList() {
		// Sends only the Token and UserUID, so the type list does not depend on organisation or
		// time.
		List<PaymentTypeEntity> lists = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/payment/type/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "PaymentTypeEntityList");
			lists = new Gson().fromJson(str,
					new TypeToken<List<PaymentTypeEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 查询缴纳党费
	 */
	public static List<PaymentEntity> getPersonalPayment(int partyMemberId,
			int dataType, String postTime, int startIndex, int pageSize) {
		// partyMemberId is a numeric ID, not a GUID, and startIndex is sent as PageIndex:
		// partyMemberId 42 and startIndex 1 become "42" and "1".
		List<PaymentEntity> paymtList = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		signParam.put("PartyMemberID", partyMemberId + "");
		signParam.put("DataType", dataType + "");
		signParam.put("PageIndex", startIndex + "");
		signParam.put("PageSize", pageSize + "");
		signParam.put("PostTime", postTime);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/personal/partymember/payment/register/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "PaymentEntityList");

			paymtList = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return paymtList;
	}

	/**
	 * 查询本人缴纳党费
	 */
	public static List<PaymentEntity> getPersonalPaymentList(String postTime,
			int startIndex, int pageSize) {
		List<PaymentEntity> paymtList = null;
		LoginUser user = UserSession.getCurrentUser();
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("Token", "YOUR_API_TOKEN");

		signParam.put("UserUID", user.getPartyMemberGUID());
		// The session GUID fills both UserUID and PartyMemberGUID, so this always lists the
		// logged-in member's own payments.
		signParam.put("PartyMemberGUID", user.getPartyMemberGUID());
		signParam.put("PostTime", postTime);
		signParam.put("PageIndex", startIndex + "");
		signParam.put("PageSize", pageSize + "");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/get/personal/partymember/payment/amount/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "PaymentEntityList");

			paymtList = new Gson().fromJson(str,
					new TypeToken<List<PaymentEntity>>() {
					}.getType());
		}
		return paymtList;
	}

	/**
	 * 查询刷卡记录
	 */
	public static List<CardTraceEntity> getPayRecords(String cardNo,
			String LastTime, String starttime, String endtime, int PageSize,
			String KeyWord, int DataTypeId) {
		// Pages by LastTime and PageSize, with no page index; the card number is sent under the
		// key CardeNo, whose spelling must stay as written.
		List<CardTraceEntity> entitylist = null;
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("CardeNo", cardNo);
		signParam.put("LastTime", LastTime);
		signParam.put("PageSize", PageSize + "");
		signParam.put("KeyWord", KeyWord);
		signParam.put("StartTime", starttime);
		signParam.put("EndTime", endtime);
		signParam.put("DataTypeId", DataTypeId + "");
		// The string map is serialised by Gson and posted as a JSON string.
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/cardtrace?format=json",
				json);
		if (!StringUtils.isEmpty(result)) {
			String Obj = getJsonData(result, "CardTraceEntityList");
			entitylist = new Gson().fromJson(Obj,
					new TypeToken<List<CardTraceEntity>>() {
					}.getType());
		}
		return entitylist;
	}

	/**
	 * 处理刷卡记录，返回 StateCode
	 */
	public static int operatePayRecords(int ID, int Method, String Remark) {
		// Returns the reply's StateCode, or 0 when the reply is empty or the JSON cannot be read,
		// so 0 must not be treated as a server code.
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("ID", ID + "");
		signParam.put("Method", Method + "");
		signParam.put("Remark", Remark);
		String json = new Gson().toJson(signParam);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/put/cardtrace/id?format=json", json);
		String states = "";
		if (!StringUtils.isEmpty(result)) {
			try {
				// The int is turned into text and parsed back, which gives the same value that
				// getInt returned.
				states = new JSONObject(result).getInt("StateCode") + "";

				return Integer.parseInt(states);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 删除党费登记记录
	 */
	public static String deletePaymentEntity(String ID) {
		LoginUser user = UserSession.getCurrentUser();
		String result = null;
		// Returns null without sending anything when no user is logged in; otherwise it returns
		// the raw reply.
		if (user != null) {
			Map<String, String> signParam = new HashMap<String, String>();
			signParam.put("Token", "YOUR_API_TOKEN");

			signParam.put("UserUID", user.getPartyMemberGUID());
			signParam.put("ID", ID);
			result = HttpClientUtils.doPost(
					"http://api.partyservice.example/dwt/delete/partymember/payment/register?format=json",
					signParam);
		}
		return result;
	}

	/**
	 * 删除银行流水
	 */
	public static String deleteBankTrace(String ID) {
		LoginUser user = UserSession.getCurrentUser();
		String result = null;
		// Same guard as deletePaymentEntity: with no user the result is null and no request is
		// made.
		if (user != null) {
			Map<String, String> signParam = new HashMap<String, String>();
			signParam.put("Token", "YOUR_API_TOKEN");

			signParam.put("UserUID", user.getPartyMemberGUID());
			signParam.put("ID", ID);
			result = HttpClientUtils.doPost(
					"http://api.partyservice.example/dwt/delete/bank/trace?format=json",
					signParam);
		}
		return result;
	}

	/**
	 * 删除代缴记录
	 */
	public static String deleteGenerationPaidRecord(String ID, String paymentType) {
		LoginUser user = UserSession.getCurrentUser();
		String result = null;
		// With no user nothing is posted; paymentType is passed as given alongside the record ID.
		if (user != null) {
			Map<String, String> signParam = new HashMap<String, String>();
			signParam.put("Token", "YOUR_API_TOKEN");

			signParam.put("UserUID", user.getPartyMemberGUID());
			signParam.put("ID", ID);
			signParam.put("PaymentType", paymentType);
			result = HttpClientUtils.doPost(
					"http://api.partyservice.example/dwt/delete/generationpaid/payment/record?format=json",
					signParam);
		}
		return result;
	}

	/**
	 * 删除动态评论
	 */
	public static int deleteComment(String id, String momentsGUID) {
		// Returns the StateCode from the reply; 0 means an empty reply or unreadable JSON.
		int state = 0;
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		// id is already a String, so appending "" leaves it unchanged.
		map.put("ID", id + "");
		map.put("GUID", momentsGUID);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/put/comment/id?format=json", map);
		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 删除动态
	 */
	public static int deleteMoments(int monentid, String momentsGUID) {
		// The numeric moment ID is turned into text; the GUID is sent alongside it, and 0 is
		// returned on an empty or unreadable reply.
		int state = 0;
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("ID", monentid + "");
		map.put("GUID", momentsGUID);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/put/moments/id?format=json",
				map);
		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 发送动态评论
	 */
	public static String postComment(int monentid, String momentGUID,
			String monents, int type) {

		// The map is serialised with Gson, so MomentsID and CommentType stay JSON numbers while
		// the GUID and content are strings.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("MomentsID", monentid);
		map.put("MomentsGUID", momentGUID);
		map.put("CommentContent", monents);
		map.put("CommentType", type);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/post/comment?format=json",
				new Gson().toJson(map));
		return result;
	}

	/**
	 * 发送动态
	 */
	public static int postMoments(String momentsContent, List<FileEntity> paths) {

		int state = 0;

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("MomentsContent", momentsContent);
		// Position is always sent blank.
		map.put("Position", "");

		// ListFile is added only when there is at least one file, so a null or empty list leaves
		// the key out of the body instead of sending an empty array.
		if (paths != null && paths.size() > 0) {
			map.put("ListFile", paths);
		}

		String url = "http://api.partyservice.example/moblie/post/moments?format=json";

		String result = HttpClientUtils.doPost(url, new Gson().toJson(map));

		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 获取动态列表
	 */
	public static List<MomentsEntity> getMoments(int dataTypeId,
			String LastTime, int pageSize, String tTag) {
		// Pages by LastTime and pageSize; dataTypeId is turned into text, and tTag is sent as
		// KeyWord.
		List<MomentsEntity> lists = null;
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("DataTypeID", "" + dataTypeId);
		// Needs a logged-in user for the member GUID, even though authentication uses
		// LoginedToken.
		map.put("PartyMemberGUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		map.put("LastTime", LastTime);
		map.put("PageSize", "" + pageSize);
		map.put("KeyWord", tTag);
		String url = "http://api.partyservice.example/moblie/get/moments/list?format=json";
		String result = HttpClientUtils.doPost(url, new Gson().toJson(map));
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "MomentsEntityList");
			lists = new Gson().fromJson(str,
					new TypeToken<List<MomentsEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 动态党员列表
	 */
	public static List<PartyMemberEntity> getPartyMemberEntitys(int monentID,
			int pageSize) {
		// Pages from a maximum ID: monentID becomes MaxID, e.g. 120 is sent as "120".
		List<PartyMemberEntity> lists = null;
		Map<String, String> signParam = new HashMap<String, String>();
		signParam.put("LoginedToken", UserSession.getLoginedToken());
		signParam.put("MaxID", monentID + "");
		signParam.put("PageSize", pageSize + "");
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/momentsmember/list?format=json",
				signParam);
		if (!StringUtils.isEmpty(result)) {
			String str = getJsonData(result, "MemberList");
			lists = new Gson().fromJson(str,
					new TypeToken<List<PartyMemberEntity>>() {
					}.getType());
		}
		return lists;
	}

	/**
	 * 发送支部通知公告
	 */
	public static int postNewsNewsEntity(int categoryID, String organizationID,
			String title, String contents, int status, List<FileEntity> paths) {

		// Needs a logged-in user for the organisation and member IDs.
		LoginUser user = UserSession.getCurrentUser();

		int state = 0;

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		// categoryID is sent as text, while Status below stays an int and reaches the JSON as a
		// number.
		map.put("ClassID", categoryID + "");
		// The organizationID argument goes to Identifer, while OrganizationID itself is taken from
		// the session user.
		map.put("Identifer", organizationID);
		map.put("OrganizationID", user.getOrgID());
		map.put("OrganizationCode", user.getOrgCode());
		map.put("PartyMemberID", user.getID() + "");
		map.put("NewsTitle", title);
		map.put("NewsContent", contents);
		map.put("Status", status);

		// When files are given, the first file's URL becomes ThemeImgUrl and the full list is
		// attached; with none, both keys are left out.
		if (paths != null && paths.size() > 0) {
			map.put("ThemeImgUrl", paths.get(0).getFileUrl());
			map.put("ListFile", paths);
		}

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/post/news?format=json",
				new Gson().toJson(map));

		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 发送支部会议
	 */
	public static int postPartymeeting(int MeetingTypeID,
			String MeetingTypeName, String MeetingName, String MeetingPlace,
			String MeetingTime, String MeetingContent, int Status,
			List<FileEntity> ListFile) {

		// Needs a logged-in user. PartyMemberID is put here without converting to text, so its
		// JSON type follows getID's type, unlike postNewsNewsEntity, which sends it as text.
		LoginUser user = UserSession.getCurrentUser();

		int state = 0;

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("OrganizationID", user.getOrgID());
		map.put("OrganizationCode", user.getOrgCode());
		map.put("PartyMemberID", user.getID());
		map.put("MeetingTypeID", MeetingTypeID);
		map.put("MeetingTypeName", MeetingTypeName);
		map.put("MeetingName", MeetingName);
		map.put("MeetingPlace", MeetingPlace);
		map.put("MeetingTime", MeetingTime);
		map.put("MeetingContent", MeetingContent);
		map.put("Status", Status);

		// As with news posts, the first attachment's URL becomes ThemeImgUrl and both keys are
		// left out when there are no files.
		if (ListFile != null && ListFile.size() > 0) {
			map.put("ThemeImgUrl", ListFile.get(0).getFileUrl());
			map.put("ListFile", ListFile);
		}

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/post/partymeeting?format=json",
				new Gson().toJson(map));

		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 支部会议列表
	 */
	public static List<SHYKNewsInfo> getPartyMeetingList(int organizationID,
			int identifier, int pagesize, String lasttime) {
		// The organizationID argument is sent as TypeID; the organisation code comes from the
		// session user, and MTID is always "0".
		List<SHYKNewsInfo> infoLists = null;
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("TypeID", organizationID + "");
		map.put("OrganizationCode", UserSession.getCurrentUser().getOrgCode());
		map.put("MTID", 0 + "");
		map.put("PageSize", pagesize + "");
		map.put("LastTime", lasttime);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/partymeeting/list?format=json", map);
		if (!StringUtils.isEmpty(result)) {

			// Meetings are read from the NewsList key into SHYKNewsInfo.
			String str = getJsonData(result, "NewsList");

			infoLists = new Gson().fromJson(str,
					new TypeToken<List<SHYKNewsInfo>>() {
					}.getType());
		}
		return infoLists;
	}

	/**
	 * 新闻列表
	 */
	private static String getNewsList(int organizationID, int classID,
			String typeID, int pagesize, String lasttime) {

		// Shared request builder for news lists; it returns the raw reply so each caller can parse
		// NewsList into its own model type.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("TypeID", organizationID + "");
		map.put("OrganizationCode", UserSession.getCurrentUser().getOrgCode());
		map.put("ClassID", classID + "");
		map.put("Identifer", typeID);
		map.put("PageSize", pagesize + "");
		map.put("LastTime", lasttime);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/news/list?format=json", map);
		return result;
	}

	/**
	 * ClassID 为 60 的新闻列表
	 */
	public static List<DWGKNewsInfo> getDWGKNewsList(int organizationID,
			int pagesize, String lasttime) {
		List<DWGKNewsInfo> infoLists = null;
		// Passes 60 as classID and a blank Identifer to the shared news request, then parses the
		// NewsList key.
		String news_str = getNewsList(organizationID, 60, "", pagesize,
				lasttime);
		if (!StringUtils.isEmpty(news_str)) {

			String str = getJsonData(news_str, "NewsList");

			infoLists = new Gson().fromJson(str,
					new TypeToken<List<DWGKNewsInfo>>() {
					}.getType());
		}
		return infoLists;
	}

	/**
	 * 获取文档列表
	 */
	public static List<Document> getDocument() {
		List<Document> documents = null;
		// The request uses a different host and fixed filter values, and carries no session data,
		// so it works without a logged-in user.
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("DataType", "1");
			map.put("ExcludeClassIDs", "");
			map.put("CommandID", "1100000001");
			map.put("ClassIDs", "3206");
			map.put("GetMaxSize", "20");
			map.put("DepartmentID", "10671");
			map.put("Token", "YOUR_TV_API_TOKEN");
			String result = HttpClientUtils.doPost(
					"http://news.example/TVAPI/NewsAPI.aspx?dataformat=json", map);
			// The whole reply is parsed as the list, without getJsonData, so the reply body must
			// itself be a JSON array.
			documents = new Gson().fromJson(result,
					new TypeToken<List<Document>>() {
					}.getType());
		} catch (Exception e) {
			// Any exception, including a Gson parse failure, is printed and swallowed, and the
			// method returns null.
			e.printStackTrace();
		}
		return documents;
	}

	/**
	 * 公文列表
	 */
	public static List<DocDetailEntity> getOfficialDocs(int typeID,
			String lasttime, int pageSize, String keyword) {
		LoginUser user = UserSession.getCurrentUser();
		String orgCode = "";
		String partyMemberGUID = "";
		// With no logged-in user, the organisation code and member GUID are sent as blank strings
		// instead of failing.
		if (user != null) {
			orgCode = user.getOrgCode();
			partyMemberGUID = user.getPartyMemberGUID();
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Token", "YOUR_MOBILE_API_TOKEN");
		map.put("OrganizationCode", orgCode);
		map.put("PartyMemberGUID", partyMemberGUID);
		map.put("TypeID", typeID);
		// LastDetailID is always the text "0", while TypeID and PageSize stay ints and reach the
		// body as JSON numbers.
		map.put("LastDetailID", "0");
		map.put("LastTime", lasttime);
		map.put("PageSize", pageSize);
		map.put("KeyWord", keyword);

		List<DocDetailEntity> docs = null;

		String result = HttpClientUtils.doPost(
				"http://203.0.113.10:9702/moblie/get/documentdetail/list?format=json",
				new Gson().toJson(map));
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "DocDetailEntityList");

			docs = new Gson().fromJson(str,
					new TypeToken<List<DocDetailEntity>>() {
					}.getType());
		}
		return docs;
	}

	/**
	 * 组织人员列表
	 */
	public static List<PartyMemberInfo> getPartyMemberList(String organizationID) {
		// Same endpoint as the four-argument overload, fixed to TypeID "0", MaxID "0" and PageSize
		// "500", so it equals calling that overload with (organizationID, 0, 0, 500).
		List<PartyMemberInfo> members = null;
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("OrganizationCode", organizationID);
		map.put("TypeID", "0");
		map.put("MaxID", "0");
		map.put("PageSize", "500");

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/partymember/list?format=json", map);

		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "MemberList");

			members = new Gson().fromJson(str,
					new TypeToken<List<PartyMemberInfo>>() {
					}.getType());
		}
		return members;
	}

	/**
	 * 组织人员列表
	 */
	public static List<PartyMemberInfo> getPartyMemberList(
			String organizationID, int typeID, int maxid, int pageSize) {
		// Paged by maximum ID: typeID 1, maxid 300, pageSize 50 are sent as "1", "300", "50".
		List<PartyMemberInfo> members = null;
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("OrganizationCode", organizationID);
		map.put("TypeID", typeID + "");
		map.put("MaxID", maxid + "");
		map.put("PageSize", pageSize + "");

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/partymember/list?format=json", map);

		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "MemberList");

			members = new Gson().fromJson(str,
					new TypeToken<List<PartyMemberInfo>>() {
					}.getType());
		}
		return members;
	}

	/**
	 * 短信提醒缴纳党费
	 */
	public static String remindPartyFee(String participantGUID) {

		LoginUser user = UserSession.getCurrentUser();

		// Returns null without a request when no user is logged in; otherwise returns the raw
		// reply from the reminder endpoint.
		if (user != null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("Token", "YOUR_API_TOKEN");

			map.put("UserUID", user.getPartyMemberGUID());
			// participantGUID is the member to be reminded; UserUID is the sender taken from the
			// session.
			map.put("PartyMemberGUID", participantGUID);
			String result = HttpClientUtils.doPost(
					"http://api.partyservice.example/dwt/put/sms/reminders?format=json",
					map);
			return result;
		}

		return null;
	}

	/**
	 * 获取统计数据
	 */
	public static String getStatistics(String OrganizationID, String star,
			String end) {

		// Returns the StatisticEntityList JSON text itself, not a parsed list, leaving parsing to
		// the caller.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("PartyMemberGUID", UserSession.getCurrentUser()
				.getPartyMemberGUID());
		map.put("OrganizationID", OrganizationID);
		// The start of the range is sent under the key StarTime; keep the spelling.
		map.put("StarTime", star);
		map.put("EndTime", end);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/partystatistic/list?format=json", map);
		String type_str = null;
		if (!StringUtils.isEmpty(result)) {
			type_str = getJsonData(result, "StatisticEntityList");

		}
		return type_str;
	}

	/**
	 * 党费申请
	 */
	public static int postPartyfee(List<PostPartyfeeEntity> postPartyfeeList) {
		// The fee list is nested under PostPartyfeeList and serialised by Gson; the result is
		// StateCode, or 0 on an empty or unreadable reply.
		int state = 0;

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("UserID", UserSession.getCurrentUser().getID());
		map.put("PostPartyfeeList", postPartyfeeList);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/post/partyfee?format=json",
				new Gson().toJson(map));

		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return 0;
	}

	/**
	 * 党费登记
	 */
	public static int postPaymentRegister(int opType,
			List<PaymentEntity> paymentEntityList) {
		// Needs a logged-in user; opType stays an int in the JSON, and the payment list is nested
		// as an array of entities.
		int state = 0;

		LoginUser user = UserSession.getCurrentUser();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("UserUID", user.getPartyMemberGUID());
		map.put("OpType", opType);
		map.put("PaymentEntityList", paymentEntityList);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/dwt/put/partymember/payment/register?format=json",
				new Gson().toJson(map));

		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return 0;
	}

	/**
	 * 党费一览表
	 */
	public static List<PartyfeeEntity> getPartyFeeList(String organizationID,
			int typeid, int id) {

		// Fetches at most 100 rows per call, starting after MaxID id, for the given organisation
		// and type.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("OrganizationCode", organizationID);
		map.put("TypeID", typeid + "");
		map.put("MaxID", id + "");
		map.put("PageSize", "100");

		List<PartyfeeEntity> infoLists = null;

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/partyfee/list?format=json", map);
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "PartyfeeList");

			infoLists = new Gson().fromJson(str,
					new TypeToken<List<PartyfeeEntity>>() {
					}.getType());
		}
		return infoLists;

	}

	/**
	 * 组织动员列表
	 */
	public static List<MobilizeEntity> getPartymobilize(int typeid,
			String lasttime, String Keyword) {

		// Scoped to the session user's organisation; pages by LastTime and filters by Keyword.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("TypeID", typeid + "");
		map.put("OrganizationID", UserSession.getCurrentUser().getOrgID() + "");
		map.put("LastTime", lasttime);
		map.put("KeyWord", Keyword);

		List<MobilizeEntity> infoLists = null;

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/get/partymobilize/list?format=json", map);
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "MobilizeEntityList");

			infoLists = new Gson().fromJson(str,
					new TypeToken<List<MobilizeEntity>>() {
					}.getType());
		}
		return infoLists;

	}

	/**
	 * 发送短信
	 */
	public static int postPartymobilize(String Title, String Text,
			int SendTypeID, List<ListSendMsg> listSendMsg) {

		// OrganizationID and SendTypeID are turned into text, while UserID keeps the getter's
		// type; the recipient list is nested under ListSendMsg.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("OrganizationID", UserSession.getCurrentUser().getOrgID() + "");
		map.put("UserID", UserSession.getCurrentUser().getID());
		map.put("Title", Title);
		map.put("SMSContent", Text);
		map.put("SendTypeID", SendTypeID + "");
		map.put("ListSendMsg", listSendMsg);

		int state = 0;

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/post/partymobilize?format=json",
				new Gson().toJson(map));

		if (!StringUtils.isEmpty(result)) {
			try {
				state = new JSONObject(result).getInt("StateCode");
				return state;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return 0;
	}

	/**
	 * 修改个人信息
	 */
	public static String updatePersonalInfo(int partyMemberId, String name,
			String mobile, String birthday, String joinpartydate,
			int politicalstatusid, String joinworkdate, String position) {
		// partyMemberId and politicalstatusid stay ints in the JSON, and dates are sent as the
		// strings given; the raw reply is returned.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("PartyMemberID", partyMemberId);
		map.put("Name", name);
		map.put("Mobile", mobile);
		map.put("BirthDay", birthday);
		map.put("JoinPartyDate", joinpartydate);
		map.put("PoliticalStatusID", politicalstatusid);
		map.put("JoinWorkDate", joinworkdate);
		map.put("Position", position);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/moblie/put/partymember?format=json",
				new Gson().toJson(map));

		return result;
	}

	/**
	 * 上传头像
	 */
	public static String getPicUpload(String base64Str) {
		// Identifies the member by numeric PartyMemberID, not by GUID; base64Str must already hold
		// the encoded image.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());
		map.put("PartyMemberID", UserSession.getCurrentUser()
				.getPartyMemberID() + "");
		map.put("Base64Str", base64Str);
		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/put/user/headphoto?format=json", map);
		return result;
	}

	/**
	 * 政治面貌
	 */
	public static List<PoliticalEntity> getPoliticals() {

		// Needs only the session LoginedToken; the statuses are read from PoliticalEntityList.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());

		List<PoliticalEntity> infoLists = null;

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/public/get/politicalstatus?format=json", map);
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "PoliticalEntityList");

			infoLists = new Gson().fromJson(str,
					new TypeToken<List<PoliticalEntity>>() {
					}.getType());
		}
		return infoLists;

	}

	/**
	 * 职务
	 */
	public static List<PoliticalEntity> getPositions() {

		// Positions are read from PositionEntityList but parsed into the same PoliticalEntity type
		// as political statuses.
		Map<String, String> map = new HashMap<String, String>();
		map.put("LoginedToken", UserSession.getLoginedToken());

		List<PoliticalEntity> infoLists = null;

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/public/get/position?format=json", map);
		if (!StringUtils.isEmpty(result)) {

			String str = getJsonData(result, "PositionEntityList");

			infoLists = new Gson().fromJson(str,
					new TypeToken<List<PoliticalEntity>>() {
					}.getType());
		}
		return infoLists;

	}

	/**
	 * 压缩并以 Base64 上传图片，失败时回收已生成的 Bitmap
	 */
	public static List<FileEntity> postUploadImgs(Activity context,
			String prefixName, List<String> filePaths) {

		// Uses the mobile-side Token, and the Activity argument is not read; filePaths must not be
		// null, and an empty list posts an empty ListBase64File.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Token", "YOUR_MOBILE_API_TOKEN");

		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		List<Base64File> listBase64;
		listBase64 = new ArrayList<Base64File>();
		Bitmap bitmap = null;
		Base64File base64File = null;
		// Each file is scaled, encoded and named by prefix plus index: prefix "img" with three
		// paths gives "img0", "img1" and "img2", all with type "jpg".
		for (int i = 0; i < filePaths.size(); i++) {
			bitmap = ImageUtils.scaleZooImage(filePaths.get(i), 40);
			String str = ImageUtils.bitmapToBase64(bitmap, 90);
			base64File = new Base64File(prefixName + i, "jpg", str);
			// The Bitmaps are kept so they can be recycled if the upload returns nothing.
			bitmaps.add(bitmap);
			listBase64.add(base64File);
		}

		map.put("ListBase64File", listBase64);

		String json = new Gson().toJson(map);

		String result = HttpClientUtils.doPost(
				"http://api.partyservice.example/post/upload/imgs?format=json",
				json);

		if (!StringUtils.isEmpty(result)) {
			// The uploaded file entries are read from the Listfile key; the Bitmaps are not
			// recycled in this branch.
			String files_str = getJsonData(result, "Listfile");
			List<FileEntity> paths = new Gson().fromJson(files_str,
					new TypeToken<List<FileEntity>>() {
					}.getType());

			return paths;
		} else {

			// Only the failure branch recycles, and it skips any Bitmap that is already recycled,
			// so no Bitmap is recycled twice.
			for (Bitmap temp : bitmaps) {
				if (!temp.isRecycled()) {
					temp.recycle();
				}
			}

			return null;
		}

	}
}
