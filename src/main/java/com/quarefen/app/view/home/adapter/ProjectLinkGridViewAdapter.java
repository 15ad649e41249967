/*
 * Backs a RecyclerView of link cells, one for each SquareBigShotListBean, each inflated from the
 * item_grid_link layout. updateList replaces the list and rebinds. The item count comes straight
 * from the list size, and each item's id is its position.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.home.SquareBigShotListBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectLinkGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context mContext;

    private int index;

    /**
     * Begins empty, so getItemCount returns 0 before updateList is called. updateList stores the
     * caller's list rather than a copy.
     */
    List<SquareBigShotListBean> mList;

    public ProjectLinkGridViewAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void updateList(List<SquareBigShotListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, since viewType is not read.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_link, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id. For example, the third cell has id 2.
        return position;
    }


    /**
     * ButterKnife.bind in the constructor fills the three annotated views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_link)
        ImageView iv_link;
        @BindView(R.id.tv_link_name)
        TextView tv_link_name;
        @BindView(R.id.iv_has_more)
        ImageView iv_has_more;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
