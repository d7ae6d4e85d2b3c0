/*
 * On click, opens NewBankInforActivity through MainMenu.startPage, then pushes a second copy of an
 * earlier entry onto MainMenu.activities.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BankinginfoItemClickListener implements View.OnClickListener {
	final BankinginfoItem activity;

	BankinginfoItemClickListener(BankinginfoItem item) {
		this.activity = item;
	}

	public final void onClick(View view) {
		MainMenu.startPage(
				NewBankInforActivity.class, "remove");
		// Reads the entry just below the top of the list after startPage returns; with fewer than
		// two entries the index is negative and get throws.
		MainMenu.activities.add(MainMenu.activities.get(MainMenu.activities.size() - 2));
	}
}
