/*
 * Binds a list of FindItemBean topic entries to cards inflated from
 * item_find_model_special_topic_view, each showing a rounded thumbnail and a title. update swaps
 * in a new list reference and redraws every row. The BaseAdapter hooks inflate and bind rows from
 * that list. Tapping a card opens BrowserActivity on the entry's URL.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class FindScrollAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty rather than null; update may later set it to null, which getItemCount treats as
     * zero rows.
     */
    private List<FindItemBean> mList;

    public FindScrollAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
    }

    public void update(List<FindItemBean> mList) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes show up on
        // the next bind.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_model_special_topic_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        FindItemBean bean = mList.get(position);
        GlideUtils.loadRoundTransformImage(context, bean.getThumbnail(), 3, vh.topic_pic);
        // Only the first card gets a 15 dp leading margin. Every other position sets 0 explicitly,
        // because a reused holder that last showed position 0 would otherwise keep its margin.
        int margin = position == 0 ? ScreenUtils.dp2px(context, 15) : 0;
        RelativeLayout.LayoutParams pic_params = (RelativeLayout.LayoutParams) vh.topic_pic.getLayoutParams();
        RelativeLayout.LayoutParams title_params = (RelativeLayout.LayoutParams) vh.topic_title.getLayoutParams();
        // Image and title take the same start margin so they stay aligned with each other.
        pic_params.setMarginStart(margin);
        title_params.setMarginStart(margin);
        vh.topic_pic.setLayoutParams(pic_params);
        vh.topic_title.setLayoutParams(title_params);
        vh.topic_title.setText(bean.getTitle());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trace enter and exit calls bracket the handler, so the click is recorded
                // around the navigation.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(context, BrowserActivity.class);
                // The URL is looked up from mList when the tap happens, using the position
                // captured at bind time. Mode 1 is passed through unchanged.
                intent.putExtra("param_url", mList.get(position).getUrl());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView topic_pic;
        TextView topic_title;

        public ViewHolder(View itemView) {
            super(itemView);
            topic_pic = itemView.findViewById(R.id.item_find_model_topic_img);
            topic_title = itemView.findViewById(R.id.item_find_model_topic_title);
        }

    }
}
