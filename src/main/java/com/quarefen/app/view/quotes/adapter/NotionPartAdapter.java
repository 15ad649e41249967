/*
 * Lists sectors from a list of NotionBean in a RecyclerView that can carry header and bottom rows
 * around the content. Positions are split by counts: header rows first, then one content row per
 * bean, then bottom rows. getItemViewType maps a position to one of three type constants, and
 * onCreateViewHolder uses that constant to pick a layout and holder. Only content rows are bound
 * with data, and tapping one opens NotionModuleDetailActivity for that sector.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.quotes.activity.NotionModuleDetailActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class NotionPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;

    private List<NotionBean> mList;

    /**
     * 普通view
     */
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * 头部view
     */
    public static final int ITEM_TYPE_HEADER = 0;
    /**
     * 底部view
     */
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * No method here changes mHeaderCount, so it stays 0 and content rows begin at position 0.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    public NotionPartAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * Does not notify the RecyclerView; the new count takes effect on the next refresh, such as an
     * update call.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position){
        return  mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position){
        // With 3 beans and one bottom row, position 3 is the first where 3 >= 0 + 3 holds, so it
        // is the bottom row.
        return mBottomCount != 0 && (position >= (mHeaderCount+getContentItemCount()));
    }

    public int getContentItemCount(){
        return mList == null ? 0 : mList.size();
    }
    
    public void update(List<NotionBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these three constants, so the null start is replaced for
        // every type it produces.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER){
            View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false);
            holder= new NotionPartAdapter.HeaderViewHolder(view);
        }else if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_notion_part, parent, false);
            holder = new ViewHolder(view);
        }else if (viewType == ITEM_TYPE_BOTTOM){
            View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false);
            holder= new NotionPartAdapter.BottomViewHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        // Header and bottom holders bind nothing; a bottom holder matches neither branch and keeps
        // its layout as inflated.
        if (viewHolder instanceof NotionPartAdapter.HeaderViewHolder){

        }else if (viewHolder instanceof ViewHolder){
            final ViewHolder holder = (ViewHolder) viewHolder;
            // mList is indexed by the adapter position unchanged, which lines up with content rows
            // only while mHeaderCount is 0.
            final NotionBean bean = mList.get(i);
            holder.tvNotionName.setText(bean.getName());
            BaseUtils.textPriceSateColor(context,holder.tvNotionCapitalFlow,bean.getFlow_type());
            holder.tvNotionCapitalFlow.setText(bean.getCapital_flow());
            // Float.parseFloat throws if the change string is null or not a number.
            holder.cvNotionModule.setData(Float.parseFloat(bean.getChange()),"");

            if (bean.getTop_coin() != null){
                holder.tvNotionModuleCoin.setText(bean.getTop_coin().getSymbol());
            }else{
                holder.tvNotionModuleCoin.setText("--");
            }

            // The listener captures this bind's bean, so the intent carries that sector's key as
            // "id" and its name as "title".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Intent intent = new Intent(context,NotionModuleDetailActivity.class);
                    intent.putExtra("id",bean.getKey());
                    intent.putExtra("title",bean.getName());
                    context.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        int contentCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount){
            //头部View
            return ITEM_TYPE_HEADER;
        }else if (mBottomCount != 0 && position >= (mHeaderCount + contentCount)){
            //底部View
            return ITEM_TYPE_BOTTOM;
        }else{
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // For example 0 header rows, 5 beans and 1 bottom row give 6 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notion_module_name)
        TextView tvNotionName;
        @BindView(R.id.tv_notion_module_capital_flow)
        TextView tvNotionCapitalFlow;
        @BindView(R.id.change_view_notion_module)
        ChangeView cvNotionModule;
        @BindView(R.id.tv_notion_module_coin)
        TextView tvNotionModuleCoin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Header and bottom holders are static and hold no view fields, since nothing is bound into
     * them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


}
