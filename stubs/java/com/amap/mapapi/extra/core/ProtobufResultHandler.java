// Stand-in for the map search SDK's ProtobufResultHandler: a POST of a protobuf request whose answer
// is a length-prefixed return code followed by a protobuf response.
package com.amap.mapapi.extra.core;

import android.content.Context;

import java.net.Proxy;

public abstract class ProtobufResultHandler<T, V> extends ProtocalHandler<T, V> {
    protected String serverReturnCode;
    private final String url;

    public ProtobufResultHandler(T task, Context context, Proxy proxy, String url, String key, String serverKey) {
        super(task, context, proxy, key, serverKey, null);
        this.url = url;
        initParams(task);
    }

    /** One place as the response carries it, every field a string. */
    public static class POIEntity {
        public String pguid;
        public String x;
        public String y;
        public String name;
        public String address;
        public String code;
        public String tel;
        public String newtype;
        public String type;
        public String xml;
        public String distance;
    }

    protected abstract void initParams(T task);

    protected abstract boolean parseProtoBufResponse(byte[] data) throws MapAbcException;

    protected void throwsProtoBufferMapAbcException() throws MapAbcException {
        throw new MapAbcException(MapABCErrorMessage.getErrorDesciption(serverReturnCode));
    }

    protected POIEntity initPOIEntity(CommonProtoBuf.POI poi) {
        POIEntity entity = new POIEntity();
        entity.pguid = poi.getPguid();
        entity.x = poi.getX();
        entity.y = poi.getY();
        entity.name = poi.getName();
        entity.address = poi.getAddress();
        entity.code = poi.getCode();
        entity.tel = poi.getTel();
        entity.newtype = poi.getNewtype();
        entity.type = poi.getType();
        entity.xml = poi.getXml();
        entity.distance = poi.getDistance();
        return entity;
    }

    @Override
    protected int getRequestType() {
        return HTTP_REQUEST_TYPE_POST;
    }

    @Override
    protected String getUrl() {
        return CoreUtil.IsEmptyOrNullString(url) ? MapServerUrl.getInstance().getPBSearchUrl() : url;
    }
}
