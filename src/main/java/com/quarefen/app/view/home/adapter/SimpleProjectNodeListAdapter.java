/*
 * Lists search results as rows of a title and a time, with the time formatted by DateUtil. update
 * replaces the list and redraws. Each bind sets both texts and a click handler that, when the jump
 * URL is non-empty, logs a search_result_click event and then navigates with the bean's jump type
 * and URL.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleProjectNodeListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<ProjectContentTimeBean> list;

    public SimpleProjectNodeListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void update(List<ProjectContentTimeBean> homelist) {
        this.list = homelist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        view = LayoutInflater.from(context).inflate(R.layout.item_search_zonghe_node, parent, false);
        holder = new NomalViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Marks the holder as non-recyclable, so it is never handed to another position after it
        // scrolls away.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalViewHolder) {
            NomalViewHolder nomalHolder = (NomalViewHolder) holder;
            final ProjectContentTimeBean homebean = list.get(position);
            String title = homebean.getTitle();
            String time = DateUtil.getSearchProjectNodeTimeLongInDate(homebean.getTime());
            nomalHolder.tv_title.setText(title);
            nomalHolder.tv_time.setText(time);
            nomalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or null jump URL makes the tap do nothing, so no event is logged
                    // either.
                    if (!TextUtils.isEmpty(homebean.getJump_url())) {
                        //搜索点击统计
                        HashMap<String, String> map = new HashMap<>();
                        // Unlike the content list, num1 here is the bean's type passed through
                        // as-is for every type, with num2 the object id.
                        map.put("num1", String.valueOf(homebean.getType()));
                        map.put("num2", String.valueOf(homebean.getObject_id()));
                        NewStatisticsUtils.onEvent(context, "search_result_click", map);
                        BaseUtils.jumpNative(context, homebean.getJump_type(), homebean.getJump_url(), "");
                    }
                }
            });
        }
    }

    class NomalViewHolder extends RecyclerView.ViewHolder {
        /**
         * The tv_time id must refer to a CustomDigitalTextview in the layout, or the assignment
         * from findViewById throws ClassCastException.
         */
        CustomDigitalTextview tv_time;
        TextView tv_title;

        public NomalViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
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
