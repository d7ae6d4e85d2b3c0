/*
 * Hex helper: encodeHex passes the bytes to ByteStringEncoder and returns its string, and
 * HEX_DIGITS maps each value 0 to 15 to its lowercase digit.
 */
package com.brinevik.mbank.util.security;

import cn.com.brinevik.mobilebank.util.ByteStringEncoder;

/**
 * <p>
 * 十六进制编码器
 * </p>
 */
public final class HexCodec
{

    /**
     * 将byte数组编码为字符串
     * @param bytes
     * @return
     */
    public static String encodeHex(byte[] bytes)
    {
        ByteStringEncoder encoder = new ByteStringEncoder();
        String result = encoder.encode(bytes);
        return result;
    }

    /**
     * 十六进制转字符串的字符映射阵列
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

}
