// Stand-in for the AMap map view's BitmapDescriptor: a marker icon, kept by what made it.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
