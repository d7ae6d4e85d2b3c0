package stub.server;

import com.amap.mapapi.extra.core.CommonProtoBuf;
import com.amap.mapapi.service.poisearch.LocationSearchProtoBuf;
import com.amap.mapapi.service.route.BusLineProtoBuf;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the map search service the map SDK talks to (CoreUtil.searchUrl points it at
 * http://127.0.0.1:PORT/maps): the POI search (service codes 1800 by city, 1803 around a point)
 * and the bus-line search (1813), each a 4-byte code and a protobuf request answered by the length
 * of a return code, the code and a protobuf response; the XML route request; and the geometry
 * services (gts, gss, coordinate). Places come from data/maps/pois.txt, bus lines from
 * data/maps/buslines.txt, roads from data/maps/roads.txt.
 */
public final class MapEndpoints {
    /** The map service's requests by path below /maps/. */
    public static final Map<String, StubServers.Endpoint> PATHS = new ConcurrentHashMap<String, StubServers.Endpoint>();
    private static final double EARTH_RADIUS = 6371000;

    private MapEndpoints() {
    }

    static void register() {
        PATHS.put("sisserver", MapEndpoints::search);
        PATHS.put("route/simple", MapEndpoints::route);
        PATHS.put("gts/simple", MapEndpoints::gts);
        PATHS.put("gss/simple", MapEndpoints::roadBuffer);
        PATHS.put("coordinate/simple", MapEndpoints::simple);
    }

    /** One place of the data file. */
    static final class Poi {
        String id, name, address, tel, adcode, type, newtype;
        double lon, lat;
        int distance = -1;
    }

    static List<Poi> pois() throws Exception {
        List<Poi> list = new ArrayList<Poi>();
        for (String line : StubServers.readData("maps/pois.txt").split("\n")) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t", -1);
            Poi p = new Poi();
            p.id = f[0];
            p.name = f[1];
            p.address = f[2];
            p.lon = Double.parseDouble(f[3]);
            p.lat = Double.parseDouble(f[4]);
            p.tel = f[5];
            p.adcode = f[6];
            p.type = f[7];
            p.newtype = f[8];
            list.add(p);
        }
        return list;
    }

    static int distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static String gbk(String s) throws Exception {
        return s == null ? "" : URLDecoder.decode(s, "GBK");
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Keyword in the name, category in the type or name, city as an adcode prefix ("total": all). */
    private static boolean matches(Poi p, String name, String category, String city) {
        return (name.isEmpty() || p.name.contains(name))
                && (category.isEmpty() || p.type.contains(category) || p.name.contains(category))
                && (city == null || city.isEmpty() || "total".equals(city) || p.adcode.startsWith(city));
    }

    private static StubServers.Response answer(String code, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] c = code.getBytes(StandardCharsets.UTF_8);
        out.write(c.length);
        out.write(c.length >> 8);
        out.write(c.length >> 16);
        out.write(c.length >> 24);
        out.write(c, 0, c.length);
        out.write(payload, 0, payload.length);
        StubServers.Response r = new StubServers.Response();
        r.contentType = "application/octet-stream";
        r.body = out.toByteArray();
        return r;
    }

    static StubServers.Response search(StubServers.Request request) throws Exception {
        byte[] body = request.body;
        int code = (body[0] & 255) | (body[1] & 255) << 8 | (body[2] & 255) << 16 | (body[3] & 255) << 24;
        byte[] message = java.util.Arrays.copyOfRange(body, 4, body.length);
        if (code == 1813) {
            return busLines(BusLineProtoBuf.BusLineRequest.parseFrom(message));
        }
        List<Poi> found = new ArrayList<Poi>();
        int number;
        int batch;
        if (code == 1800 || code == 1803) {
            LocationSearchProtoBuf.LocationSearchRequest req = LocationSearchProtoBuf.LocationSearchRequest.parseFrom(message);
            String name = gbk(req.getSearchName());
            String category = gbk(req.getSearchType());
            for (Poi p : pois()) {
                if (matches(p, name, category, req.getCityCode())) {
                    if (code == 1803) {
                        p.distance = distance(Double.parseDouble(req.getCenY()), Double.parseDouble(req.getCenX()),
                                p.lat, p.lon);
                        if (p.distance > number(req.getRange(), 3000)) {
                            continue;
                        }
                    }
                    found.add(p);
                }
            }
            found.sort(Comparator.comparingInt((Poi p) -> p.distance));
            number = number(req.getNumber(), 10);
            batch = number(req.getBatch(), 1);
        } else {
            return answer("100001", new byte[0]);
        }
        LocationSearchProtoBuf.SearchResult.Builder result = LocationSearchProtoBuf.SearchResult.newBuilder();
        for (int i = (batch - 1) * number; i < Math.min(found.size(), batch * number); i++) {
            Poi p = found.get(i);
            CommonProtoBuf.POI poi = CommonProtoBuf.POI.newBuilder().setPguid(p.id).setName(p.name)
                    .setAddress(p.address).setX(String.valueOf(p.lon)).setY(String.valueOf(p.lat)).setTel(p.tel)
                    .setCode(p.adcode).setType(p.type).setNewtype(p.newtype)
                    .setDistance(p.distance < 0 ? "" : String.valueOf(p.distance)).setXml("").build();
            result.addPoi(poi);
        }
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        byte[] payload = LocationSearchProtoBuf.LocationSearchResponse.newBuilder().setSearchtime(time).setCache("0")
                .setCount(found.size()).setRecord(result.getPoiCount()).setSearchResult(result).build().toByteArray();
        return answer("000000", payload);
    }

    /**
     * Bus lines by id, name or station name (data/maps/buslines.txt: id, name, stations
     * "name@lon,lat|...", length, first and last bus, basic and total price).
     */
    static StubServers.Response busLines(BusLineProtoBuf.BusLineRequest req) throws Exception {
        BusLineProtoBuf.BusLineResponse.Builder response = BusLineProtoBuf.BusLineResponse.newBuilder();
        String ids = gbk(req.getIds()), name = gbk(req.getBusName()), station = gbk(req.getStationName());
        int count = 0;
        for (String line : StubServers.readData("maps/buslines.txt").split("\n")) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            if (!(req.hasIds() && f[0].equals(ids) || req.hasBusName() && f[1].contains(name)
                    || req.hasStationName() && f[2].contains(station + "@"))) {
                continue;
            }
            count++;
            StringBuilder stations = new StringBuilder();
            StringBuilder xys = new StringBuilder();
            String[] stops = f[2].split("\\|");
            for (int i = 0; i < stops.length; i++) {
                String[] s = stops[i].split("@");
                stations.append("<STATION><DATA a=\"NAME\">").append(s[0]).append("</DATA><DATA a=\"XY_COORDS\">")
                        .append(s[1].replace(',', ';')).append("</DATA><DATA a=\"STATION_NUM\">").append(i + 1)
                        .append("</DATA></STATION>");
                xys.append(i == 0 ? "" : ",").append(s[1]);
            }
            String first = stops[0].split("@")[0], last = stops[stops.length - 1].split("@")[0];
            response.addBusLine(BusLineProtoBuf.BusLine.newBuilder().setLength(f[3]).setName(f[1]).setType("1")
                    .setStatus("1").setLineId(f[0]).setKeyName(f[1]).setFrontName(first).setTerminalName(last)
                    .setStartTime(f[4]).setEndTime(f[5]).setCompany("").setBasicPrice(f[6])
                    .setTotalPrice(f[7]).setCommutationTicket("0").setAutoTicket("1").setIcCard("1").setLoop("0")
                    .setDoubleDeck("0").setDataSource("1").setAir("1").setStationdes(stations.toString())
                    .setXys(xys.toString()));
        }
        return answer("000000", response.setCount(count).build().toByteArray());
    }

    /**
     * The route between the request's two points (x = longitude, y = latitude): along the parallel
     * to the target's longitude, then along the meridian. Two points over 100 km apart, or the same
     * point twice, have no route.
     */
    static StubServers.Response route(StubServers.Request request) {
        double x1 = Double.parseDouble(request.param("x1")), y1 = Double.parseDouble(request.param("y1"));
        double x2 = Double.parseDouble(request.param("x2")), y2 = Double.parseDouble(request.param("y2"));
        boolean bus = Integer.parseInt(request.param("routeType")) < 10;
        int across = distance(y1, x1, y1, x2), along = distance(y1, x2, y2, x2);
        StringBuilder xml = new StringBuilder("<route><count>");
        if (across + along == 0 || distance(y1, x1, y2, x2) > 100000) {
            xml.append("0</count><busList></busList></route>");
        } else {
            xml.append("1</count><busList><route>")
                    .append(segment(bus ? "\u516c\u4ea4\u4e1c\u897f\u7ebf" : "\u4e1c\u897f\u5411\u9053\u8def", across,
                            x2 > x1 ? "\u5411\u4e1c\u884c\u9a76" : "\u5411\u897f\u884c\u9a76", x1, y1, x2, y1))
                    .append(segment(bus ? "\u516c\u4ea4\u5357\u5317\u7ebf" : "\u5357\u5317\u5411\u9053\u8def", along,
                            y2 > y1 ? "\u5411\u5317\u884c\u9a76" : "\u5411\u5357\u884c\u9a76", x2, y1, x2, y2))
                    .append("</route></busList></route>");
        }
        return StubServers.Response.xml(xml.toString());
    }

    private static String segment(String road, int length, String action, double ax, double ay, double bx, double by) {
        return "<segment><roadName>" + road + "</roadName><roadLength>" + length + "</roadLength><action>" + action
                + "</action><accessorialInfo></accessorialInfo><coor>" + ax + "," + ay + "," + bx + "," + by
                + "</coor></segment>";
    }

    /** "lon,lat;lon,lat" as [lon, lat] pairs. */
    private static List<double[]> points(String coords) {
        List<double[]> list = new ArrayList<double[]>();
        if (coords != null) {
            for (String p : coords.split(";")) {
                if (!p.isEmpty()) {
                    String[] xy = p.split(",");
                    list.add(new double[] {Double.parseDouble(xy[0]), Double.parseDouble(xy[1])});
                }
            }
        }
        return list;
    }

    /** Bounding box of points: minLon, minLat, maxLon, maxLat. */
    private static double[] box(List<double[]> pts) {
        double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (double[] p : pts) {
            b[0] = Math.min(b[0], p[0]);
            b[1] = Math.min(b[1], p[1]);
            b[2] = Math.max(b[2], p[0]);
            b[3] = Math.max(b[3], p[1]);
        }
        return b;
    }

    private static String boxRing(double minX, double minY, double maxX, double maxY) {
        return minX + "," + minY + ";" + maxX + "," + minY + ";" + maxX + "," + maxY + ";" + minX + "," + maxY;
    }

    /**
     * Geometry on polygons taken as their bounding boxes: 4000 contain, 4001 intersect ("1"/"0"),
     * 4002 distance between the centres, 4003 intersection, 4004 union, 4005 centre, 4006 outer ring.
     */
    static StubServers.Response gts(StubServers.Request request) {
        String sid = request.param("sid");
        List<double[]> a = points(request.query.containsKey("acoor") ? request.param("acoor")
                : request.query.containsKey("coors") ? request.param("coors") : request.param("coor"));
        double[] ba = box(a);
        double[] bb = request.query.containsKey("bcoor") ? box(points(request.param("bcoor"))) : ba;
        String results;
        boolean meet = ba[0] <= bb[2] && bb[0] <= ba[2] && ba[1] <= bb[3] && bb[1] <= ba[3];
        if ("4000".equals(sid)) {
            boolean contains = ba[0] <= bb[0] && ba[1] <= bb[1] && ba[2] >= bb[2] && ba[3] >= bb[3];
            results = "{\"code\":\"" + (contains ? 1 : 0) + "\"}";
        } else if ("4001".equals(sid)) {
            results = "{\"code\":\"" + (meet ? 1 : 0) + "\"}";
        } else if ("4002".equals(sid)) {
            results = "{\"distance\":\"" + distance((ba[1] + ba[3]) / 2, (ba[0] + ba[2]) / 2, (bb[1] + bb[3]) / 2,
                    (bb[0] + bb[2]) / 2) + "\"}";
        } else if ("4003".equals(sid) || "4004".equals(sid)) {
            String ring = "4003".equals(sid)
                    ? (meet ? boxRing(Math.max(ba[0], bb[0]), Math.max(ba[1], bb[1]), Math.min(ba[2], bb[2]),
                            Math.min(ba[3], bb[3])) : null)
                    : boxRing(Math.min(ba[0], bb[0]), Math.min(ba[1], bb[1]), Math.max(ba[2], bb[2]),
                            Math.max(ba[3], bb[3]));
            results = "{\"coors\":[" + (ring == null ? "" : "\"" + ring + "\"") + "]}";
        } else if ("4005".equals(sid)) {
            results = "{\"coor\":\"" + (ba[0] + ba[2]) / 2 + "," + (ba[1] + ba[3]) / 2 + "\"}";
        } else {
            results = "{\"coor\":\"" + boxRing(ba[0], ba[1], ba[2], ba[3]) + "\"}";
        }
        return StubServers.Response.json("{\"sid\":\"" + sid + "\",\"status\":\"1\",\"results\":" + results + "}");
    }

    /** The buffer around each road: its points' box widened by the buffer distance in metres. */
    static StubServers.Response roadBuffer(StubServers.Request request) {
        double metres = Double.parseDouble(request.param("buffers"));
        StringBuilder geos = new StringBuilder();
        String[] roads = request.param("xys").split(";");
        for (int i = 0; i < roads.length; i++) {
            String[] v = roads[i].split(",");
            List<double[]> pts = new ArrayList<double[]>();
            for (int j = 0; j + 1 < v.length; j += 2) {
                pts.add(new double[] {Double.parseDouble(v[j]), Double.parseDouble(v[j + 1])});
            }
            double[] b = box(pts);
            double dLat = metres / 111000, dLon = dLat / Math.cos(Math.toRadians((b[1] + b[3]) / 2));
            geos.append(i == 0 ? "" : ",").append("{\"coor\":\"")
                    .append(boxRing(b[0] - dLon, b[1] - dLat, b[2] + dLon, b[3] + dLat)).append("\"}");
        }
        // One road comes as an object {"spatial_geo": {...}}, several as an array.
        return StubServers.Response.json("{\"status\":\"E0\",\"count\":\"" + roads.length + "\",\"spatial_geos\":"
                + (roads.length == 1 ? "{\"spatial_geo\":" + geos + "}" : "[" + geos + "]") + "}");
    }

    /**
     * The keyword search (sid 1036) over the places, and the VPS road match (sid 15005): each
     * position goes to the road of data/maps/roads.txt (name, level, top speed, points) that has
     * the point nearest to it, and that point is the crossing.
     */
    static StubServers.Response simple(StubServers.Request request) throws Exception {
        if ("1036".equals(request.param("sid"))) {
            StringBuilder json = new StringBuilder("{\"status\":\"E0\",\"poi\":[");
            String keyword = request.param("keyword");
            int n = 0;
            for (Poi p : pois()) {
                if (matches(p, keyword == null ? "" : keyword, "", request.param("city"))) {
                    json.append(n++ == 0 ? "" : ",").append("{\"name\":\"").append(p.name).append("\",\"address\":\"")
                            .append(p.address).append("\",\"x\":\"").append(p.lon).append("\",\"y\":\"")
                            .append(p.lat).append("\"}");
                }
            }
            return StubServers.Response.json(json.append("]}").toString());
        }
        List<String[]> roads = new ArrayList<String[]>();
        for (String line : StubServers.readData("maps/roads.txt").split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                roads.add(line.split("\t"));
            }
        }
        StringBuilder json = new StringBuilder("{\"status\":\"E0\",\"list\":[");
        List<double[]> pts = points(request.param("region"));
        for (int i = 0; i < pts.size(); i++) {
            double[] p = pts.get(i);
            String[] road = null;
            double[] cross = null;
            int nearest = Integer.MAX_VALUE;
            for (String[] r : roads) {
                for (double[] q : points(r[3])) {
                    int d = distance(p[1], p[0], q[1], q[0]);
                    if (d < nearest) {
                        nearest = d;
                        road = r;
                        cross = q;
                    }
                }
            }
            json.append(i == 0 ? "" : ",").append("{\"BeginPoint\":\"").append(p[0]).append(',').append(p[1])
                    .append("\",\"CrossPoint\":\"").append(cross[0]).append(',').append(cross[1])
                    .append("\",\"PointCount\":\"").append(points(road[3]).size()).append("\",\"CoorPonints\":\"")
                    .append(road[3]).append("\",\"RoadLevel\":\"").append(road[1]).append("\",\"RoadName\":\"")
                    .append(road[0]).append("\",\"MaxSpeed\":\"").append(road[2])
                    .append("\",\"IntersectionName\":\"\",\"pointToIntersection\":\"0\"}");
        }
        return StubServers.Response.json(json.append("]}").toString());
    }
}
