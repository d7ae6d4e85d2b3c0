package cn.com.brinevik.mobilebank.xml.model;

/**
 * 分页XML响应的公共字段：status、message、pageNo、totalCount、totalPageCount
 */
public class PagedResponse extends StatusResult {
	public static final String STATUS_SUCCESS = "1";

	private String pageNo;
	private String totalCount;
	private String totalPageCount;

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPageCount(String totalPageCount) {
		this.totalPageCount = totalPageCount;
	}

	//总记录数，列表据此判断是否还有下一页
	public int getStatusCode() {
		try {
			return Integer.parseInt(totalCount.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public boolean isSuccess() {
		return getStatus() != null && STATUS_SUCCESS.equals(getStatus().trim());
	}
}
