/*
 * Binds one page of collection beans into item rows sized from the screen width. The row width
 * depends on mIndex: the first page uses a fixed share of the width, and later pages use the
 * screen width minus fixed margins. The type given to the constructor picks what the badge area
 * shows: a status icon for type 1, a sale-date label for type 2. A click reports the bean id to
 * the listener set through setOnItemClickListener. That call may come after construction, since
 * the listener is read only when a row is tapped.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.NFTDigitalCollectionClickListener;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NFTDigitalCollectionChildAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * 已售出
     */
    public static final int TYPE_SOLD = 0x02;
    /**
     * 即将开售
     */
    public static final int TYPE_COMING_SOON = 0x03;
    /**
     * 在售
     */
    public static final int TYPE_ON_SALE = 0x04;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Display mode fixed at construction: 1 shows the status icon, 2 the sale-date label, and any
     * other value leaves both views untouched.
     */
    private int type;
    private List<NFTDigitalCollectionBean> list;
    private NFTDigitalCollectionClickListener digitalCollectionClickListener;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    int mPargerSize;
    /**
     * Index of the page this adapter shows; only 0 is treated differently, in the row width.
     */
    int mIndex;

    public NFTDigitalCollectionChildAdapter(Context context, int type, List<NFTDigitalCollectionBean> list, int index, int pargerSize) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.list = list;
        mIndex = index;
        mPargerSize = pargerSize;

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_index_nft, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NFTDigitalCollectionBean collectionBean = list.get(position);

        // This cast requires rl_item_view's parent in item_index_nft to be a LinearLayout, just as
        // the cover cast below requires iv_cover's parent to be a RelativeLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rl_item_view.getLayoutParams();
        int screenWidth = outMetrics.widthPixels;
        if (mIndex == 0) {
            // On a 1080 px wide screen the first page's rows get (int)(1080 * 0.7946) = 858 px.
            layoutParams.width = (int) (screenWidth * 0.7946);
        } else {
            layoutParams.width = (int) (screenWidth - context.getResources().getDimension(R.dimen.dp_10) * 2 - context.getResources().getDimension(R.dimen.dp_15) * 2);
        }
        viewHolder.rl_item_view.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
        // The cover is square: on a 1080 px screen both sides become (int)(1080 * 0.165) = 178 px.
        coverLayoutParams.width = coverLayoutParams.height = (int) (screenWidth * 0.165);
        viewHolder.iv_cover.setLayoutParams(coverLayoutParams);

        GlideUtils.loadImageView(context, collectionBean.getImg() + "_square186.png", viewHolder.iv_cover);

        if (type == 1) {
            viewHolder.tv_date.setVisibility(View.GONE);
            // This local type shadows the field and holds the bean's status, so the tests below
            // compare the status with the TYPE_ constants.
            int type = collectionBean.getStatus();
            if (type == TYPE_SOLD) {
                // Each branch sets visibility again because holders are recycled and may still
                // carry GONE from an earlier bean.
                viewHolder.iv_status.setVisibility(View.VISIBLE);
                viewHolder.iv_status.setImageResource(R.drawable.icon_nft_ed);
            } else if (type == TYPE_COMING_SOON) {
                viewHolder.iv_status.setVisibility(View.VISIBLE);
                viewHolder.iv_status.setImageResource(R.drawable.icon_nft_un);
            } else if (type == TYPE_ON_SALE) {
                viewHolder.iv_status.setVisibility(View.VISIBLE);
                viewHolder.iv_status.setImageResource(R.drawable.icon_nft_ing);
            } else {
                viewHolder.iv_status.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            viewHolder.iv_status.setVisibility(View.GONE);
            // Only a start date falling today gets the today background; tomorrow and any later
            // date share the other shape, and later dates show the text from getNftCalendar.
            if (DateSyncUtil.isToday(collectionBean.getSale_begin_timestamp())) {
                viewHolder.tv_date.setText("今天");
                viewHolder.tv_date.setBackgroundResource(R.drawable.shape_nft_date_today);
            } else if (DateSyncUtil.isTomorrow(collectionBean.getSale_begin_timestamp())) {
                viewHolder.tv_date.setText("明天");
                viewHolder.tv_date.setBackgroundResource(R.drawable.shape_nft_date_other);
            } else {
                String calendar = DateSyncUtil.getNftCalendar(collectionBean.getSale_begin_timestamp());
                viewHolder.tv_date.setText(calendar);
                viewHolder.tv_date.setBackgroundResource(R.drawable.shape_nft_date_other);
            }
        }
        // The title is expected non-null. The artist line appears only when TextUtils.isEmpty
        // finds the artist neither null nor empty, and is hidden otherwise so a recycled row drops
        // the old name.
        viewHolder.tv_collection_title.setText(collectionBean.getTitle().trim());
        if (!TextUtils.isEmpty(collectionBean.getArtist())) {
            viewHolder.tv_collection_artist.setVisibility(View.VISIBLE);
            viewHolder.tv_collection_artist.setText("艺术家: " + collectionBean.getArtist().trim());
        } else {
            viewHolder.tv_collection_artist.setVisibility(View.GONE);
        }
      viewHolder.tv_price.setText(collectionBean.getPrice());

        // The bean is captured per bind, so each row reports its own id; the listener field is
        // read at tap time, and a null one makes the tap do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (digitalCollectionClickListener != null) {
                    digitalCollectionClickListener.toClick(collectionBean.getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_item_view;
        RoundedImageView iv_cover;
        ImageView iv_status;
        TextView tv_date;
        TextView tv_collection_title;
        TextView tv_collection_artist;
        LinearLayout ll_price_view;
        CustomDigitalTextview tv_price;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(NFTDigitalCollectionClickListener digitalCollectionClickListener) {
        this.digitalCollectionClickListener = digitalCollectionClickListener;
    }
}
