package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the manager server's branch, merchant and area requests, answered from
 * data/nodes: act015 (branches within range metres of posX/posY, nearest first), act016 (branches of an area), act020 (the
 * province > city > district tree), act013 (merchants within range) and act014 (merchants of an
 * area), each filtered by bankType/businessType ("" = all) and paged by pageNo/pageSize, "无相关数据"
 * when a page is empty; merchantImg.shtml serves data/nodes/img/<imgId>.png. Area parameters:
 * fstArea is a city id or name, secAreaCN a district's Chinese name, secAreaEN its English name or
 * id; empty means any. Parameter values arrive UTF-8 percent-decoded, which is what encode=iso
 * asks of the server.
 */
final class NodesEndpoints {
    private static final String NO_DATA = "无相关数据";
    private static final String[] BRANCH_FIELDS = {"bankId", "bankName", "bankType", "brchTel1", "address"};
    private static final String[] MERCHANT_FIELDS = {"businessId", "businessName", "detail", "rewardDetail",
            "activity", "period", "shopName", "phone", "address"};

    private NodesEndpoints() {
    }

    static void register() {
        StubServers.MANAGER.put("act015", r -> branches(r, true));
        StubServers.MANAGER.put("act016", r -> branches(r, false));
        StubServers.MANAGER.put("act020", NodesEndpoints::areas);
        StubServers.MANAGER.put("act013", r -> merchants(r, true));
        StubServers.MANAGER.put("act014", r -> merchants(r, false));
        StubServers.MANAGER.put("merchantImg.shtml", request -> StubServers.png("nodes/img/", request.param("imgId")));
    }

    private static StubServers.Response areas(StubServers.Request request) throws Exception {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>"
                + "<status>1</status><message>查询成功</message>");
        JSONArray provinces = tree().getJSONArray("provinces");
        for (int p = 0; p < provinces.length(); p++) {
            JSONObject province = provinces.getJSONObject(p);
            xml.append("<priArea>");
            fields(xml, "priArea", province);
            JSONArray cities = province.getJSONArray("cities");
            for (int c = 0; c < cities.length(); c++) {
                JSONObject city = cities.getJSONObject(c);
                xml.append("<fstArea>");
                fields(xml, "fstArea", city);
                JSONArray districts = city.getJSONArray("districts");
                for (int d = 0; d < districts.length(); d++) {
                    xml.append("<secArea>");
                    fields(xml, "secArea", districts.getJSONObject(d));
                    xml.append("</secArea>");
                }
                xml.append("</fstArea>");
            }
            xml.append("</priArea>");
        }
        return StubServers.Response.xml(xml.append("</response>").toString());
    }

    private static void fields(StringBuilder xml, String level, JSONObject area) throws Exception {
        tag(xml, level + "Id", area.getString("id"));
        tag(xml, level + "NameCn", area.getString("nameCn"));
        tag(xml, level + "NameEn", area.getString("nameEn"));
    }

    private static StubServers.Response branches(StubServers.Request request, boolean nearby) throws Exception {
        List<JSONObject> found = select(request, "branches.json", "branches", "bankType", nearby);
        StringBuilder xml = new StringBuilder();
        for (JSONObject branch : page(request, found)) {
            xml.append("<location>");
            for (String field : BRANCH_FIELDS) {
                tag(xml, field, branch.getString(field));
            }
            position(xml, branch);
            xml.append("</location>");
        }
        return answer(request, found.size(), xml);
    }

    private static StubServers.Response merchants(StubServers.Request request, boolean nearby) throws Exception {
        List<JSONObject> found = select(request, "merchants.json", "merchants", "businessType", nearby);
        String host = request.headers.get("Host").get(0);
        StringBuilder xml = new StringBuilder();
        for (JSONObject merchant : page(request, found)) {
            xml.append("<business>");
            for (String field : MERCHANT_FIELDS) {
                tag(xml, field, merchant.getString(field));
            }
            tag(xml, "imgUrl", "http://" + host + "/BG_MBManager/merchantImg.shtml?imgId=" + merchant.getString("imgId"));
            JSONObject district = district(merchant.getString("secArea"));
            tag(xml, "fstArea", district.getString("city"));
            tag(xml, "secArea", district.getString("nameCn"));
            position(xml, merchant);
            xml.append("</business>");
        }
        return answer(request, found.size(), xml);
    }

    /** Items of the type asked for, within range of posX/posY nearest first, or in the area asked for. */
    private static List<JSONObject> select(StubServers.Request request, String file, String key, String typeParam,
            boolean nearby) throws Exception {
        JSONArray all = new JSONObject(StubServers.readData("nodes/" + file)).getJSONArray(key);
        String type = value(request, typeParam);
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = new JSONObject(all.getJSONObject(i).toString());
            if (!type.isEmpty() && !type.equals(item.getString(typeParam))) {
                continue;
            }
            if (nearby) {
                double lon = Double.parseDouble(request.param("posX"));
                double lat = Double.parseDouble(request.param("posY"));
                long distance = MapEndpoints.distance(lat, lon, item.getDouble("lat"), item.getDouble("lon"));
                if (distance > Long.parseLong(request.param("range"))) {
                    continue;
                }
                item.put("distance", distance);
            } else if (!inArea(request, district(item.getString("secArea")))) {
                continue;
            }
            found.add(item);
        }
        if (nearby) {
            found.sort(Comparator.comparingLong(item -> item.optLong("distance")));
        }
        return found;
    }

    private static boolean inArea(StubServers.Request request, JSONObject district) throws Exception {
        String city = value(request, "fstArea");
        String cn = value(request, "secAreaCN");
        String en = value(request, "secAreaEN");
        return (city.isEmpty() || city.equals(district.getString("city")) || city.equals(district.getString("cityName")))
                && (cn.isEmpty() || cn.equals(district.getString("nameCn")))
                && (en.isEmpty() || en.equalsIgnoreCase(district.getString("nameEn")) || en.equals(district.getString("id")));
    }

    /** The district of that id, with its city's id and name. */
    private static JSONObject district(String id) throws Exception {
        JSONArray provinces = tree().getJSONArray("provinces");
        for (int p = 0; p < provinces.length(); p++) {
            JSONArray cities = provinces.getJSONObject(p).getJSONArray("cities");
            for (int c = 0; c < cities.length(); c++) {
                JSONArray districts = cities.getJSONObject(c).getJSONArray("districts");
                for (int d = 0; d < districts.length(); d++) {
                    if (districts.getJSONObject(d).getString("id").equals(id)) {
                        return new JSONObject(districts.getJSONObject(d).toString())
                                .put("city", cities.getJSONObject(c).getString("id"))
                                .put("cityName", cities.getJSONObject(c).getString("nameCn"));
                    }
                }
            }
        }
        throw new IllegalStateException("no district " + id);
    }

    private static List<JSONObject> page(StubServers.Request request, List<JSONObject> found) {
        int size = Integer.parseInt(request.param("pageSize"));
        int from = (Integer.parseInt(request.param("pageNo")) - 1) * size;
        return from < 0 || from >= found.size() ? new ArrayList<JSONObject>()
                : found.subList(from, Math.min(found.size(), from + size));
    }

    private static StubServers.Response answer(StubServers.Request request, int total, StringBuilder items) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>");
        if (items.length() == 0) {
            xml.append("<status>0</status><message>").append(NO_DATA).append("</message>");
        } else {
            int size = Integer.parseInt(request.param("pageSize"));
            xml.append("<status>1</status><message>查询成功</message><pageNo>").append(request.param("pageNo"))
                    .append("</pageNo><totalCount>").append(total).append("</totalCount><totalPageCount>")
                    .append((total + size - 1) / size).append("</totalPageCount>").append(items);
        }
        return StubServers.Response.xml(xml.append("</response>").toString());
    }

    private static void position(StringBuilder xml, JSONObject item) throws Exception {
        tag(xml, "posX", String.valueOf(item.getDouble("lon")));
        tag(xml, "posY", String.valueOf(item.getDouble("lat")));
        tag(xml, "distance", item.has("distance") ? String.valueOf(item.getLong("distance")) : "");
    }

    private static JSONObject tree() throws Exception {
        return new JSONObject(StubServers.readData("nodes/areas.json"));
    }

    private static String value(StubServers.Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private static void tag(StringBuilder xml, String name, String text) {
        xml.append('<').append(name).append('>')
                .append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }
}
