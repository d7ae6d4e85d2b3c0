// Stand-in for the map search SDK's RouteSearchHandler: the XML route request (GET with the two
// points and the mode) and the building of each route from its segment elements.
package com.amap.mapapi.service.route;

import android.content.Context;

import com.amap.mapapi.extra.core.MapServerUrl;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.net.Proxy;

abstract class RouteSearchHandler extends RouteHandler {
    public RouteSearchHandler(RouteQueryTask task, Context context, Proxy proxy, String key, String extra,
            String agent) {
        super(task, context, proxy, key, extra, agent);
    }

    @Override
    protected String getUrl() {
        return MapServerUrl.getInstance().getmSearchUrl() + "/route/simple";
    }

    @Override
    protected String[] getRequestLines() {
        return new String[] {"?sid=" + getServiceCode(), "&routeType=" + task.mRequestType,
                "&x1=" + task.getFromLongitude(), "&y1=" + task.getFromLatitude(),
                "&x2=" + task.getToLongitude(), "&y2=" + task.getToLatitude(),
                task.buildWayPointParams(), "&key=" + mKey};
    }

    /** Each element child of a route element is one segment. */
    @Override
    protected Route buildOneRoute(Node node) {
        Route route = new Route(task.mRequestType);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                Segment segment = buildSegment(children.item(i));
                if (segment != null) {
                    route.addSegment(segment);
                }
            }
        }
        if (route.getStepCount() == 0) {
            return null;
        }
        onRouteBuildFinish(route);
        return route;
    }

    @Override
    protected void onRouteBuildFinish(Route route) {
        route.setPositions(mStartPos, mStopPos);
    }

    /** A plain segment: its shape and length. */
    @Override
    protected Segment buildSegment(Node segmentNode) {
        Segment segment = new Segment();
        NodeList children = segmentNode.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node nd = children.item(i);
            if (nd.getNodeName().equals("coor")) {
                segment.setShapes(buildShape(getNodeValue(nd).split(",")));
            } else if (nd.getNodeName().equals("roadLength")) {
                segment.setLength(Integer.parseInt(getNodeValue(nd)));
            }
        }
        return segment;
    }
}
