package cn.com.brinevik.mobilebank.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 密码数据的DES加密(ECB/PKCS5)，结果为十六进制；服务端用同一密钥解密
 */
public final class DataEncoder {

	private static final byte[] KEY = "MBK#2014".getBytes();

	public String encode(String data) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
		return new ByteStringEncoder().encode(cipher.doFinal(data.getBytes("UTF-8")));
	}
}
