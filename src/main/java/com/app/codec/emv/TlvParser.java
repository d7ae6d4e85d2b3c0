/*
 * Parses BER-TLV card responses held as hex strings, with lengths counted in hex characters, two
 * per byte, and writes results into the shared DataStore maps. parsePdol and parseLogFormat decode
 * a response with TlvList, take the 9F38 or 9F4F object list and split it into tag-to-length
 * entries in cardData or cacheValues. buildLogValues then slices a log record into houseValues
 * using those lengths, and parseRecordValues fills recordValues from a record's 70 template.
 * parseRecordTemplate turns the first three bytes of a response into READ RECORD parameter
 * strings.
 */
package com.app.codec.emv;

import android.util.Log;

import com.app.codec.CodecUtil;
import com.app.payment.apdu.ApduResponse;
import com.app.payment.apdu.TlvEntry;
import com.app.payment.apdu.TlvList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description (TLV解析器)
 */
public final class TlvParser {


    /**
     * 解析TLV
     */
    public static StatusInfo parseTlvEntry(String tag, String tlvData) {
        StatusInfo entry = null;
        // Returns null for data under four characters, a tag outside two to four characters, or a
        // tag not at the start.
        if (tlvData == null || tlvData.length() < 4) {
            return entry;
        }
        if (tag == null || tag.length() < 2 || tag.length() > 4 || tag.length() > tlvData.length()) {
            return entry;
        }

        // 开头是否和入参 tag相同
        String headData = tlvData.substring(0, tag.length());
        if (!tag.equals(headData)) {
            return entry;
        }

        int tagLen = tag.length();
        int idx = tagLen;
        int nLen = tlvData.length();
        String lenOcts = "";
        int nValueLen = 0;
        // Throws StringIndexOutOfBoundsException if fewer than two characters follow the tag.
        int lenOctLen = lengthOctetsSize(tlvData.substring(idx, idx + 2));

        if (lenOctLen == 2) {
            lenOcts = tlvData.substring(idx, idx + 2);
            idx += 2;
            // "9F7906000000001234" gives tag "9F79" and length "06", so the value is 12
            // characters, "000000001234".
            nValueLen = Integer.valueOf(lenOcts, 16).intValue() * 2;
        } else if (lenOctLen == 4) {
            lenOcts = tlvData.substring(idx, idx + 4);
            idx += 4;
            // lengthOctetsSize returns 4, 6 or 8 only for 81, 82 or 83, so each check here always
            // holds and the length comes from the bytes after the marker.
            if ("81".equals(lenOcts.substring(0, 2)))
                nValueLen = Integer.valueOf(lenOcts.substring(2), 16).intValue() * 2;
        } else if (lenOctLen == 6) {
            lenOcts = tlvData.substring(idx, idx + 6);
            idx += 6;
            if ("82".equals(lenOcts.substring(0, 2)))
                nValueLen = Integer.valueOf(lenOcts.substring(2), 16).intValue() * 2;
        } else if (lenOctLen == 8) {
            lenOcts = tlvData.substring(idx, idx + 8);
            idx += 8;
            if ("83".equals(lenOcts.substring(0, 2)))
                nValueLen = Integer.valueOf(lenOcts.substring(2), 16).intValue() * 2;
        } else {
            return entry;
        }

        entry = new StatusInfo();
        entry.setSw(tag);
        // sw holds the tag, and status holds the value length in hex characters, not bytes.
        entry.setStatus(nValueLen);
        entry.setPayload(tlvData.substring(idx, idx + nValueLen));
        return entry;
    }


    /**
     * 解析PSE,得到records构造模板
     */
    public static List<String> parseRecordTemplate(String reponse) {
        List<String> records = new ArrayList<String>();

        //取第一个字节，转二进制 ，修改成P2 ，然后附加P1  以及LE
        String byteOne = reponse.substring(0, 2);
        StringBuffer byteOneBuffer = new StringBuffer(CodecUtil.hexToBinary(byteOne));
        // "080103" gives byte 08, then "00001000", then "00001100", then P2 "0C"; records run from
        // 01 to 03, giving "010C", "020C" and "030C". If the third byte is below the second, the
        // list is empty.
        byteOneBuffer.replace(byteOneBuffer.length() - 3, byteOneBuffer.length(), "100");//将末尾三位修改成100
        //取第二个字节和第三个字节
        String byteTow = reponse.substring(2, 4);
        String byteThree = reponse.substring(4, 6);
        //二进制转十六进制
        String binaryToHex = CodecUtil.binaryToHex(byteOneBuffer.toString());
        //拼接records
        int count = Integer.parseInt(byteThree, 16) - Integer.parseInt(byteTow, 16);
        for (int i = 0; i <= count; i++) {
            String append = new StringBuffer(CodecUtil.toHex(Integer.parseInt(byteTow, 16) + i)).append(binaryToHex).toString();
            records.add(append);
        }
        return records;
    }

    /**
     * 解析DOL列表（标签与长度）
     */
    public static void parseIntoMap(String data, HashMap<String, String> result) {
        // Each entry is a tag plus a length, with no value. "9F66049F0206" gives {9F66:"04",
        // 9F02:"06"}; empty input or a truncated last entry throws.
        String s = data;
        while (true) {
            int len = s.length();
            int nTagLen = tagLength(s.substring(0, 2));

            String tag = s.substring(0, nTagLen);
            String lenOcts = s.substring(nTagLen, nTagLen + 2);
            int lenOctLen = lengthOctetsSize(lenOcts);
            // For long forms, the stored length leaves out the 81, 82 or 83 marker byte.
            if (lenOctLen > 2) {
                lenOcts = s.substring(nTagLen + 2, nTagLen + lenOctLen);
            }
            result.put(tag, lenOcts);

            int vlen = nTagLen + lenOctLen;
            if (vlen == len) {
                break;
            }
            s = s.substring(vlen);
        }
    }

    /**
     * 剖析PDOL
     */
    public static boolean parsePdol(ApduResponse rsp) {
        try {
            TlvList tlvList = new TlvList();
            // Any exception makes this return false; if it happens before the map is replaced,
            // cardData keeps its old contents.
            TlvEntry.parseInto(tlvList, rsp.getBytes());
            Log.d("analysisPDOL", "rsp==" + tlvList.toString());
            Log.d("analysisPDOL", "9F38==" + tlvList.findByTagBytes(CodecUtil.hexToBytes("9F38")).value.toString());
            String strtemp = tlvList.findByTagBytes(CodecUtil.hexToBytes("9F38")).value.toString();

            // A linked map keeps the card's order, which buildGetProcessingOptions relies on.
            DataStore.cardData = new LinkedHashMap<>();
            parseIntoMap(strtemp, DataStore.cardData);

            return true;
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * 解析 9F4F 的值
     */
    public static Boolean parseLogFormat(ApduResponse rsp) {
        try {
            TlvList tlvList = new TlvList();
            TlvEntry.parseInto(tlvList, rsp.getBytes());
            String str9F4F = tlvList.findByTagBytes(CodecUtil.hexToBytes("9F4F")).value.toString();

            // Order is kept here too, because buildLogValues slices records in this order.
            DataStore.cacheValues = new LinkedHashMap<>();
            parseIntoMap(str9F4F, DataStore.cacheValues);
            Log.i("LogForm", DataStore.cacheValues.toString());
            return true;
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * 解析记录模板
     */
    public static void parseRecordValues(String data) {
        //取tag为70的内容
        StatusInfo bit70 = TlvParser.parseTlvEntry("70", data);
        // Throws NullPointerException when data does not start with tag 70, since parseTlvEntry
        // then returns null.
        String data70 = bit70.getPayload();
        String s = data70;
        while (true) {
            int len = s.length();
            int nTagLen = tagLength(s.substring(0, 2));

            String tag = s.substring(0, nTagLen);
            String lenOcts = s.substring(nTagLen, nTagLen + 2);
            int lenOctLen = lengthOctetsSize(lenOcts);
            if (lenOctLen > 2) {
                lenOcts = s.substring(nTagLen + 2, nTagLen + lenOctLen);
            }
            // Takes twice the length byte in characters after the length field; a repeated tag
            // overwrites the earlier value.
            String value = s.substring(nTagLen + lenOctLen, nTagLen + lenOctLen + Integer.valueOf(lenOcts, 16) * 2);
            //拼接结果MAP
            DataStore.recordValues.put(tag, value);

            int vlen = nTagLen + lenOctLen + Integer.valueOf(lenOcts, 16) * 2;
            if (vlen == len) {
                break;
            }
            s = s.substring(vlen);
        }

    }

    /**
     * 以基本编码规则获取指示长度的八位组
     *
     * @param lengthOctets 长度字段的第一个字节
     * @return 指示长度的八位组大小，-1 表示长度不正确
     */
    private static int lengthOctetsSize(String lengthOctets) {
        // Takes the first length byte as two characters and returns the character count of the
        // whole length field: "81" gives 4, "82" gives 6, "83" gives 8, and any other byte counts
        // as a one-byte length.
        if (lengthOctets.length() % 2 != 0) {
            // 字节长度
            return -1;
        } else {
            if (lengthOctets.equals("81")) {
                return 4;
            } else if (lengthOctets.equals("82")) {
                return 6;
            } else if (lengthOctets.equals("83")) {
                return 8;
            }
            // 其余情况为单字节长度
            return 2;
        }
    }

    /**
     * 构造工作集合
     */
    public static void buildLogValues(ApduResponse rsp) {
        //清空工作集合内容
        DataStore.houseValues = null;
        DataStore.houseValues = new LinkedHashMap<>();

        int Index = 0;
        String resultdata = rsp.toString();
        for (Map.Entry<String, String> entry : DataStore.cacheValues.entrySet()) {
            String tag = entry.getKey();
            String value = DataStore.cacheValues.get(tag);
            // Slices the response in cacheValues order, so lengths {9A:"03", 9F21:"03"} over
            // "AABBCCDDEEFF" give 9A = "AABBCC" and 9F21 = "DDEEFF".
            DataStore.houseValues.put(tag, resultdata.substring(Index, Integer.parseInt(value, 16) * 2 + Index));
            Index = Integer.parseInt(value, 16) * 2 + Index;
        }

    }

    /**
     * 以基本编码规则获取指示标签的八位组
     *
     * @param tagOctets 传入字段第一个字节
     * @return 指示标签的八位组大小
     */
    private static int tagLength(String tagOctets) {
        // Low five bits all set marks a two-byte tag, so "9F" gives 4 characters and "5A" gives 2;
        // only one- or two-byte tags are handled.
        int firstOctetValue = Integer.valueOf(tagOctets, 16) & 0x1f;
        return firstOctetValue == 0x1f ? 4 : 2;
    }


}
