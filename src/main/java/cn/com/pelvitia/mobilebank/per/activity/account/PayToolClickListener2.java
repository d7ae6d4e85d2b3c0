/*
 * Single click handler for the device-check panel that dispatches on the clicked view's id. Two
 * buttons open custom-titled alerts, one with a fixed explanation and one with the owner's hint,
 * and two more swap the first and second pages. The check button asks LoginActivity whether NFC is
 * usable. If it is, the handler sets AppConfig.isPushEnabled and shows the transaction password
 * panel; if not, it shows AppConfig.pendingMessage with a settings button. The remaining ids dial
 * a phone number or hide the overlay.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

final class PayToolClickListener2 implements View.OnClickListener {

    PayToolClickListener2(DeviceCheckView view) {
        this.owner = view;
    }

    public final void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.details:
                AlertDialog.Builder detailsBuild = new AlertDialog.Builder(owner.context);
                TextView detailsTitle = new TextView(owner.activity);
                detailsTitle.setText("提示");
                detailsTitle.setTextSize(22F);
                // A white centred custom title. The other dialogs below repeat this title.
                detailsTitle.setTextColor(Color.WHITE);
                detailsTitle.setGravity(Gravity.CENTER);
                detailsBuild.setCustomTitle(detailsTitle);
                detailsBuild.setMessage("手机未绑定原因如下:\n\n 1、您当前使用的手机未经过安全认证；\n 2、您的手机因系统升级或刷机造成手机信息变更；");
                detailsBuild.setPositiveButton("确定", new ClosePromptListener(this));
                detailsBuild.setCancelable(false);
                detailsBuild.show();
                break;
            // The hint text comes from the owner view, and its OK button uses a different listener
            // than the details alert.
            case R.id.useMainDeviceBtn:
                AlertDialog.Builder build = new AlertDialog.Builder(owner.context);
                TextView title = new TextView(owner.activity);
                title.setText("提示");
                title.setTextSize(22F);
                title.setTextColor(Color.WHITE);
                title.setGravity(Gravity.CENTER);
                build.setCustomTitle(title);
                build.setMessage(owner.hint);
                build.setPositiveButton("确定", new CancelPromptListener(this));
                build.setCancelable(false);
                build.show();
                break;
            case R.id.useOtherWayBtn:
                // The two pages are swapped here and in the back case, never shown together.
                owner.firstPage.setVisibility(View.GONE);
                owner.secondPage.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                // Going back clears the push flag that the check path sets.
                AppConfig.isPushEnabled = false;
                owner.firstPage.setVisibility(View.VISIBLE);
                owner.secondPage.setVisibility(View.GONE);
                break;
            case R.id.gotoCheck:
                if (LoginActivity.getInstance().checkNfcAvailable()) {
                    AppConfig.isPushEnabled = true;
                    LoginActivity.getInstance().showTransPwdPanel();
                } else {
                    // When NFC is not usable, this alert shows whatever text
                    // AppConfig.pendingMessage holds at that moment.
                    AlertDialog.Builder build2 = new AlertDialog.Builder(owner.context);
                    TextView title2 = new TextView(owner.activity);
                    title2.setText("提示");
                    title2.setTextSize(22F);
                    title2.setTextColor(Color.WHITE);
                    title2.setGravity(Gravity.CENTER);
                    build2.setCustomTitle(title2);
                    build2.setMessage(AppConfig.pendingMessage);
                    build2.setPositiveButton("确定",new NfcSettingsListener(this));
                    // A cancel button is added only when the message is exactly the
                    // ask-to-enable-NFC text; for any other message, OK is the only choice.
                    if ("该功能需要使用手机的NFC功能，是否去开启？".equals(AppConfig.pendingMessage)) {
                        build2.setNegativeButton("取消", new DismissListener(this));
                    }
                    build2.setCancelable(false);
                    build2.show();
                }
                break;
            case R.id.gotoCall:
                // Builds a tel: URI and opens it with ACTION_VIEW, which hands the number to the
                // dialler instead of placing the call.
                Uri uri = Uri.parse("tel:" + "55501");
                Intent inteent = new Intent("android.intent.action.VIEW", uri);
                owner.activity.startActivity(inteent);
                break;
            // Closing here hides LoginActivity's overlay rather than this view itself.
            case R.id.closeBtn:
                LoginActivity.getInstance().hideOverlay();
                break;
        }
    }

    /**
     * The panel whose context, activity, hint and pages this handler uses; the click parameter
     * named view is the clicked button.
     */
    final DeviceCheckView owner;
}
