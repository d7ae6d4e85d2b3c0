/*
 * Groups the four views of one news row built by NewsListAdapter, together with that adapter.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.widget.ImageView;
import android.widget.TextView;

//对适配器中View的优化
final class ViewHolder {
    TextView date;
    final  NewsListAdapter adapter;
    TextView detail;
    ImageView icon;
    TextView title;

    ViewHolder(NewsListAdapter newsListAdapter){
        this.adapter = newsListAdapter;
    }
}
