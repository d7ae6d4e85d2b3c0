package cn.com.brinevik.mobilebank.xml.model;

/**
 * 版本检测结果（act037）：stus 1 为最新，2 可选更新，3 强制更新；url 为安装包地址，msg 为标题，mark 为更新说明
 */
public class VersionInfo extends PagedResponse {
	private String url;
	private String mark;
	// 更新提示是否已经显示过
	private boolean shown;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public boolean isShown() {
		return shown;
	}

	public void setShown(boolean shown) {
		this.shown = shown;
	}
}
