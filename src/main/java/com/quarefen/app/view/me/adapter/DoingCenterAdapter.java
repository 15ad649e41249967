/*
 * Shows a list of titles in a RecyclerView and opens a detail screen when a row is tapped.
 * setDoingData stores the list and asks for a redraw, and getItemCount sizes the list from it.
 * Each bind sets a row's title and registers a click listener that starts
 * ActivitiesDetitalActivity with the tapped item's thumbnail under the "activitiesurl" extra.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.user.DoingListBean;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;

import java.util.List;

public class DoingCenterAdapter extends BaseAdapter<String, DoingCenterAdapter.DoingCenterViewHolder> {

    /**
     * Null until setDoingData first runs; getItemCount reports zero in that state, so no bind
     * reads it.
     */
    private List<DoingListBean> result;
    private Context context;

    public DoingCenterAdapter(Context context) {
        this.context = context;
    }

    public void setDoingData(List<DoingListBean> result) {
        // The reference is kept, not copied, and replaces any earlier list.
        this.result = result;
        notifyDataSetChanged();
    }

    @Override
    public DoingCenterViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doing_center, parent, false);
        DoingCenterViewHolder holder = new DoingCenterViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(DoingCenterViewHolder holder, final int position) {
        DoingListBean bean = result.get(position);
        holder.tv_title_version.setText(bean.getTitle());

        // The listener is set again on every bind, and it picks the item by its own position
        // argument, not the bound one.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(context, ActivitiesDetitalActivity.class);
                i.putExtra("activitiesurl", result.get(position).getThumbnail());
                // Carries the literal string "version", not data from the bean.
                i.putExtra("version", "version");
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return result == null ? 0 : result.size();
    }

    class DoingCenterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_version;

        public DoingCenterViewHolder(View view) {
            super(view);
            tv_title_version = view.findViewById(R.id.tv_title_version);
        }
    }

}
