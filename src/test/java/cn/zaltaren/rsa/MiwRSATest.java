/*
 * JUnit checks of MiwRSA key pairs. One test installs a pair in the static key fields and
 * round-trips a Chinese string. The other shows that text encrypted with one pair's public key
 * does not decode with another pair's private key, but does with its own.
 */
package cn.zaltaren.rsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import org.junit.Test;

public class MiwRSATest {

	@Test
	public void publicKeyEncryptsAndPrivateKeyDecrypts() {
		Map<String, Object> map = MiwRSA.getKeyPair();
		MiwRSA.publicKey = MiwRSA.getPublicKey(map);
		MiwRSA.privateKey = MiwRSA.getPrivateKey(map);
		String text = "这是需要加密文内容";
		byte[] cipher = MiwRSA.encodeByPubKey(text);
		assertNotNull(cipher);
		// Reading the cipher bytes as text and comparing them shows the plaintext was not passed
		// through.
		assertNotEquals(text, new String(cipher));
		assertEquals(text, MiwRSA.decodeByPriKey(cipher));
	}

	@Test
	public void anotherKeyPairDoesNotDecrypt() {
		Map<String, Object> mine = MiwRSA.getKeyPair();
		Map<String, Object> other = MiwRSA.getKeyPair();
		byte[] cipher = MiwRSA.encodeByPubKey("党费", MiwRSA.getPublicKey(mine));
		String decoded = MiwRSA.decodeByPriKey(cipher, MiwRSA.getPrivateKey(other));
		// The assertion accepts any result other than the plaintext, null included.
		assertNotEquals("党费", decoded);
		assertEquals("党费", MiwRSA.decodeByPriKey(cipher, MiwRSA.getPrivateKey(mine)));
	}
}
