/*
 * Shows recommended search tags in a RecyclerView that appears to scroll without end. A non-empty
 * list is reported as Integer.MAX_VALUE rows, and each adapter position wraps back onto the real
 * list by modulo. Tapping a tag hands its name to the registered SearchRecommendTagClickListener.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.SearchRecommendTagClickListener;
import com.quarefen.app.model.home.SearchRecommendTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐热词
 */

public class SearchRecommendTagAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private List<SearchRecommendTagBean> mList;

    private Context context;

    /**
     * Receives the tapped tag's name. It may stay null, in which case taps do nothing.
     */
    private SearchRecommendTagClickListener tagClickListener;

    public void setOnClickListener(SearchRecommendTagClickListener listener) {
        this.tagClickListener = listener;
    }


    public SearchRecommendTagAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }


    /**
     * Replaces the list reference and redraws. An empty list makes getItemCount report zero rows.
     */
    public void update(List<SearchRecommendTagBean> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    /**
     * Any non-empty list reports Integer.MAX_VALUE rows; an empty one reports none. Positions are mapped
     * back onto the list in onBindDataViewHolder.
     */
    @Override
    public int getItemCount() {
        // 为了让列表循环滚动，重写getItemCount方法
        return mList == null || mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_test, parent, false);
        ViewHolderSpecial viewHolder = new ViewHolderSpecial(view);
        return viewHolder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderSpecial holder1 = (ViewHolderSpecial) holder;
        // Guards the modulo below against division by zero if the list is empty.
        if (mList.size() == 0)
            return;
        // Maps the position onto the list. With 3 tags, position 7 gives 7 % 3 = 1, the second
        // tag, so the tags repeat in order.
        final SearchRecommendTagBean itembean = mList.get(position % mList.size());
        holder1.tv_title.setText(itembean.getName());
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so it can be set after rows are
                // bound.
                if (tagClickListener != null)
                    tagClickListener.onClick(itembean.getName());
            }
        });
    }

    class ViewHolderSpecial extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ViewHolderSpecial(View itemview) {
            super(itemview);
            tv_title = (TextView) itemview.findViewById(R.id.tv_title);
        }
    }
}
