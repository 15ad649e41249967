/*
 * Shows a list of lives as cover, title and state rows, followed by mBottomCount footer rows.
 * Positions below the list's size are content rows and the rest are footers, which get a plain
 * holder and no binding. update replaces the list and redraws everything, while setmBottomCount
 * does not notify, so a new footer count shows at the next update. A tap opens either the live's
 * detail by id or an ad's url in the browser.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LiveListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import java.util.List;

/**
 * Recommended lives: cover, title and state per row. A live opens its room; an ad row (isAD)
 * opens its url in the browser. An optional bottom row ("no more") follows the list.
 */
public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_CONTENT = 1;
    private static final int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private List<LiveListBean> list;
    /**
     * Footer rows after the content: 0 by default, 1 shows the bottom view.
     */
    private int mBottomCount = 0;
    /** The list's kind as the fragment sets it (1: recommended). */
    private int type;

    public LiveListAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public void update(List<LiveListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private int getContentItemCount() {
        // A null list counts as empty, so only footer rows are shown.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example 3 lives and one footer: positions 0 to 2 are content and position 3 the
        // bottom row.
        return position >= getContentItemCount() ? ITEM_TYPE_BOTTOM : ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_BOTTOM) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false)) {
            };
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        final LiveListBean bean = list.get(position);
        // The list cover wins; an empty or null one falls back to the main cover.
        String cover = TextUtils.isEmpty(bean.getList_cover()) ? bean.getCover() : bean.getList_cover();
        GlideUtils.loadImageView(context, cover, viewHolder.ivCover);
        viewHolder.tvTitle.setText(bean.getTitle());
        // Ads are checked first, so their state is never shown.
        if (bean.isAD()) {
            viewHolder.tvState.setText("广告");
        } else {
            // 直播状态 0未开始 1直播中 2已结束
            switch (bean.getState()) {
                case 0:
                    viewHolder.tvState.setText("预告");
                    break;
                case 1:
                    viewHolder.tvState.setText("直播中");
                    break;
                // Any state other than 0 or 1, unknown values included, reads as ended.
                default:
                    viewHolder.tvState.setText("已结束");
                    break;
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (bean.isAD()) {
                    // An ad without a url does nothing when tapped.
                    if (TextUtils.isEmpty(bean.getUrl())) {
                        return;
                    }
                    intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url", bean.getUrl());
                    intent.putExtra("param_mode", 1);
                } else {
                    intent = new Intent(context, NIMLiveDetailActivity.class);
                    // Only the id is passed, so the detail screen opens on its room tab.
                    intent.putExtra("id", bean.getId());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example 10 lives plus one footer gives 11 rows.
        return getContentItemCount() + mBottomCount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_live_cover);
            tvTitle = itemView.findViewById(R.id.tv_live_title);
            tvState = itemView.findViewById(R.id.tv_live_state);
        }
    }
}
