/*
 * Shows a flat list of collection beans, one row per bean. Each row has a square cover sized from
 * the screen width, a status icon, a title, an optional artist and an optional price. update swaps
 * in a new list and redraws; until then getItemCount reports 0. Tapping a row opens
 * NFTDetailActivity with the bean id and a fixed source tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.home.NFTDetailActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NFTDigitalCollectionListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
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
    private List<NFTDigitalCollectionBean> list;
    private WindowManager wm;
    /**
     * Screen metrics are read once in the constructor, and the cover size uses their width.
     */
    private DisplayMetrics outMetrics;

    public NFTDigitalCollectionListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * The list is kept by reference, so later changes to it show only after another update or
     * notify call.
     */
    public void update(List<NFTDigitalCollectionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Row ids come from the bean ids, so each row's id follows its bean.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_nft, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NFTDigitalCollectionBean collectionBean = list.get(position);

        int screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
        // Square cover: a 1080 px wide screen gives (int)(1080 * 0.192) = 207 px per side.
        coverLayoutParams.width = coverLayoutParams.height = (int) (screenWidth * 0.192);
        viewHolder.iv_cover.setLayoutParams(coverLayoutParams);

        // The image address is the bean's img value with a fixed size suffix appended.
        GlideUtils.loadImageView(context, collectionBean.getImg() + "_square186.png", viewHolder.iv_cover);

        // Any status other than the three TYPE_ constants hides the icon; each branch sets
        // visibility because recycled holders may carry GONE from an earlier row.
        int type = collectionBean.getStatus();
        if (type == TYPE_SOLD) {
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

        // The title is trimmed and expected non-null; the artist line appears only when
        // TextUtils.isEmpty finds it neither null nor empty.
        viewHolder.tv_collection_title.setText(collectionBean.getTitle().trim());
        if (!TextUtils.isEmpty(collectionBean.getArtist())) {
            viewHolder.tv_collection_artist.setVisibility(View.VISIBLE);
            viewHolder.tv_collection_artist.setText("艺术家: " + collectionBean.getArtist().trim());
        } else {
            viewHolder.tv_collection_artist.setVisibility(View.GONE);
        }

        // An empty or null price hides the whole ll_price_view row rather than only clearing
        // tv_price.
        if (!TextUtils.isEmpty(collectionBean.getPrice())) {
            viewHolder.ll_price_view.setVisibility(View.VISIBLE);
            viewHolder.tv_price.setText(collectionBean.getPrice());
        } else {
            viewHolder.ll_price_view.setVisibility(View.GONE);
        }

        // The bean is captured per bind, so each row opens its own id.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NFTDetailActivity.class);
                // The detail screen gets the bean id under "id" and the source tag "page_nft_list"
                // under "from".
                intent.putExtra("id", collectionBean.getId());
                intent.putExtra("from", "page_nft_list");
                context.startActivity(intent);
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
        TextView tv_collection_title;
        TextView tv_collection_artist;
        LinearLayout ll_price_view;
        CustomDigitalTextview tv_price;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
