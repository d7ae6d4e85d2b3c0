package com.app.codec.emv;

/**
 * 一个TLV的解析结果：标签、值长度(十六进制字符数)与值
 */
public final class StatusInfo {

	private String sw;
	private int status;
	private String payload;

	public StatusInfo() {
	}

	public final void setSw(String sw) {
		this.sw = sw;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setPayload(String payload) {
		this.payload = payload;
	}

	public final String getPayload() {
		return payload;
	}
}
