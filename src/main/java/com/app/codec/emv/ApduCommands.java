/*
 * Builds raw command APDUs for reading an e-cash card: fixed six-byte requests for single data
 * objects, and SELECT, GET PROCESSING OPTIONS, READ RECORD and GENERATE AC commands. Variable
 * commands are assembled as hex text and converted with CodecUtil.hexToBytes, with the length byte
 * taken as half the hex length of the data. buildGetProcessingOptions reads DataStore.cardData,
 * which TlvParser.parsePdol must fill first, and replaces DataStore.cardValues as a side effect.
 */
package com.app.codec.emv;

import android.util.Log;

import com.app.codec.CodecUtil;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 构造APDU指令
 * 
 */
public class ApduCommands {
	private static String TAG = ApduCommands.class.getSimpleName();

	/**
	 * 构造指令：读卡内余额
	 */
	public static byte[] getEcashBalance() {
		// CLA 80 and INS CA, with P1-P2 holding the two-byte tag to fetch, here 9F79, then two
		// zero bytes; the sibling methods differ only in that tag.
		ByteBuffer cmdSelect = ByteBuffer.allocate(6);
		cmdSelect.put((byte) 0x80)
				.put((byte) 0xCA)
				.put((byte) 0x9F)
				.put((byte) 0x79)
				.put((byte) 0x00)
				.put((byte) 0x00);
		return cmdSelect.array();
	}

	/**
	 * 构造指令：读卡内单笔限额
	 */
	public static byte[] getEcashSingleLimit() {
		ByteBuffer.allocate(6);
		ByteBuffer cmdSelect = ByteBuffer.allocate(6);
		cmdSelect.put((byte) 0x80)
				.put((byte) 0xCA)
				.put((byte) 0x9F)
				.put((byte) 0x78)
				.put((byte) 0x00)
				.put((byte) 0x00);
		return cmdSelect.array();
	}


	/**
	 * 构造指令：读卡内电子现金余额上限
	 */
	public static byte[] getEcashBalanceLimit() {
		ByteBuffer.allocate(6);
		ByteBuffer cmdSelect = ByteBuffer.allocate(6);
		cmdSelect.put((byte) 0x80)
				.put((byte) 0xCA)
				.put((byte) 0x9F)
				.put((byte) 0x77)
				.put((byte) 0x00)
				.put((byte) 0x00);
		return cmdSelect.array();
	}

	/**
	 * 构造指令：读卡内电子现金重置阈值
	 */
	public static byte[] getEcashResetThreshold() {
		ByteBuffer.allocate(6);
		ByteBuffer cmdSelect = ByteBuffer.allocate(6);
		cmdSelect.put((byte) 0x80)
				.put((byte) 0xCA)
				.put((byte) 0x9F)
				.put((byte) 0x6D)
				.put((byte) 0x00)
				.put((byte) 0x00);
		return cmdSelect.array();
	}

	/**
	 * 构造指令：读卡内上一次联机ATC
	 */
	public static byte[] getLastOnlineAtc() {
		ByteBuffer cmdSelect = ByteBuffer.allocate(6);
		cmdSelect.put((byte) 0x80)
				.put((byte) 0xCA)
				.put((byte) 0x9F)
				.put((byte) 0x13)
				.put((byte) 0x00)
				.put((byte) 0x00);
		return cmdSelect.array();
	}


	/**
	 * 构造指令：生成AC
	 */
	public static byte[] generateAc(String cdolData) {
		StringBuffer str = new StringBuffer();
		// Length byte is half the hex length of cdolData, so 58 hex characters give "1D"; cdolData
		// must be even-length hex, and the trailing "00" is Le.
		str.append("80AE8000").append(CodecUtil.toHex(cdolData.length() / 2) + cdolData).append("00");
		return CodecUtil.hexToBytes(str.toString());
	}

	/**
	 * 构造指令：读卡内交易日志格式
	 */
	public static byte[] getLogFormat() {
		ByteBuffer cmdSelect = ByteBuffer.allocate(6);
		cmdSelect.put((byte) 0x80)
				.put((byte) 0xCA)
				.put((byte) 0x9F)
				.put((byte) 0x4F)
				.put((byte) 0x00)
				.put((byte) 0x00);
		return cmdSelect.array();

	}


	/**
	 * 构造指令：选择PPSE
	 */
	public static byte[] selectPpse(String pse) {
		StringBuffer str = new StringBuffer();
		// A 14-character name gives length "07", so the command reads 00A40400 07 name 00.
		str.append("00A40400").append(CodecUtil.toHex(pse.length() / 2) + pse).append("00");
		Log.i("selectPPSERecord", str.toString());
		return CodecUtil.hexToBytes(str.toString());
	}


	/**
	 * 构造指令：选择应用
	 */
	public static byte[] selectApp(String apptype) {
		StringBuffer str = new StringBuffer();
		// Same layout as selectPpse, with the application identifier as the data.
		str.append("00A40400").append(CodecUtil.toHex(apptype.length() / 2) + apptype).append("00");
		Log.i("selectAppRecord", str.toString());
		return CodecUtil.hexToBytes(str.toString());
	}


	/**
	 * 构造指令：初始化GPO
	 */
	public static byte[] buildGetProcessingOptions(String ttq, String amt, String tranType) {

		//取9F38 的值
		LinkedHashMap<String, String> str9F38Ma = DataStore.cardData;

		StringBuffer str = new StringBuffer();
		// Replaced on every call, so values from an earlier transaction never carry over; a
		// requested tag not handled below gets no value and its bytes are left out.
		DataStore.cardValues = new LinkedHashMap<>();
		//循环9F38对应的TAG列表

		if (str9F38Ma.containsKey("9F66")) {
			// ttq, amt and tranType are copied as given, so they must already be hex of the length
			// the card requested, because the lengths in cardData are not checked.
			DataStore.cardValues.put("9F66", ttq);
		}

		if (str9F38Ma.containsKey("9F02")) {
			DataStore.cardValues.put("9F02", amt);
		}
		if (str9F38Ma.containsKey("9F03")) {
			DataStore.cardValues.put("9F03", "000000000000");
		}

		if (str9F38Ma.containsKey("9F1A")) {
			DataStore.cardValues.put("9F1A", "0156");
		}

		if (str9F38Ma.containsKey("95")) {
			DataStore.cardValues.put("95", "0000000800");
		}

		if (str9F38Ma.containsKey("5F2A")) {
			DataStore.cardValues.put("5F2A", "0156");
		}

		if (str9F38Ma.containsKey("9A")) {
			DataStore.cardValues.put("9A", CodecUtil.getShortDate());
		}

		if (str9F38Ma.containsKey("9C")) {
			DataStore.cardValues.put("9C", tranType);
		}

		if (str9F38Ma.containsKey("9F37")) {
			// A fresh four random bytes on each call.
			DataStore.cardValues.put("9F37", CodecUtil.randomHex8());
		}

		if (str9F38Ma.containsKey("DF60")) {
			DataStore.cardValues.put("DF60", "00");
		}

		if (str9F38Ma.containsKey("9F21")) {
			DataStore.cardValues.put("9F21", CodecUtil.currentTime());
		}

		if (str9F38Ma.containsKey("9F4E")) {
			DataStore.cardValues.put("9F4E", "0000000000000000000000000000000000000000");
		}


		//按9F38中TAG的顺序排列cardValues
		LinkedHashMap<String, String> orderedValues = new LinkedHashMap<>();
		// Values are put back in the card's request order, because the card reads the concatenated
		// data by position, not by tag.
		for (String tag : str9F38Ma.keySet()) {
			if (DataStore.cardValues.containsKey(tag)) {
				orderedValues.put(tag, DataStore.cardValues.get(tag));
			}
		}
		DataStore.cardValues = orderedValues;

		//循环组包cardValues数组
		for (Map.Entry<String, String> entry : DataStore.cardValues.entrySet()) {
			str.append(entry.getValue());
		}

		// With 33 value bytes, cdolLen is "21" and pdolLen is "23", two bytes more to cover the 83
		// tag and its length byte.
		String cdolLen = CodecUtil.toHex(str.toString().length() / 2);
		String pdolLen = CodecUtil.toHex((str.toString().length() / 2 + 2));

		StringBuffer gpoCmd = new StringBuffer();
		// Final layout: 80A80000, Lc, 83, data length, data, Le 00.
		gpoCmd.append("80A80000").append(pdolLen).append("83").append(cdolLen).append(str.toString()).append("00");
		Log.d(TAG, "gpo cmd ==" + gpoCmd.toString());
		return CodecUtil.hexToBytes(gpoCmd.toString());
	}


	/**
	 * 构造指令：读取记录
	 */
	public static byte[] readRecord(String records) {
		StringBuffer str = new StringBuffer();
		// records is four hex characters, record number then P2 as built by parseRecordTemplate,
		// so "010C" gives 00B2010C00.
		str.append("00B2").append(records).append("00");
		return CodecUtil.hexToBytes(str.toString());
	}
}
