/*
 * Lists tagged articles in a RecyclerView, one row per ContentTagContentListBean. Each row shows
 * the item's title, plus its published_at value formatted by DateUtil into separate date and time
 * texts. The list starts empty and is replaced whole by update, which refreshes every row. Rows
 * are built through the onCreateDataViewHolder and onBindDataViewHolder hooks of the project's
 * BaseAdapter. Tapping a row opens the item's jump_url through BaseUtils.jumpNative when it is not
 * empty.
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
import com.quarefen.app.model.home.ContentTagContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class ArticleContentTagContentListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private List<ContentTagContentListBean> list;
    private Context context;

    public ArticleContentTagContentListAdapter(Context context) {
        super();
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before the first update.
        list = new ArrayList<>();
    }

    public void update(List<ContentTagContentListBean> list) {
        // The caller's list is stored as given. It must not be null, because getItemCount calls
        // size() on it directly.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_article, parent, false);
        return new NomalArticleHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are marked non-recyclable. Since getItemViewType also returns the position, each
        // row has its own view type, so a holder is never rebound to a different row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            NomalArticleHolder commonViewHolder = (NomalArticleHolder) holder;
            final ContentTagContentListBean contentListBean = list.get(position);
            // The divider is hidden on the first row only, so lines appear between rows and never
            // above the top one.
            if (position == 0) {
                commonViewHolder.view_line.setVisibility(View.GONE);
            } else {
                commonViewHolder.view_line.setVisibility(View.VISIBLE);
            }
            commonViewHolder.tv_title.setText(contentListBean.getItem().getTitle());
            // Date and time both come from the same published_at value, passed to DateUtil as a
            // Long.
            commonViewHolder.tv_date.setText(DateUtil.getDate(Long.valueOf(contentListBean.getItem().getPublished_at())));
            commonViewHolder.tv_time.setText(DateUtil.getTime(Long.valueOf(contentListBean.getItem().getPublished_at())));
            commonViewHolder.itemView.setTag(position);
            commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(contentListBean.getItem().getJump_url())) {
                        BaseUtils.jumpNative(context, contentListBean.getItem().getJump_type(), contentListBean.getItem().getJump_url(), "");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 rows produce 10 distinct view types, 0 through 9, and none of them share
        // holders.
        return position;
    }

    class NomalArticleHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tv_date;
        CustomDigitalTextview tv_time;
        TextView tv_title;
        View view_line;

        public NomalArticleHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
