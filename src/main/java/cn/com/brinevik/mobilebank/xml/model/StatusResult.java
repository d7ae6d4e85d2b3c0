package cn.com.brinevik.mobilebank.xml.model;

/**
 * 只含 status、message 两个字段的XML回应
 */
public class StatusResult {
	private String status;
	private String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
