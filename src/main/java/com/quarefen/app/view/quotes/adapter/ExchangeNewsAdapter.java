/*
 * Lists exchange notices, each row showing a title and a formatted publish time, and opens a
 * notice's detail page in BrowserActivity when its row is tapped. update replaces the list and
 * redraws it. Binding hides the divider under the last row and hides the source label on every
 * row. The click handler is registered on the base adapter during binding and reads the tapped
 * position from the listener's own argument, so it looks the notice up in whatever list the
 * adapter holds at click time.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.quotes.ExchangeNoticeListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeNewsAdapter extends BaseAdapter<String, ExchangeNewsAdapter.ViewHolder> {
    private Context context;
    private List<ExchangeNoticeListBean> list;
    private String key;

    public ExchangeNewsAdapter(Context context) {
        this.context = context;
        // Starts empty rather than null, so a bind before any update sees zero rows; update may
        // still set null, which getItemCount treats as empty.
        this.list = new ArrayList<>();
    }

    public  void update(List<ExchangeNoticeListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        // Marks this holder as not recyclable, so RecyclerView discards it instead of reusing it
        // for another position.
        holder.setIsRecyclable(false);
        // With 3 notices, position 2 is last and loses its divider, while positions 0 and 1 show
        // theirs.
        if (position==list.size()-1){
            holder.v_line.setVisibility(View.GONE);
        }else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        ExchangeNoticeListBean bean = list.get(position);
        holder.tv_content.setText(bean.getTitle());
        // The publish time is converted to a Long before DateUtil.getNewTimeLongDate formats it.
        holder.tv_time.setText(DateUtil.getNewTimeLongDate(Long.valueOf(bean.getPublish_time())));
        holder.tv_name.setVisibility(View.GONE);
        holder.itemView.setTag(position);
        // Each bind replaces the adapter-wide listener. The position handed to onItemClick, not
        // the bound one, picks the notice, and its detail URL goes to BrowserActivity with
        // param_mode set to 1.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", list.get(position).getDetail_url());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_list_item;
        TextView tv_content;
        TextView tv_name;
        TextView tv_hot;
        TextView tv_time;
        TextView tv_tag_name;
        TextView tv_isAd;
        View v_line;

        /**
         * Plain findViewById lookups, so an id missing from item_exchange_news leaves its field
         * null here instead of failing.
         */
        public ViewHolder(View view) {
            super(view);
            rl_list_item = (RelativeLayout) view.findViewById(R.id.rl_list_item);
            tv_content = (TextView) view.findViewById(R.id.item_history_nohead_content_textview);
            tv_name = (TextView) view.findViewById(R.id.item_history_nohead_source_textview);
            tv_hot = (TextView) view.findViewById(R.id.item_history_nohead_hot_textview);
            tv_time = (TextView) view.findViewById(R.id.item_history_nohead_time_textview);
            tv_tag_name = (TextView) view.findViewById(R.id.tv_tag_name);
            tv_isAd = (TextView) view.findViewById(R.id.tv_isAd);
            v_line = view.findViewById(R.id.item_history_nohead_line);
        }
    }
}
