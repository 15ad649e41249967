/*
 * Shows FindItemBean thumbnails as wide rounded images in a RecyclerView, sized from the screen
 * width that the constructor reads once. update swaps in a new list and refreshes. Binding sets
 * each image's size and start margin and loads the thumbnail. It also registers an adapter-wide
 * click handler with BaseAdapter that opens BrowserActivity on the tapped item's url in mode 1.
 */
package com.quarefen.app.view.find.adapter;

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

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class FindBigImgAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<FindItemBean> mList;
    /**
     * Filled from the default display in the constructor and never read from the display again.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;

    public FindBigImgAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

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
        View view = LayoutInflater.from(context).inflate(R.layout.view_find_item_big_imge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        FindItemBean itemsBean = mList.get(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.topic_pic.getLayoutParams();
        // The width is the screen width minus 40dp, and the height is 55 percent of that. For
        // example, on a 1080px screen where dp2px gives 120px, the image is 960px wide and
        // (int)(960 * 0.55) = 528px high.
        params.width = outMetrics.widthPixels- ScreenUtils.dp2px(context,40);
        params.height = (int) (params.width * 0.55);
        // Only the first item gets the 15dp start margin. Every other position sets 0 explicitly,
        // so a holder recycled from position 0 does not keep the margin.
        if (position == 0) {
            params.setMarginStart(ScreenUtils.dp2px(context, 15));
        } else {
            params.setMarginStart(0);
        }
        viewHolder.topic_pic.setLayoutParams(params);
        GlideUtils.loadRoundTransformImage(context, itemsBean.getThumbnail(), 3, viewHolder.topic_pic);
        // Each bind replaces the adapter-wide listener. The item is chosen by the position passed
        // to onItemClick, not the bound one, so every registration behaves the same.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", mList.get(position).getUrl());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView topic_pic;

        public ViewHolder(View itemView) {
            super(itemView);
            topic_pic = (ImageView) itemView.findViewById(R.id.view_item_image_imageview);
        }
    }
}
