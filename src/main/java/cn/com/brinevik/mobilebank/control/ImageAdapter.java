/*
 * Carousel adapter backed by a fixed array of CarouselImageView views built in loadImages. A
 * position serves as both item and id. getView returns the prebuilt view for a position and
 * ignores the recycled view and the parent.
 */
package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class ImageAdapter extends BaseAdapter {

    final Carousel carousel;
    private Context context;
    private CarouselImageView images[];

    public ImageAdapter(Carousel carousel1, Context context1) {
        super();
        carousel = carousel1;
        context = context1;
    }

    /**
     * Every entry must be a BitmapDrawable, or the cast throws. With transparent set, each bitmap
     * is drawn into a new ARGB_8888 bitmap of the same size, which gives it an alpha channel;
     * otherwise the source bitmap is used as is. Each view records its index.
     */
    public final void loadImages(TypedArray array, boolean transparent) {
        Drawable[] drawables = new Drawable[array.length()];

        CarouselImageView carouselImageView;
        int i;
        images = new CarouselImageView[array.length()];
        for (i = 0;i < array.length();i++) {
            drawables[i] = array.getDrawable(i);
            Bitmap sourceBitmap = ((BitmapDrawable)drawables[i]).getBitmap();
            Bitmap bitmap;
            if (transparent) {
                int width = sourceBitmap.getWidth();
                int height = sourceBitmap.getHeight();
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                (new Canvas(bitmap)).drawBitmap(sourceBitmap, 0.0F, 0.0F, null);
            } else {
                bitmap = sourceBitmap;
            }
            carouselImageView = new CarouselImageView(context);
            carouselImageView.setImageBitmap(bitmap);
            carouselImageView.setIndex(i);
            carouselImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            images[i] = carouselImageView;
        }
    }

    @Override
    public final int getCount() {
        // Zero until loadImages has run.
        return images == null ? 0 : images.length;
    }

    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        // Returns the same instance on every call for a given position; a position outside 0 to
        // count-1 throws.
        return images[i];
    }

}
