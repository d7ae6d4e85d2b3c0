package com.amap.mapapi.extra.vps;

import android.content.Context;

import com.amap.mapapi.extra.coordinate.RGCMediator;
import com.amap.mapapi.extra.coordinate.RGCResult;
import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;

import java.util.ArrayList;
import java.util.List;

public class VPSRouteSearch {
	private List<VPSPosition> points;
	private Context context;
	private String key;
	private boolean convertCoords = false;

	/**
	 * VPS 探索
	 * 
	 * @param context 应用程序上下文
	 * @param points 道路经纬度，方向，速度信息
	 * @param convertCoords  是否先通过 RGCMediator 转换坐标
	 */
	public VPSRouteSearch(Context context, List<VPSPosition> points,
			boolean convertCoords) {
		this.context = context;
		this.points = points;
		this.convertCoords = convertCoords;
		this.key = CoreUtil.getMapSDKKey(context);
	}

	public List<VPSPosition> getPositions() {
		return points;
	}

	/**
	 * Builds three parallel request values: coordinates as "lon,lat;lon,lat", and directions and
	 * speeds comma-separated. For example, two positions give "116.0,39.0;116.1,39.1", "90.0,90.0"
	 * and "10.0,12.0".
	 */
	public List<VPSRouteResult> searchVPSRoute() throws MapAbcException {
		StringBuilder coordinates = new StringBuilder();
		StringBuilder directions = new StringBuilder();
		StringBuilder speeds = new StringBuilder();
		int size = points.size();
		RGCResult rgcResult = null;
		int converted = 0;
		// Null positions and points are left out of coordinateList, and the loop below reads the
		// converted list in order. Conversion therefore relies on every non-null position having a point.
		if (convertCoords) {
			List<LatLonPoint> coordinateList = new ArrayList<LatLonPoint>();
			for (int i = 0; i < size; i++) {
				VPSPosition position = getPositions().get(i);
				LatLonPoint coordinate = position == null ? null : position.getPoint();
				if (coordinate != null) {
					coordinateList.add(coordinate);
				}
			}
			RGCMediator mediator = new RGCMediator(context, coordinateList);
			rgcResult = mediator.transCoordinate();
		}
		for (int i = 0; i < size; i++) {
			VPSPosition position = getPositions().get(i);
			// A skipped position adds nothing to any of the three values.
			if (position == null) {
				continue;
			}
			LatLonPoint coor = null;
			if (convertCoords) {
				coor = rgcResult.getLatLonList().get(converted++);
			} else {
				coor = position.getPoint();
			}
			// Separators go before every entry but the first written, so every value gets exactly
			// one fewer separator than entries.
			if (coordinates.length() > 0) {
				coordinates.append(";");
				directions.append(",");
				speeds.append(",");
			}
			coordinates.append(coor.getLongitude()).append(",")
					.append(coor.getLatitude());
			directions.append(position.getDirection());
			speeds.append(position.getSpeed());
		}
		VPSRouteParams params = new VPSRouteParams(coordinates.toString(),
				directions.toString(), speeds.toString());
		VPSRouteHandler handler = new VPSRouteHandler(params, context,
				CoreUtil.getProxy(context), key, CoreUtil.loadMd5(context), null);
		return (List<VPSRouteResult>) handler.GetData();
	}

	public void setPositions(List<VPSPosition> points) {
		this.points = points;
	}
}
