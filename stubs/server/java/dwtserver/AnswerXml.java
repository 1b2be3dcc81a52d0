// Stand-in server for the app's hosts (no real server can be had): the Q&A answers of service.example/api/routing.action (XML command 190060).
package dwtserver;

import java.util.Map;

import com.google.gson.JsonObject;

/**
 * 党务知识问答：请求体就是 XML 消息，Body 里 Token、ID（只要编号大于它的答案，空为全部）。
 * 应答 Body：StateCode 0 与每条 PhoneDwzswdAnswerInfo（AnswerID、ClassId、Question、Answer）；没有时 StateCode 1001。
 */
class AnswerXml {

	static final String COMMAND = "190060";

	static Api.Reply answer(Data data, Map<String, String> params) {
		Map<String, String> body;
		try {
			body = SoftUpdateXml.parse(params.getOrDefault("xmlString", ""));
		} catch (Exception e) {
			return SoftUpdateXml.reply(COMMAND, "<StateCode>1002</StateCode>");
		}
		if (!COMMAND.equals(body.get("CommandID")) || body.getOrDefault("Token", "").isEmpty()) {
			return SoftUpdateXml.reply(body.getOrDefault("CommandID", ""), "<StateCode>1002</StateCode>");
		}
		int after;
		try {
			after = Integer.parseInt(body.getOrDefault("ID", "").trim());
		} catch (NumberFormatException e) {
			after = 0;
		}
		StringBuilder items = new StringBuilder();
		for (JsonObject a : data.answers) {
			if (Data.num(a, "AnswerID") > after) {
				items.append("<PhoneDwzswdAnswerInfo><AnswerID>").append(Data.num(a, "AnswerID"))
						.append("</AnswerID><ClassId>").append(Data.num(a, "ClassId"))
						.append("</ClassId><Question>").append(SoftUpdateXml.escape(Data.str(a, "Question")))
						.append("</Question><Answer>").append(SoftUpdateXml.escape(Data.str(a, "Answer")))
						.append("</Answer></PhoneDwzswdAnswerInfo>");
			}
		}
		return SoftUpdateXml.reply(COMMAND, items.length() == 0 ? "<StateCode>1001</StateCode>" : "<StateCode>0</StateCode>" + items);
	}
}
