/*
 * Shows editor-recommended items as single-line text rows, adding a trailing hot icon for hot
 * items. Tapping a row logs a click event with the item id, then hands the item's jump type and
 * URL, tagged with space=banner, to BaseUtils.jumpNative. The list given to the constructor is
 * used as is, and nothing here replaces it.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.HomeRecommendItemBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NewStatisticsUtils;

import java.util.HashMap;
import java.util.List;

public class NewsHomeRecommendAdapter extends BaseAdapter<String, NewsHomeRecommendAdapter.ViewHolder> {

    private List<HomeRecommendItemBean> recommendItemBeans;

    private Context context;

    public NewsHomeRecommendAdapter(Context context, List<HomeRecommendItemBean> list) {
        this.context = context;
        this.recommendItemBeans = list;
    }

    @Override
    public int getItemViewType(int i) {
        // Defers to the base adapter, so the view type is whatever BaseAdapter assigns.
        return super.getItemViewType(i);
    }

    @Override
    public int getItemCount() {
        return recommendItemBeans == null ? 0 : recommendItemBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_home_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        final HomeRecommendItemBean homeRecommendItemBean = recommendItemBeans.get(position);

        String title = "";
        // Content type 1 uses the short title, and every other type uses the full title.
        if (homeRecommendItemBean.getContent_type() == 1) {
            title = homeRecommendItemBean.getShort_title();
        } else {
            title = homeRecommendItemBean.getTitle();
        }
        holder.item_index_tab_title.setText(title);

        Drawable nav_up = context.getResources().getDrawable(R.drawable.icon_recommend_hot);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are set here to its minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        //使用setCompoundDrawables方法设置图片
        if (homeRecommendItemBean.isIs_hot()) {
            // The 5 px gap separates the title text from the hot icon.
            holder.item_index_tab_title.setCompoundDrawablePadding(5);
            holder.item_index_tab_title.setCompoundDrawables(null, null, nav_up, null);
        } else {
            // Cleared explicitly because a reused holder may still show the icon from an earlier
            // hot item.
            holder.item_index_tab_title.setCompoundDrawables(null, null, null, null);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HashMap<String, String> map = new HashMap<>();
                // The event carries the item id as num1.
                map.put("num1", String.valueOf(homeRecommendItemBean.getId()));
                NewStatisticsUtils.onEvent(context, "index_editor_recommend_click", map);

                if (!TextUtils.isEmpty(homeRecommendItemBean.getJump_url())) {

                    // space is appended with & when the URL already has a query and with ?
                    // otherwise, so a/b?id=3 becomes a/b?id=3&space=banner and a/b becomes
                    // a/b?space=banner. An empty or null URL skips navigation, but the event is
                    // still logged.
                    if (homeRecommendItemBean.getJump_url().contains("?")) {
                        BaseUtils.jumpNative(context, homeRecommendItemBean.getJump_type(), homeRecommendItemBean.getJump_url() + "&space=banner", "");
                    } else if (!homeRecommendItemBean.getJump_url().contains("?")) {
                        BaseUtils.jumpNative(context, homeRecommendItemBean.getJump_type(), homeRecommendItemBean.getJump_url() + "?space=banner", "");
                    }
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_index_tab_title;

        public ViewHolder(View itemView) {
            super(itemView);
            item_index_tab_title = (TextView) itemView.findViewById(R.id.item_index_tab_title);
        }
    }
}
