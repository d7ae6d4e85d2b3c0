/*
 * Read-only view of the bus line request: a has and a get accessor for each of its eight fields,
 * with the nested common part also exposed through its OrBuilder interface.
 */
package com.amap.mapapi.service.route;

import com.amap.mapapi.extra.core.CommonProtoBuf$Common;
import com.amap.mapapi.extra.core.CommonProtoBuf$CommonOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public abstract interface BusLineProtoBuf$BusLineRequestOrBuilder extends MessageOrBuilder
{
  public abstract String getBatch();

  public abstract String getBusName();

  public abstract String getCityCode();

  /**
   * The has methods report the presence bit, while the getters return the stored or default value
   * even when the field is absent.
   */
  public abstract CommonProtoBuf$Common getCommon();

  public abstract CommonProtoBuf$CommonOrBuilder getCommonOrBuilder();

  public abstract String getIds();

  public abstract String getNumber();

  public abstract String getResData();

  public abstract String getStationName();

  public abstract boolean hasBatch();

  public abstract boolean hasBusName();

  public abstract boolean hasCityCode();

  public abstract boolean hasCommon();

  public abstract boolean hasIds();

  public abstract boolean hasNumber();

  public abstract boolean hasResData();

  public abstract boolean hasStationName();
}
