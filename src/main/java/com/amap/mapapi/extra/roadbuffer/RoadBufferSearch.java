/*
 * Public entry for road-buffer queries. The constructor reads the SDK key from the context and
 * builds one RoadBufferParams, and the setters change that same object. Each loadRoadBufferPoints
 * call builds a fresh RoadBufferHandler with the current proxy and MD5 value and casts its data to
 * RoadBufferResult.
 */
package com.amap.mapapi.extra.roadbuffer;

import android.content.Context;

import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;

import java.util.List;

public class RoadBufferSearch {
	private Context context;
	private String key;
	private RoadBufferParams params;

	public RoadBufferSearch(Context context, List<List<LatLonPoint>> coors,
			int buffers) {
		this.context = context;
		key = CoreUtil.getMapSDKKey(context);
		params = new RoadBufferParams(key, coors, buffers);
	}

	public RoadBufferResult loadRoadBufferPoints() throws MapAbcException {
		RoadBufferHandler handler = new RoadBufferHandler(params, context,
				CoreUtil.getProxy(context), key,
				CoreUtil.loadMd5(context), null);
		return (RoadBufferResult) handler.GetData();
	}

	public void setBuffers(int buffers) {
		params.setBuffers(buffers);
	}

	public void setXYs(List<List<LatLonPoint>> coors) {
		params.setXYs(coors);
	}

}
