/*
 * Read-only view shared by the message and its builder: a string getter and a presence check for
 * text, coor and bounds.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public interface BusRouteProtoBuf$BusItemOrBuilder extends MessageOrBuilder {

	public abstract String getBounds();

	public abstract String getCoor();

	public abstract String getText();

	public abstract boolean hasBounds();

	public abstract boolean hasCoor();

	public abstract boolean hasText();
}
