/*
 * Waits 400 ms on its own thread, then posts an empty message to the keypad activity's
 * delayHandler, so the handler's work runs only after that pause.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Message;

final class KeypadDelayTask implements Runnable {
    final KeypadClickListener2 clickListener;

    KeypadDelayTask(KeypadClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(400L);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, but the message is still sent.
            e.printStackTrace();
        }

        this.clickListener.keypadActivity.delayHandler.sendMessage(new Message());
    }
}
