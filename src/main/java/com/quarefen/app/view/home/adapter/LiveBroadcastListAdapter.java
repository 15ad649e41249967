/*
 * Binds a list of live broadcasts, each shown as a wide cover image with a title, a formatted
 * start time and a status tag. update replaces the whole list and rebinds. Each bind sizes the
 * cover from the current screen width. Clicking an item opens NIMLiveDetailActivity with that
 * broadcast's id.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class LiveBroadcastListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<NewLiveBroadcastListBean> list;


    public LiveBroadcastListAdapter(Context mContext) {
        this.context = mContext;
        // Registers this adapter with the RxBus event bus as soon as it is built.
        RxBus.get().register(this);
        list = new ArrayList<>();

    }

    /**
     * Keeps the caller's list object as it is. A null list gives zero items, because getItemCount
     * checks for null.
     */
    public void update(List<NewLiveBroadcastListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_live_broadcast, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        NewLiveBroadcastListBean bean = list.get(position);
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) viewHolder.iv_special_topic_pic.getLayoutParams();
        // The display metrics are read again on every bind, so the size follows the current screen
        // width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // The cast to int applies before doubling, so the width is the screen width minus twice
        // the truncated dp_15 size. For example, if dp_15 resolves to 45 px on a 1080 px screen,
        // the result is 1080 - 90 = 990 px.
        lps.width = width - (int) context.getResources().getDimension(R.dimen.dp_15) * 2;
        // The height is half the full screen width (540 px for 1080), not half the image width.
        lps.height = (int) (width / 2.0);
        viewHolder.iv_special_topic_pic.setLayoutParams(lps);
        viewHolder.tv_special_topic_title.setText(bean.getTitle());
        String timeStr = DateSyncUtil.formatDateStringMessage(bean.getStart_at());
        viewHolder.tv_time.setText(timeStr);
        //1 直播中   2 预告  3 直播结束
        int lives_status = bean.getState();
        // State 1 shows in progress and 2 shows not started, both with the normal tag background,
        // while 3 shows ended with the end background. Any other state leaves the text and
        // background this holder last had.
        switch (lives_status) {
            case 1:
                viewHolder.tv_live_status.setText("进行中");
                viewHolder.tv_live_status.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_live_tag));
                break;
            case 2:
                viewHolder.tv_live_status.setText("未开始");
                viewHolder.tv_live_status.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_live_tag));
                break;
            case 3:
                viewHolder.tv_live_status.setText("已结束");
                viewHolder.tv_live_status.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_live_tag_end));
                break;
        }

        GlideUtils.loadImageView(context, bean.getCover(), viewHolder.iv_special_topic_pic);
        // Each bind sets the adapter's single item click listener again. The listener reads the
        // bean from the current list at the clicked position, not the bean bound here.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, NIMLiveDetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null ? 0 : list.size());
    }

    /**
     * Holds the item views, with the line view inherited from BaseViewHolder.
     */
    class ViewHolder extends BaseViewHolder {
        TextView tv_special_topic_title, tv_name, tv_time, tv_live_status;
        ImageView iv_special_topic_pic;

        public ViewHolder(View view) {
            super(view);
            tv_special_topic_title = (TextView) view.findViewById(R.id.tv_special_topic_title);
            iv_special_topic_pic = (ImageView) view.findViewById(R.id.item_special_topic_imageview);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_live_status = (TextView) view.findViewById(R.id.tv_live_status);
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        View v_line;

        public BaseViewHolder(View view) {
            super(view);
            v_line = view.findViewById(R.id.item_history_nohead_line);
        }
    }
}
