/*
 * Shows a fixed set of five quick-share entries, each an icon and a label taken by position from
 * two parallel arrays. The adapter holds no external data: the item count comes from the icon
 * array, and binding reads only the arrays. Each row is tagged with its position, so code holding
 * the row view can read back which entry it represents.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;

/**
 * 快速分享热门适配器
 */
public class ShareHotAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private Context context;
    private boolean unShow;
    /**
     * Icons and labels are matched by index, so both arrays must keep the same order. The label
     * array must also be at least as long as the icon array, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] images = {R.drawable.icon_quick_wx, R.drawable.icon_quick_circle, R.drawable.icon_quick_qq,
                             R.drawable.icon_quick_weibo, R.drawable.icon_quick_download};
    private String[] texts = {"微信", "朋友圈", "QQ", "微博", "下载"};
    private int count = 0;

    public ShareHotAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_share, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.img.setImageResource(images[position]);
        itemHolder.text.setText(texts[position]);
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        LinearLayout ll_layout;

        /**
         * Views are looked up by id each time a holder is created. A missing id leaves its field
         * null instead of failing here.
         */
        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.item_share_imageview);
            text = (TextView) view.findViewById(R.id.item_share_textview);
            ll_layout = (LinearLayout)view.findViewById(R.id.ll_layout);
        }
    }
}
