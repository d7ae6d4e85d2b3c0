package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Dialog content with two pages: the first is shown when built and the second is hidden. Every
 * clickable element shares one listener, which receives this view and can switch pages through the
 * package-visible fields.
 */
public final class DeviceCheckView extends View {

    private TextView detailsView;
    private Button mainDeviceButton;
    private Button otherWayButton;
    private TextView checkView;
    private TextView callView;
    RelativeLayout secondPage;
    RelativeLayout firstPage;
    private ImageView closeButton;
    private LinearLayout backLayout;
    private View rootView;
    /**
     * Holds the content string passed to the constructor.
     */
    String hint = "";
    private boolean useMainDevice = true;
    private String deviceInfo = "";
    Context context = null;
    Activity activity = null;
    private LoginActivity loginActivity = null;
    View.OnClickListener clickListener = new PayToolClickListener2(this);

    /**
     * Only stores the values. Views are created in createView.
     */
    public DeviceCheckView(Activity activity, LoginActivity loginActivity, Context context, String content, boolean useMainDevice, String deviceName) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.loginActivity = loginActivity;
        this.hint = content;
        this.useMainDevice = useMainDevice;
        this.deviceInfo = deviceName;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public View createView() {
        // Inflated with no parent. The caller attaches the returned view.
        rootView = LayoutInflater.from(context).inflate(R.layout.device_check_dialog, null);
        detailsView = (TextView) rootView.findViewById(R.id.details);
        mainDeviceButton = (Button) rootView.findViewById(R.id.useMainDeviceBtn);
        otherWayButton = (Button) rootView.findViewById(R.id.useOtherWayBtn);
        checkView = (TextView) rootView.findViewById(R.id.gotoCheck);
        callView = (TextView) rootView.findViewById(R.id.gotoCall);
        firstPage = (RelativeLayout) rootView.findViewById(R.id.firstLayout);
        secondPage = (RelativeLayout) rootView.findViewById(R.id.secondLayout);
        closeButton = (ImageView) rootView.findViewById(R.id.closeBtn);
        backLayout = (LinearLayout) rootView.findViewById(R.id.back);
        // Every createView call starts again on the first page.
        firstPage.setVisibility(View.VISIBLE);
        secondPage.setVisibility(View.GONE);
        // The links, buttons, back row and close icon all go to the same listener, which tells
        // them apart by view.
        detailsView.setOnClickListener(clickListener);
        mainDeviceButton.setOnClickListener(clickListener);
        otherWayButton.setOnClickListener(clickListener);
        backLayout.setOnClickListener(clickListener);
        checkView.setOnClickListener(clickListener);
        callView.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        // setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG alone.
        detailsView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        callView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        checkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        return rootView;
    }
}
