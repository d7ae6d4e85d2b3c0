package com.amap.mapapi.extra.qii;

import android.content.Context;

import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.MapAbcException;

/**
 * 
 * 地图SDK 地图大全服务 access类 负责调用地图大全服务并返回服务结果
 * 
 * 
 */
public class QIISearch {
	
	/**
	 * Values for the srctype argument of searchQII, sent as given.
	 */
	public static final String SRCTYPE_BUS = "BUS";
	public static final String SRCTYPE_BUSLINE = "BUSLINE";
	public static final String SRCTYPE_POI = "POI";

	private Context context;

	/**
	 * 构造函数
	 * @param context
	 */
	public QIISearch(Context context){
		this.context = context;
	}

    /**
     * 搜索地图大全信息
     * @param keyword                         关键词
     * @return QIIResult                      地图大全搜索结果类
     * @throws MapAbcException
     */
	public QIIResult searchQII(String keyword) throws MapAbcException {
		// Defaults: no srctype, city or type, the first page (batch 0), and ten results per page.
		return searchQII(keyword, null, null, null, 0, 10);
	}

    /**
     * 搜索地图大全信息
     * @param keyword                         关键词    
     * @param srctype                         搜索类型 取值为POI、BUS、BUSLINE
     * @param city                            城市编码
     * @param type                            类型
     * @param batch                           结果页数，负数时使用默认值0
     * @param number                          每页结果数量，负数时使用默认值10
     * @return QIIResult                      地图大全搜索结果类
     * @throws MapAbcException
     */
	public QIIResult searchQII(String keyword, String srctype,
			String city,String type, int batch, int number) throws MapAbcException {
		// The key is read again on every call instead of being cached on the instance.
		String sdkkey = CoreUtil.getMapSDKKey(context);

		QIIParam params = new QIIParam(sdkkey, keyword, city, srctype, type, batch, number);
		// The raw keyword goes in the position where GTSManager passes the SDK key. The SDK key
		// travels inside params.
		QIIResultHandler handler = new QIIResultHandler(params, context,
				CoreUtil.getProxy(context), keyword, CoreUtil.loadMd5(context),
				null);
		// The cast assumes the handler yields a QIIResult. Any other non-null object throws
		// ClassCastException here.
		QIIResult qiiResult = (QIIResult) handler.GetData();

		return qiiResult;
	}

}
