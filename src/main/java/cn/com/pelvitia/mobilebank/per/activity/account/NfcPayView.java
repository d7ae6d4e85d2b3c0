/*
 * Keypad and summary panel for an NFC card payment or login device binding. The view does no
 * drawing or layout itself; createView inflates the real layout and wires the listeners. Those
 * listeners share state through this object's package fields: the password being typed, focus,
 * digit buttons, busy dialog, timeout thread, HTTP client and server message. isPayMode chooses
 * both what is displayed and how SubmitRunnable submits. createView must run before refreshDigits,
 * clearPassword or any listener, since they all use the views it looks up.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.tool.ShuffleUtil;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.client.HttpClient;

public final class NfcPayView extends View
{
  private TextView amountView, feeView;

  //detail view
  private TextView nameView, bankNameView, cardNumberView;
  private LinearLayout payMoneyNoPanel, nfcMidMoneyPanel, payMoneyCountPanel, skAccountPanel, midMoneyPanel;
    
  /**
   * Clear control for the password; KeypadClickListener shows it while typing, and it is hidden
   * whenever pwdText becomes empty or focus is lost.
   */
  TextView pwdCloseView;

  private LinearLayout keypadPanel;
  private ImageView closeButton;
  private Button leftButton, okButton, clearButton;
  private TextView titleBankNameView, titleCardNoView;

  Context context = null;
  Activity activity = null;
  private View rootView;
  EditText passwordEdit;
  /**
   * Digits typed so far; passwordEdit is always set from this value rather than the other way
   * round.
   */
  String pwdText = "";
  /**
   * Cap enforced by KeypadClickListener; it matches the 6-character minimum checked in
   * SubmitRunnable.
   */
  int maxPwdLength = 6;
  /**
   * Set by PwdFocusListener2; key presses are dropped while it is false.
   */
  boolean pwdFocused = false;

  /**
   * Index i here pairs with digitButtons[i]. The clear key is not in this list, so
   * KeypadClickListener never appends for it.
   */
  int[] digitIds =
  {R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7,
    R.id.digitkeypad_8, R.id.digitkeypad_9};
  Button[] digitButtons = new Button[10];
  private KeypadClickListener keypadListener;
  /**
   * Labels shuffled in place by refreshDigits; the order carries over from one shuffle to the
   * next.
   */
  private String[] digitValues = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
  boolean isPayMode = true;

  /**
   * Created in SubmitRunnable and dismissed by NfcCheckThread, BusyDialogClickListener or
   * dismissBusyDialog.
   */
  public LoadingDialog busyDialog;
  /**
   * Loop flag for RefreshThread; its constructor sets it to true and stopRefresh sets it to false.
   */
  boolean refreshing;
  
  /**
   * Last MSG from the device-binding response, shown by ResultDialogRunnable.
   */
  String resultMsg = "";
  private String userName;
  private String bankName;
  private String cardNo;
  private String fee;
  private String amount;
  /**
   * JSON that NfcCheckThread reads for cardNo, cardSeq and arqc.
   */
  String cardJson = "";
  /**
   * Null until the first NfcCheckThread creates it.
   */
  HttpClient httpClient;

  View.OnClickListener closeListener = new CloseClickListener(this);
  /**
   * Non-null exactly while a timeout thread is armed; startRefresh and stopRefresh rely on this.
   */
  public RefreshThread refreshThread;
  
  /**
   * Left empty because the displayed content is the separate rootView returned by createView.
   */
  protected final void onLayout(boolean changed, int l, int t, int r, int b) 
  {
  
  }

  public NfcPayView(Activity activity, Context context, String userName, String bankName, String cardNo, boolean isPayMode, String amount, String fee, String cardJson)
  {
    super(context);
    this.activity = activity;
    this.context = context;
    this.isPayMode = isPayMode;
    this.userName = userName;
    this.bankName = bankName;
    this.cardNo = cardNo;
    this.fee = fee;
    this.amount = amount;
    this.cardJson = cardJson;
  }

  public final View createView()
  {
    rootView = LayoutInflater.from(context).inflate(R.layout.new_paytool_ic_card_layout, null);
    keypadPanel = (LinearLayout) rootView.findViewById(R.id.transpwdpdpanel);
    clearButton = (Button) rootView.findViewById(R.id.digitkeypad_c);
    leftButton = (Button) rootView.findViewById(R.id.keypadview_left_btn);
    okButton = (Button) rootView.findViewById(R.id.digitkeypad_ok);
    passwordEdit = (EditText) rootView.findViewById(R.id.pwdArea);
    closeButton = (ImageView) rootView.findViewById(R.id.closeBtn); 
    titleBankNameView=(TextView)rootView.findViewById(R.id.titleBankName);
    titleCardNoView=(TextView)rootView.findViewById(R.id.titleCardNo);
    
    payMoneyNoPanel=(LinearLayout)rootView.findViewById(R.id.payMoenyNo);
    nfcMidMoneyPanel=(LinearLayout)rootView.findViewById(R.id.nfcMidMoney);
    amountView=(TextView)rootView.findViewById(R.id.theMoney);
    feeView=(TextView)rootView.findViewById(R.id.theMiddleFee);

    nameView = (TextView) rootView.findViewById(R.id.name);
    bankNameView = (TextView) rootView.findViewById(R.id.bankName);
    cardNumberView = (TextView) rootView.findViewById(R.id.cardNumber);
    payMoneyCountPanel=(LinearLayout)rootView.findViewById(R.id.payMoenyCount);
    pwdCloseView=(TextView)rootView.findViewById(R.id.pwdClose);
    skAccountPanel =(LinearLayout)rootView.findViewById(R.id.skAccount);
    midMoneyPanel=(LinearLayout)rootView.findViewById(R.id.midMoney);
    // Device-binding mode: the amount and fee panels are hidden and the card number is masked.
    if(!isPayMode){
       payMoneyNoPanel.setVisibility(View.GONE);
       nfcMidMoneyPanel.setVisibility(View.GONE);
       // mask the middle digits of the card number
       String tempNo=cardNo;
       // Keeps the first 4 and last 4 characters and puts one asterisk in place of each middle
       // character; a 16-character number becomes 4 digits, 8 asterisks and 4 digits.
       String tempStart=tempNo.substring(0, 4);
       String tempEnd=tempNo.substring(tempNo.length()-4);
       int maxLen=tempNo.length()-8;
       String tempMid="";
       for(int i=0;i<maxLen;i++){
          tempMid="*"+tempMid;
       }
       tempNo=tempStart+tempMid+tempEnd;
       cardNumberView.setText(tempNo);
       // With no bank name, the count panel is hidden.
       if("".equals(bankName)){
         payMoneyCountPanel.setVisibility(View.GONE);
       }
    }else{
      // Pay mode shows the amount and fee and hides the title, card and account details.
      titleBankNameView.setVisibility(View.INVISIBLE);
      titleCardNoView.setVisibility(View.INVISIBLE);
      amountView.setText(amount);
      feeView.setText(fee);
      cardNumberView.setText(cardNo);
      cardNumberView.setVisibility(View.GONE);
      skAccountPanel.setVisibility(View.GONE);
      midMoneyPanel.setVisibility(View.GONE);
      bankNameView.setVisibility(View.GONE);
      // When the fee is the literal "免费", its panel is hidden.
      if("免费".equals(fee)){
        nfcMidMoneyPanel.setVisibility(View.GONE);
      }
    }
    
    passwordEdit.setOnFocusChangeListener(new PwdFocusListener2(this));
    closeButton.setOnClickListener(closeListener);
    
    pwdCloseView.setOnClickListener(new ClearPwdClickListener(this));
    
    nameView.setText(userName); 
    bankNameView.setText(bankName); 
    
    // One listener instance serves all ten digit keys and the clear key.
    keypadListener = new KeypadClickListener(this, (byte) 0);
    for (int i = 0; i < digitButtons.length; i++)
    {
      digitButtons[i] = (Button) rootView.findViewById(digitIds[i]);
      digitButtons[i].setOnClickListener(keypadListener);
    }
    clearButton.setOnClickListener(keypadListener);
    okButton.setOnClickListener(new SubmitClickListener2(this, (byte) 0));  

    return rootView;
  }

  /**
   * Called by PwdFocusListener2 each time the field gains focus, so the key layout changes on
   * every focus.
   */
  public final void refreshDigits()
  {
    ShuffleUtil.shuffle(digitValues);
    for (int i = 0; i < digitButtons.length; i++)
    {
      digitButtons[i].setText(digitValues[i]);
    }
  }
  /**
   * Safe to call when no busy dialog was ever created or it is already closed.
   */
  public final void dismissBusyDialog(){
    if (busyDialog != null)
    {
      if (busyDialog.isShowing())
      {
        busyDialog.dismiss();
      }
    }
  }
  public final void clearPassword()
  {
    pwdText = "";
    passwordEdit.setText("");
    pwdCloseView.setVisibility(View.GONE);
  }
  
  /**
   * A second call while a thread is armed starts nothing, so only one 60-second timeout runs at a
   * time.
   */
  public final void startRefresh()
  {
    if(refreshThread==null)
    {
      refreshThread=new RefreshThread(this);
      refreshThread.start();
    }
  }
  
  /**
   * Interrupting ends the thread's sleep. Clearing the reference lets a later startRefresh arm a
   * new timeout.
   */
  public final void stopRefresh()
  {
    if(refreshThread!=null)
    {
      refreshing=false;
      refreshThread.interrupt();
      refreshThread=null;
    }
  }

    // 支付完成后：已登录回主菜单，否则回登录界面
    public void backLoginOrMenu() {
        Class<?> target = AppConfig.isRunning ? MainMenu.class : LoginActivity.class;
        activity.startActivity(new android.content.Intent(context, target));
        // Finishing the host activity removes it from the back stack, so Back does not return to
        // the keypad.
        activity.finish();
    }
}
