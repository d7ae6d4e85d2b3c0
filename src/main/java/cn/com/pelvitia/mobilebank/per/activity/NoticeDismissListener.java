/*
 * Dialog button handler that closes the dialog and stores the string "false" under SHOW_NOTICE,
 * where the confirm button stores the notice text instead.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.util.PrefUtil;

final class NoticeDismissListener implements DialogInterface.OnClickListener {
    final MainMenu menu;

    NoticeDismissListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
        PrefUtil.putString("SHOW_NOTICE", "false");
    }
}
