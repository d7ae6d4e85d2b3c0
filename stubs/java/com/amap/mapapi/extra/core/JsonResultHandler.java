// Stand-in for the map search SDK's JsonResultHandler: a request whose answer is one JSON object.
package com.amap.mapapi.extra.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.Proxy;

public abstract class JsonResultHandler<T, V> extends ProtocalHandler<T, V> {
    public JsonResultHandler(T task, Context context, Proxy proxy, String key, String md5, String extra) {
        super(task, context, proxy, key, md5, extra);
    }

    protected abstract V parseJson(JSONObject json) throws MapAbcException;

    @Override
    protected V loadData(InputStream in) throws MapAbcException {
        try {
            return parseJson(new JSONObject(readString(in)));
        } catch (JSONException e) {
            throw new MapAbcException("JSON \u89e3\u6790\u9519\u8bef - JSONException");
        }
    }
}
