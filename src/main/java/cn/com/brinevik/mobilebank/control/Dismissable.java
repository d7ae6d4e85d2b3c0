/*
 * Lets an object report whether it has been dismissed.
 */
package cn.com.brinevik.mobilebank.control;

public interface Dismissable {
  boolean isDismissed();
}
