// Stand-in for the map search SDK's VPSRouteParams: the points, directions and speeds one VPS
// route request sends.
package com.amap.mapapi.extra.vps;

class VPSRouteParams {
    private final String region;
    private final String direction;
    private final String speed;

    VPSRouteParams(String region, String direction, String speed) {
        this.region = region;
        this.direction = direction;
        this.speed = speed;
    }

    String getRegion() { return region; }
    String getDirection() { return direction; }
    String getSpeed() { return speed; }
    boolean isCoorRetrn() { return true; }
}
