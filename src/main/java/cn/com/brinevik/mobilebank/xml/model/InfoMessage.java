package cn.com.brinevik.mobilebank.xml.model;

/**
 * 一条资讯消息：messageList 中的 message 节点
 */
public class InfoMessage {
	public static final int STATE_DEFAULT = 0;

	private String messageId;
	private String title;
	private String date;
	private String imgUrl;
	private String beginDate;
	private String endDate;
	private String detail;
	private String messageType;
	private int state;

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	//消息类型：1 最新公告，2 优惠快讯
	public String getType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public void setState(int state) {
		this.state = state;
	}
}
