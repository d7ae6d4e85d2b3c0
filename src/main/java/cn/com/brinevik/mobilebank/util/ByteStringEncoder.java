package cn.com.brinevik.mobilebank.util;

import com.brinevik.mbank.util.security.HexCodec;

/**
 * 字节数组编码为小写十六进制字符串
 */
public final class ByteStringEncoder {

	public String encode(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(HexCodec.HEX_DIGITS[(b >> 4) & 0x0f]).append(HexCodec.HEX_DIGITS[b & 0x0f]);
		}
		return sb.toString();
	}
}
