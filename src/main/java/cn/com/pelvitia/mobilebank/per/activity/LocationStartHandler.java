/*
 * Starts MainMenu's location client and requests a fix when a message with what 0 arrives. Any
 * other what value does nothing.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;

final class LocationStartHandler extends Handler {
    final MainMenu menu;

    LocationStartHandler(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 0:
                this.menu.locationClient.start();
                this.menu.locationClient.requestLocation();
            // Case 0 falls through into this empty default, which has no effect.
            default:
        }
    }
}
