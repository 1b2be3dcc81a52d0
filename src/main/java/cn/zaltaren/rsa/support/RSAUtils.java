/*
 * RSA encryption and decryption with keys given as Base64 strings: public keys are decoded as
 * X.509 and private keys as PKCS#8, and doFinal splits the input into blocks sized for the key
 * length. Data encrypted with one key of a pair is decrypted with the other.
 */
package cn.zaltaren.rsa.support;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA公钥/私钥加密解密，密钥以Base64字符串传递
 */
public class RSAUtils {

	private static final String KEY_ALGORITHM = "RSA";
	private static final String PUBLIC_KEY = "RSAPublicKey";
	private static final String PRIVATE_KEY = "RSAPrivateKey";
	/**
	 * Both block sizes are derived from this value, so keys of another length need other block
	 * sizes; 1024 bits gives 117-byte plaintext blocks and 128-byte ciphertext blocks.
	 */
	private static final int KEY_SIZE = 1024;
	/** 明文分段最大长度（PKCS#1填充占11字节） */
	private static final int MAX_ENCRYPT_BLOCK = KEY_SIZE / 8 - 11;
	/** 密文分段长度 */
	private static final int MAX_DECRYPT_BLOCK = KEY_SIZE / 8;

	/**
	 * 生成密钥对，公钥和私钥分别存于RSAPublicKey、RSAPrivateKey
	 */
	public static Map<String, Object> genKeyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
		generator.initialize(KEY_SIZE);
		KeyPair keyPair = generator.generateKeyPair();
		// The map holds Key objects, not strings; to use them with the methods below,
		// Base64-encode getEncoded(), which gives X.509 for the public key and PKCS#8 for the
		// private key.
		Map<String, Object> keyMap = new HashMap<String, Object>(2);
		keyMap.put(PUBLIC_KEY, keyPair.getPublic());
		keyMap.put(PRIVATE_KEY, keyPair.getPrivate());
		return keyMap;
	}

	public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
		return doFinal(Cipher.ENCRYPT_MODE, publicKey(publicKey), data, MAX_ENCRYPT_BLOCK);
	}

	public static byte[] encryptByPrivateKey(byte[] data, String privateKey) throws Exception {
		return doFinal(Cipher.ENCRYPT_MODE, privateKey(privateKey), data, MAX_ENCRYPT_BLOCK);
	}

	public static byte[] decryptByPublicKey(byte[] encryptedData, String publicKey) throws Exception {
		return doFinal(Cipher.DECRYPT_MODE, publicKey(publicKey), encryptedData, MAX_DECRYPT_BLOCK);
	}

	public static byte[] decryptByPrivateKey(byte[] encryptedData, String privateKey) throws Exception {
		return doFinal(Cipher.DECRYPT_MODE, privateKey(privateKey), encryptedData, MAX_DECRYPT_BLOCK);
	}

	private static Key publicKey(String key) throws Exception {
		return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(Base64Utils.decode(key)));
	}

	private static Key privateKey(String key) throws Exception {
		return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(key)));
	}

	/**
	 * 按分段长度依次加密/解密
	 */
	private static byte[] doFinal(int mode, Key key, byte[] data, int block) throws Exception {
		// doFinal returns the cipher to its initialized state, so one instance serves every block.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Example: 300 bytes encrypt as blocks of 117, 117 and 66, each becoming 128 bytes, for
		// 384 bytes out; decryption reads them back 128 at a time. Empty input returns an empty
		// array.
		for (int offset = 0; offset < data.length; offset += block) {
			out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
		}
		return out.toByteArray();
	}
}
