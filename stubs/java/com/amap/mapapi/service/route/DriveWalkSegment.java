// Stand-in for the map search SDK's DriveWalkSegment: a road segment with its name and action.
package com.amap.mapapi.service.route;

public class DriveWalkSegment extends Segment {
    private String roadName;
    private String actionDescription;
    private String accessorialInfo;

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public void setAccessorialInfo(String accessorialInfo) {
        this.accessorialInfo = accessorialInfo;
    }
}
