/*
 * Declares an empty marker type with no methods to implement.
 */
package cn.com.brinevik.mobilebank.adapter;

public interface Selectable {
}
