/*
 * Wraps the basic encoder and decoder of java.util.Base64, which emit no line breaks; decode
 * throws IllegalArgumentException on characters outside the Base64 alphabet.
 */
package cn.zaltaren.rsa.support;

import java.util.Base64;

/**
 * Base64编码/解码
 */
public class Base64Utils {

	/**
	 * 二进制数据编码为Base64字符串
	 */
	public static String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * Base64字符串解码为二进制数据
	 */
	public static byte[] decode(String base64) {
		return Base64.getDecoder().decode(base64);
	}
}
