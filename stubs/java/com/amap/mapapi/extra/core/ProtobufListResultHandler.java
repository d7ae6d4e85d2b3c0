// Stand-in for the map search SDK's ProtobufListResultHandler: a protobuf exchange whose result is a list.
package com.amap.mapapi.extra.core;

import android.content.Context;

import java.net.Proxy;
import java.util.ArrayList;

public abstract class ProtobufListResultHandler<T, V> extends ProtobufResultHandler<T, ArrayList<V>> {
    public ProtobufListResultHandler(T task, Context context, Proxy proxy, String url, String key, String serverKey) {
        super(task, context, proxy, url, key, serverKey);
    }
}
