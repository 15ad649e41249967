/*
 * Lists search results as rows with a title and a time, and rows of type 2 get a small icon drawn
 * in front of the title. update replaces the list and redraws, and each bind formats the time
 * through DateUtil and DateSyncUtil. Tapping a row with a non-empty jump URL logs a
 * search_result_click event for types 1 and 2 and then navigates by the bean's jump type and URL.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleProjectContentListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<ProjectContentListBean> list;

    public SimpleProjectContentListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void update(List<ProjectContentListBean> homelist) {
        this.list = homelist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        view = LayoutInflater.from(context).inflate(R.layout.item_search_zonghe_news, parent, false);
        holder = new NomalViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This, together with getItemViewType returning the position, keeps each holder out of
        // recycling, so no row's views are reused for another row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalViewHolder) {
            NomalViewHolder nomalHolder = (NomalViewHolder) holder;
            final ProjectContentListBean homebean = list.get(position);
            String title = homebean.getTitle();
            // The two leading spaces reserve room for the icon, and the span below replaces the
            // first one. A null title becomes "  null" through string concatenation.
            title = "  " + title;
            String timeDesc = DateSyncUtil.getTime(DateUtil.getTimeLongDate(homebean.getTime()));
            SpannableString sp = new SpannableString(title);
            if (homebean.getType() == 2) {
                Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_simple_quick);
                // The drawable needs bounds before it goes into a span; here the width comes from
                // the minimum width and the height from the intrinsic height.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getIntrinsicHeight());
                VerticalImageSpan span = new VerticalImageSpan(drawableRight);
                // The span covers index 0 to 1, which is the first padding space, so the icon
                // shows at the very start and the second space separates it from the text.
                sp.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                nomalHolder.tv_title.setText(sp);
                nomalHolder.tv_time.setText(timeDesc);
            } else {
                // Other types drop the padding again, and trim also strips any whitespace the
                // title itself had at either end.
                nomalHolder.tv_title.setText(sp.toString().trim());
                nomalHolder.tv_time.setText(timeDesc);
            }
            nomalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a jump URL ignore taps entirely, including the statistics
                    // event.
                    if (!TextUtils.isEmpty(homebean.getJump_url())) {
                        //搜索点击统计
                        if (homebean.getType() == 2) {
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("num1", "2");
                            map1.put("num2", String.valueOf(homebean.getObject_id()));
                            NewStatisticsUtils.onEvent(context, "search_result_click", map1);
                        } else if (homebean.getType() == 1) {
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put("num1", "1");
                            map2.put("num2", String.valueOf(homebean.getObject_id()));
                            NewStatisticsUtils.onEvent(context, "search_result_click", map2);
                        }
                        BaseUtils.jumpNative(context, homebean.getJump_type(), homebean.getJump_url(), "");
                    }
                }
            });
        }
    }

    class NomalViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;

        public NomalViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        //每个位置使用单独的视图类型
        return position;
    }
}
