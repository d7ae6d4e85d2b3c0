package com.app.codec.emv;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 卡片交易过程中的数据(标签→值/长度)
 */
public final class DataStore {

	/** PDOL(9F38)中的标签与长度 */
	public static LinkedHashMap<String, String> cardData = new LinkedHashMap<String, String>();
	/** GPO时送给卡片的终端数据 */
	public static LinkedHashMap<String, String> cardValues = new LinkedHashMap<String, String>();
	/** 交易日志格式(9F4F)中的标签与长度 */
	public static LinkedHashMap<String, String> cacheValues = new LinkedHashMap<String, String>();
	/** 一条交易日志按日志格式拆出的值 */
	public static LinkedHashMap<String, String> houseValues = new LinkedHashMap<String, String>();
	/** 读记录得到的标签与值 */
	public static Map<String, String> recordValues = new LinkedHashMap<String, String>();

	private DataStore() {
	}
}
