/*
 * Sends the logout request off the UI thread. It creates MainMenu's HTTP client if there is none
 * and posts to the EXIT_URL address. On status 200 it also clears the fragments and resets
 * currentPage to 0. Whatever the outcome, the finally block dismisses the loading dialog and calls
 * exitApp.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.client.methods.HttpPost;

final class LogoutTask implements Runnable {
    final MainMenu menu;

    LogoutTask(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        try {
            // The new client is stored on the menu, so later requests reuse it.
            if (this.menu.httpClient == null) {
                this.menu.httpClient = LoginActivity.createHttpClient();
            }

            HttpPost post = new HttpPost(UrlConfig.buildBankUrl("EXIT_URL"));
            if(this.menu.httpClient.execute(post).getStatusLine().getStatusCode() == 200) {
                this.menu.fragments.clear();
                AppConfig.currentPage = 0;
                MainMenu.exitApp(MainMenu.activity);
            } else {
                MainMenu.exitApp(MainMenu.activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MainMenu.loadingDialog.dismiss();
            // The finally block runs on every path, including after the exitApp calls in the try
            // block.
            MainMenu.exitApp(MainMenu.activity);
        }

    }
}
