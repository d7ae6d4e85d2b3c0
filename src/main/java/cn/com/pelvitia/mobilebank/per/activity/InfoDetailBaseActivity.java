/*
 * Fills a detail screen's title, date, detail text and optional image from intent extras. The
 * extras are stored under the names held in the key fields.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.BitmapCache;

public class InfoDetailBaseActivity extends YTActivity {

	public String topBarTitleKey = "TOP_BAR_TITLE";
	public String messageIdKey = "MESSAGE_ID";
	public String messageTitleKey = "MESSAGE_TITLE";
	public String messageDateKey = "MESSAGE_DATE";
	public String messageDetailKey = "MESSAGE_DETAIL";
	public String imgUrlKey = "IMG_URL";
	public String beginDateKey = "BEGIN_DATE";
	public String endDateKey = "END_DATE";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infolist_detail_with_image);
		MainMenu.activities.add(this);
	
		// Any exception silently stops the remaining steps, and texts already set stay on screen.
		// For example, a missing IMG_URL extra makes imgUrl.trim() throw, so no image is loaded.
		try{
			Bundle bundle = getIntent().getExtras();
			if(bundle != null){
				TextView textView = (TextView) findViewById(R.id.infolist_detail_title_textview);
				textView.setText(bundle.getString(messageTitleKey));
				
				textView = (TextView) findViewById(R.id.infolist_detail_date_textview);
				textView.setText(bundle.getString(messageDateKey));
				
				
				textView = (TextView) findViewById(R.id.infolist_detail_detail_textview);
				textView.setText(bundle.getString(this.messageDetailKey));
					
				String imgUrl = bundle.getString(this.imgUrlKey);
				// A blank or whitespace-only URL skips the image. Otherwise the bitmap is loaded
				// through BitmapCache.
				if(imgUrl.trim().length() > 0){
					ImageView imageView = (ImageView) findViewById(R.id.infolist_detail_imageview);
					imageView.setImageBitmap(BitmapCache.getInstance().loadCachedBitmap(this, imgUrl));
				}
			}
		}catch(Exception ex){
			// 忽略异常
		}
	}

}
