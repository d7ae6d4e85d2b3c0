// Stand-in for the map search SDK's RouteOverlay: draws a route on the map as one line through its
// segments' shapes, with markers at its start and end.
package com.amap.mapapi.service.overlay;

import android.app.Activity;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.service.route.Route;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    private final AMap map;
    private final Route route;
    private Polyline line;
    private final List<Marker> markers = new ArrayList<Marker>();

    public RouteOverlay(Activity activity, AMap map, Route route) {
        this.map = map;
        this.route = route;
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions().color(Color.BLUE).width(8);
        for (int i = 0; i < route.getStepCount(); i++) {
            for (LatLonPoint p : route.getStep(i).getShapes()) {
                options.add(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        line = map.addPolyline(options);
        addMarker(route.getStartPos(), route.getStartPlace(), BitmapDescriptorFactory.defaultMarker(120));
        addMarker(route.getTargetPos(), route.getTargetPlace(), BitmapDescriptorFactory.defaultMarker(0));
    }

    private void addMarker(LatLonPoint p, String title, com.amap.api.maps.model.BitmapDescriptor icon) {
        if (p != null) {
            markers.add(map.addMarker(new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongitude()))
                    .title(title).icon(icon)));
        }
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }
}
