/*
 * Read accessors for a city record's five string fields. Each get returns a value as a String, and
 * each has reports whether that field's presence bit is set.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public abstract interface RouteProtoBuf$RouteCityOrBuilder extends MessageOrBuilder
{
  public abstract String getCitycode();

  public abstract String getCode();

  public abstract String getEname();

  public abstract String getName();

  public abstract String getTelnum();

  public abstract boolean hasCitycode();

  public abstract boolean hasCode();

  public abstract boolean hasEname();

  public abstract boolean hasName();

  public abstract boolean hasTelnum();
}
