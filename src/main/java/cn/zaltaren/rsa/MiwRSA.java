package cn.zaltaren.rsa;

import cn.zaltaren.rsa.support.Base64Utils;
import cn.zaltaren.rsa.support.RSAUtils;

import java.security.Key;
import java.util.Map;
import java.util.logging.Logger;

public class MiwRSA {
	private static final Logger log = Logger.getLogger(MiwRSA.class.getName());
	/**
	 * Empty string means "no key set": the one-argument methods then log and return null. Don't
	 * assign null, since those methods call equals on it.
	 */
	public static String publicKey = "";
	public static String privateKey = "";
	private static final String PUBLIC_KEY_STR = "RSAPublicKey";
	private static final String PRIVATE_KEY_STR = "RSAPrivateKey";

	/**
	 * Returns null when key generation fails; the failure is only logged.
	 */
	public static Map<String, Object> getKeyPair() {
		Map<String, Object> keyMap = null;
		try {
			keyMap = RSAUtils.genKeyPair();
		} catch (Exception e) {
			log.info("错误");
		}
		return keyMap;
	}

	/**
	 * keyMap must hold a Key under "RSAPublicKey". A null map, such as one from a failed
	 * getKeyPair, or a missing entry throws NullPointerException.
	 */
	public static String getPublicKey(Map<String, Object> keyMap) {
		Key key = (Key) keyMap.get(PUBLIC_KEY_STR);
		return Base64Utils.encode(key.getEncoded());
	}

	public static String getPrivateKey(Map<String, Object> keyMap) {
		Key key = (Key) keyMap.get(PRIVATE_KEY_STR);
		return Base64Utils.encode(key.getEncoded());
	}

	/**
	 * Returns null when no key is set or encryption fails. getBytes() uses the platform default
	 * charset, so the decode side must share it.
	 */
	public static byte[] encodeByPubKey(String source) {
		byte[] data = null;
		if (publicKey.equals("")) {
			log.info("公钥不正确");
		} else {
			try {
				data = RSAUtils.encryptByPublicKey(source.getBytes(), publicKey);
			} catch (Exception e) {
				// Logs only the plaintext byte length, never its content.
				log.info("加密出错" + source.getBytes().length);
			}
		}
		return data;
	}
	public static byte[] encodeByPubKey(String source,String pubk) {
		byte[] data = null;
		try {
			data = RSAUtils.encryptByPublicKey(source.getBytes(), pubk);
		} catch (Exception e) {
			log.info("加密出错," + source.getBytes().length);
		}
		return data;
	}

	public static byte[] encodeByPriKey(String source) {
		byte[] data = null;
		if (privateKey.equals("")) {
			log.info("私钥不正确");
		} else {
			try {
				data = RSAUtils.encryptByPrivateKey(source.getBytes(), privateKey);
			} catch (Exception e) {
				log.info("加密出错," + source.getBytes().length);
				e.printStackTrace();
			}
		}
		return data;
	}
	
	public static byte[] encodeByPriKey(String source,String prik) {
		byte[] data = null;
		try {
			data = RSAUtils.encryptByPrivateKey(source.getBytes(), prik);
		} catch (Exception e) {
			log.info("加密出错," + source.getBytes().length);
		}
		return data;
	}

	public static String decodeByPubKey(byte[] data) {
		String source = null;
		if (publicKey.equals("")) {
			log.info("公钥不正确");
		} else {
			try {
				source = new String(RSAUtils.decryptByPublicKey(data, publicKey));
			} catch (Exception e) {
				log.info("解密出错" + data.length);
			}
		}
		return source;
	}
	public static String decodeByPubKey(byte[] data,String pubk) {
		String source = null;
		try {
			source = new String(RSAUtils.decryptByPublicKey(data, pubk));
		} catch (Exception e) {
			log.info("解密出错" + data.length);
		}
		return source;
	}
	public static String decodeByPriKey(byte[] data) {
		String source = null;
		if (privateKey.equals("")) {
			log.info("私钥不正确");
		} else {
			try {
				source = new String(RSAUtils.decryptByPrivateKey(data, privateKey));
			} catch (Exception e) {
				log.info("解密出错," + data.length);
			}
		}
		return source;
	}
	public static String decodeByPriKey(byte[] data,String prik) {
		String source = null;
		try {
			source = new String(RSAUtils.decryptByPrivateKey(data, prik));
		} catch (Exception e) {
			log.info("解密出错," + data.length);
		}
		return source;
	}



}
