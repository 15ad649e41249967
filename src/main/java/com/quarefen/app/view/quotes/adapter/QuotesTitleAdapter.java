/*
 * Draws a row of currency titles from CurrencyBean items and tracks which one is selected. The
 * selected index starts at 0 and gets the main content color, while the rest get the sub-content
 * color; setTitleColor moves the selection and rebinds every title. Each title's red marker is
 * selected when its bean's hint flag is set. Tapping a title passes its view and position to the
 * listener from setOnItemClick.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnRecycleViewItemClickListener;
import com.quarefen.app.model.quotes.CurrencyBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情标题适配器
 */

public class QuotesTitleAdapter extends RecyclerView.Adapter<QuotesTitleAdapter.QuotesTitleViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<CurrencyBean> titles;
    private int currentPosition = 0;
    private OnRecycleViewItemClickListener onItemClick;

    public QuotesTitleAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        titles = new ArrayList<>();
    }

    /**
     * Replaces the list and redraws every row; getItemCount treats null as empty.
     */
    public void setTitleData(List<CurrencyBean> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public QuotesTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuotesTitleViewHolder(mLayoutInflater.inflate(R.layout.item_market_title, parent, false));
    }

    @Override
    public void onBindViewHolder(QuotesTitleViewHolder holder, final int position) {
        // The holder is marked not recyclable, so RecyclerView does not return it to its pool for
        // reuse.
        holder.setIsRecyclable(false);
        holder.market_title_name.setText(titles.get(position).getCurrency_name());
        if (position == currentPosition) {
            holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
        } else {
            holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
        }

        holder.view_red.setSelected(titles.get(position).isHint());
        // position is captured at bind time; setTitleData and setTitleColor both rebind all rows,
        // so it is refreshed whenever either changes.
        holder.fragment_feedback_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Called without a null check, so setOnItemClick must run before the first tap.
                onItemClick.onItemClick(v,position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }


    /**
     * Rebinding everything repaints both the old and the new selected title in one pass.
     */
    public void setTitleColor(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnRecycleViewItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    class QuotesTitleViewHolder extends RecyclerView.ViewHolder {
        TextView market_title_name;
        ImageView view_red;
        RelativeLayout fragment_feedback_layout;

        public QuotesTitleViewHolder(View view) {
            super(view);
            market_title_name = (TextView) view.findViewById(R.id.market_title_name);
            view_red = (ImageView) view.findViewById(R.id.view_red);
            fragment_feedback_layout = (RelativeLayout) view.findViewById(R.id.fragment_feedback_layout);
        }
    }


}
