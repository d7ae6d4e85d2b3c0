package cn.com.brinevik.mobilebank.util.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由地址生成缓存文件名（MD5 十六进制）
 */
public final class FileNameEncoder {
	public static String encode(String name) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return String.valueOf(name.hashCode());
		} catch (java.io.UnsupportedEncodingException e) {
			return String.valueOf(name.hashCode());
		}
	}
}
