/*
 * Parses a route-query XML response into a list of Route objects. It walks the top-level nodes and
 * passes each child of busList to the subclass's buildOneRoute. Every route kept is labelled with
 * the start and stop place names. The start and stop positions are copied from the task's from/to
 * pair when the handler is built, and subclasses supply the per-route and per-segment parsing.
 */
package com.amap.mapapi.service.route;

import android.content.Context;

import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.XmlListResultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class RouteHandler extends
		XmlListResultHandler<RouteQueryTask, Route> {
	protected String mStartPlace = "起点";
	protected String mStopPlace = "终点";

	protected LatLonPoint mStartPos;
	protected LatLonPoint mStopPos;

	public RouteHandler(RouteQueryTask task, Context context, Proxy proxy,
			String filename, String charsetName, String serverUrlString) {
		super(task, context, proxy, filename, charsetName, serverUrlString);
		mStartPos = task.mFromAndTo.mFrom;
		mStopPos = task.mFromAndTo.mTo;
	}

	protected LatLonPoint[] buildShape(String[] txtPts) {
		int len = txtPts.length;
		int index = 0;
		// Expects alternating x, y strings, with longitude first: {"116.3","39.9"} gives one point
		// at latitude 39.9, longitude 116.3. An odd count fails at txtPts[i + 1].
		LatLonPoint[] pts = new LatLonPoint[len/2];
		for (int i = 0; i < len; i += 2) {
			double x = Double.parseDouble(txtPts[i]);
			double y = Double.parseDouble(txtPts[i + 1]);
			pts[index] = new LatLonPoint(y, x);
			index++;
		}
		return pts;
	}

	/********************
	 * 数据格式 count,busList
	 ********************/
	@Override
	protected ArrayList<Route> loadData(InputStream in) throws MapAbcException {
		NodeList rootNode = getFirstLevelNodes(in);
		ArrayList<Route> list = new ArrayList<Route>();
		Node node;
		int nodeCount = rootNode.getLength();
		for (int i = 0; i < nodeCount; i++) {
			node = rootNode.item(i);
			String nodeName = node.getNodeName();
			if (nodeName.equals("count")) {
				// This sits outside the try, so a non-numeric count throws NumberFormatException
				// out of loadData.
				Integer.parseInt(getNodeValue(node));
			} else if (nodeName.equals("busList")) {
				NodeList nodeList = node.getChildNodes();
				int len = nodeList.getLength();
				for (int j = 0; j < len; j++) {
					Node nodeJ = nodeList.item(j);
					// A failure while building one route drops only that route, and null results
					// are skipped as well.
					try {
						Route route = buildOneRoute(nodeJ);
						if (route != null) {
							route.setStartPlace(mStartPlace);
							route.setTargetPlace(mStopPlace);
							list.add(route);
						}
					} catch (Exception e) {
					}
				}
			}
		}
		// An empty result is reported as an exception, including a response with no busList.
		if (list.size() == 0) {
			throw new MapAbcException("IO 操作异常 - IOException");
		}
		onParseFinish(list);

		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				throw new MapAbcException("IO 操作异常 - IOException");
			}
		}
		return list;
	}

	protected LatLonPoint readGeoPoint(InputStream in) throws IOException {
		// The stream holds longitude before latitude, so the reads must stay in this order.
		int iLon = getInt(in);
		int iLat = getInt(in);
		LatLonPoint geo = null;
		// Values are integers in millionths of a degree, so 116397000 becomes 116.397.
		geo = new LatLonPoint((double) iLat / 1E6, (double) iLon / 1E6);
		return geo;
	}

	/**
	 * 根据主node来取得每一个bus的具体内容
	 * 
	 * @param mNode
	 *            每一个busNode
	 * @return 每一路线的Route
	 */
	protected abstract Route buildOneRoute(Node mNode);

	/**
	 * 当路线的所有内容构造完成。完成路线的书写
	 * 
	 * @param route
	 *            所有segment都构造完成的route
	 */
	protected abstract void onRouteBuildFinish(Route route);

	/**
	 * 根据segNode来取得每一段segment的具体内容
	 * 
	 * @param segNode
	 *            每一段segment的内容
	 * @return 每一段路线的返回Segment
	 */
	protected abstract Segment buildSegment(Node segNode);

}
