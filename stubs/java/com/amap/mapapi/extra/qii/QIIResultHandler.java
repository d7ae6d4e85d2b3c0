// Stand-in for the map search SDK's QIIResultHandler: the keyword (QII) search as a JSON GET
// (sid 1036; QIIParam holds the keyword already URL-encoded), answered with places ("poi": name,
// address, x, y).
package com.amap.mapapi.extra.qii;

import android.content.Context;

import com.amap.mapapi.extra.core.JsonResultHandler;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.MapServerUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

class QIIResultHandler extends JsonResultHandler<QIIParam, QIIResult> {
    QIIResultHandler(QIIParam params, Context context, Proxy proxy, String key, String md5, String extra) {
        super(params, context, proxy, key, md5, extra);
    }

    @Override
    protected String getUrl() {
        return MapServerUrl.getInstance().getSimpleSearchUrl();
    }

    @Override
    protected String[] getRequestLines() {
        try {
            return new String[] {"?sid=" + task.getSid(), "&keyword=" + task.getKeyword(),
                    "&city=" + URLEncoder.encode(task.getCity(), "UTF-8"), "&srctype=" + task.getSrcType(),
                    "&batch=" + task.getBatch(), "&number=" + task.getNumber(), "&resType=json",
                    "&encode=UTF-8", "&key=" + task.getKey()};
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected int getRequestType() {
        return HTTP_REQUEST_TYPE_GET;
    }

    @Override
    protected int getServiceCode() {
        return 1036;
    }

    @Override
    protected QIIResult parseJson(JSONObject json) throws MapAbcException {
        QIIResult result = new QIIResult();
        result.setKeyword(task.getKeyword());
        result.setQueryType(QIIResult.QUERY_TYPE_POI);
        List<QIIPOIResult> pois = new ArrayList<QIIPOIResult>();
        JSONArray array = json.optJSONArray("poi");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject p = array.optJSONObject(i);
            pois.add(new QIIPOIResult(p.optString("name"), p.optString("address"),
                    new LatLonPoint(p.optDouble("y"), p.optDouble("x"))));
        }
        result.setPoiResults(pois);
        return result;
    }
}
