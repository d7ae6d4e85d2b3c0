/*
 * Holds the outcome of one map search: the query type and result type codes, the keyword, and
 * separate result lists for POIs, bus stops, bus lines, locations and route start and end points.
 * Each list stays null until it is set through the protected setters, which only same-package code
 * or subclasses can call. Callers should therefore expect null for any category that was never
 * filled.
 */
package com.amap.mapapi.extra.qii;

import java.util.List;

/**
 * 
 * 地图SDK 地图大全服务 查询结果类
 * 
 * 
 */
public class QIIResult {

	/**
	 * Query type codes as documented on getQueryType: location, POI, bus, route point name,
	 * keyword and full-text search. No code lies between 5 and 9.
	 */
	public static final int QUERY_TYPE_LOCATION = 1;
	public static final int QUERY_TYPE_POI = 2;
	public static final int QUERY_TYPE_BUS = 3;
	public static final int QUERY_TYPE_ROUTE = 4;
	public static final int QUERY_TYPE_KEYWORD = 5;
	public static final int QUERY_TYPE_FUZZY = 9;

	/**
	 * 正向地址编码
	 */
	public static final int TYPE_LOCATION_GEOCODER = 0;
	/**
	 * 定位查询
	 */
	public static final int TYPE_LOCATION_MINE = 1;
	/**
	 * These are the values documented for getType: POI, bus stop and bus line search.
	 * TYPE_LOCATION_GEOCODER and TYPE_LOCATION_MINE reuse 0 and 1, so a bare number does not show
	 * which set it belongs to.
	 */
	public static final int TYPE_POI = 0;
	public static final int TYPE_BUS = 1;
	public static final int TYPE_BUSLINE = 2;

	/**
	 * queryType has no explicit default, so it reads 0 until set. That value matches none of the
	 * QUERY_TYPE constants.
	 */
	private int queryType;

	/**
	 * If never set, type defaults to 0, which the getType documentation lists as POI search.
	 */
	private int type = 0;

	private String keyword;

	private List<QIIPOIResult> poiResults = null;

	private List<QIIBusResult> busResults = null;

	private List<QIIBusLineResult> buslineResults = null;

	private List<QIILocationResult> locationResults = null;

	/**
	 * @return 公交查询结果
	 */
	public List<QIIBusResult> getBusResults() {
		return busResults;
	}

	/**
	 * @return 公交详细信息查询结果
	 */
	public List<QIIBusLineResult> getBuslineResults() {
		return buslineResults;
	}

	/**
	 * @return 终点坐标信息检索结果
	 */
	public List<QIILocationResult> getEndRouteLocResults() {
		return endRouteLocResults;
	}

	/**
	 * @return 终点poi检索结果
	 */
	public List<QIIPOIResult> getEndRouteResults() {
		return endRouteResults;
	}

	/**
	 * @return 检索关键词
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * @return 地址查询检索结果
	 */
	public List<QIILocationResult> getLocationResults() {
		return locationResults;
	}

	/**
	 * @return POI查询结果
	 */
	public List<QIIPOIResult> getPoiResults() {
		return poiResults;
	}

	/**
	 * @return 查询类型 1表示地址位置检索；2表示poi检索；3表示公交线路检索；4表示路线规划时点名称检索；5表示关键字检索；9表示全文检索
	 */
	public int getQueryType() {
		return queryType;
	}

	/**
	 * @return 起点坐标信息检索结果
	 */
	public List<QIILocationResult> getStartRouteLocResults() {
		return startRouteLocResults;
	}

	/**
	 * @return 起点poi检索结果
	 */
	public List<QIIPOIResult> getStartRouteResults() {
		return startRouteResults;
	}

	/**
	 * @return 类型 0表示poi检索；1表示公交检索；2表示公交线路检索
	 */
	public int getType() {
		return type;
	}

	/**
	 * The start and end lists serve route-planning point-name queries. The location lists hold
	 * coordinate matches for the start and end names, and the other two hold POI matches.
	 */
	private List<QIILocationResult> startRouteLocResults = null;

	private List<QIILocationResult> endRouteLocResults = null;

	private List<QIIPOIResult> startRouteResults = null;

	private List<QIIPOIResult> endRouteResults = null;

	/**
	 * 设置公交查询结果
	 * @param busResults
	 */
	protected void setBusResults(List<QIIBusResult> busResults) {
		this.busResults = busResults;
	}

	/**
	 * 设置公交详细信息查询结果
	 * @param buslineResults
	 */
	protected void setBuslineResults(List<QIIBusLineResult> buslineResults) {
		this.buslineResults = buslineResults;
	}

	/**
	 * 设置终点坐标信息检索结果
	 * @param endRouteLocResults
	 */
	protected void setEndRouteLocResults(
			List<QIILocationResult> endRouteLocResults) {
		this.endRouteLocResults = endRouteLocResults;
	}

	/**
	 * 设置终点poi检索结果
	 * @param endRouteResults
	 */
	protected void setEndRouteResults(List<QIIPOIResult> endRouteResults) {
		this.endRouteResults = endRouteResults;
	}

	/**
	 * 设置检索关键词
	 * @param keyword
	 */
	protected void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * 设地址查询检索结果
	 * @param locationResults
	 */
	protected void setLocationResults(List<QIILocationResult> locationResults) {
		this.locationResults = locationResults;
	}

	/**
	 * 设置POI查询结果
	 * @param poiResults
	 */
	protected void setPoiResults(List<QIIPOIResult> poiResults) {
		this.poiResults = poiResults;
	}

	/**
	 * 设置查询类型 1表示地址位置检索；2表示poi检索；3表示公交线路检索；4表示路线规划时点名称检索；5表示关键字检索；9表示全文检索
	 * @param queryType
	 */
	protected void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	/**
	 * 设置起点坐标信息检索结果
	 * @param startRouteLocResults
	 */
	protected void setStartRouteLocResults(
			List<QIILocationResult> startRouteLocResults) {
		this.startRouteLocResults = startRouteLocResults;
	}

	/**
	 * 设置起点poi检索结果
	 * @param startRouteResults
	 */
	protected void setStartRouteResults(List<QIIPOIResult> startRouteResults) {
		this.startRouteResults = startRouteResults;
	}

	/**
	 * 设置类型 0表示poi检索；1表示公交检索；2表示公交线路检索
	 * @param type
	 */
	protected void setType(int type) {
		this.type = type;
	}

	/**
	 * Prints every field, including all eight lists, relying on each element's own toString; a
	 * QIIBusResult, for example, prints its name, type, key_name and xys.
	 */
	@Override
	public String toString() {
		return "QIIResult [queryType=" + queryType + ", type=" + type
				+ ", keyword=" + keyword + ", poiResults=" + poiResults
				+ ", busResults=" + busResults + ", buslineResults="
				+ buslineResults + ", locationResults=" + locationResults
				+ ", startRouteResults=" + startRouteResults
				+ ", endRouteResults=" + endRouteResults
				+ ", startRouteLocResults=" + startRouteLocResults
				+ ", endRouteLocResults=" + endRouteLocResults + "]";
	}
}
