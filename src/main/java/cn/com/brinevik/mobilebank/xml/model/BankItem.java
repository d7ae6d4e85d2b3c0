package cn.com.brinevik.mobilebank.xml.model;

/**
 * 网点信息
 */
public class BankItem {
	private String bankId;
	private String bankName;
	//网点类型，列表显示前要trim
	private String bankType = "";
	private String branchTel;
	private String address;
	private String posX;
	private String posY;
	private String distance;

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankType() {
		return bankType;
	}

	public String getType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getPhone() {
		return branchTel;
	}

	public String getBrchTel1() {
		return branchTel;
	}

	public void setBranchTel(String branchTel) {
		this.branchTel = branchTel;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPosX(String posX) {
		this.posX = posX;
	}

	public void setPosY(String posY) {
		this.posY = posY;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}
}
