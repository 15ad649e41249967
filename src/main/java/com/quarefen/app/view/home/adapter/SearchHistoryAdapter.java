/*
 * Shows saved search history as a RecyclerView list, one item_history row per SearchHistory with
 * its content text and a delete icon. Taps are not handled here but forwarded with the row
 * position: delete-icon taps go to the listener from setOnRecycleViewItemClickListener, and text
 * taps go to the one from setOnRecycleViewItemClickListener1. Either listener may stay unset, and
 * its taps are then ignored.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.dao.SearchHistory;
import com.quarefen.app.listener.OnRecycleViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter<String, SearchHistoryAdapter.ViewHolder> {

    private Activity context;
    private List<SearchHistory> list;
    /**
     * Receives delete-icon taps; the next field receives taps on the entry text.
     */
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener1;

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    public void setOnRecycleViewItemClickListener1(OnRecycleViewItemClickListener onRecycleViewItemClickListener1) {
        this.onRecycleViewItemClickListener1 = onRecycleViewItemClickListener1;
    }

    public SearchHistoryAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list and redraws all rows; null is accepted and shows an empty list, since
     * getItemCount returns 0 for it.
     */
    public void update(List<SearchHistory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, final int position) {
        SearchHistory history = list.get(position);
        holder.tv_history_name.setText(history.getContent());
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleViewItemClickListener != null) {
                    onRecycleViewItemClickListener.onItemClick(holder.btn_delete, position);
                }
            }
        });
        holder.tv_history_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleViewItemClickListener1 != null) {
                    onRecycleViewItemClickListener1.onItemClick(holder.tv_history_name, position);
                }
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_history_name;
        ImageView btn_delete;

        public ViewHolder(View view) {
            super(view);
            tv_history_name = view.findViewById(R.id.tv_history_name);
            btn_delete = view.findViewById(R.id.btn_delete);
        }
    }
}
