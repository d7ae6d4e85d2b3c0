package cn.com.pelvitia.mobilebank.per.activity.account;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Switches the login field between three modes on tab click, keyed by view id: user name (table1),
 * ID number (table2) and phone number (table3).
 */
final class LoginTabClickListener
  implements View.OnClickListener
{
  final LoginActivity activity;

  LoginTabClickListener(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void onClick(View view)
  {
    int i = view.getId();
    // Both tab buttons are reset to gray first, so only the tab chosen below ends up highlighted.
    // The ID-number tab highlights neither.
    this.activity.tabAccountButton.setTextColor(LoginActivity.sContext.getResources().getColor(R.color.gray));
    this.activity.tabPhoneButton.setTextColor(LoginActivity.sContext.getResources().getColor(R.color.gray));
    if (i == R.id.table1)
    {
      this.activity.tabAccountButton.setTextColor(LoginActivity.sContext.getResources().getColor(R.color.darkslategrey));
      this.activity.accountEdit.setHint("请输入您的用户名");
      this.activity.accountEdit.setKeyListener(new AccountKeyListener(this));
      this.activity.accountEdit.setText("");
      InputFilter[] arrayOfInputFilter3 = new InputFilter[1];
      arrayOfInputFilter3[0] = new InputFilter.LengthFilter(18);
      this.activity.accountEdit.setFilters(arrayOfInputFilter3);
      // tabIndex is set before restoreSavedAccount, so that call sees the mode just selected: 1
      // user name, 2 ID number, 3 phone.
      this.activity.tabIndex = 1;
      this.activity.restoreSavedAccount();
    }
    else if (i == R.id.table2)
    {
      this.activity.accountEdit.setHint("请输入您的证件号");
      this.activity.accountEdit.setInputType(16);
      this.activity.accountEdit.setText("");
      this.activity.accountEdit.clearComposingText();
      InputFilter[] arrayOfInputFilter2 = new InputFilter[1];
      arrayOfInputFilter2[0] = new InputFilter.LengthFilter(18);
      this.activity.accountEdit.setFilters(arrayOfInputFilter2);
      this.activity.tabIndex = 2;
      this.activity.restoreSavedAccount();
    }
    else if (i == R.id.table3)
    {
      this.activity.tabPhoneButton.setTextColor(LoginActivity.sContext.getResources().getColor(R.color.darkslategrey));
      this.activity.accountEdit.setHint("请输入您的手机号");
      // TYPE_CLASS_NUMBER gives a numeric keyboard.
      this.activity.accountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
      this.activity.accountEdit.setText("");
      InputFilter[] arrayOfInputFilter1 = new InputFilter[1];
      // Phone input is capped at 11 characters; the other two modes allow 18.
      arrayOfInputFilter1[0] = new InputFilter.LengthFilter(11);
      this.activity.accountEdit.setFilters(arrayOfInputFilter1);
      this.activity.tabIndex = 3;
      this.activity.restoreSavedAccount();
    }
  }
}
