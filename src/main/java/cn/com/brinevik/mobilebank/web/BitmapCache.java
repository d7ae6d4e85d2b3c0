/*
 * Loads bitmaps by image name through a disk cache. The name is encoded into a file name under the
 * app cache directory. A cached file is decoded directly; otherwise the image is downloaded and
 * decoded, and it is written to disk only if it decoded. Each loaded bitmap is also put into the
 * static bitmapCache map under the encoded key, through a soft reference so the collector may
 * reclaim it. getInstance lazily creates one shared instance under a class lock.
 */
package cn.com.brinevik.mobilebank.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.brinevik.mobilebank.util.FileUtil;
import cn.com.brinevik.mobilebank.util.HttpUtil;
import cn.com.brinevik.mobilebank.util.codec.FileNameEncoder;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * BitmapCache<br/>
 */
public class BitmapCache {
    
    private static BitmapCache instance = null;
    
    protected BitmapCache() {}
    
    /**
     * 位图缓存
     */
    public static Map<String, SoftReference<Bitmap>> bitmapCache = 
            new HashMap<String, SoftReference<Bitmap>>();
    
    /**
     * 加载缓存的位图文件<br/>
     * @param imageName
     * @return
     * @throws IOException 
     */
    public static Bitmap loadCachedBitmap(Context context, String imageName) throws IOException {
        // Stays null when decoding fails or when any exception is caught and printed, so callers
        // must handle a null result; only an IOException from the close in finally reaches the
        // caller.
        Bitmap loadBitmap = null;
        InputStream imgIs = null;
                
        try {
            String mcImgKey = FileNameEncoder.encode(imageName); // 由图片名称生成缓存文件名
            // 缓存目录下的图片
            File cacheHome = context.getCacheDir();
            String cacheFullPath = cacheHome.getAbsolutePath() + File.separator + mcImgKey;
            if (FileUtil.exists(cacheFullPath)) {
                File cacheImgFile = new File(cacheFullPath);
                imgIs = new FileInputStream(cacheImgFile);
                loadBitmap = BitmapFactory.decodeStream(imgIs);
            } else {
                imgIs = HttpUtil.openStream(imageName);
                
                // 流不可二次读取
                byte[] imgBytes = IOUtils.toByteArray(imgIs);
                // Decoding works on the buffered copy, and the same array is then written to disk,
                // so one download serves both the bitmap and the cache file.
                loadBitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                
                // 仅缓存可解码的图片
                if (loadBitmap != null) {
                    FileUtil.write(cacheFullPath, imgBytes);
                }
            }
           
            imgIs.close();


            if (loadBitmap != null) {
                // The map key is the encoded file name, not the original image name.
                bitmapCache.put(mcImgKey, new SoftReference<Bitmap>(loadBitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (imgIs != null) {
                imgIs.close();
            }
        }
                
        return loadBitmap;
    }
    
    /**
     * 获取实例<br/>
     */
    public static BitmapCache getInstance() {
        synchronized (BitmapCache.class) {
            if (instance == null) {
                instance = new BitmapCache();
            }
            
            return instance;
        }
    }
}
