package com.app.payment.apdu;

import com.app.codec.CodecUtil;

/**
 * 卡片对一条APDU指令的应答：数据域与状态字(SW1SW2)
 */
public final class ApduResponse {

	private final byte[] data;
	private final int sw;

	public ApduResponse(byte[] raw) {
		int n = raw == null ? 0 : raw.length;
		data = new byte[Math.max(n - 2, 0)];
		if (n >= 2) {
			System.arraycopy(raw, 0, data, 0, n - 2);
			sw = ((raw[n - 2] & 0xFF) << 8) | (raw[n - 1] & 0xFF);
		} else {
			sw = 0;
		}
	}

	/** 状态字为9000 */
	public final boolean isOkey() {
		return sw == 0x9000;
	}

	public final byte[] getBytes() {
		return data;
	}

	@Override
	public final String toString() {
		return CodecUtil.bytesToHex(data, data.length);
	}
}
