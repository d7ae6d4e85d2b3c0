/*
 * Read-only view of the five string fields and their presence, shared by the message and its
 * builder.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public interface RouteProtoBuf$RouteItemOrBuilder extends MessageOrBuilder {
	String getCoor();

	String getDire();

	String getDist();

	String getRoad();

	String getTurn();

	boolean hasCoor();

	boolean hasDire();

	boolean hasDist();

	boolean hasRoad();

	boolean hasTurn();
}
