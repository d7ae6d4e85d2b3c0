package com.amap.mapapi.extra.gts;

import android.content.Context;

import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;

import java.util.List;

/**
 * 
 * 地图SDK 地理计算服务 Management类,负责地理计算服务接口调用和结果的返回
 * 
 * 
 */
public class GTSManager {

	private Context context;
	private String sdkKey;

	public GTSManager(Context context) {
		this.context = context;
		// The key is read once here and reused for every request made through this instance.
		sdkKey = CoreUtil.getMapSDKKey(context);
	}

	/**
	 * Every operation goes through here. The parsed result comes back as a plain Object, and each
	 * caller narrows it with instanceof. A result of an unexpected shape becomes null rather than
	 * a ClassCastException.
	 */
	private Object execute(GTSParams params) throws MapAbcException {
		GTSResultHandler handler = new GTSResultHandler(params, context,
				CoreUtil.getProxy(context), sdkKey, CoreUtil.loadMd5(context),
				null);
		Object data = handler.GetData();
		return data;
	}

	/**
	 * 根据传入的点集计算多边形的中心点
	 * 
	 * @param points
	 *            用于计算中心点的点集合
	 * @return 所传入的点集合对应的图形的中心点
	 * @throws MapAbcException 
	 */
	public LatLonPoint computeCenter(List<LatLonPoint> points) throws MapAbcException{
		Object data = execute(new GTSParams(GTSParams.SID_CALC_CENTER, sdkKey, points));
		// Yields null when no point was parsed, for example when the server's coor text has fewer
		// than two comma-separated parts.
		return (data != null && data instanceof LatLonPoint) ? (LatLonPoint) data : null;
	}

	/**
	 * 根据传入的点集计算多边形的外边界
	 * 
	 * @param points
	 *            用于计算外边界的点集合
	 * @return 所传入的点集合对应的图形的外边界
	 * @throws MapAbcException 
	 */
	public List<LatLonPoint> computeExternalPolygon(List<LatLonPoint> points) throws MapAbcException{
		Object data = execute(new GTSParams(GTSParams.SID_CALC_EXTERNAL_POLYGON, sdkKey, points));
		// The cast is unchecked. The element type holds only because the handler builds
		// ArrayList<LatLonPoint> for this sid.
		return (data != null && data instanceof List) ? (List<LatLonPoint>) data : null;
	}

	/**
	 * 计算2多边形的交集
	 * 
	 * @param pa
	 *            多边形A
	 * @param pb
	 *            多边形B
	 * @return 多边形A和多边形B的交集
	 * @throws MapAbcException 
	 */
	public List<List<LatLonPoint>> computeIntersection(List<LatLonPoint> pa,
			List<LatLonPoint> pb) throws MapAbcException{
		Object data = execute(new GTSParams(GTSParams.SID_CALC_INTERSECTION, sdkKey, pa, pb));
		return (data != null && data instanceof List) ? (List<List<LatLonPoint>>) data : null;
	}

	/**
	 * 计算2多边形的并集
	 * 
	 * @param pa
	 *            多边形A
	 * @param pb
	 *            多边形B
	 * @return 多边形A和多边形B的并集
	 * @throws MapAbcException 
	 */
	public List<List<LatLonPoint>> computeUnion(List<LatLonPoint> pa,
			List<LatLonPoint> pb) throws MapAbcException{
		Object data = execute(new GTSParams(GTSParams.SID_CALC_UNION, sdkKey, pa, pb));
		return (data != null && data instanceof List) ? (List<List<LatLonPoint>>) data : null;
	}

	/**
	 * 判断2多边形是否存在包含关系
	 * 
	 * @param pa
	 *            多边形A
	 * @param pb
	 *            多边形B
	 * @return true "多边形A包含了多边形B"， false "多边形A不包含多边形B" 
	 * @throws MapAbcException 
	 */
	public Boolean judgeContain(List<LatLonPoint> pa, List<LatLonPoint> pb) throws MapAbcException {
		Object data = execute(new GTSParams(GTSParams.SID_JUDGE_CONTAIN, sdkKey, pa, pb));
		// The service answers with a code string. Only "1" maps to true, any other string to
		// false, and a non-string result to null.
		return (data != null && data instanceof String) ? ( ("1".equals(data)) ? true : false ) : null;
	}

	/**
	 * 判断2多边形是否相交
	 * 
	 * @param pa
	 *            多边形A
	 * @param pb
	 *            多边形B
	 * @return true "多边形A和多边形B相交" 或者 "多边形A包含多边形B"，false "多边形A和多边形B相离"
	 * @throws MapAbcException 
	 */
	public Boolean judgeIntersect(List<LatLonPoint> pa, List<LatLonPoint> pb) throws MapAbcException {
		Object data = execute(new GTSParams(GTSParams.SID_JUDGE_INTERSECT, sdkKey, pa, pb));
		return (data != null && data instanceof String) ? ( ("1".equals(data)) ? true : false ) : null;
	}

	/**
	 * 测量点与点之间以及点与面之间的距离
	 * 
	 * @param pa
	 *            点或者是多边形A
	 * @param pb
	 *            点或者是多边形B
	 * @return 多边形A和多边形B的距离
	 * @throws MapAbcException 
	 */
	public String measureDistance(List<LatLonPoint> pa, List<LatLonPoint> pb) throws MapAbcException {
		Object data = execute(new GTSParams(GTSParams.SID_MEASURE_DISTANCE, sdkKey, pa, pb));
		// The distance is passed on as the server's text and is not parsed into a number.
		return (data != null && data instanceof String) ? (String) data : null;
	}
}
