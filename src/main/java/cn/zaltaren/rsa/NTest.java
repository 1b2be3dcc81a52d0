package cn.zaltaren.rsa;

import java.util.Map;

public class NTest {
	public static void main(String[] args) {
		Map<String, Object> map = MiwRSA.getKeyPair();
		try {
			MiwRSA.publicKey = MiwRSA.getPublicKey(map);
			MiwRSA.privateKey = MiwRSA.getPrivateKey(map);
			// Both keys must be assigned first; otherwise encode and decode log and return null.
			byte[] enstr = MiwRSA.encodeByPubKey("这是需要加密文内容");
			System.out.println("加密后：" + new String(enstr));
			String ss = MiwRSA.decodeByPriKey(enstr);
			System.out.println("解密后：" + ss);

		} catch (Exception e) {
		}

	}
}
