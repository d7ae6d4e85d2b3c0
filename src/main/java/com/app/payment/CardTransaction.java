package com.app.payment;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Parcelable;
import android.util.Log;

import com.app.codec.CodecUtil;
import com.app.codec.emv.ApduCommands;
import com.app.codec.emv.CardInfo;
import com.app.codec.emv.DataStore;
import com.app.codec.emv.StatusInfo;
import com.app.codec.emv.TlvParser;
import com.app.payment.apdu.ApduResponse;
import com.app.payment.apdu.TlvEntry;
import com.app.payment.apdu.TlvList;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通过IsoDep读取金融IC卡：选择PPSE与应用、GPO、读记录、生成应用密文(ARQC)、查询电子现金余额
 */
public final class CardTransaction {

	private static final String TAG = "CardTransaction";
	/** 2PAY.SYS.DDF01 */
	private static final String PPSE = "325041592E5359532E4444463031";
	/** 终端交易属性：支持非接触借贷记、联机密文 */
	private static final String TTQ = "26000080";
	/** 交易类型：查询 */
	private static final String TRAN_TYPE = "31";

	private final IsoDep isoDep;
	private final CardInfo cardInfo = new CardInfo();
	private String arqc = "";

	public CardTransaction(Context context, Parcelable tag) {
		isoDep = IsoDep.get((Tag) tag);
	}

	private ApduResponse send(byte[] cmd) throws IOException {
		if (!isoDep.isConnected()) {
			isoDep.connect();
		}
		ApduResponse rsp = new ApduResponse(isoDep.transceive(cmd));
		if (!rsp.isOkey()) {
			throw new IOException("SW " + CodecUtil.bytesToHex(cmd, 4));
		}
		return rsp;
	}

	private static String find(ApduResponse rsp, String tag) {
		TlvList list = new TlvList();
		TlvEntry.parseInto(list, rsp.getBytes());
		TlvEntry entry = list.findByTagBytes(CodecUtil.hexToBytes(tag));
		return entry == null ? null : entry.value.toString();
	}

	/**
	 * 读卡并生成ARQC，"2"为读卡成功，"1"为失败
	 */
	public final String initTransaction() {
		try {
			String aid = find(send(ApduCommands.selectPpse(PPSE)), "4F");
			if (!TlvParser.parsePdol(send(ApduCommands.selectApp(aid)))) {
				DataStore.cardData = new LinkedHashMap<String, String>();
			}
			ApduResponse gpo = send(ApduCommands.buildGetProcessingOptions(TTQ, "000000000000", TRAN_TYPE));
			String afl = find(gpo, "94");
			if (afl == null) {
				afl = gpo.toString().substring(8);
			}
			DataStore.recordValues.clear();
			for (int i = 0; i + 8 <= afl.length(); i += 8) {
				for (String record : TlvParser.parseRecordTemplate(afl.substring(i, i + 6))) {
					TlvParser.parseRecordValues(send(ApduCommands.readRecord(record)).toString());
				}
			}
			Map<String, String> values = DataStore.recordValues;
			String pan = values.get("5A");
			if (pan == null && values.get("57") != null) {
				pan = values.get("57").split("D")[0];
			}
			cardInfo.setCardNo(pan == null ? "" : pan.replace("F", ""));
			cardInfo.setCardSeq(values.containsKey("5F34") ? values.get("5F34") : "");
			arqc = find(gpo, "9F26");
			if (values.get("8C") != null) {
				arqc = find(send(ApduCommands.generateAc(buildCdolData(values.get("8C")))), "9F26");
			}
			Log.d(TAG, cardInfo.toString());
			return arqc == null ? "1" : "2";
		} catch (Exception e) {
			Log.d(TAG, "read card failed: " + e);
			return "1";
		}
	}

	/** 按CDOL1组装生成AC的数据：GPO送过的终端数据沿用，其余补0 */
	private static String buildCdolData(String cdol) {
		HashMap<String, String> tags = new LinkedHashMap<String, String>();
		TlvParser.parseIntoMap(cdol, tags);
		StringBuilder data = new StringBuilder();
		for (Map.Entry<String, String> entry : tags.entrySet()) {
			int len = Integer.parseInt(entry.getValue(), 16) * 2;
			String value = DataStore.cardValues.get(entry.getKey());
			if (value == null || value.length() != len) {
				value = String.format("%0" + len + "d", 0);
			}
			data.append(value);
		}
		return data.toString();
	}

	/**
	 * 读卡结果：卡号、卡序列号、ARQC
	 */
	public final String buildResultJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("cardNo", cardInfo.getCardNo());
			json.put("cardSeq", cardInfo.getCardSeq());
			json.put("arqc", arqc);
		} catch (JSONException e) {
			Log.d(TAG, e.toString());
		}
		return json.toString();
	}

	/**
	 * 电子现金余额(元)；卡片不在场时为"0"
	 */
	public final String queryBalance() {
		try {
			StatusInfo balance = TlvParser.parseTlvEntry("9F79", send(ApduCommands.getEcashBalance()).toString());
			return balance == null ? "" : CodecUtil.formatAmount(balance.getPayload());
		} catch (IOException e) {
			return "0";
		}
	}

	public final void close() {
		try {
			isoDep.close();
		} catch (IOException e) {
			Log.d(TAG, e.toString());
		}
	}
}
