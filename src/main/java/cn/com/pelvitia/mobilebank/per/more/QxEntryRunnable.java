/*
 * Runs on the UI thread after QX_OPEN replies with STATUS "1", and chooses where to send the user,
 * passing the fragment's clientId and sign as extras. It reads two string flags from the "QxEntry"
 * preferences into AppConstants. When both are true, it looks for an installed package named
 * AppConstants.appPackageId that has an ACTION_MAIN activity, and if one is found it launches that
 * activity in a new task. In every other case it opens QxEntryInfoActivity with the same extras.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.node.QxEntryInfoActivity;
import cn.com.pelvitia.qixing.backtage.AppConstants;
import cn.com.brinevik.mobilebank.util.PrefUtil;

import java.util.List;

final class QxEntryRunnable implements Runnable {
    final HomeFragment    fragment;

    QxEntryRunnable(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SharedPreferences qxEntry = fragment.context.getSharedPreferences("QxEntry", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = qxEntry.edit();;
        // Both flags are stored as strings. Boolean.parseBoolean returns true only for "true",
        // ignoring case, and a missing value (null) gives false.
        String str = qxEntry.getString("QxEntry", null);
        String str1 = qxEntry.getString("QxOpen", null);
        // The editor holds no changes, so this commit writes nothing new.
        editor.commit();
        AppConstants.featureEnabled = Boolean.parseBoolean(str);
        AppConstants.featureActive = Boolean.parseBoolean(str1);

        // A false feature flag sends the user straight to the info page.
        if (AppConstants.featureEnabled) {
            if (AppConstants.featureActive) {
                Log.d("Log", "ones1");
                String appAction = AppConstants.appPackageId;
                try {
                    Log.d("Log", "tew1");
                    PackageInfo pinfo = null;
                    try {
                        // getPackageInfo throws when the package is not installed; the catch
                        // leaves pinfo null, which leads to the info page.
                        pinfo = fragment.context.getPackageManager().getPackageInfo(appAction, 0);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    Log.d("Log", "tew2");
                    if (pinfo != null) {
                        Log.d("Log", "tew3");
                        // An ACTION_MAIN intent limited to that package lists its launchable
                        // activities; the first match is used, and an empty list is treated as no
                        // match.
                        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
                        resolveIntent.setPackage(pinfo.packageName);

                        List<ResolveInfo> apps = fragment.context.getPackageManager().queryIntentActivities(resolveIntent, 0);

                        ResolveInfo ri = apps.isEmpty() ? null : apps.get(0);
                        if (ri != null) {
                            String packageName = ri.activityInfo.packageName;
                            String className = ri.activityInfo.name;
                            // "SysTime0" records when the user leaves for the other app. It is
                            // written again just before the launch, and the second write replaces
                            // the first.
                            PrefUtil.putString("SysTime0",System.currentTimeMillis()+"");
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName(packageName, className);
                            intent.setComponent(cn);
                            // The other app's activity is started in a new task; SINGLE_TOP reuses
                            // that activity if it is already on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("clientId",fragment.clientId);
                            intent.putExtra("sign",fragment.sign);
                            PrefUtil.putString("SysTime0",System.currentTimeMillis()+"");
                            Log.e("FJ", "保存了离开手机银行的时间------");
                            fragment.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("clientId",fragment.clientId);
                            intent.putExtra("sign",fragment.sign);
                            intent.setClass(fragment.context,QxEntryInfoActivity.class);
                            fragment.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("clientId",fragment.clientId);
                        intent.putExtra("sign",fragment.sign);
                        intent.setClass(fragment.context,QxEntryInfoActivity.class);
                        fragment.startActivity(intent);

                    }
                } catch (Exception e) {
                    // The outer catch covers the whole lookup and launch; an exception there is
                    // printed and no screen is opened.
                    e.printStackTrace();
                }
            }
            else {
                // Feature enabled but not active also falls back to the info page.
                Intent intent = new Intent();
                intent.putExtra("clientId",fragment.clientId);
                intent.putExtra("sign",fragment.sign);
                intent.setClass(fragment.context,QxEntryInfoActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("clientId",fragment.clientId);
            intent.putExtra("sign",fragment.sign);
            intent.setClass(fragment.context,QxEntryInfoActivity.class);
            fragment.startActivity(intent);
        }
    }
}
