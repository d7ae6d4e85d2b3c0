// Stand-in for the map search SDK's MapAbcException: a checked error carrying its message.
package com.amap.mapapi.extra.core;

public class MapAbcException extends Exception {
    private final String errorMessage;

    public MapAbcException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
