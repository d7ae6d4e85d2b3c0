package cn.com.brinevik.mobilebank.xml.model;

/**
 * 区县级区域
 */
public class SecArea {
	private String secAreaId;
	private String secAreaNameCn;
	private String secAreaNameEn;

	public void setSecAreaId(String secAreaId) {
		this.secAreaId = secAreaId;
	}

	public String getId() {
		return secAreaId;
	}

	public void setSecAreaNameCn(String secAreaNameCn) {
		this.secAreaNameCn = secAreaNameCn;
	}

	public String getName() {
		return secAreaNameCn;
	}

	public String getNameCn() {
		return secAreaNameCn;
	}

	public void setSecAreaNameEn(String secAreaNameEn) {
		this.secAreaNameEn = secAreaNameEn;
	}

	public String getNameEn() {
		return secAreaNameEn;
	}
}
