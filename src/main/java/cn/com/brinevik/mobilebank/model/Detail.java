/*
 * Holds eight string fields for one entry, filled through setters and read through getters. The
 * class has no constructor logic, validation or other behaviour, so each field stays null until
 * its setter is called.
 */
package cn.com.brinevik.mobilebank.model;

/**
 * Declared final, so callers cannot subclass it.
 */
public final class Detail {

	private String type;
	private String note;
	private String label;
	private String key;
	private String value;
	private String extra;
	private String flag;
	private String remark;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getNote() {
		return note;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getRemark() {
		return remark;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getExtra() {
		return extra;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFlag() {
		return flag;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
