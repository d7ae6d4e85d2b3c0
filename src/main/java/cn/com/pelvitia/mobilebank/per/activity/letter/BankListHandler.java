/*
 * Receives the bank list load result as a message code on the handler's thread. Code 0 fills the
 * activity's list, and code 1 shows a no-data alert.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.os.Handler;
import android.os.Message;

import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.SectionListAdapter;

final class BankListHandler extends Handler {

    final BankNameListActivity owner;

    BankListHandler(BankNameListActivity bankNameListActivity) {
        owner = bankNameListActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Message codes other than 0 and 1 are ignored.
        switch (msg.what) {
            case 0:
                // noNormalBank selects the four-argument adapter constructor, with 0 as the byte
                // argument.
                if (owner.noNormalBank) {
                    owner.adapter = new SectionListAdapter(owner.context,
                            owner.activity, owner.bankList, (byte) 0);
                } else {
                    owner.adapter = new SectionListAdapter(owner.context, owner.activity, owner.bankList);
                }

                owner.listView.setAdapter(owner.adapter);
                // The listener is given this handler and reaches the activity through its owner
                // field.
                owner.listView.setOnItemClickListener(new BankItemClickListener(this));
                break;
            case 1:
                BankNameListActivity.showAlert(owner, "未查询到相关数据");
                break;
        }
    }
}
