/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package cn.com.brinevik.mobilebank.control;

public interface ItemMarker {}
