// Stand-in for the UnionPay payment plug-in's entry class: billing. It opens the plug-in's
// screen, which answers at once that the order was not paid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class a_2 {
    public static int a(Activity activity, Class<?> payActivity, String tn, String mode) {
        Intent intent = new Intent(activity, payActivity);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, 10);
        return 0;
    }
}
