package com.app.payment.apdu;

import com.app.codec.CodecUtil;

import java.util.Arrays;

/**
 * BER-TLV数据元：标签与值
 */
public final class TlvEntry {

	/** 值，toString()为大写十六进制 */
	public static final class Value {
		public final byte[] bytes;

		Value(byte[] bytes) {
			this.bytes = bytes;
		}

		@Override
		public String toString() {
			return CodecUtil.bytesToHex(bytes, bytes.length);
		}
	}

	public final byte[] tag;
	public final Value value;

	TlvEntry(byte[] tag, byte[] value) {
		this.tag = tag;
		this.value = new Value(value);
	}

	final boolean hasTag(byte[] tagBytes) {
		return Arrays.equals(tag, tagBytes);
	}

	/**
	 * 按BER-TLV规则解析data，构造类(如70、77、A5)的数据元再解析其内容，全部放入list
	 */
	public static void parseInto(TlvList list, byte[] data) {
		int i = 0;
		while (i < data.length) {
			int start = i;
			if (data[i] == 0x00 || data[i] == (byte) 0xFF) {
				i++;
				continue;
			}
			boolean constructed = (data[i] & 0x20) != 0;
			if ((data[i++] & 0x1F) == 0x1F) {
				while ((data[i++] & 0x80) != 0) {
				}
			}
			byte[] tag = Arrays.copyOfRange(data, start, i);
			int len = data[i++] & 0xFF;
			if (len > 0x80) {
				int octets = len & 0x7F;
				len = 0;
				for (int k = 0; k < octets; k++) {
					len = (len << 8) | (data[i++] & 0xFF);
				}
			}
			byte[] value = Arrays.copyOfRange(data, i, i + len);
			i += len;
			list.add(new TlvEntry(tag, value));
			if (constructed) {
				parseInto(list, value);
			}
		}
	}

	@Override
	public String toString() {
		return CodecUtil.bytesToHex(tag, tag.length) + "=" + value;
	}
}
