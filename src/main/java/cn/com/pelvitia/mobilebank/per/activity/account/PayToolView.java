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

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.tool.ArrayUtil;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.client.HttpClient;

/**
 * Payment panel that shows payee details and collects an SMS code and a password through an
 * on-screen digit keypad. createView must run before any other method, because they all use the
 * views it looks up.
 */
public final class PayToolView extends View {

    public LoadingDialog loadingDialog;
    public IdleTimerThread timerThread;
    /**
     * Loop flag for IdleTimerThread. stopTimer sets it to false.
     */
    public volatile boolean timerRunning;
    SmsCountDownTimer smsCountDown;
    String msgCode = "";
    String pwd = "";
    EditText msgCodeInput;
    EditText pwdInput;
    TextView pwdCloseView;
    int codeLength = 6;
    boolean msgCodeFocused = false;
    boolean pwdFocused = false;
    Button smsCodeButton;
    private TextView userNameView;
    private TextView bankNameView;
    private TextView cardNumberView;
    private TextView moneyView;
    private TextView middleFeeView;
    private Button okButton;
    private ImageView closeButton;
    private Button clearButton;
    private LinearLayout midMoneyLayout;
    /**
     * digitIds and digitButtons are index-paired and both need ten entries, since createView and
     * KeypadShuffleTask read digitIds[i] for each button.
     */
    int[] digitIds = {R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8, R.id.digitkeypad_9};
    Button[] digitButtons = new Button[10];
    String extraInfo;
    /**
     * shuffleDigits labels the buttons from this array after ArrayUtil.shuffle.
     */
    private String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    String[] shuffledDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    String extraText = "";
    String tempText = "";
    private BBarActivity barActivity;
    private String userName;
    private String bankName;
    private String middleFee;
    private String money;
    private String cardNumber;
    HttpClient httpClient;
    LinearLayout msgCodeLayout;
    DigitKeypadListener digitKeyListener;
    Context context = null;
    Activity activity = null;
    View rootView;
    View.OnClickListener clickListener = new PayToolClickListener(this);

    /**
     * Only stores the values. No views exist until createView is called.
     */
    public PayToolView(BBarActivity barActivity, Activity activity, Context context, String userName, String bankName, String cardNumber, String money, String middleFee, String extraInfo) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.barActivity = barActivity;
        this.userName = userName;
        this.bankName = bankName;
        this.money = money;
        this.middleFee = middleFee;
        this.cardNumber = cardNumber;
        this.extraInfo = extraInfo;
    }

    public View createView() {
        // Inflated with no parent. The caller attaches the returned view.
        rootView = LayoutInflater.from(context).inflate(R.layout.new_paytool_layout, null);
        clearButton = (Button) rootView.findViewById(R.id.digitkeypad_c);
        okButton = (Button) rootView.findViewById(R.id.digitkeypad_ok);
        smsCodeButton = (Button) rootView.findViewById(R.id.btnSmsCode);
        msgCodeInput = (EditText) rootView.findViewById(R.id.messageArea);
        pwdInput = (EditText) rootView.findViewById(R.id.pwdArea);
        closeButton = (ImageView) rootView.findViewById(R.id.closeBtn);
        pwdCloseView = (TextView) rootView.findViewById(R.id.pwdClose);
        msgCodeLayout = (LinearLayout) rootView.findViewById(R.id.messageCode);
        midMoneyLayout = (LinearLayout) rootView.findViewById(R.id.midMoney);
        msgCodeInput.setOnFocusChangeListener(new MsgCodeFocusListener(this));
        pwdInput.setOnFocusChangeListener(new PwdFocusListener(this));
        closeButton.setOnClickListener(clickListener);
        userNameView = (TextView) rootView.findViewById(R.id.theUserName);
        bankNameView = (TextView) rootView.findViewById(R.id.theBankName);
        cardNumberView = (TextView) rootView.findViewById(R.id.theCardNumber);
        moneyView = (TextView) rootView.findViewById(R.id.theMoney);
        middleFeeView = (TextView) rootView.findViewById(R.id.theMiddleFee);
        userNameView.setText(userName);
        bankNameView.setText(bankName);
        cardNumberView.setText(cardNumber);
        moneyView.setText(money);
        // The fee row is hidden only when the fee is exactly "免费". The text is set either way.
        if ("免费".equals(middleFee)) {
            midMoneyLayout.setVisibility(View.GONE);
        }
        middleFeeView.setText(middleFee);
        pwdCloseView.setOnClickListener(new PwdClearListener(this));
        // A single listener serves all ten digit keys and the clear key.
        digitKeyListener = new DigitKeypadListener(this, (byte) 0);
        for (int i = 0; i < digitButtons.length; i++) {
            digitButtons[i] = (Button) rootView.findViewById(digitIds[i]);
            digitButtons[i].setOnClickListener(digitKeyListener);
        }
        clearButton.setOnClickListener(digitKeyListener);
        okButton.setOnClickListener(new SubmitClickListener(this, (byte) 0));
        smsCodeButton.setFocusable(true);
        smsCodeButton.setClickable(true);
        smsCodeButton.setOnClickListener(new SmsResendListener(this));
        // An SMS code request starts as soon as the view is built. The resend button starts
        // another one.
        new SmsCodeRequestThread(this, (byte) 0).start();
        return rootView;
    }

    /**
     * This View lays out nothing itself. The visible UI is the rootView returned by createView.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Only the labels move. The button ids and listeners stay the same.
     */
    public void shuffleDigits() {
        ArrayUtil.shuffle(digits);
        for (int i = 0; i < digitButtons.length; i++) {
            digitButtons[i].setText(digits[i]);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void clearPwd() {
        pwd = "";
        pwdInput.setText("");
        pwdCloseView.setVisibility(View.GONE);
        // The focus request is posted to the UI thread after the field is emptied.
        activity.runOnUiThread(new PwdFocusTask(this));
    }

    /**
     * smsCountDown must already exist, or this throws NullPointerException.
     */
    public void clearMsgCode() {
        msgCode = "";
        msgCodeInput.setText("");
        activity.runOnUiThread(new MsgCodeFocusTask(this));
        // cancel stops further ticks. onFinish is then called directly so the finish handling runs
        // now instead of when the countdown would end.
        smsCountDown.cancel();
        smsCountDown.onFinish();
    }

    /**
     * At most one timer thread exists. A call while one is running does nothing.
     */
    public void startTimer() {
        if (timerThread == null) {
            timerThread = new IdleTimerThread(this);
            timerThread.start();
        }
    }

    /**
     * The flag is cleared before interrupt. The interrupted sleep is caught inside the loop, which
     * then sees false and exits.
     */
    public void stopTimer() {
        if (timerThread != null) {
            timerRunning = false;
            timerThread.interrupt();
            timerThread = null;
        }
    }

    // 支付完成后：已登录回主菜单，否则回登录界面
    public void backLoginOrMenu() {
        Class<?> target = AppConfig.isRunning ? MainMenu.class : LoginActivity.class;
        activity.startActivity(new android.content.Intent(context, target));
        activity.finish();
    }
}
