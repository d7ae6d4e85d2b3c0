/*
 * Declares the read-only view shared by the route request message and its builder: a get and a has
 * method for each of the fourteen fields. Code that needs only to read values can accept either
 * type through this interface.
 */
package com.amap.mapapi.service.route;

import com.amap.mapapi.extra.core.CommonProtoBuf$Common;
import com.amap.mapapi.extra.core.CommonProtoBuf$CommonOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public abstract interface RouteProtoBuf$RouteRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract String getAvoidanceType();
  
  public abstract CommonProtoBuf$Common getCommon();
  
  public abstract CommonProtoBuf$CommonOrBuilder getCommonOrBuilder();
  
  public abstract String getExt();
  
  public abstract String getName();
  
  public abstract String getPer();
  
  public abstract String getRegion();
  
  public abstract String getRouteType();
  
  public abstract String getVer();
  
  public abstract String getX1();
  
  public abstract String getX2();
  
  public abstract String getXs();
  
  public abstract String getY1();
  
  public abstract String getY2();
  
  public abstract String getYs();
  
  /**
   * A has method reports whether its field was set. This matters because the matching get method
   * returns a default value when the field is absent.
   */
  public abstract boolean hasAvoidanceType();
  
  public abstract boolean hasCommon();
  
  public abstract boolean hasExt();
  
  public abstract boolean hasName();
  
  public abstract boolean hasPer();
  
  public abstract boolean hasRegion();
  
  public abstract boolean hasRouteType();
  
  public abstract boolean hasVer();
  
  public abstract boolean hasX1();
  
  public abstract boolean hasX2();
  
  public abstract boolean hasXs();
  
  public abstract boolean hasY1();
  
  public abstract boolean hasY2();
  
  public abstract boolean hasYs();
}
