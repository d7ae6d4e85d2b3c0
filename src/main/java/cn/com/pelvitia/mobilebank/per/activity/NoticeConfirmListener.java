package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.util.PrefUtil;

final class NoticeConfirmListener implements DialogInterface.OnClickListener {
    final MainMenu menu;

    NoticeConfirmListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
        // Stores the notice text under SHOW_NOTICE, so MainMenu no longer shows this notice.
        PrefUtil.putString("SHOW_NOTICE", this.menu.userSession.getAddress());
    }
}
