package com.amap.mapapi.extra.qii;

/**
 * 
 * 地图SDK 地图大全服务 查询到的公交站点信息类
 * 
 * 
 */
public class QIIBusResult {

	/**
	 * Plain holder filled through the protected setters. xys is kept as one string and is not
	 * split into points here.
	 */
	private String key_name;
	private String name;
	private String type;
	private String xys;

	/**
	 * @return key_name
	 */
	public String getKey_name() {
		return key_name;
	}

	/**
	 * @return 公交站点名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return 公交站点类型
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return 公交站点的经纬度
	 */
	public String getXys() {
		return xys;
	}

	/**
	 * 设置key_name
	 * @param key_name
	 */
	protected void setKey_name(String key_name) {
		this.key_name = key_name;
	}

	/**
	 * 设置公交站点名称
	 * @param name
	 */
	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置公交站点类型
	 * @param type
	 */
	protected void setType(String type) {
		this.type = type;
	}

	/**
	 * 设置公交站点的经纬度
	 * @param xys
	 */
	protected void setXys(String xys) {
		this.xys = xys;
	}

	@Override
	public String toString() {
		return "QIIBusResult [name=" + name + ", type=" + type + ", key_name="
				+ key_name + ", xys=" + xys + "]";
	}
}
