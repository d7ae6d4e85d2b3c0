/*
 * View click listener on the bank news page that opens the main menu through MainMenu.startPage
 * with an empty string argument.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BankInfoMenuClickListener
	implements android.view.View.OnClickListener
{
    final NewBankInforActivity activity;

    BankInfoMenuClickListener(NewBankInforActivity newBankInforActivity)
    {
        super();
        activity = newBankInforActivity;
    }

    public final void onClick(View view)
    {
        MainMenu.startPage(MainMenu.class, "");
    }
}
