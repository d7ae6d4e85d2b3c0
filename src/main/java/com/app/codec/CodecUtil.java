/*
 * Static helpers that convert between hex strings, byte arrays, binary digit strings, cent amounts
 * and local date or time text, used to build and decode card commands. Hex output is uppercase,
 * and hexToBytes upper-cases its input first, so lowercase input also works. Several methods
 * return null on empty or malformed input instead of throwing, so callers must check the result.
 */
package com.app.codec;

import android.annotation.SuppressLint;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;

@SuppressLint({"SimpleDateFormat", "DefaultLocale"})
public final class CodecUtil {

    // Indexed by a nibble value from 0 to 15; used by bytesToHex.
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
            'E', 'F'};

    /**
     * 取当前系统日期(yyMMdd)
     */
    public static String getShortDate() {
        // Four-digit year then month and day gives eight characters, and substring(2) drops the
        // century so six digits remain.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date()).substring(2);
    }


    public static String toHex(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(n));
        // Pads to an even digit count so the text is whole bytes: 10 gives "a" then "0A", and 300
        // gives "12c" then "012C".
        if ((sb.length() % 2) != 0) {
            sb.insert(0, "0");// 左补0
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 分 ----》 元 保留2位小数
     */
    @SuppressLint("DefaultLocale")
    public static String formatAmount(String amount) {
        // Input is in cents; null or blank yields "0.00", and "1234" becomes 12.34 and then
        // "12.34". Non-numeric text makes Double.valueOf throw NumberFormatException.
        Double famount = 0d;
        if (amount != null && amount.trim().length() != 0) {
            famount = Double.valueOf(amount);
            famount = famount / 100;
        }
        // Formatter uses the default locale, so the decimal separator follows it.
        Formatter f = new Formatter();
        return f.format("%.2f", famount).toString();
    }

    // Recursion prefixes one "0" per call until len is reached, so padLeft("101", 8) gives
    // "00000101"; null or empty becomes "0" first, and longer strings come back unchanged.
    private static String padLeft(String str, int len) {
        if (str == null || str.length() == 0) {
            str = "0";
        }
        if (str.length() < len) {
            str = "0" + str;
            str = padLeft(str, len);
        }
        return str;
    }

    /**
     * byte数组形式数据 转换为 hex字符串
     */
    public static String bytesToHex(byte[] b, int numBytes) {
        StringBuilder hex = new StringBuilder(2 * numBytes);
        int bi = 0 + numBytes;
        // Reads only the first numBytes entries, so b must hold at least that many; masking after
        // the shift keeps negative bytes right, so (byte) 0xA5 gives "A5".
        for (int pos = 0; pos < bi; pos++) {
            hex.append(HEX_DIGITS[(b[pos] >> 4) & 0x0F]).append(HEX_DIGITS[b[pos] & 0x0F]);
        }
        return hex.toString();
    }
    /**
     * 输出8位随机hex字符串
     */
    public static String randomHex8() {
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        // Eight independent digits of 0 to 15 give eight hex characters, four random bytes in all.
        for (int i = 0; i < 8; i++) {
            String rand = Integer.toHexString(random.nextInt(16));
            sb.append(rand);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * hex字符串转byte数组
     */
    public static byte[] hexToBytes(String inHex) {

        if ((inHex == null) || ("".equals(inHex))) {
            return null;
        }
        inHex = inHex.toUpperCase();
        int hexLen = inHex.length();
        int resultLen;
        // An odd length drops the last character, because the integer division ignores it.
        resultLen = hexLen / 2;
        char[] hexChars = inHex.toCharArray();
        byte[] result = new byte[resultLen];
        for (int i = 0; i < resultLen; i++) {
            int pos = i * 2;
            // High digit shifted left four bits, OR-ed with the low digit: "1F" gives 1 << 4 | 15
            // = 0x1F.
            result[i] = (byte) ((byte) "0123456789ABCDEF".indexOf(hexChars[pos]) << 4 | (byte) "0123456789ABCDEF"
                    .indexOf(hexChars[pos + 1]));
        }
        return result;
    }


    /**
     * 获取当前时间
     */
    public static String currentTime() {
        // Six digits of 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        return sdf.format(new Date());
    }


    /**
     * 16进制转2进制
     */
    public static String hexToBinary(String str) {
        // Each two-character pair becomes eight binary digits: "0C" gives 12, then "1100", then
        // "00001100".
        if (str == null || str.length() == 0 || (str.length() % 2) != 0)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i += 2) {
            String ss = padLeft(Integer.toBinaryString(Integer.valueOf(str.substring(i, i + 2), 16)), 8);
            sb.append(ss);
        }

        return sb.toString();
    }


    /**
     * 2进制转16进制
     */
    public static String binaryToHex(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        // Width is two hex digits per started group of eight bits, so "00001100" becomes
        // BigInteger 12, then "C", then "0C", keeping leading zero bytes.
        str = padLeft(new BigInteger(str, 2).toString(16).toUpperCase(), ((str.length() + 7) / 8) * 2);

        return str;
    }

    /**
     * 16进制gbk码hex转成普通的string文字
     */
    public static String hexToGbkString(String hex) {
        // A null hex throws here; an odd trailing character is ignored.
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            try {
                // Zero bytes are skipped, but the array already holds zero there, so the result is
                // the same; a bad pair is logged and left as zero.
                if (Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16) == 0) {
                    continue;
                }
                b[i] = (byte) (Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            String mysrt = new String(b, "GBK");
            String rtresult = mysrt;
            try {
                // Cuts at the first NUL; with no NUL, indexOf gives -1, substring throws, and the
                // catch keeps the whole decoded string.
                rtresult = mysrt.substring(0, mysrt.indexOf("\0"));//字符串切割，避免出现 \0\0\0的问题。
            } catch (Exception e) {
                e.printStackTrace();
            }
            return rtresult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when GBK decoding throws, giving back the input unchanged.
        return hex;
    }


}
