/*
 * Declares no methods, so implementing it requires nothing.
 */
package cn.com.brinevik.mobilebank.views;

public interface PullListener
{
}
