// Stand-in for the map search SDK's Route: one route between two points, made of segments, and
// calculateRoute, which asks the route service through the route handlers.
package com.amap.mapapi.service.route;

import android.content.Context;

import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;

import java.util.ArrayList;
import java.util.List;

public class Route {
    /** Modes below 10 are bus routes, 10 to 22 driving, 23 and above walking. */
    public static final int DrivingDefault = 10;
    public static final int WalkDefault = 23;

    private final int mode;
    private final List<Segment> segments = new ArrayList<Segment>();
    private String startPlace;
    private String targetPlace;
    private LatLonPoint startPos;
    private LatLonPoint targetPos;

    public Route(int mode) {
        this.mode = mode;
    }

    public static boolean isBus(int mode) {
        return mode < DrivingDefault;
    }

    public static boolean isDrive(int mode) {
        return mode >= DrivingDefault && mode < WalkDefault;
    }

    public static List<Route> calculateRoute(Context context, FromAndTo fromAndTo, int mode) throws MapAbcException {
        RouteQueryTask task = new RouteQueryTask(fromAndTo, mode);
        String key = CoreUtil.getMapSDKKey(context);
        RouteHandler handler;
        if (isBus(mode)) {
            handler = new BusRouteHandler(task, context, CoreUtil.getProxy(context), key, null, null);
        } else if (isDrive(mode)) {
            handler = new DriveWalkSegmentHandler(task, context, CoreUtil.getProxy(context), key, null, null);
        } else {
            handler = new WalkRouteHandler(task, context, CoreUtil.getProxy(context), key, null, null);
        }
        return handler.GetData();
    }

    public void addSegment(Segment segment) {
        segments.add(segment);
    }

    public int getStepCount() {
        return segments.size();
    }

    public Segment getStep(int index) {
        return segments.get(index);
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    void setPositions(LatLonPoint startPos, LatLonPoint targetPos) {
        this.startPos = startPos;
        this.targetPos = targetPos;
    }

    public static class FromAndTo {
        public LatLonPoint mFrom;
        public LatLonPoint mTo;
        public List<LatLonPoint> wayPoints;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.mFrom = from;
            this.mTo = to;
        }

        @Override
        public String toString() {
            return mFrom + " -> " + mTo;
        }
    }
}
