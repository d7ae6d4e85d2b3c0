// Stand-in for the Baidu location SDK's LocationClientOption: holds the options the callers set.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    int priority;
    String prodName;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
