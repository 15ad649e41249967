/*
 * Binds FindItemBean entries to RecyclerView rows that show a rounded thumbnail and a title, plus
 * a status badge and a start~end time range when the status is nonzero. update replaces the whole
 * list and triggers a full refresh. BaseAdapter calls onCreateDataViewHolder and
 * onBindDataViewHolder. Every bound row gets its own click listener, which opens BrowserActivity
 * on the item's url in mode 1 between NBSEventTraceEngine enter and exit calls.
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
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class FindActivityAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, but update can set it to null, which getItemCount reports as zero
     * rows.
     */
    private List<FindItemBean> mList;

    public FindActivityAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * only appear after another notify call.
     */
    public void update(List<FindItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_activity_model_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final FindItemBean itemsBean = mList.get(position);
        GlideUtils.loadRoundTransformActivityImage(context, itemsBean.getThumbnail(),3, viewHolder.activity_pic,0);
        viewHolder.activity_title.setText(itemsBean.getTitle());

        // Only position 0 sets the 10dp start margin. Other positions reset it to 0, since the
        // layout sets none.
        if(position == 0){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.activity_view.getLayoutParams();
            params.setMarginStart(ScreenUtils.dp2px(context,10));
            viewHolder.activity_view.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.activity_view.getLayoutParams();
            params.setMarginStart(0);
            viewHolder.activity_view.setLayoutParams(params);
        }

        // Status 0 hides the whole status area. Any other value shows it together with the time
        // range. A value other than 1, 2 or 3 goes to default, so the badge keeps whatever text
        // and style the view already had.
        int status = itemsBean.getActivity_status();
        if(status == 0){
            viewHolder.status_view.setVisibility(View.GONE);
        }else {
            viewHolder.status_view.setVisibility(View.VISIBLE);
            // Statuses 1 and 2 share the orange background and white text and differ only in their
            // label. Status 3 uses its own background and the sub-content text colour.
            switch (status){
                case 1:
                    viewHolder.activity_status.setText("报名中");
                    viewHolder.activity_status.setBackground(context.getResources().getDrawable(R.drawable.shape_index_orange_corner_bg));
                    viewHolder.activity_status.setTextColor(context.getResources().getColor(R.color.color_white));
                    break;
                case 2:
                    viewHolder.activity_status.setText("进行中");
                    viewHolder.activity_status.setBackground(context.getResources().getDrawable(R.drawable.shape_index_orange_corner_bg));
                    viewHolder.activity_status.setTextColor(context.getResources().getColor(R.color.color_white));
                    break;
                case 3:
                    viewHolder.activity_status.setText("已结束");
                    viewHolder.activity_status.setBackground(context.getResources().getDrawable(R.drawable.shape_activity_status_over_back_new));
                    viewHolder.activity_status.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
                    break;
                default:
                    break;
            }
            // Both times are formatted by DateUtil.getTimeIntInDateSingle and joined with "~".
            // This line runs only while the status area is visible.
            viewHolder.activity_time.setText(DateUtil.getTimeIntInDateSingle(itemsBean.getStart_time())+"~"+DateUtil.getTimeIntInDateSingle(itemsBean.getEnd_time()));
        }

        // A fresh listener replaces the one left from the holder's previous item. It captures the
        // final itemsBean, so a tap opens the url of the item bound most recently.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", itemsBean.getUrl());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat the
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView activity_pic;
        TextView activity_title,activity_status,activity_time;
        RelativeLayout activity_view;
        View status_view;

        public ViewHolder(View itemView) {
            super(itemView);
            activity_pic = (ImageView) itemView.findViewById(R.id.iv_item_module_activity_img);
            activity_title = (TextView) itemView.findViewById(R.id.tv_item_find_module_activity_title);
            activity_status = (TextView) itemView.findViewById(R.id.tv_item_find_module_activity_baoming);
            activity_time = (TextView) itemView.findViewById(R.id.tv_item_find_module_activity_time);
            activity_view = (RelativeLayout) itemView.findViewById(R.id.activity_view);
            status_view = itemView.findViewById(R.id.view_status);
        }
    }
}
