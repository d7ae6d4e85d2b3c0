/*
 * Supplies the guide gallery with one full-size image per entry of the activity's guideImages
 * array. The count is the array length, and each item's id and value is its position.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

final class GuideGalleryAdapter
extends BaseAdapter
{

  final GuideActivity activity;
  GuideGalleryAdapter(GuideActivity activity)
  {
      super();
      this.activity = activity;
  }

  public final int getCount()
  {
    return activity.guideImages.length;
  }

  public final Object getItem(int position)
  {
    return Integer.valueOf(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  /**
   * Each call creates a new ImageView and decodes the bitmap again; convertView is not reused.
   */
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ImageView imageView = new ImageView(activity);
    // The modulo maps any position back into the array; with 3 images, position 4 would read index
    // 1.
    imageView.setImageBitmap(activity.decodeBitmap(activity.context, activity.guideImages[(position % activity.guideImages.length)]));
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // Each image fills the gallery in both directions.
    imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
    return imageView;
  }
}
