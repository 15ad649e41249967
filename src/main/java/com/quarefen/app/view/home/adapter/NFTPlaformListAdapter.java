/*
 * Lists NFT display platforms as image tiles whose size follows the screen width, and hands a
 * tile's jump URL to a click listener. The list arrives through update, which swaps the whole list
 * and redraws. Each bind sizes the tile from display metrics read once in the constructor, loads
 * the platform image through GlideUtils, and installs a click handler. That handler reads the
 * listener field at click time, so a listener set later with setOnItemClickListener also applies.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.NFTPlatformClickListener;
import com.quarefen.app.model.nft.NFTDisplayPlatformBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

public class NFTPlaformListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds whatever update last passed in; getItemCount treats null as an empty list, so nothing
     * binds before update is called.
     */
    private List<NFTDisplayPlatformBean> list;
    private LayoutInflater inflater;
    private NFTPlatformClickListener platformClickListener = null;
    /**
     * Filled once in the constructor, so tile sizes follow the screen width at construction time.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;

    public NFTPlaformListAdapter(Context mContext, NFTPlatformClickListener platformClickListener) {
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.list = list;
        this.platformClickListener = platformClickListener;

        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<NFTDisplayPlatformBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_nft_plaform_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final NFTDisplayPlatformBean platformBean = list.get(position);
        // The cast needs rl_item_view's parent in item_nft_plaform_list to be a LinearLayout; any
        // other parent makes this throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rl_item_view.getLayoutParams();
        // Width is 42.5% and height 16.5% of the screen width, about a 2.6:1 tile; on a 1080 px
        // wide screen that is 459 by 178 px, since the int cast drops the .2 from 178.2.
        layoutParams.width = (int) ((double)outMetrics.widthPixels * 0.425);
        layoutParams.height = (int) ((double)outMetrics.widthPixels * 0.165);
        viewHolder.rl_item_view.setLayoutParams(layoutParams);
        GlideUtils.loadImageView(context, platformBean.getImg_url(), viewHolder.iv_palform);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing without a listener, or when the platform's jump URL is empty
                // or null.
                if (platformClickListener != null) {
                    if(!TextUtils.isEmpty(platformBean.getJump_url())){
                        platformClickListener.toClick(platformBean.getJump_url());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(NFTPlatformClickListener mItemClickListener) {
        this.platformClickListener = mItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item_view)
        RelativeLayout rl_item_view;
        @BindView(R.id.iv_palform)
        ImageView iv_palform;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
