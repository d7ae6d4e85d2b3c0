/*
 * Carries the arguments of one map search request for QIISearch: key, URL-encoded keyword, city,
 * search type, type, page and page size, along with a fixed sid, UTF-8 encoding and JSON result
 * type. The fields start at defaults, so the no-argument constructor leaves keyword null and
 * paging at page 0 with 10 results.
 */
package com.amap.mapapi.extra.qii;

import com.amap.mapapi.extra.core.CoreUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 地图SDK 地图大全服务 请求参数类
 * 
 * 
 */
class QIIParam {

	private final String sid = "1036";
	private String key = "";
	private String keyword = null;
	private String city = "";
	private String srctype = "";
	private String type = "";
	private int batch = 0;
	private int number = 10;
	private final String encode = "UTF-8";
	private final String resType = "JSON";

	public QIIParam() {
	}

	public QIIParam(String key, String keyword, String city, String strType,
			String type, int batch, int number) {
		super();
		this.key = key;
		try {
			// The keyword is stored already URL-encoded as UTF-8, so getKeyword returns the
			// encoded form; a space, for example, becomes "+".
			this.keyword = URLEncoder.encode(keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		this.city = city;
		this.srctype = strType;
		this.type = type;
		// A negative batch or number keeps the default, so batch -1 stays 0 and number -3 stays
		// 10. Zero is accepted as given.
		if (batch >= 0)
			this.batch = batch;

		if (number >= 0)
			this.number = number;
	}

	/**
	 * @return 查询关键词
	 */
	public String getKeyword() {
		return CoreUtil.emptyOrString(this.keyword);
	}

	/**
	 * @return 地图大全服务SID
	 */
	public String getSid() {
		return sid;
	}

	/**
	 * @return key
	 */
	public String getKey() {
		return key;
	}
	
	/**
	 * @return 城市编码
	 */
	public String getCity() {
		return CoreUtil.emptyOrString(this.city);
	}

	/**
	 * @return 搜索类型
	 */
	public String getSrcType() {
		return CoreUtil.emptyOrString(this.srctype);
	}
	
	/**
	 * 获取type
	 * @return type
	 */
	public String getType() {
		return CoreUtil.emptyOrString(this.type);
	}

	/**
	 * @return 分页
	 */
	public int getBatch() {
		return batch;
	}

	/**
	 * @return 返回结果的数量
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * @return 编码方式
	 */
	public String getEncode() {
		return encode;
	}

	/**
	 * @return 返回的数据类型
	 */
	public String getResType() {
		return resType;
	}

	@Override
	public String toString() {
		return "QIIParam [sid=" + sid + ", key=" + key + ", keyword="
				+ keyword + ", city=" + city + ", srctype=" + srctype
				+ ", type=" + type + ", batch=" + batch + ", number="
				+ number + ", encode=" + encode + ", resType=" + resType
				+ "]";
	}

}
