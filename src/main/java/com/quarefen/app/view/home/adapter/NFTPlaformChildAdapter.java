/*
 * Shows one page of platform tiles. Each tile is sized from the screen width and loads the
 * platform's image, and a click hands the platform's jump URL to a listener. The list slice and an
 * index arrive through the constructor, while the listener is set afterwards through
 * setOnItemClickListener.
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

public class NFTPlaformChildAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private List<NFTDisplayPlatformBean>  list;
    private Context context;
    private NFTPlatformClickListener platformClickListener;
    private LayoutInflater inflater;
    private WindowManager wm;
    /**
     * Filled once in the constructor, so tile sizes follow the screen width at creation time, not
     * at bind time.
     */
    private DisplayMetrics outMetrics;

    int mIndex;

    public NFTPlaformChildAdapter(Context context, List<NFTDisplayPlatformBean> datas, int index) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = datas ;
        mIndex = index;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }




    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_index_plaform,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder hodler = (ViewHolder) holder;
        final NFTDisplayPlatformBean platformBean = list.get(position);
        // The cast requires the tile container's parent in item_index_plaform to be a
        // LinearLayout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)hodler.rl_item_view.getLayoutParams();
        // On a 1080-pixel-wide screen, a tile is (int)(0.3626*1080) = 391 wide and
        // (int)(0.1387*1080) = 149 high.
        double screenWidth = outMetrics.widthPixels;
        layoutParams.width = (int) (0.3626 * screenWidth);
        layoutParams.height = (int) (0.1387 * screenWidth);
        hodler.rl_item_view.setLayoutParams(layoutParams);
        GlideUtils.loadImageView(context,platformBean.getImg_url(),hodler.iv_palform);

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener set after
                // binding still applies. With no listener or an empty URL, the click is ignored.
                if (platformClickListener != null){
                    if (!TextUtils.isEmpty(platformBean.getJump_url())){
                        platformClickListener.toClick(platformBean.getJump_url());
                    }
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0:list.size();
    }

    /**
     * Item ids are just positions within this page.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces any earlier listener; passing null turns tile clicks off.
     */
    public void setOnItemClickListener(NFTPlatformClickListener onItemClickListener) {
        this.platformClickListener = onItemClickListener;
    }


    /**
     * ButterKnife.bind fills both fields from the tile view by id as the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_item_view)
        RelativeLayout rl_item_view;
        @BindView(R.id.iv_palform)
        ImageView iv_palform;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

}
