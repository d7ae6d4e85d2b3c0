package com.app.payment.apdu;

import java.util.ArrayList;

/**
 * 解析出的TLV数据元列表
 */
public final class TlvList {

	private final ArrayList<TlvEntry> entries = new ArrayList<TlvEntry>();

	public TlvList() {
	}

	final void add(TlvEntry entry) {
		entries.add(entry);
	}

	/** 第一个标签为tagBytes的数据元，没有时为null */
	public final TlvEntry findByTagBytes(byte[] tagBytes) {
		for (TlvEntry entry : entries) {
			if (entry.hasTag(tagBytes)) {
				return entry;
			}
		}
		return null;
	}

	@Override
	public final String toString() {
		return entries.toString();
	}
}
