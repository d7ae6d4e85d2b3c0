/*
 * Holds one geometry request: an operation code (sid), the SDK key and one or more point lists,
 * plus a fixed UTF-8 encoding and JSON result type. GTSManager builds one per call, and
 * GTSResultHandler reads it through the getters to build the query string.
 */
package com.amap.mapapi.extra.gts;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

/**
 * 地图SDK 地理计算服务 请求参数类
 * 
 * 
 */
class GTSParams {

	/**
	 * Each SID constant names one operation. GTSResultHandler matches the same literal strings
	 * when it builds the query and parses the reply, so a changed value must also be changed
	 * there.
	 */
	public static final String SID_CALC_CENTER = "4005";
	public static final String SID_CALC_EXTERNAL_POLYGON = "4006";
	public static final String SID_CALC_INTERSECTION = "4003";
	public static final String SID_CALC_UNION = "4004";
	public static final String SID_JUDGE_CONTAIN = "4000";
	public static final String SID_JUDGE_INTERSECT = "4001";
	public static final String SID_MEASURE_DISTANCE = "4002";
	private String sid = null;
	private String key = null;
	private List<LatLonPoint>[] coors;
	private final String encode = "UTF-8";
	private final String resType = "json";

	/**
	 * 构造函数
	 * @param sid    地理计算服务SID
	 * @param key
	 * @param coors
	 */
	public GTSParams(String sid, String key, List<LatLonPoint>... coors) {
		this.sid = sid;
		this.key = key;
		this.coors = coors;
	}

	/**
	 * @return 地理计算服务SID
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
	 * @return 点集合
	 */
	public List<LatLonPoint>[] getCoors() {
		return coors;
	}

	/**
	 * @return 编码方式
	 */
	public String getEncode() {
		return encode;
	}

	/**
	 * @return 返回数据类型
	 */
	public String getResType() {
		return resType;
	}

	@Override
	public String toString() {
		return "GTSParams [sid=" + sid + ", key=" + key + ", coors="
				+ Arrays.toString(coors) + ", encode=" + encode + ", resType="
				+ resType + "]";
	}
}
