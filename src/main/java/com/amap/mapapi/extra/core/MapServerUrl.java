/*
 * Holds the endpoint addresses for the map tile, traffic, vector, satellite and search services in
 * one process-wide instance. Callers get that instance through either getInstance method, and
 * whichever call runs first decides whether a MapConfig is applied. The constructor starts from
 * the field defaults and replaces only the entries that the config supplies. After that, the
 * getters and setters read and change the shared instance directly.
 */
package com.amap.mapapi.extra.core;

public class MapServerUrl {

    private String tileUrl = "http://tiles.example"; //瓦片图层url
    private String tmcTileUrl = "http://traffic.example"; //瓦片实时路况图层url
    private String searchUrl = "http://search.example:80"; //检索请求url
    private String vectorMapUrl = "http://vector.test.example"; // 矢量基础图层url
    private String vectorMapLabelUrl = "http://vector.test.example"; // 矢量路网图层url
    private String sateliteMapUrl = "http://satellite.example"; //卫星地图url
    private String sateliteTmcMapUrl = "http://satellite-traffic.example"; // 卫星实时路况图url
    private String pbSearchUrl = "http://api.example/sisserver"; //检索请求url
    private String simpleSearchUrl = "http://api.example/coordinate/simple"; 
    private String gtsSearchUrl = "http://api.example/gts/simple"; 
    private String gssSearchUrl = "http://api.example/gss/simple";
    
    /**
     * Created lazily by the first getInstance call and returned unchanged to every later caller;
     * both factories synchronize on the class, so only one instance is ever built.
     */
    private static MapServerUrl instance; 

    public static synchronized MapServerUrl getInstance() {
        if( instance == null )
            instance = new MapServerUrl();
        return instance;
    }
    
    /**
     * The config only takes effect if this call creates the instance. If getInstance() or an
     * earlier configured call ran first, this config is ignored and the existing URLs are
     * returned.
     */
    public static synchronized MapServerUrl getInstance(MapConfig config) {
        if (instance == null)
            instance = new MapServerUrl(config);
        return instance;
    }
    
    private MapServerUrl() {
        // Passing null skips every override, so all fields keep their declared defaults.
        this(null);
    }
    
    /**
     * Each override needs the whole chain to be non-null and the value to be non-empty. For
     * example, a pbSearch of "" leaves the default pbSearchUrl in place.
     */
    private MapServerUrl(MapConfig config) {
        if (config != null) {
            
            if (config.vector != null) {
                // The checks short-circuit left to right, so a missing vMap or url never gets
                // dereferenced.
                if (config.vector.vMap != null && config.vector.vMap.url != null && !config.vector.vMap.url.equals("")) {
                    vectorMapUrl = config.vector.vMap.url;
                }
                
                if (config.vector.vTMap != null && config.vector.vTMap.url != null && !config.vector.vTMap.url.equals("")) {
                    sateliteTmcMapUrl = config.vector.vTMap.url;
                }
            }
            
            if (config.searchAddress != null) {
                if (config.searchAddress.xmlSearch != null && !config.searchAddress.xmlSearch.equals("")) {
                    searchUrl = config.searchAddress.xmlSearch;
                }
                if (config.searchAddress.pbSearch != null && !config.searchAddress.pbSearch .equals("")) {
                    pbSearchUrl = config.searchAddress.pbSearch;
                }
            }
        }
    }

    /**
     * The getters return the value currently held, which reflects any earlier setter call on the
     * shared instance.
     */
    public String getGssSearchUrl() {
        return gssSearchUrl;
    }

    public String getGtsSearchUrl() {
        return gtsSearchUrl;
    }

    public String getPBSearchUrl() {
        return pbSearchUrl;
    }

    public String getSateliteMapUrl() {
        return sateliteMapUrl;
    }

    public String getSateliteTmcMapUrl() {
        return sateliteTmcMapUrl;
    }

    public String getSimpleSearchUrl() {
        return simpleSearchUrl;
    }

    public String getmSearchUrl() {
        return searchUrl;
    }

    public String getmTileUrl() {
        return tileUrl;
    }

    public String getmTmcTileUrl() {
        return tmcTileUrl;
    }

    public String getmVectorMapLabelUrl() {
        return vectorMapLabelUrl;
    }

    public String getmVectorMapUrl() {
        return vectorMapUrl;
    }

    /**
     * The setters store their argument as given, null included, with no validation or locking.
     * Because the instance is shared, a change is seen by every caller.
     */
    public void setGssSearchUrl(String gssSearchUrl) {
        this.gssSearchUrl = gssSearchUrl;
    }

    public void setGtsSearchUrl(String gtsSearchUrl) {
        this.gtsSearchUrl = gtsSearchUrl;
    }

    public void setPBSearchUrl(String mPBSearchUrl) {
        this.pbSearchUrl = mPBSearchUrl;
    }

    public void setSateliteMapUrl(String mSateliteMapUrl) {
        this.sateliteMapUrl = mSateliteMapUrl;
    }

    public void setSateliteTmcMapUrl(String mSateliteTmcMapUrl) {
        this.sateliteTmcMapUrl = mSateliteTmcMapUrl;
    }

    public void setSimpleSearchUrl(String simpleSearchUrl) {
        this.simpleSearchUrl = simpleSearchUrl;
    }

    public void setmSearchUrl(String mSearchUrl) {
        this.searchUrl = mSearchUrl;
    }

    public void setmTileUrl(String mTileUrl) {
        this.tileUrl = mTileUrl;
    }

    public void setmTmcTileUrl(String mTmcTileUrl) {
        this.tmcTileUrl = mTmcTileUrl;
    }

    public void setmVectorMapLabelUrl(String mVectorMapLabelUrl) {
        this.vectorMapLabelUrl = mVectorMapLabelUrl;
    }

    public void setmVectorMapUrl(String mVectorMapUrl) {
        this.vectorMapUrl = mVectorMapUrl;
    }

}
