package com.amap.mapapi.service.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.gts.GTSManager;
import com.amap.mapapi.extra.qii.QIIResult;
import com.amap.mapapi.extra.qii.QIISearch;
import com.amap.mapapi.extra.roadbuffer.RoadBufferSearch;
import com.amap.mapapi.extra.vps.VPSPosition;
import com.amap.mapapi.extra.vps.VPSRouteResult;
import com.amap.mapapi.extra.vps.VPSRouteSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServers;

/** The map SDK's calls that no screen makes, answered by the stand-in map service. */
@RunWith(RobolectricTestRunner.class)
public class MapSdkServiceTest {
    private Context context;

    @Before
    public void pointAtStandIn() throws Exception {
        CoreUtil.searchUrl = "http://127.0.0.1:" + StubServers.start() + "/maps";
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void busLineSearchReadsLinesAndStations() throws Exception {
        BusLineSearchProtoBufHandler handler = new BusLineSearchProtoBufHandler(
                new BusLineQuery("\u4e94\u4e00\u5e7f\u573a", BusLineQuery.BY_STATION_NAME, null), context,
                (Proxy) null, null, "k", null);
        ArrayList<BusLineItem> lines = handler.GetData();
        assertEquals(1, lines.size());
        assertEquals("1\u8def", lines.get(0).getName());
        assertEquals(3, lines.get(0).getStations().size());
        assertEquals(26.083, lines.get(0).getStations().get(1).getStationCoord().getLatitude(), 1e-6);
    }

    @Test
    public void geometryAndKeywordServicesAnswer() throws Exception {
        List<LatLonPoint> square = Arrays.asList(new LatLonPoint(26.0, 119.0), new LatLonPoint(26.1, 119.0),
                new LatLonPoint(26.1, 119.1), new LatLonPoint(26.0, 119.1));
        LatLonPoint center = new GTSManager(context).computeCenter(square);
        assertEquals(26.05, center.getLatitude(), 1e-9);
        assertEquals(Boolean.TRUE, new GTSManager(context).judgeIntersect(square, square));
        List<List<LatLonPoint>> road = new ArrayList<List<LatLonPoint>>();
        road.add(square.subList(0, 2));
        List<LatLonPoint> buffer = new RoadBufferSearch(context, road, 100).loadRoadBufferPoints().getCoors().get(0);
        assertEquals(4, buffer.size());
        assertTrue(buffer.get(0).getLongitude() < 119.0);
        List<VPSRouteResult> matched = new VPSRouteSearch(context,
                Arrays.asList(new VPSPosition(square.get(0), 90, 10), new VPSPosition(square.get(2), 90, 10)), false)
                .searchVPSRoute();
        assertEquals(2, matched.size());
        QIIResult found = new QIISearch(context).searchQII("\u4ed3\u5c71\u533a");
        assertTrue(found.getPoiResults().size() > 0);
        assertTrue(found.getPoiResults().get(0).getName().contains("\u4ed3\u5c71\u533a"));
    }
}
