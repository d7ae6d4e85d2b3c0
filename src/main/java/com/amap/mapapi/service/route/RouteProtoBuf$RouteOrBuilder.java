/*
 * Read-only view shared by the route message and its builder, covering twelve string fields, each
 * with a getter and a presence check.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public interface RouteProtoBuf$RouteOrBuilder extends MessageOrBuilder {
	String getAccessorialInfo();

	String getAction();

	String getCoor();

	String getDirection();

	String getDriveTime();

	String getForm();

	String getGrade();

	String getRoadLength();

	String getRoadName();

	String getSoundID();

	String getTextInfo();

	String getVideoID();

	/**
	 * A has method reports whether the matching field was set, since its getter alone cannot tell
	 * an unset field apart.
	 */
	boolean hasAccessorialInfo();

	boolean hasAction();

	boolean hasCoor();

	boolean hasDirection();

	boolean hasDriveTime();

	boolean hasForm();

	boolean hasGrade();

	boolean hasRoadLength();

	boolean hasRoadName();

	boolean hasSoundID();

	boolean hasTextInfo();

	boolean hasVideoID();
}
