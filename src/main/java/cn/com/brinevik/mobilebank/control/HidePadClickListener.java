/*
 * Hides the content pad through SysClientJsImpl on any click; MenuPanel attaches it to the last
 * menu button.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

@SuppressWarnings("unused")
final class HidePadClickListener implements View.OnClickListener {
    final MenuPanel panel;
    HidePadClickListener(MenuPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        panel.clientJs.hideContentPad();
    }
}
