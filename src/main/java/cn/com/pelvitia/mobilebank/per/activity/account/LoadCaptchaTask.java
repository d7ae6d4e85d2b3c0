package cn.com.pelvitia.mobilebank.per.activity.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;

/**
 * 加载验证码的任务
 */
final class LoadCaptchaTask implements Runnable {

    final LoginActivity loginActivity;

    /**
     * Fetches the captcha image through the shared static client and puts it into captchaImage.
     */
    LoadCaptchaTask(LoginActivity loginactivity) {
        loginActivity = loginactivity;
    }

    @Override
    public final void run() {
        InputStream inputStream = null;
        try {
            HttpGet httpGet = null;
            String base_url = UrlConfig.buildBankUrl("ImageCoder");
            httpGet = new HttpGet(base_url);

            // Null after the login click dropped it. A newly created client then serves this and
            // later requests.
            if (LoginActivity.httpClient4 == null) {
                LoginActivity.httpClient4 = LoginActivity.createHttpClient();
            }
            HttpResponse response = LoginActivity.httpClient4.execute(httpGet);
            HttpEntity entity = response.getEntity();
            // Buffering reads the whole body into memory before decoding.
            BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
            inputStream = bufHttpEntity.getContent();
            BitmapFactory.Options options = new BitmapFactory.Options();
            int inSampleSize = DeviceUtil.calcSampleSize(LoginActivity.sContext, 60.0F);
            options.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // A null bitmap means the body could not be decoded. The previous captcha image then
            // stays.
            if (bitmap != null) {
                bitmap.setDensity(1);
                final Bitmap captcha = bitmap;
                loginActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginActivity.captchaImage.setImageBitmap(captcha);
                        // FIT_XY stretches the image to the view's bounds regardless of its own size.
                        loginActivity.captchaImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Null when the request failed before the body was opened.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
