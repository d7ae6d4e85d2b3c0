/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.brinevik.fjnx.mbank.android;

public final class AppStub {
}
