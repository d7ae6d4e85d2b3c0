/*
 * Exit action for the title bar's right image. It stores a non-cancelable LoadingDialog in
 * activity.progressDialog, then calls showExitConfirm with the host activity.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

final class QxExitClickListener 
    implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        activity.progressDialog = new LoadingDialog(activity.hostActivity, "\u9000\u51FA\u4E2D\uFF0C\u8BF7\u7A0D\u5019...");
        activity.progressDialog.setCancelable(false);
        activity.showExitConfirm(activity.hostActivity);
    }

    final QxEntryInfoActivity activity;

    QxExitClickListener(QxEntryInfoActivity qxEntryInfoActivity)
    {
        super();
        activity = qxEntryInfoActivity;
    }
}
