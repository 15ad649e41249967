/*
 * Lists the NFT collections of one calendar day, one row each with a square cover, title, optional
 * artist, optional price and, for the current day, a running countdown. NFTCalendarListAdapter
 * creates one instance per day row, passes isToday to it and fills it through update. Screen width
 * is read in the constructor and used at bind time to size the cover. Tapping a row opens
 * NFTDetailActivity for that collection.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.home.NFTDetailActivity;
import com.quarefen.app.view.widget.CountDownTimerView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 日历中的列表collection
 */
public class NFTCalendarLisChildtAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<NFTDigitalCollectionBean> list;
    /**
     * Fixed for each instance; when true, every row of this adapter gets the countdown.
     */
    private boolean isToday;
    private WindowManager wm;
    private DisplayMetrics outMetrics;


    public NFTCalendarLisChildtAdapter(Context context, boolean isToday) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.isToday = isToday;
        // Display metrics are captured once here, and the cover size in onBindDataViewHolder
        // depends on them.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<NFTDigitalCollectionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return this.list.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_calendar_nft, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final NFTDigitalCollectionBean data = list.get(position);

        // The divider shows under every row except the last. With 3 items, rows 0 and 1 get it and
        // row 2 does not.
        if (position != list.size() - 1) {
            viewHolder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_bottom.setVisibility(View.GONE);
        }

        int width = outMetrics.widthPixels;
        RelativeLayout.LayoutParams params_top = (RelativeLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
        // The cover side is 19.2% of the screen width, truncated to an int. On a screen 1080 px
        // wide that is 207 px, used for both width and height.
        int len = (int) (width * 0.192);
        params_top.width = len;
        params_top.height = len;
        viewHolder.iv_cover.setLayoutParams(params_top);

        // The suffix "_square186.png" is appended to the image address before loading.
        GlideUtils.loadImageView(context, data.getImg() + "_square186.png", viewHolder.iv_cover);
        viewHolder.tv_collection_title.setText(data.getTitle().trim());

        // An empty or null artist hides the line. Otherwise the line reads "艺术家: " (artist)
        // followed by the trimmed name.
        if (!TextUtils.isEmpty(data.getArtist())) {
            viewHolder.tv_collection_artist.setVisibility(View.VISIBLE);
            viewHolder.tv_collection_artist.setText("艺术家: " + data.getArtist().trim());
        } else {
            viewHolder.tv_collection_artist.setVisibility(View.GONE);
        }

        if (isToday) {
            viewHolder.tv_timer.setVisibility(View.VISIBLE);
            // The timer is set from DateUtil.getDiffTime of the sale start timestamp with a step
            // of 1000L, and it is started on every bind of a today row.
            viewHolder.tv_timer.init(DateUtil.getDiffTime(data.getSale_begin_timestamp()), 1000L);
            viewHolder.tv_timer.start();
        } else {
            viewHolder.tv_timer.setVisibility(View.GONE);
        }

        // The price block shows only for a non-empty price string.
        if (!TextUtils.isEmpty(data.getPrice())) {
            viewHolder.ll_price_view.setVisibility(View.VISIBLE);
            viewHolder.tv_price.setText(data.getPrice());
        } else {
            viewHolder.ll_price_view.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 跳转详情页
                Intent intent = new Intent(context, NFTDetailActivity.class);
                // The detail screen receives the collection id and the source tag
                // "page_nft_calendar".
                intent.putExtra("id", data.getId());
                intent.putExtra("from", "page_nft_calendar");
                context.startActivity(intent);

            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_item_view;
        RoundedImageView iv_cover;
        TextView tv_collection_title;
        TextView tv_collection_artist;
        CountDownTimerView tv_timer;
        LinearLayout ll_price_view;
        CustomDigitalTextview tv_price;
        View view_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list, as before the first update, gives no rows.
        return list == null ? 0 : list.size();
    }
}
