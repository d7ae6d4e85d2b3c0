/*
 * Caches a row's songItem layout so recycled rows skip lookup.
 */
package cn.com.brinevik.mobilebank.views;

import android.widget.LinearLayout;

final class ViewHolder
{
  LinearLayout itemLayout;
}
