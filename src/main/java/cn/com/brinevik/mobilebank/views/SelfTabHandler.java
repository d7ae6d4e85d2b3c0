/*
 * Handler tied to a SelfTabActivity. Case 0 does nothing, so every message falls through to the
 * default Handler.handleMessage.
 */
package cn.com.brinevik.mobilebank.views;

import android.os.Handler;
import android.os.Message;

final class SelfTabHandler extends Handler
{
  SelfTabHandler(SelfTabActivity selfTabActivity)
  {
      activity = selfTabActivity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 0:
    	
    }
    super.handleMessage(msg);
  }
  SelfTabActivity activity;
}
