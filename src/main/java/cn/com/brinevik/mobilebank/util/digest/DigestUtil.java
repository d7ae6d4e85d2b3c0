package cn.com.brinevik.mobilebank.util.digest;

import java.security.MessageDigest;

import cn.com.brinevik.mobilebank.util.ByteStringEncoder;

/**
 * 设备摘要：SHA-1，十六进制
 */
public final class DigestUtil {

	public static String digest(String source) throws Exception {
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		return new ByteStringEncoder().encode(md.digest(source.getBytes("UTF-8")));
	}
}
