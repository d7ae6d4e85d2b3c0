/*
 * Loads bitmaps and raw bytes from the app's assets and resources, marking decoded bitmaps with
 * density 0 so they are not rescaled for the screen.
 */
package com.amap.mapapi.extra.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResUtil {
    public static Bitmap decodeAssetBitmap(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream inputStream = assets.open(fileName);
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    // Density 0 is Bitmap.DENSITY_NONE, so the bitmap is drawn at its pixel size.
                    bitmap.setDensity(0);
                }
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns the full asset contents, or null if opening or reading fails.
     */
    public static byte[] decodeAssetResData(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        byte[] data;
        try {
            InputStream inputStream = assets.open(fileName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            data = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            inputStream.close();
            return data;
        } catch (IOException e) {
            data = null;
        }
        return data;
    }

    public static Bitmap decodeBitmapRealSize(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off scaling and clearing both densities keeps the resource at its stored pixel
        // dimensions, whatever drawable folder it came from.
        options.inScaled = false;
        options.inDensity = 0;
        options.inTargetDensity = 0;
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), resId, options);
        decodeResource.setDensity(0);
        return decodeResource;
    }
}
