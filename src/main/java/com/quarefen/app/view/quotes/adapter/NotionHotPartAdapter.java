/*
 * Fills hot-sector cards from a list of NotionBean. Each card shows the sector name and change,
 * plus the symbol, price and change of its top coin, or dashes when there is none. Data arrives
 * through update, which swaps the list and redraws. A tap opens NotionModuleDetailActivity for the
 * tapped sector, and row creation and binding happen in the overridden onCreateDataViewHolder and
 * onBindDataViewHolder hooks of BaseAdapter.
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
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.quotes.activity.NotionModuleDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块数据
 */
public class NotionHotPartAdapter extends BaseAdapter<String, NotionHotPartAdapter.ViewHolder> {

    private Context context;

    private List<NotionBean> mList;

    public NotionHotPartAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * Takes the caller's list as is; getItemCount treats null as empty.
     */
    public void update(List<NotionBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public NotionHotPartAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notion_hot_view,parent,false);
        return new NotionHotPartAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, final int position) {
        final NotionBean info = mList.get(position);
        holder.tvNotionHotTitle.setText(info.getName());
        BaseUtils.textDegreeLib(context,holder.tvNotionHotChange,info.getChange());
        // Without a top coin, the percent text also gets an explicit sub-content color, since this
        // branch sets no other color on a reused row.
        if (info.getTop_coin() != null){
            holder.tvNotionHotName.setText(info.getTop_coin().getSymbol());
            holder.tvNotionHotPrice.setText(info.getTop_coin().getPrice());
            BaseUtils.textDegreeLib(context,holder.tvNotionHotPercent,info.getTop_coin().getChange());
        }else{
            holder.tvNotionHotName.setText("——");
            holder.tvNotionHotPrice.setText("——");
            holder.tvNotionHotPercent.setText("——");
            holder.tvNotionHotPercent.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
        }

        // The click listener is registered again on each bind. It indexes mList by the position it
        // receives, not the position being bound, and sends the sector key as "id" and its name as
        // "title".
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(context, NotionModuleDetailActivity.class);
                intent.putExtra("id",mList.get(position).getKey());
                intent.putExtra("title",mList.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * An inner class, not a static one. Its five views are filled in by its ViewBinding class when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notion_module_hot_title)
        TextView tvNotionHotTitle;
        @BindView(R.id.tv_notion_module_hot_change)
        TextView tvNotionHotChange;
        @BindView(R.id.tv_notion_module_hot_name)
        TextView tvNotionHotName;
        @BindView(R.id.tv_notion_module_hot_price)
        TextView tvNotionHotPrice;
        @BindView(R.id.tv_notion_module_hot_percent)
        TextView tvNotionHotPercent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
