/*
 * Holds the running Application object in a static field so other code can reach it through
 * getInstance(), and exposes the httpClient field through getHttpClient(). The static field is
 * only set in onCreate, so getInstance() returns null before the platform creates the application.
 */
package com.brinevik.fjnx.mbank.android;

import android.app.Application;

import org.apache.http.client.HttpClient;

public class MobileBankApplication extends Application {
    public static MobileBankApplication instance;
    private HttpClient httpClient;

    public static MobileBankApplication getInstance() {
        return instance;
    }

    public final HttpClient getHttpClient() {
        return this.httpClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
