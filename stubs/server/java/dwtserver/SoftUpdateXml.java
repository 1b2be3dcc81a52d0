// Stand-in server for the app's hosts (no real server can be had): the update check of update.example/PhoneApi.action (XML command 770002).
package dwtserver;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.google.gson.JsonObject;

/**
 * 检查更新：表单 CommandID=770002，xmlString = &lt;Message&gt;&lt;Head&gt;&lt;CommandID&gt;…&lt;/Head&gt;&lt;Body&gt;Token、packageName、versionCode、versionClass&lt;/Body&gt;&lt;/Message&gt;。
 * 应答 Body：StateCode 0、isUpgrade（数据里该包的 versionCode 大于请求的才为 true）、appUrl、versionCode；包不认识时 StateCode 1001。
 */
class SoftUpdateXml {

	static final String COMMAND = "770002";

	static Api.Reply answer(Data data, Map<String, String> params) {
		String command = params.getOrDefault("CommandID", "");
		Map<String, String> body;
		try {
			body = parse(params.getOrDefault("xmlString", ""));
		} catch (Exception e) {
			return reply(command, "<StateCode>1002</StateCode>");
		}
		if (!COMMAND.equals(command) || !COMMAND.equals(body.get("CommandID"))) {
			return reply(command, "<StateCode>1002</StateCode>");
		}
		JsonObject app = null;
		for (JsonObject a : data.apps) {
			if (Data.str(a, "packageName").equals(body.getOrDefault("packageName", ""))) {
				app = a;
			}
		}
		if (app == null) {
			return reply(command, "<StateCode>1001</StateCode>");
		}
		int sent;
		try {
			sent = Integer.parseInt(body.getOrDefault("versionCode", "").trim());
		} catch (NumberFormatException e) {
			sent = 0;
		}
		int latest = Data.num(app, "versionCode");
		return reply(command, "<StateCode>0</StateCode><isUpgrade>" + (latest > sent) + "</isUpgrade><appUrl>"
				+ escape(Data.str(app, "appUrl")) + "</appUrl><versionCode>" + latest + "</versionCode>");
	}

	/** Head 的 CommandID 与 Body 的各子元素（顺序不论） */
	static Map<String, String> parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(null);
		Document doc = builder.parse(new InputSource(new StringReader(xml)));
		Map<String, String> out = new HashMap<String, String>();
		NodeList commands = doc.getElementsByTagName("CommandID");
		if (commands.getLength() > 0) {
			out.put("CommandID", commands.item(0).getTextContent().trim());
		}
		NodeList bodies = doc.getElementsByTagName("Body");
		if (bodies.getLength() > 0) {
			for (Node n = bodies.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					out.put(n.getNodeName(), n.getTextContent().trim());
				}
			}
		}
		return out;
	}

	static Api.Reply reply(String command, String body) {
		return new Api.Reply(200, "text/xml; charset=UTF-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Message><Head><CommandID>"
				+ escape(command) + "</CommandID></Head><Body>" + body + "</Body></Message>");
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
