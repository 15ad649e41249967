/*
 * Shows a calendar as one row per day, each with a day label, an optional date and a nested list
 * of that day's NFT collections. Each bind checks the item's time for today, tomorrow or later and
 * stores the result in isToday. It then builds a new NFTCalendarLisChildtAdapter with that value,
 * so the countdown appears only inside today's row.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.nft.NFTCalendarBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

/**
 * 日历列表
 */
public class NFTCalendarListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<NFTCalendarBean> list;
    /**
     * Written by each bind just before the child adapter is built. It only carries the result of
     * the date check to the constructor call that follows it.
     */
    private boolean isToday;

    public NFTCalendarListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void update(List<NFTCalendarBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_nft_calendar_moudle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final NFTCalendarBean item = list.get(position);

        // Today and tomorrow get a word label, "今天" (today) or "明天" (tomorrow), with the formatted
        // date shown beside it. Any other day uses the formatted date as its label and hides
        // tv_date.
        if (DateSyncUtil.isToday(item.getTime())) {

            isToday = true;
            viewHolder.tv_day.setText("今天");
            viewHolder.tv_date.setVisibility(View.VISIBLE);
            viewHolder.tv_date.setText(DateUtil.getNFTCalendarTime(Long.valueOf(item.getTime())));

        } else if (DateSyncUtil.isTomorrow(item.getTime())) {

            isToday = false;
            viewHolder.tv_day.setText("明天");
            viewHolder.tv_date.setVisibility(View.VISIBLE);
            viewHolder.tv_date.setText(DateUtil.getNFTCalendarTime(Long.valueOf(item.getTime())));

        } else {

            isToday = false;
            String nftCalendarTime = DateUtil.getNFTCalendarTime(item.getTime());
            viewHolder.tv_day.setText(nftCalendarTime);
            viewHolder.tv_date.setVisibility(View.GONE);

        }

        LinearLayoutManager moudleLayoutManager = new LinearLayoutManager(context);
        moudleLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.data_recyclerview.setLayoutManager(moudleLayoutManager);
        viewHolder.data_recyclerview.setNestedScrollingEnabled(false);

        // A fresh child adapter on each bind takes the isToday value set above, so the date check
        // must run first.
        NFTCalendarLisChildtAdapter childAdapter = new NFTCalendarLisChildtAdapter(context, isToday);
        viewHolder.data_recyclerview.setAdapter(childAdapter);
        // update runs after setAdapter, so the child's notifyDataSetChanged redraws it with the
        // day's list.
        childAdapter.update(item.getList());

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView data_recyclerview;
        CustomDigitalTextview tv_day;
        CustomDigitalTextview tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public long getItemId(int position) {
        // The row id is its position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
