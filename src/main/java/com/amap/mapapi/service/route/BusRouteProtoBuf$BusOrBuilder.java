/*
 * Read-only view of a bus route with three string fields, bounds, expense and foot end length,
 * each with a presence check. It also holds Segment entries, readable by index, as a count, as a
 * list, or through their OrBuilder views.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BusRouteProtoBuf$BusOrBuilder extends MessageOrBuilder {

	public abstract String getBounds();

	public abstract String getExpense();

	public abstract String getFootEndLength();

	public abstract BusRouteProtoBuf$Segment getSegment(int i);

	public abstract int getSegmentCount();

	public abstract List<BusRouteProtoBuf$Segment> getSegmentList();

	public abstract BusRouteProtoBuf$SegmentOrBuilder getSegmentOrBuilder(int i);

	public abstract List<? extends BusRouteProtoBuf$SegmentOrBuilder> getSegmentOrBuilderList();

	public abstract boolean hasBounds();

	public abstract boolean hasExpense();

	public abstract boolean hasFootEndLength();
}
