package cn.com.brinevik.mobilebank.xml.model;

/**
 * 商户信息
 */
public class BusinessItem {
	private String businessId;
	private String businessName;
	private String imgUrl;
	private String detail;
	private String rewardDetail;
	private String activity;
	private String period;
	private String fstArea;
	private String secArea;
	private String shopName;
	private String phone;
	private String address;
	private String posX;
	private String posY;
	private String distance;

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getName() {
		return businessName;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImageUrl() {
		return imgUrl;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setRewardDetail(String rewardDetail) {
		this.rewardDetail = rewardDetail;
	}

	//商户简介，无简介时显示优惠详情
	public String getDescription() {
		if (detail != null && detail.length() > 0)
			return detail;
		return rewardDetail != null ? rewardDetail : "";
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setFstArea(String fstArea) {
		this.fstArea = fstArea;
	}

	public void setSecArea(String secArea) {
		this.secArea = secArea;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getSubName() {
		return shopName != null ? shopName : "";
	}

	public void setPhone(String phone) {
		this.phone = phone;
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
