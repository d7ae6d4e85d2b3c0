/*
 * Declares an empty final class with no fields or methods.
 */
package cn.com.brinevik.mobilebank.model;

public final class Placeholder {

}
